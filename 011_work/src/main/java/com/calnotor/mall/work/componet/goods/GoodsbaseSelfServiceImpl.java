/*
 * Saves goods base rows with their goodsmframe, suppliergoods and goodsunits sub-lists, then
 * pushes each goods code on to other stored data. doSave keeps only rows that carry a flag. For
 * update rows it first reads the stored goodsbase record, then hands the kept rows to the
 * inherited save. It then calls the prc_newsendgoods and prc_newsendgoodsunits procedures by gbid
 * and writes a detail log. uptgoodsbasestatus marks one item obsolete, re-sends it when it has
 * goodsmframe rows and inserts an operation_log row. Each storage helper gets its own storage
 * handle and destroys it in finally.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.GoodsbaseBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.goods.GoodsbaseService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 此实现类非常规通用实现,自定义接口和实现类
 *
 */
@Component("mss.commodity.selfgoodsbase")
public class GoodsbaseSelfServiceImpl extends BillCommonServiceImpl<GoodsbaseBean> implements GoodsbaseService {

	@Autowired
	OperationLogService operationLogService;

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray returnarray = null;
		// Holds the stored goodsbase record read for a "U" row, which is the before-image passed
		// to the log; when several rows are flagged "U", only the last one's record is kept.
		JSONObject returnobj = null;

