/*
 * Binds the SettleBillDefService contract to the EntityFilterMSComponet base, typed to
 * SettleBillDefBean, and adds no members of its own.
 */
package com.calnotor.mall.work.component.settle;

import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.SettleBillDefBean;
import com.calnotor.mall.work.service.settle.SettleBillDefService;

public class SettleBillDefServiceImpl extends EntityFilterMSComponet<SettleBillDefBean> implements
        SettleBillDefService {

}
