/*
 * Gives settle bill definition beans the generic component service behaviour and adds nothing.
 */
package com.calnotor.mall.work.componet.settle;

import com.calnotor.mall.entity.mallpub.SettleBillDefBean;
import com.calnotor.mall.work.service.settle.SettleBillDefService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SettleBillDefServiceImpl extends BasicComponentService<SettleBillDefBean> implements SettleBillDefService {

}