		// 数据过滤(只提取flag不为空的数据)
		JSONArray newjsonarray = new JSONArray();
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);

			// 只有flag不为空的才需要保存
			if (json.getString("flag") == null || json.getString("flag").equals("")) {
				continue;
			}

			newjsonarray.add(json);

			// Update rows are read back by ph_key before the save runs, so the log gets the old
			// values; reading after super.doSave would return the new data.
			if ("U".equalsIgnoreCase(json.getString("flag")))
			{
				JSONObject jsonparam = new JSONObject();
				jsonparam.put("ph_key", json.getString("ph_key"));

				ServiceResponse service = super.get(session, jsonparam);
				returnobj = ((JSONObject) service.getData()).getJSONObject("goodsbase");
			}
		}

		if (returnarray == null) {
			// Only flagged rows reach the inherited save; for example, three rows flagged "I", ""
			// and "U" save two rows.
			returnarray = super.doSave(session, newjsonarray);
		}

		// One parameter object is reused for every row and its gbid is overwritten on each pass,
		// so each procedure call sees the current row's code.
		JSONObject jsonparam = new JSONObject();

		// Walks the full input, not the filtered list, so rows without a flag also trigger the
		// procedures when their lists have entries.
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);

			jsonparam.put("gbid", json.getString("gbid"));
			JSONArray jan = ((JSONArray) json.get("goodsmframe"));
			JSONArray sup = ((JSONArray) json.get("suppliergoods"));
			JSONArray units = ((JSONArray) json.get("goodsunits"));
			// prc_newsendgoods runs for a row only when its goodsmframe list has entries, and
			// prc_newsendgoodsunits only when goodsunits has entries; the suppliergoods list is
			// read but not acted on here.
			if (jan.size() != 0) {
				uptgoodsstatus(session, jsonparam);
			}
			if (units.size() != 0) {
				uptgoodsunits(session, jsonparam);
			}
		}

		// The log gets the filtered rows, the before-image, the save result and the field labels,
		// plus goodsbase as the main name, the three sub-list names and gbid as the key field.
		operationLogService.saveSelfDetailsLog(session, this.getBeanClass(), newjsonarray, returnobj, returnarray, getBeanFiledJson(), "goodsbase","goodsmframe","suppliergoods","goodsunits","gbid");


		return returnarray;
	}

	// 手动维护字段说明
	private JSONObject getBeanFiledJson() {
		// Builds the field-to-label map used by the log: goodsbase fields at the top level, with
		// each sub-list's labels nested under that list's name.
		JSONObject json = new JSONObject();
		JSONObject beanJsonDet = new JSONObject();
		JSONObject beanJsonSupDet = new JSONObject();
		JSONObject beanJsonUnitsDet = new JSONObject();

		JSONObject beanJson = new JSONObject();

		beanJson.put("ph_key", "物理主键");
		beanJson.put("gbid", "商品编码");
		beanJson.put("gbbarcode", "商品条码");
		beanJson.put("gbstatus", "商品状态");
		beanJson.put("gbcname", "商品名称");
		beanJson.put("gbsupid", "供应商");
		beanJson.put("wmid", "经营方式");
		beanJson.put("gbppcode", "品牌");
		beanJson.put("gbcatcode", "商品类别");
		beanJson.put("gbcdcode", "产地");
		beanJson.put("gbunit", "计量单位");
		beanJson.put("gbcshh", "厂商货号");
		beanJson.put("gbspec", "规格");
		beanJson.put("gbisxltq", "是否按销量提取");
		beanJson.put("gbisyj", "是否议价");

		beanJsonDet.put("ph_key", "物理主键");
		beanJsonDet.put("gmfgdid", "商品编码");
		beanJsonDet.put("gmfstatus", "商品状态");
		beanJsonDet.put("gmfmfid", "柜组");
		beanJsonDet.put("gmfsupid", "主营供应商");
		beanJsonDet.put("gmfwmid", "经营方式");
		beanJsonDet.put("sjjd", "售价精度");
		beanJsonDet.put("gmpjxtax", "进项税率");
		beanJsonDet.put("gmfxstax", "销售税率");
		beanJsonDet.put("gmfxftax", "消费税率");
		beanJsonDet.put("iszk", "是否允许手工折扣");
		beanJsonDet.put("maxzkl", "最大折扣率");

		beanJsonSupDet.put("ph_key", "物理主键");
		beanJsonSupDet.put("sgsgdid", "商品");
		beanJsonSupDet.put("sgssupid", "供应商");
		
		beanJsonUnitsDet.put("ph_key", "物理主键");
		beanJsonUnitsDet.put("gugdid", "商品编码");
		beanJsonUnitsDet.put("gubarcode", "多条码");
		beanJsonUnitsDet.put("guunit", "多单位");
		
		beanJson.put("suppliergoods", beanJsonSupDet);
		beanJson.put("goodsmframe", beanJsonDet);
		beanJson.put("goodsunits", beanJsonUnitsDet);
		return beanJson;
	}
	/**
	 * Calls prc_newsendgoods with the gbid as l_Gbid and returns that map as success data; a null
	 * session or parameter object gives a failure response rather than an exception.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse uptgoodsstatus(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			
			Map<String, Object> mapall = new HashMap<String, Object>();
			mapall.put("l_Gbid", jsonparam.getString("gbid"));
			storage.getSqlSessionTemplate().selectOne("prc_newsendgoods", mapall);

			return ServiceResponse.buildSuccess(mapall);
		} finally {
			// Destroying the storage in finally releases it whether the procedure call returns or
			// throws.
			if (storage != null)
				storage.destroy();
		}
	}
	/**
	 * Works the same way as uptgoodsstatus but calls prc_newsendgoodsunits.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse uptgoodsunits(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			
			Map<String, Object> mapall = new HashMap<String, Object>();
			mapall.put("l_Gbid", jsonparam.getString("gbid"));
			storage.getSqlSessionTemplate().selectOne("prc_newsendgoodsunits", mapall);

			return ServiceResponse.buildSuccess(mapall);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
	/**
	 * Marks a goods item obsolete: sets gbstatus to N with modifier fields, re-sends the item if
	 * goodsmframe rows exist, and records an operation_log row.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse uptgoodsbasestatus(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			Criteria criteria = Criteria.where("gbid").is(jsonparam.getString("gbid"));
			Query query = new Query(criteria);
			
			Update upt = new Update();
			upt.set("gbstatus", "N");
			upt.set("lastmodby", session.getUser_code());
			// The display name is the user code in brackets followed by the user name; for
			// example, code A01 and name Admin give "[A01]Admin".
			upt.set("lastmodby_name", '[' + session.getUser_code() + ']' + session.getUser_name());
			upt.set("lastmoddate", new Date());

			// Updates every goodsbase record whose gbid matches.
			storage.update(query, upt, GoodsbaseBean.class);
			
			Map<String, Object> mapall = new HashMap<String, Object>();
			mapall.put("l_Gbid", jsonparam.getString("gbid"));
			Criteria mfcriteria = Criteria.where("gmfgdid").is(jsonparam.getString("gbid"));
			
			Query mfquery = new Query(mfcriteria);
			List<Map<String, Object>> goodsmframe = storage.select(mfquery,"dbusrpub.goodsmframe");
			
			// The procedure is skipped when no goodsmframe row has gmfgdid equal to the gbid.
			if (goodsmframe.size() > 0) {
				storage.getSqlSessionTemplate().selectOne("prc_newsendgoods", mapall);
			}
			
			
			// The log row's ent_id is fixed at "0"; billmoduleid and ph_key are taken from the
			// caller's parameter and are null if absent.
			Map<String, Object> maplog = new HashMap<String, Object>();
			maplog.put("ent_id", "0");
			maplog.put("billstatus", "修改");
			maplog.put("billno", jsonparam.getString("gbid"));
			maplog.put("billmoduleid", jsonparam.getString("billmoduleid"));
			maplog.put("username", session.getUser_name());
			maplog.put("updatedate", new Date());
			maplog.put("ph_key", jsonparam.getString("ph_key"));
			maplog.put("memo", "淘汰商品");
			storage.insert(maplog, "dbusrpub.operation_log");
			
			return ServiceResponse.buildSuccess(mapall);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
}
