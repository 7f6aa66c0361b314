/*
 * Binds SettleGroupDefBean to the inherited BasicComponentService operations, exposed only through
 * the generic BaseServiceIntf.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallpub.SettleGroupDefBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SettleGroupDefServiceImpl  extends BasicComponentService<SettleGroupDefBean> implements BaseServiceIntf {
}
