package com.calnotor.mall.finance.componet.sys;

import com.calnotor.mall.entity.mallset.SetModeBgfwBean;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 结算方式变更范围(setmodebgfw)
 */
public class SetModeBgFwServiceImpl extends BasicComponentService<SetModeBgfwBean> {

}
