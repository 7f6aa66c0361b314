package com.calnotor.mall.work.componet.dict;

import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.work.service.dict.CodechargeService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

/**
* SUPERBUY.CODE_CHARGE 对应业务对象
*/
public class CodechargeServiceImpl extends MasterSlaveComponent<CodeChargeBean> implements CodechargeService{
	
	
}
