/*
 * Looks up a payment mode by enterprise and pmcode. Before insert it generates a pmcode when it is
 * blank and returns the same bean.
 */
package com.calnotor.mall.work.component.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.PayModeBean;
import com.calnotor.mall.work.service.sys.PayModeService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class PayModeServiceImpl extends BasicComponentService<PayModeBean> implements PayModeService {

	@Override
	public PayModeBean getByPmcode(long ent_id, String vpmcode) throws Exception {

		// Both ent_id and pmcode go into the search filter passed to doSearchOne.
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("pmcode", vpmcode);
		return doSearchOne(json, PayModeBean.class);
	}

	@Override
	protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {

		PayModeBean paymode = (PayModeBean)bean;
		if(StringUtils.isEmpty(paymode.getPmcode())) {
			String pmcode = "";
			// Class "1" passes an empty parent code; any other class passes pmpcode as the parent,
			// with the class turned into a String.
			if("1".equals(paymode.getPmclass())) {
				pmcode = genRuleCode(paymode, "paymode", "", paymode.getPmclass());
			}else {
				pmcode = genRuleCode(paymode, "paymode", paymode.getPmpcode(), String.valueOf(paymode.getPmclass()));
			}
			paymode.setPmcode(pmcode);
		}
		return paymode;
	}	
}
