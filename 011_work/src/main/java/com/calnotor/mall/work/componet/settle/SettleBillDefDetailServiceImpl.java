/*
 * Gives settle bill definition detail beans the generic component service behaviour, with no
 * methods of its own.
 */
package com.calnotor.mall.work.componet.settle;

import com.calnotor.mall.entity.mallpub.SettleBillDefDetailBean;
import com.calnotor.mall.work.service.settle.SettleBillDefDetailService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SettleBillDefDetailServiceImpl extends BasicComponentService<SettleBillDefDetailBean> implements SettleBillDefDetailService{

}
