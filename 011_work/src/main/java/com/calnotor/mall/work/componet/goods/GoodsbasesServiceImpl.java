/*
 * Saves goods base rows with their goodsmframe details and keeps supplier-goods links in step with
 * the flag on each row. doSave keeps only flagged rows. For "U" rows it reads the stored record as
 * the before-image, for "I" rows it inserts a suppliergoods link and for "D" rows it deletes
 * matching links. All of this happens before the inherited save runs. When the configured database
 * type is oracle, it then calls prc_newsendgoods for each row that has goodsmframe entries.
 * Finally it writes a detail log using a field-label map.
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
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.commodity.goodsbase")
public class GoodsbasesServiceImpl extends BillCommonServiceImpl<GoodsbaseBean> implements GoodsbaseService {

	@Autowired
	OperationLogService operationLogService;
	
	/**
	 * Configured database type; the send procedure is called only when it equals "oracle", and the
	 * comparison is case-sensitive.
	 */
	@Value("${calnotor.dataSource.mallpub.dbtype}")
	public String dbtype;
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray returnarray = null;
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

			// Update rows are read back by ph_key before the save so the log gets the old values;
			// with several "U" rows only the last one's record is kept.
			if ("U".equalsIgnoreCase(json.getString("flag")))
			{
				JSONObject jsonparam = new JSONObject();
				jsonparam.put("ph_key", json.getString("ph_key"));

				ServiceResponse service = super.get(session, jsonparam);
				returnobj = ((JSONObject) service.getData()).getJSONObject("goodsbase");
			}	
			
			if ("I".equalsIgnoreCase(json.getString("flag")))
			{
				JSONObject jsonparam = new JSONObject();
				
				// The new link row gets a generated key, ent_id defaulting to "0", the row's
				// supplier and goods code, muid "0" and the row's inputer and input date as
				// maintainer data.
				jsonparam.put("ph_key", UniqueID.getUniqueID());// 物理主键
				jsonparam.put("ph_timestamp", new Date());// 时间戳
				jsonparam.put("ent_id", json.getString("ent_id") == null ? "0" : json.getString("ent_id"));// 企业机构
				jsonparam.put("sgssupid",json.getString("gbsupid"));
				jsonparam.put("sgsgdid",json.getString("gbid"));
				jsonparam.put("muid","0");
				jsonparam.put("muid_name","[0]全部");
				jsonparam.put("wmid",json.getString("wmid"));
				jsonparam.put("sgsmaint", json.getString("inputer_name"));// 维护人
				jsonparam.put("sgsmaintrq",json.getDate("inputdate"));
				insertsuppliergoods(session, jsonparam);
			}
			
			// Deleting removes suppliergoods rows matched on the goods code and wmid taken from
			// the row.
			if ("D".equalsIgnoreCase(json.getString("flag"))) {
				JSONObject jsonparam = new JSONObject();
				
				jsonparam.put("sgsgdid", json.getString("gbid"));
				jsonparam.put("wmid",json.getString("wmid"));
				delsuppliergoods(session,jsonparam);
			}
		}

		// Only flagged rows reach the inherited save, after the supplier links above have already
		// been written.
		if (returnarray == null) {
			returnarray = super.doSave(session, newjsonarray);
		}

		// oracle库时调用存储过程下发商品
		if(dbtype.equals("oracle")) {
		// One parameter object is reused and its gbid is overwritten on each pass; the loop covers
		// the full input, so unflagged rows are sent too.
		JSONObject jsonparam = new JSONObject();

		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);

			jsonparam.put("gbid", json.getString("gbid"));

			// 只有含有柜组明细的才下发
			if (!StringUtils.isEmpty(json.get("goodsmframe"))) {
				JSONArray jan = ((JSONArray) json.get("goodsmframe"));
				// A row is sent only when goodsmframe is present, not an empty string and has at
				// least one element.
				if (!StringUtils.isEmpty(jan) && jan.size() > 0) {
					uptgoodsstatus(session, jsonparam);
				}
			}

		}}
		// 记录操作日志
		operationLogService.saveDetailsLog(session, this.getBeanClass(), newjsonarray, returnobj, returnarray, getBeanFiledJson(), "goodsbase","goodsmframe","gbid");

		return returnarray;
	}

	/**
	 * Inserts the given map as a suppliergoods row and returns it as success data; a null session
	 * or map gives a failure response instead of an exception.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse insertsuppliergoods(ServiceSession session, JSONObject jsonparam)
			throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			storage.insert(jsonparam, "suppliergoods");

			return ServiceResponse.buildSuccess(jsonparam);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
	
	/**
	 * Deletes suppliergoods rows matching the given fields and returns the criteria map as success
	 * data.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse delsuppliergoods(ServiceSession session, JSONObject jsonparam)
			throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			storage.delete(jsonparam, "suppliergoods");

			return ServiceResponse.buildSuccess(jsonparam);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
	

	// 手动维护字段说明
	private JSONObject getBeanFiledJson() {
		// Builds the log's field labels: goodsbase fields at the top level, with goodsmframe
		// labels nested under that name to match the sub-list in the saved rows.
		JSONObject json = new JSONObject();
		JSONObject beanJsonDet = new JSONObject();

		JSONObject beanJson = new JSONObject();

		beanJson.put("ph_key", "物理主键");
		beanJson.put("gbid", "商品编码");
		beanJson.put("gbbarcode", "商品条码");
		beanJson.put("gbcname", "商品名称");
		beanJson.put("gbename", "商品英文名称");
		beanJson.put("gbmanamode", "管理方式");
		beanJson.put("gbsupid", "商户");
		beanJson.put("gbppcode", "品牌");
		beanJson.put("gbcatcode", "商品类别");
		beanJson.put("priceaccuracy", "售价精度");
		beanJson.put("gbtmjstype", "特卖码结算方式"); 
		beanJson.put("gbcdcode", "产地");

		beanJsonDet.put("ph_key", "物理主键");
		beanJsonDet.put("gmfgdid", "商品编码");
		beanJsonDet.put("gmpjxtax", "进项税率");
		beanJsonDet.put("gmfxstax", "销售税率");
		beanJsonDet.put("gmfxftax", "消费税率");
		
		beanJson.put("goodsmframe", beanJsonDet);
		return beanJson;
	}


	/**
	 * Calls prc_newsendgoods with the gbid as l_Gbid; the storage is destroyed in finally whether
	 * the call returns or throws.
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
			if (storage != null)
				storage.destroy();
		}
	}

}
