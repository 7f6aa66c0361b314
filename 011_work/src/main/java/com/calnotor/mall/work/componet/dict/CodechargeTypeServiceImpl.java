package com.calnotor.mall.work.componet.dict;

import com.calnotor.mall.entity.mallpub.CodeChargeTypeBean;
import com.calnotor.mall.work.service.dict.CodechargeTypeService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
* MALLPUB.Z_CODE_CHARGE_TYPE 对应业务对象
*/
public class CodechargeTypeServiceImpl extends BasicComponentService<CodeChargeTypeBean> implements CodechargeTypeService {
}
