/*
 * Manages brand records. getByPpcode finds a brand by enterprise and code, beforeMasterSave fills
 * in a missing code, and overData marks a brand void and publishes a change event.
 */
package com.calnotor.mall.work.component.dict;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.CodeBrandBean;
import com.calnotor.mall.work.service.dict.CodeBrandService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;

import org.springframework.util.StringUtils;

public class CodeBrandServiceImpl extends EntityFilterMSComponet<CodeBrandBean> implements CodeBrandService {

	/**
	 * overData sets OUT ("D"); NORMAL ("Y") is not referenced in this class.
	 */
	interface PPSTATUS{
		String NORMAL = "Y";
		String OUT = "D";
	}
	
	@Override
	public CodeBrandBean getByPpcode(long ent_id,String vppcode) throws Exception {
		// Searches by enterprise and ppcode and returns a single match from doSearchOne.
		JSONObject json=new JSONObject();
		json.put("ent_id", ent_id);
		json.put("ppcode", vppcode);
		CodeBrandBean brand =(CodeBrandBean) doSearchOne(json,CodeBrandBean.class);
		return brand;
	}
	
	public JSONObject beforeMasterSave(JSONObject json) throws Exception {
		// 通过编码生成规则生成编码
		if (StringUtils.isEmpty(json.get("ppcode"))) {
			CodeBrandBean brand = (CodeBrandBean)JSONObject.toJavaObject(json, CodeBrandBean.class);
			String ppcode = genRuleCode(brand,"brand",null,null);
			json.put("ppcode", ppcode);
		}
		return json;
	}
	
	@Override
	public ServiceResponse overData(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		String ppcode = getParamWithCheck(jsonparam, "ppcode", true, "");
		// 获取品牌
		CodeBrandBean brand = getByPpcode(session.getEnt_id(), ppcode);
		// The JSON round trip takes a separate snapshot before setPpstatus, so the event carries
		// distinct old and new states.
		CodeBrandBean oldbrand=JSONObject.parseObject(JSONObject.toJSONString(brand), CodeBrandBean.class);
		// 打标无效
		brand.setPpstatus(PPSTATUS.OUT);
		// 保存
		super.updateBeanKeys(brand, "ppstatus");
		super.postBeanChangeEvent("U",session.getUser_code(),session.getUsercodename(),oldbrand, brand, "Master");
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "1"));
	}

	
}
