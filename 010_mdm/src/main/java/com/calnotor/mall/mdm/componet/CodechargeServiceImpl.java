package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.mdm.service.CodechargeService;

/**
 * 费用项设置管理功能实现Component
 *
 */
public class CodechargeServiceImpl extends EntityFilterBaseComponet<CodeChargeBean> implements CodechargeService {

}
