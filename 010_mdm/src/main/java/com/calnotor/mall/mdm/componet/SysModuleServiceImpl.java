/*
 * Fetches the caller's operations for a module from a remote service and reshapes each into a
 * name/text pair. The token and module code from the request drive a REST call whose data is
 * parsed as a JSON array and mapped into the modulemethod list.
 */
package com.calnotor.mall.mdm.componet;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.mdm.service.SysModuleService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜单模板设置功能实现Component
 *
 */
public class SysModuleServiceImpl extends BasicComponent implements SysModuleService {

	@Override
	public ServiceResponse getUserModuleMethod(ServiceSession session, JSONObject jsonparam) throws Exception {

		// 模块方法列表（name/text）
		List<Map<String, Object>> mmList = new ArrayList<>();

		// 返回结果
		JSONObject rtnJson = new JSONObject();

		String token = jsonparam.getString("token");
		String modulecode = jsonparam.getString("modulecode");
		// The token is set on the session before sendRequest, which receives that same session.
		session.setToken(token);

		JSONObject param = new JSONObject();
		param.put("moduleCode", modulecode);
		param.put("sid", "2");

		ServiceResponse res = RestClientUtils.getRestUtils().sendRequest(session,
				"calnotor.modulesrivce.getUserModuleMethod", param.toString());
		// Data that parses to something other than an array throws ClassCastException here.
		JSONArray mmArray = (JSONArray) JSONObject.parse(res.getData().toString());
		if (mmArray != null && mmArray.size() > 0) {
			for (int i = 0; i < mmArray.size(); i++) {
				Map<String, Object> mm = new HashMap<>();
				JSONObject operation = (JSONObject) mmArray.get(i);
				// For example, {"operationMethod":"save","operationName":"Save"} becomes
				// {"name":"save","text":"Save"}.
				mm.put("name", operation.getString("operationMethod"));
				mm.put("text", operation.getString("operationName"));
				mmList.add(mm);
			}
			rtnJson.put("modulemethod", mmList);
			return ServiceResponse.buildSuccess(rtnJson);
		} else {
			// Both branches return the same shape, so a null or empty array yields an empty
			// modulemethod list.
			rtnJson.put("modulemethod", mmList);
			return ServiceResponse.buildSuccess(rtnJson);
		}

	}

}
