/*
 * Stand-in for the searches of the master-data and user services outside this system (not the
 * real services): the OMC master data (omc.mdm.goods.searchbyorg, omc.mdm.manacat.search,
 * omc.mdm.vendor.search, omc.mdm.brand.search, omc.work.custtype.getcusttypelist,
 * omc.work.accntype.search), the OMD dictionaries (omd.dict.getbymultidictgroupcode), the user
 * center (usercenter.enterprise.search), the version service (mall.version.list) and the platform's
 * module service (calnotor.modulesrivce.getUserModuleMethod). Each searches the rows of its table.
 */
package com.calnotor.outside;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class MasterDataStandIn {
	private MasterDataStandIn() {}

	static void register(final OutsideServer s) {
		// service, table, key of the rows in the answer (as the callers read it)
		search(s, "omc.mdm.goods.searchbyorg", "goods", "item_business");
		search(s, "omc.mdm.manacat.search", "category", "category");
		search(s, "omc.mdm.vendor.search", "vendor", "vendor");
		search(s, "omc.mdm.brand.search", "brand", "brand");
		search(s, "omc.work.custtype.getcusttypelist", "custtype", "custtype");
		search(s, "omc.work.accntype.search", "accntype", "accntype");
		search(s, "omd.dict.getbymultidictgroupcode", "dict", "dict");
		search(s, "usercenter.enterprise.search", "enterprise", "enterprise");
		search(s, "mall.version.list", "version", "version");
		// the methods of a module: the caller reads the data as a JSON array
		s.operation("calnotor.modulesrivce.getUserModuleMethod", call -> {
			String module = call.json().getString("moduleCode");
			JSONArray out = new JSONArray();
			for (Object o : s.tables().rows("modulemethod")) {
				JSONObject row = (JSONObject) o;
				if (module != null && module.equals(row.getString("moduleCode"))) out.add(row);
			}
			return OutsideServer.ok(out);
		});
	}

	private static void search(final OutsideServer s, String service, final String table, final String key) {
		s.operation(service, call -> OutsideServer.ok(search(s.tables().rows(table), call.json(), key)));
	}

	/**
	 * The rows matching the query, as {key: rows of the page, total_results: all matching rows}.
	 * Query keys: fields (names to answer, comma-separated; all when absent), page_no, page_size
	 * (all rows when absent), $or (a list of conditions, any may hold); any other key is a condition
	 * on that field: equal to the value, or to one of the values of a comma-separated text or a list.
	 */
	static JSONObject search(JSONArray rows, JSONObject query, String key) {
		List<JSONObject> hits = new ArrayList<JSONObject>();
		for (Object o : rows) {
			if (matches((JSONObject) o, query)) hits.add((JSONObject) o);
		}
		int size = query.getIntValue("page_size");
		int no = Math.max(1, query.getIntValue("page_no"));
		int from = size > 0 ? Math.min(hits.size(), (no - 1) * size) : 0;
		int to = size > 0 ? Math.min(hits.size(), from + size) : hits.size();
		String fields = query.getString("fields");
		JSONArray page = new JSONArray();
		for (JSONObject row : hits.subList(from, to)) page.add(project(row, fields));
		JSONObject answer = new JSONObject(true);
		answer.put(key, page);
		answer.put("total_results", hits.size());
		return answer;
	}

	private static boolean matches(JSONObject row, JSONObject query) {
		for (Map.Entry<String, Object> c : query.entrySet()) {
			String k = c.getKey();
			Object v = c.getValue();
			if (v == null || "fields".equals(k) || "page_no".equals(k) || "page_size".equals(k)) continue;
			if ("$or".equals(k)) {
				boolean any = false;
				for (Object alt : (List<?>) v) {
					any = any || matches(row, alt instanceof JSONObject ? (JSONObject) alt : new JSONObject((Map<String, Object>) alt));
				}
				if (!any) return false;
			} else if (!row.containsKey(k) || !values(v).contains(String.valueOf(row.get(k)))) {
				return false;
			}
		}
		return true;
	}

	private static List<String> values(Object v) {
		List<String> out = new ArrayList<String>();
		if (v instanceof List) {
			for (Object o : (List<?>) v) out.add(String.valueOf(o));
		} else {
			for (String p : String.valueOf(v).split(",")) out.add(p.trim());
		}
		return out;
	}

	private static JSONObject project(JSONObject row, String fields) {
		if (fields == null || fields.trim().isEmpty()) return row;
		JSONObject out = new JSONObject(true);
		for (String f : fields.split(",")) {
			f = f.trim();
			if (row.containsKey(f)) out.put(f, row.get(f));
		}
		return out;
	}
}
