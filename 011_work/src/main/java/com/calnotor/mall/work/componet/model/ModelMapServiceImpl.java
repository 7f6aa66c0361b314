/*
 * Looks up model-map records for the session's enterprise, ordered by tablename and optionally
 * narrowed by bill module and flag, and returns them in a "report" array. Each row also gets a
 * "code" copied from "tablename" and a "name" copied from "cname", so callers can read a generic
 * code/name pair.
 */
package com.calnotor.mall.work.componet.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ModelMapBean;
import com.calnotor.mall.work.service.model.ModelMapService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class ModelMapServiceImpl extends BasicComponentService<ModelMapBean> implements ModelMapService{
	
	@SuppressWarnings("unchecked")
	@Override
	public ServiceResponse getModelMapDict(ServiceSession session, JSONObject jsonparam) throws Exception {
		// A null session or null parameters return a failure response with a fixed code instead of
		// throwing.
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null) return ServiceResponse.buildFailure(session, "50003");
		JSONArray alllist = new JSONArray();
		JSONObject json = new JSONObject();
		JSONObject jsonresult = new JSONObject();
		json.put("order_field", "tablename");
		json.put("ent_id", session.getEnt_id());
		// A missing or empty filter value is left out of the query, so it adds no condition; for
		// example, billmoduleid "" searches all modules.
		if(!StringUtils.isEmpty(jsonparam.get("billmoduleid")))
			json.put("billmoduleid", jsonparam.get("billmoduleid"));
		if(!StringUtils.isEmpty(jsonparam.get("isflag")))
			json.put("isflag", jsonparam.get("isflag"));
		final List<Map<String, Object>> list =  (List<Map<String, Object>>) doSearchForMap(json, ModelMapBean.class,null);
		if (list != null && list.size()>0) {
			alllist.addAll(list);
		}
		// The "report" array is put in before the loop, so a search with no rows still returns an
		// empty array under that key.
		jsonresult.put("report", new JSONArray());
		for(int i=0;i<alllist.size();i++) {
			JSONObject jsn = alllist.getJSONObject(i);
			// The original keys are kept, and each alias is added only when its source key exists
			// in the row.
			if(jsn.containsKey("tablename"))
				jsn.put("code", jsn.get("tablename"));
			if(jsn.containsKey("cname"))
				jsn.put("name", jsn.get("cname"));
			jsonresult.getJSONArray("report").add(jsn);
		}
		return ServiceResponse.buildSuccess(jsonresult);
	}

}
