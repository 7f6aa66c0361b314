package com.calnotor.mall.finance.componet.sys;

import com.calnotor.mall.entity.mallset.SetProcDefBean;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 结算过程定义(setprocdef):mall.settle按sptype/wmid执行的procname
 */
public class SetProcDefServiceImpl extends BasicComponentService<SetProcDefBean> {

}
