/*
 * Fills in missing region codes on a region JSON before the master record is saved, then returns
 * the same object. A blank master crcode is generated by genRuleCode from its crclass. Each row of
 * the coderegion array then gets that code as crpcode and its own generated crcode when blank.
 */
package com.calnotor.mall.work.component.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeRegionBean;
import com.calnotor.mall.work.service.sys.CoderegionService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.util.StringUtils;

public class CoderegionServiceImpl extends MasterSlaveComponent<CodeRegionBean> implements CoderegionService {

	@Override
	public JSONObject beforeMasterSave(JSONObject json) throws Exception {
		String regionCode = String.valueOf(json.get("crcode"));
		CodeRegionBean region = JSONObject.toJavaObject(json, CodeRegionBean.class);
		if(StringUtils.isEmpty(json.get("crcode"))) {
			regionCode = genRuleCode(region, "region", "", region.getCrclass());
			json.put("crcode", regionCode);
		}
		if(json.containsKey("coderegion")) {
			JSONArray cityArray = json.getJSONArray("coderegion");
			// Rows that already carry crpcode or crcode keep them; the parent code passed in is
			// the master's generated one when it had none.
			for(int i=0;i<cityArray.size();i++) {
				if(StringUtils.isEmpty(cityArray.getJSONObject(i).getString("crpcode"))) {
					cityArray.getJSONObject(i).put("crpcode", regionCode);
				}
				if(StringUtils.isEmpty(cityArray.getJSONObject(i).getString("crcode"))) {
					String cityCode = genRuleCode(region, "region", regionCode, cityArray.getJSONObject(i).getString("crclass"));
					cityArray.getJSONObject(i).put("crcode", cityCode);
				}
			}
		}
		return json;
	}
}
