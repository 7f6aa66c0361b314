/*
 * Binds the SettleBillDefDetailService contract to the generic entity-filter component, typed to
 * SettleBillDefDetailBean, and adds no members of its own.
 */
package com.calnotor.mall.work.component.settle;

import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.SettleBillDefDetailBean;
import com.calnotor.mall.work.service.settle.SettleBillDefDetailService;

public class SettleBillDefDetailServiceImpl extends EntityFilterBaseComponet<SettleBillDefDetailBean> implements
        SettleBillDefDetailService {

}
