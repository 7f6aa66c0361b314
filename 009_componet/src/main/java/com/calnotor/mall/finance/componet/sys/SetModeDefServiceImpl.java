package com.calnotor.mall.finance.componet.sys;

import com.calnotor.mall.entity.mallset.SetModeDefBean;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 结算方式设置(setmodedef),与MDM的mall.mdm.setmodedef同表
 */
public class SetModeDefServiceImpl extends BasicComponentService<SetModeDefBean> {

}
