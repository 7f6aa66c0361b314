package com.calnotor.mall.work.component.dict;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.work.service.dict.CodechargeService;

import org.springframework.util.StringUtils;

public class CodechargeServiceImpl extends EntityFilterMSComponet<CodeChargeBean> implements CodechargeService {

	/**
	 * Fills in a missing cccode from the "charge" code rule before the master record is saved. A
	 * code that is already supplied is kept unchanged.
	 */
	public JSONObject beforeMasterSave(JSONObject json) throws Exception {
		// 通过编码生成规则生成编码
		if (StringUtils.isEmpty(json.get("cccode"))) {
			CodeChargeBean charge = JSONObject.toJavaObject(json, CodeChargeBean.class);
			String cccode = genRuleCode(charge,"charge",null,null);
			json.put("cccode", cccode);
		}
		return json;
	}

}
