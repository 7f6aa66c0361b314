package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallset.SetModeDefBean;
import com.calnotor.mall.mdm.service.SetmodedefService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 结算方式设置管理功能实现Component
 *
 */
public class SetmodedefServiceImpl extends BasicComponentService<SetModeDefBean> implements SetmodedefService{

}
