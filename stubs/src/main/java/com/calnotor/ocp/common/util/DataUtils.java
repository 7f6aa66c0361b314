/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.exception.ServiceException;

/** JSON and default-value helpers. */
public class DataUtils {
	public static JSONObject newJSONObject(String key, Object value) {
		JSONObject json = new JSONObject();
		json.put(key, value);
		return json;
	}

	/** The list as a JSON array; beans become JSON objects. */
	public static JSONArray getJSONArrayByList(List<?> list) {
		if (list == null) return new JSONArray();
		return (JSONArray) JSON.toJSON(list);
	}

	public static long nvl(Long value, long def) {
		return value == null ? def : value;
	}

	public static double nvl(Double value, double def) {
		return value == null ? def : value;
	}

	/** null or "" (which Oracle treats as null) gives def. */
	public static String nvl(String value, String def) {
		return value == null || value.isEmpty() ? def : value;
	}

	/** null gives the first of def (0 when none is given). */
	public static int nvl(Integer value, int... def) {
		if (value != null) return value;
		return def == null || def.length == 0 ? 0 : def[0];
	}

	/** json[key] as a number; missing → error when required, else def. */
	public static double getJsonData(JSONObject json, String key, boolean required, double def) {
		Object v = json == null ? null : json.get(key);
		if (v == null || v.toString().trim().isEmpty()) {
			if (required) throw new ServiceException("10000", "{0} is NULL", key);
			return def;
		}
		return json.getDoubleValue(key);
	}

	/** Throws when json has no non-empty value under key. */
	public static void checkNull(JSONObject json, String key) {
		Object v = json == null ? null : json.get(key);
		if (v == null || v.toString().trim().isEmpty()) throw new ServiceException("10000", "{0} is NULL", key);
	}
}
