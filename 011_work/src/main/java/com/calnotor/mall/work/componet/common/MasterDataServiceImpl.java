/*
 * Fetches master data (dictionaries, goods, vendors, categories, brands) from remote services
 * through RestClientUtils, using one named service per data kind, and returns the matching JSON
 * arrays. Two patterns repeat. The batch methods take a JSONArray of input rows, build query
 * objects from selected fields, send one request per row or per group of up to 300 values, and
 * append each response's result array to one output array. The getAll methods page through a
 * single query until a page comes back empty or the collected count reaches total_results. Each
 * JSONObject-taking overload unpacks array, key, condkey and fields and delegates to a typed
 * overload, so both share one code path.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.common.MasterDataService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component("omp.work.omd")
public class MasterDataServiceImpl implements MasterDataService {

	public static MasterDataService getInstance() {
		return SpringBeanFactory.getBean("omp.work.omd", MasterDataService.class);
	}

	/**
	 * Returns null rather than an empty array on any exception, on a null response body and on a
	 * body without "dict", so callers must check for null.
	 */
	@Override
	public JSONArray getByDictGroupCode(ServiceSession session, JSONObject jsonparam) {
		try {
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session,
					"omd.dict.getbymultidictgroupcode", jsonparam.toJSONString());
			JSONObject json = (JSONObject) response.getData();
			if (json == null || !json.containsKey("dict"))
				return null;
			return json.getJSONArray("dict");
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Calls the five-argument overload, so no searchParam overrides happen on this path.
	 */
	@Override
	public JSONArray batchQueryGoods(ServiceSession session, JSONObject jsonparam) throws Exception {
		return batchQueryGoods(session, jsonparam.getJSONArray("array"), jsonparam.getString("key"),
				jsonparam.getString("condkey"), jsonparam.getString("fields"));

	}
	/**
	 * Sends one goods search per non-null input row, and each field name listed in key becomes a
	 * condition copied from that row. A gbbarcode or gbid field becomes an $or that matches the
	 * value against either barcode or item_code; if both fields appear, the later one replaces the
	 * first $or. mfid_name maps to org_code unless its value is ALL in any letter case. Rows whose
	 * response lacks item_business add nothing.
	 */
	@Override
	public JSONArray batchQueryGoods(ServiceSession session, JSONArray array, String key, String condkey,
			String fields,String searchParam) throws Exception {
		if (array == null)
			return null;

		JSONArray itemarray = new JSONArray();
		// Only page 1 with size 300 is requested per row, so a row matching more than 300 goods
		// contributes at most the first 300.
		int grpnum = 300;
		for (int i = 0; i < array.size(); i++) {
			JSONObject json = array.getJSONObject(i);
			String[] fileds = key.split(",");
			

			if (json != null) {
				JSONObject jsonrelust = new JSONObject();
				for (String cond : fileds) {
					if (StringUtils.isEmpty(cond)) {
						continue;
					}
					
					
					if(cond.equals("gbbarcode")||cond.equals("gbid")) {
						List<Map<Object,Object>> list = new ArrayList<Map<Object,Object>>();
						Map map = new HashMap<Object, Object>();
						map.put("barcode", json.getString(cond));
						list.add(map);
						Map map1 = new HashMap<Object, Object>();
						map1.put("item_code", json.getString(cond));
						list.add(map1);
						jsonrelust.put("$or",list);	
					}else {
						if (cond.equals("mfid_name")) {
							if (!(json.getString(cond).toUpperCase().equals("ALL"))) {
								jsonrelust.put("org_code", json.getString(cond));
							}
						} else {
							jsonrelust.put(cond, json.getString(cond));
						}
					}
				}

				// These run after the per-row fields, so a non-empty org_code or cat_group in
				// searchParam overrides the row's value. For example, a row with mfid_name "S01"
				// and a searchParam org_code of "S02" sends org_code S02.
				if(searchParam!=null&&!searchParam.equals("")) {
					JSONObject searchjson =JSONObject.parseObject(searchParam);
					if(searchjson.get("org_code")!=null&&!searchjson.get("org_code").equals("")) {
						jsonrelust.put("org_code", searchjson.getString("org_code"));
					}
					if(searchjson.get("cat_group")!=null&&!searchjson.get("cat_group").equals("")) {
						jsonrelust.put("cat_group", searchjson.getString("cat_group"));
					}			
				}
				jsonrelust.put("fields", fields);
				jsonrelust.put("page_size", grpnum);
				jsonrelust.put("page_no", 1);
				ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.goods.searchbyorg",
						jsonrelust.toJSONString());
				jsonrelust = (JSONObject) response.getData();
				if (jsonrelust == null || !jsonrelust.containsKey("item_business")){	
					continue;
				}else {
					itemarray.addAll(jsonrelust.getJSONArray("item_business"));
				}
			}
		}
		return itemarray;
	}
	
	/**
	 * Builds each query row by row exactly as the overload above does, but with no searchParam
	 * overrides.
	 */
	@Override
	public JSONArray batchQueryGoods(ServiceSession session, JSONArray array, String key, String condkey,
			String fields) throws Exception {
		if (array == null)
			return null;

		JSONArray itemarray = new JSONArray();
		int grpnum = 300;
		for (int i = 0; i < array.size(); i++) {
			JSONObject json = array.getJSONObject(i);
			String[] fileds = key.split(",");
			

			if (json != null) {
				JSONObject jsonrelust = new JSONObject();
				for (String cond : fileds) {
					if (StringUtils.isEmpty(cond)) {
						continue;
					}
					
					
					if(cond.equals("gbbarcode")||cond.equals("gbid")) {
						List<Map<Object,Object>> list = new ArrayList<Map<Object,Object>>();
						Map map = new HashMap<Object, Object>();
						map.put("barcode", json.getString(cond));
						list.add(map);
						Map map1 = new HashMap<Object, Object>();
						map1.put("item_code", json.getString(cond));
						list.add(map1);
						jsonrelust.put("$or",list);	
					}else {
						if (cond.equals("mfid_name")) {
							if (!(json.getString(cond).toUpperCase().equals("ALL"))) {
								jsonrelust.put("org_code", json.getString(cond));
							}
						} else {
							jsonrelust.put(cond, json.getString(cond));
						}
					}
				}

				jsonrelust.put("fields", fields);
				jsonrelust.put("page_size", grpnum);
				jsonrelust.put("page_no", 1);
				ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.goods.searchbyorg",
						jsonrelust.toJSONString());
				jsonrelust = (JSONObject) response.getData();
				if (jsonrelust == null || !jsonrelust.containsKey("item_business")){	
					continue;
				}else {
					itemarray.addAll(jsonrelust.getJSONArray("item_business"));
				}
			}
		}
		return itemarray;
	}

	/**
	 * Sets page_no and page_size on the caller's jsonparam and leaves the last values there.
	 * Paging example: with total_results 650, pages 1, 2 and 3 return 300, 300 and 50 rows. After
	 * page 3 the count is 650, so the loop stops. If total_results is absent, requests continue
	 * until a page is empty.
	 */
	@Override
	public JSONArray getAllCategory(ServiceSession session, JSONObject jsonparam) throws Exception {
		JSONArray array = new JSONArray();
		int page_no = 1, page_size = 300;
		while (true) {
			jsonparam.put("page_no", page_no);
			jsonparam.put("page_size", page_size);
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.manacat.search",
					jsonparam.toJSONString());
			JSONObject json = (JSONObject) response.getData();
			// A body without "category" ends paging and returns the rows collected so far instead
			// of failing.
			if (json == null || !json.containsKey("category"))
				return array;
			JSONArray ary = json.getJSONArray("category");
			if (ary == null || ary.size() <= 0)
				break;
			page_no++;
			array.addAll(ary);
			if (!json.containsKey("total_results"))
				continue;
			int total = Integer.parseInt(json.get("total_results").toString());
			if (array.size() >= total)
				break;
		}
		return array;
	}

	/**
	 * Pages the same way as getAllCategory, but the caller supplies the service name and the
	 * result key.
	 */
	@Override
	public JSONArray getAllDictLevel(ServiceSession session, JSONObject jsonparam, String uri, String dictKey)
			throws Exception {
		JSONArray array = new JSONArray();
		int page_no = 1, page_size = 300;
		while (true) {
			jsonparam.put("page_no", page_no);
			jsonparam.put("page_size", page_size);
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, uri,
					jsonparam.toJSONString());
			JSONObject json = (JSONObject) response.getData();
			if (json == null || !json.containsKey(dictKey))
				return array;
			JSONArray ary = json.getJSONArray(dictKey);
			if (ary == null || ary.size() <= 0)
				break;
			page_no++;
			array.addAll(ary);
			if (!json.containsKey("total_results"))
				continue;
			int total = Integer.parseInt(json.get("total_results").toString());
			if (array.size() >= total)
				break;
		}
		return array;
	}

	@Override
	public JSONArray batchQueryVendor(ServiceSession session, JSONObject jsonparam) throws Exception {
		return batchQueryVendor(session, jsonparam.getJSONArray("array"), jsonparam.getString("key"),
				jsonparam.getString("condkey"), jsonparam.getString("fields"));
	}

	/**
	 * Gathers the key value of each row into comma-separated groups and sends one vendor search
	 * per group, with condkey naming the condition field. A group is flushed when the row count
	 * reaches a multiple of 300 or at the last row. With 650 rows, requests go out after rows 300,
	 * 600 and 650, carrying at most 300, 300 and 50 values, since empty values are skipped.
	 */
	@Override
	public JSONArray batchQueryVendor(ServiceSession session, JSONArray array, String key, String condkey,
			String fields) throws Exception {
		if (array == null)
			return null;

		JSONArray itemarray = new JSONArray();
		int grpnum = 300;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < array.size(); i++) {
			JSONObject json = array.getJSONObject(i);
			String val = json.getString(key);
			// Rows inside a group get a trailing comma. The flushing row is appended without one,
			// so when that row has a value the joined string ends without a separator.
			if ((i + 1) % grpnum != 0 && (i + 1) < array.size()) {
				if (StringUtils.isEmpty(val))
					continue;
				sb.append(val);
				sb.append(",");
				continue;
			}
			if (!StringUtils.isEmpty(val))
				sb.append(val);

			if (sb.length() <= 0)
				continue;

			json = new JSONObject();
			json.put(condkey, sb.toString());
			json.put("fields", fields);
			json.put("page_size", grpnum);
			json.put("page_no", 1);

			sb.delete(0, sb.length());
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.vendor.search",
					json.toJSONString());
			json = (JSONObject) response.getData();
			if (json == null || !json.containsKey("vendor"))
				continue;
			itemarray.addAll(json.getJSONArray("vendor"));
		}
		return itemarray;
	}

	@Override
	public JSONArray batchQueryCategory(ServiceSession session, JSONObject jsonparam) throws Exception {
		return batchQueryCategory(session, jsonparam.getJSONArray("array"), jsonparam.getString("key"),
				jsonparam.getString("condkey"), jsonparam.getString("fields"));
	}

	/**
	 * Groups rows the same way as batchQueryVendor, but takes each value from catcode_name as the
	 * text between the first character and the first "]". For example, "[1001]Drinks" gives
	 * "1001".
	 */
	@Override
	public JSONArray batchQueryCategory(ServiceSession session, JSONArray array, String key, String condkey,
			String fields) throws Exception {
		if (array == null)
			return null;

		JSONArray itemarray = new JSONArray();
		int grpnum = 300;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < array.size(); i++) {
			JSONObject json = array.getJSONObject(i);
			String name = json.getString("catcode_name");
			String[] str = name.split("]");
			String val = str[0].substring(1, str[0].length());
			if ((i + 1) % grpnum != 0 && (i + 1) < array.size()) {
				if (StringUtils.isEmpty(val))
					continue;
				sb.append(val);
				sb.append(",");
				continue;
			}
			if (!StringUtils.isEmpty(val))
				sb.append(val);

			if (sb.length() <= 0)
				continue;

			json = new JSONObject();
			json.put(condkey, sb.toString());
			json.put("fields", fields);
			json.put("page_size", grpnum);
			json.put("page_no", 1);

			sb.delete(0, sb.length());
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.manacat.search",
					json.toJSONString());
			json = (JSONObject) response.getData();
			if (json == null || !json.containsKey("category"))
				continue;
			itemarray.addAll(json.getJSONArray("category"));
		}
		return itemarray;
	}

	@Override
	public JSONArray batchQueryPp(ServiceSession session, JSONObject jsonparam) throws Exception {
		return batchQueryPp(session, jsonparam.getJSONArray("array"), jsonparam.getString("key"),
				jsonparam.getString("condkey"), jsonparam.getString("fields"));
	}

	/**
	 * Groups category codes from catcode_name and brand codes from ppcode_name the same way, 300
	 * rows per group. At each flush it sends a category search and, when brand codes were
	 * gathered, a brand search too. Both searches use the same condkey, and brands are appended to
	 * the output array before categories.
	 */
	@Override
	public JSONArray batchQueryPp(ServiceSession session, JSONArray array, String key, String condkey, String fields)
			throws Exception {
		if (array == null)
			return null;

		JSONArray itemarray = new JSONArray();
		int grpnum = 300;
		StringBuffer catsb = new StringBuffer();
		StringBuffer ppsb = new StringBuffer();
		for (int i = 0; i < array.size(); i++) {
			JSONObject json = array.getJSONObject(i);
			String catname = json.getString("catcode_name");
			String[] catstr = catname.split("]");
			String catval = catstr[0].substring(1, catstr[0].length()).trim();
			String ppname = json.getString("ppcode_name");
			String[] ppstr = ppname.split("]");
			String ppval = ppstr[0].substring(1, ppstr[0].length()).trim();

			if ((i + 1) % grpnum != 0 && (i + 1) < array.size()) {
				if (!StringUtils.isEmpty(ppval)) {
					ppsb.append(ppval);
					ppsb.append(",");
				}
				if (!StringUtils.isEmpty(catval)) {
					catsb.append(catval);
					catsb.append(",");
				}
				continue;
			}
			if (!StringUtils.isEmpty(catval))
				catsb.append(catval);

			// If a group has no category codes, no request is sent for it, and the brand codes
			// gathered so far stay in the buffer and join the next group.
			if (catsb.length() <= 0)
				continue;

			JSONObject catjson = new JSONObject();
			catjson.put(condkey, catsb.toString());
			catjson.put("fields", fields);
			catjson.put("page_size", grpnum);
			catjson.put("page_no", 1);

			catsb.delete(0, catsb.length());

			if (!StringUtils.isEmpty(ppval))
				ppsb.append(ppval);

			// With no brand codes in the group, only the category search runs.
			if (ppsb.length() <= 0) {
				JSONObject catdata = (JSONObject) RestClientUtils.getRestUtils()
						.sendRequest(session, "omc.mdm.manacat.search", catjson.toJSONString()).getData();
				if (catdata != null && catdata.containsKey("category")) {
					itemarray.addAll(catdata.getJSONArray("category"));
				}
				continue;
			}

			JSONObject brandjson = new JSONObject();
			brandjson.put(condkey, ppsb.toString());
			brandjson.put("fields", fields);
			brandjson.put("page_size", grpnum);
			brandjson.put("page_no", 1);

			ppsb.delete(0, ppsb.length());

			ServiceResponse brandresponse = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.brand.search",
					brandjson.toJSONString());
			ServiceResponse catresponse = RestClientUtils.getRestUtils().sendRequest(session, "omc.mdm.manacat.search",
					catjson.toJSONString());

			brandjson = (JSONObject) brandresponse.getData();
			catjson = (JSONObject) catresponse.getData();

			if (brandjson != null && brandjson.containsKey("brand")) {
				itemarray.addAll(brandjson.getJSONArray("brand"));
			}

			if (catjson != null && catjson.containsKey("category")) {
				itemarray.addAll(catjson.getJSONArray("category"));
			}
		}
		return itemarray;
	}
}
