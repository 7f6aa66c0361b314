package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.CodeChargeTypeBean;
import com.calnotor.mall.mdm.service.CodechargeTypeService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 费用类型设置管理功能实现Component
 *
 */
public class CodechargeTypeServiceImpl extends BasicComponentService<CodeChargeTypeBean> implements CodechargeTypeService{

}
