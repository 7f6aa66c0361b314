/*
 * Builds a lookup map for a virtual field from a single REST call: the URI comes from getBatch,
 * the JSON body from getFetch, and the rows are read from the response data under the getMethod
 * name. Each row is keyed by its getKey fields and mapped to its getTo field.
 */
package com.calnotor.mall.entity.filter.source;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.IEntitySource;
import com.calnotor.mall.entity.filter.VirtualField;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.rest.ServiceRestReflect;
import com.calnotor.ocp.common.util.RestClientUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实体数据补充器接口REST实现
 */
public class EntityRestSource implements IEntitySource {
	@Override
	public void init() {
	}

	@Override
	public Map<String, Object> batch(VirtualField virtualField, List<Map<String, Object>> beans) {
		if (beans != null && !beans.isEmpty()) {
			// One request is sent however many beans there are; an empty or null list still makes
			// the call.
			return fetch(virtualField, beans.get(0));
		}
		return fetch(virtualField, null);
	}

	@Override
	public Map<String, Object> fetch(VirtualField virtualField, Map<String, Object> props) {
		String uri = virtualField.getBatch();
		String method = virtualField.getMethod();
		String json = virtualField.getFetch();
		JSONObject param = null;
		// A null or empty fetch string sends "{}".
		if (json != null && json.length() > 0) {
			param = JSONObject.parseObject(json);
		} else {
			param = new JSONObject();
		}

		// 响应结果集
		Map<String, Object> data = new HashMap<>();

		// 从线程中取出session
		ServiceSession session = ServiceRestReflect.getLocale().get();

		ServiceResponse response;
		try {
			// 发起rest调用
			response = RestClientUtils.getRestUtils().sendRequest(session, uri, param.toJSONString());
			// A non-success return code yields an empty map.
			if (!response.getReturncode().equals(ServiceResponse.SUCCESS)) {
				return data;
			}

			List<Map<String, Object>> list = (List<Map<String, Object>>) ((JSONObject) response.getData()).get(method);

			// Key names split on comma or pipe; for "a,b" a row with a=1, b=2 gets key "12", and
			// an absent field adds "null".
			String[] vfs = virtualField.getKey().split(",|\\|");
			for (Map<String, Object> e : list) {
				String key = "";

				for (int i = 0; i < vfs.length; i++) {
					key += String.valueOf(e.get(vfs[i]));
				}

				// Rows with equal keys overwrite, so the last one wins.
				data.put(key, e.get(virtualField.getTo()));
			}

			return data;

		} catch (Exception e) {
			// Any failure, such as a missing list or a bad cast, returns the rows mapped so far.
			e.printStackTrace();

			return data;
		}
	}
}
