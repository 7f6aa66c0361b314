/*
 * Manages merchant records: saving them with duplicate checks, looking them up by name, auditing
 * them, and copying an audited merchant into supplier tables. Methods that run raw SQL or write
 * other tables get a storage object from getStorageOperations and destroy it in a finally block.
 * Record-level search, update and save go through the base-class methods doSearchOne, doUpdate and
 * super.save. SQL is built as text, with each literal passed through sqlQuote, and handed to the
 * mapped statement mybatis.sql.select under the key value. billaudit sets billstatus and psstatus
 * to Y, and correctSupp inserts supplierbase, supmkt and supplierpp rows and then sets psstatus to
 * O.
 */
package com.calnotor.mall.work.componet.brand;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.shop.MerchantHeadBean;
import com.calnotor.mall.work.service.app.MerchantService;
import com.calnotor.mall.work.service.common.ServerUtils;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring component named mss.work.merchant; MerchantHeadBean is the record type
 * that the inherited doSearchOne and doUpdate work on.
 */
@Component(value = "mss.work.merchant")
public class MerchantServiceImpl extends MasterSlaveComponent<MerchantHeadBean> implements MerchantService {

	// 拼接到 SQL 字符串字面量中的值，单引号转义
	private static String sqlQuote(Object value) {
		// For example, O'Neil becomes O''Neil. The caller supplies the surrounding quotes. A null
		// value becomes the text null through String.valueOf, so a missing phone searches for
		// phone = 'null'.
		return String.valueOf(value).replace("'", "''");
	}

	@SuppressWarnings("resource")
	public ServiceResponse getgoodsstyle(ServiceSession session,String param) throws Exception {
		// A null session gives failure code 10000, with the text session filled into the {0}
		// placeholder; no storage is opened.
		if (session == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","session");
		}
		FMybatisTemplate storage = null;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String, Object> map = new HashMap<String, Object>();
			// Returns every goodsstyle row with no filter, ordered by parentcode, so children of
			// the same parent come out together.
			String searchsql = "select * from goodsstyle order by parentcode";
			map.put("value", searchsql);
			list = (List<Map<String, Object>>)(List)storage.getSqlSessionTemplate().selectList("mybatis.sql.select", map);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		// The row list is returned as is; if the table is empty, the list is empty.
		return ServiceResponse.buildSuccess(list);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session, String param)throws Exception {
		JSONArray jsonarray = null;
		// The input may be a bare array of rows, or an object. In the object case, the rows can
		// sit in an array keyed by the bean table name, or the object itself is the single row.
		// Any other JSON gives failure 50003.
		Object obj = JSON.parse(param);
		if (obj instanceof JSONArray)
			jsonarray = (JSONArray) obj;
		else if (obj instanceof JSONObject) {
			jsonarray = ((JSONObject) obj).getJSONArray(getBeanTable());
			if (jsonarray == null) {
				jsonarray = new JSONArray();
				jsonarray.add(obj);
			}
		}

		if (jsonarray == null) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// Only the first row is validated and saved; later rows are ignored. An empty array throws
		// here, before any query runs.
		JSONObject jsonparam = jsonarray.getJSONObject(0);
		
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
	    	//校验联系号码不允许重复
	        String searchsql = "select * from merchanthd where phone = '" + sqlQuote(jsonparam.getString("phone")) + "'";
	        // When ph_key is present, that record is excluded from the search. Editing a merchant
	        // without changing its phone therefore does not count as a duplicate.
	        if(jsonparam.get("ph_key") != null && !jsonparam.get("ph_key").equals(""))
	        	searchsql += " and ph_key != '" + sqlQuote(jsonparam.get("ph_key")) + "'";
	        Map<String,Object> map = new HashMap<String,Object>();
			map.put("value", searchsql);
			List<Map<String,Object>> list = (List<Map<String,Object>>)(List)storage.getSqlSessionTemplate().selectList("mybatis.sql.select", map);
	        if(list.size() > 0){
		        return ServiceResponse.buildFailure(session, "50000", "\u8054\u7cfb\u53f7\u7801\u91cd\u590d");
	        }
	        //校验身份证号不允许重复
	        searchsql = "select * from merchanthd where idcard = '" + sqlQuote(jsonparam.getString("idcard")) + "'";
	        if(jsonparam.get("ph_key") != null && !jsonparam.get("ph_key").equals(""))
	        	searchsql += " and ph_key != '" + sqlQuote(jsonparam.getString("ph_key")) + "'";
	        map.clear();
	        map.put("value", searchsql);
	        list = (List<Map<String,Object>>)(List)storage.getSqlSessionTemplate().selectList("mybatis.sql.select", map);
	        if(list.size() > 0){
		        return ServiceResponse.buildFailure(session, "50000", "\u8eab\u4efd\u8bc1\u53f7\u91cd\u590d");
	        }
		    if (jsonparam.getString("flag") != null) {
				// 新增时生成编码
				if (jsonparam.getString("flag").equals("I")) {
					// 获取编码
					String muid_name = jsonparam.getString("muid_name");
					String mucode = "";
					// The market code is the text between the first [ and the first ]. For
					// example, [M01]East gives indexes 0 and 4, so mucode is M01. Without both
					// brackets, mucode stays empty.
					if(muid_name.indexOf("[") >= 0 && muid_name.indexOf("]") > 0){
						int i1 = muid_name.indexOf("[");
						int i2 = muid_name.indexOf("]");
						mucode = muid_name.substring(i1 + 1,i2);
					}
					JSONObject json = new JSONObject();
					json.put("ruleid", "19");
					json.put("ruletype", mucode);
					// The returned rulecode becomes the new sbcode. The response data is assumed
					// to be a JSONObject holding rulecode.
					ServiceResponse sp = ServerUtils.getRulecode(session, json);
					JSONObject data = (JSONObject) sp.getData();
					String sbcode = data.getString("rulecode");
					map = new HashMap<String,Object>();
					jsonparam.put("sbcode", sbcode);
					jsonparam.put("manager", session.getUser_code());
					// The display names use the form [usercode]username, the same form used by the
					// audit and correct methods.
					jsonparam.put("manager_name", '['+session.getUser_code()+']'+session.getUser_name());
					jsonparam.put("inputer", session.getUser_code());
					jsonparam.put("inputer_name", '['+session.getUser_code()+']'+session.getUser_name());
					jsonparam.put("inputdate",new Date());
				}
				if (jsonparam.getString("flag").equals("U")) {
					// With flag U, sbcode must be present, or toString throws a
					// NullPointerException.
					String sbcode = jsonparam.get("sbcode").toString();
					String sql_sbcode = "select * from dbusrpub.supplierbase where 1=1 and sbcode='"
							+ sqlQuote(sbcode) + "'";
					Map<String, Object> supp = new HashMap<String, Object>();
					supp.put("value", sql_sbcode);
					List<Map<String, Object>> supplier = (List<Map<String, Object>>) (List) storage
							.getSqlSessionTemplate().selectList("mybatis.sql.select", supp);
					// supplierbase is only updated when a row with this sbcode already exists,
					// which is the case once correctSupp has inserted it; otherwise only the
					// merchant row is saved.
					if (supplier.size() > 0) {
						Criteria cri = Criteria.where("sbcode").is(
								jsonparam.get("sbcode"));
						Query query = new Query(cri);
						Update uptdate = new Update();
						uptdate.set("sbid",jsonparam.get("sbcode"));
						uptdate.set("sbcode", jsonparam.get("sbcode"));
						uptdate.set("sbcname", jsonparam.get("name"));
						uptdate.set("sbdz", jsonparam.get("name"));
						uptdate.set("ppcode", jsonparam.get("ppcode"));
						uptdate.set("mid", jsonparam.get("mid"));
						uptdate.set("lastmoder",session.getUser_code());
						uptdate.set("lastmoddate",new Date());
						uptdate.set("phone",jsonparam.get("phone"));
						uptdate.set("sbadd",jsonparam.get("address"));
						uptdate.set("frid",jsonparam.get("idcard"));
						storage.update(query, uptdate, "supplierbase");
					}
				}
			} else {
				// 没有标志作为修改处理
				jsonparam.put("flag", "U");
			}
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		
		// The storage was destroyed in the finally block above. The base save gets just the first
		// row, with the added sbcode, user and date fields, as JSON text.
		return super.save(session, jsonparam.toJSONString());
	}
	
	public ServiceResponse getbyname(ServiceSession session, String param)throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","session");
		}
		JSONObject jsonparam = JSONObject.parseObject(param);
		JSONObject searchparam = new JSONObject();
		// The nested {"!=": value} form asks doSearchOne for a record whose ph_key differs, so a
		// merchant does not match itself when a name is checked during editing.
		if(jsonparam.get("ph_key") != null){
			JSONObject phkeyjson = new JSONObject();
			phkeyjson.put("!=", jsonparam.get("ph_key"));
			searchparam.put("ph_key",phkeyjson);
		}
		searchparam.put("name", jsonparam.getString("name"));
		// mer is null when no other merchant has this name; it is still wrapped in a success
		// response.
		MerchantHeadBean mer = this.doSearchOne(searchparam, MerchantHeadBean.class);
		return ServiceResponse.buildSuccess(mer);
	}
	
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse billaudit(ServiceSession session, String param)throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","session");
		}
		JSONObject jsonparam = JSONObject.parseObject(param);
		JSONObject searchparam = new JSONObject();
		// Without sbcode, the merchant is matched on name alone; a null name is still put into the
		// search.
		if(jsonparam.get("sbcode") != null)
			searchparam.put("sbcode",jsonparam.get("sbcode"));
		searchparam.put("name", jsonparam.getString("name"));
		MerchantHeadBean mer = this.doSearchOne(searchparam, MerchantHeadBean.class);
		if (mer == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","merchant");
		}
		mer.setBillstatus("Y");
		mer.setPsstatus("Y");
		mer.setAuditor(session.getUser_code());
		mer.setAuditor_name('['+session.getUser_code()+']'+session.getUser_name());
		mer.setAuditdate(new Date());
		
		Set<String> keys = new HashSet<String>();
		keys.add("billstatus");
		keys.add("psstatus");
		keys.add("auditor");
		keys.add("auditor_name");
		keys.add("auditdate");
		// Only the five named fields are written, and the row is located by sbcode.
		Object obj = this.doUpdate(mer, keys, "sbcode", new String[]{});
		JSONObject json = new JSONObject();
		// A null result still returns a success response, holding only a message. Callers must
		// check for data to know whether the audit took effect.
		if (obj != null) {
			json.put("data", obj);
			json.put("msg", "["+jsonparam.get("sbcode")+"] \u5355\u636e\u5ba1\u6838\u6210\u529f!");
		} else {
			json.put("msg", "["+jsonparam.get("sbcode")+"] \u5355\u636e\u5ba1\u6838\u4e0d\u6210\u529f,\u9700\u518d\u6b21\u786e\u8ba4!");
		}
		return ServiceResponse.buildSuccess(json);
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse submitSupp(ServiceSession session, String param)throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","session");
		}
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String, String> map = new HashMap<String, String>();
			JSONObject jsonparam = JSONObject.parseObject(param);
			if(jsonparam.get("ph_key") != null)
				map.put("billno", jsonparam.get("ph_key").toString());
			// billno is only passed when ph_key is given; the module id is fixed and the caller's
			// user code is passed as personid.
			map.put("moduleid", "200200");
			map.put("personid", session.getUser_code());
			// The procedure result is discarded, so unless it throws, the response always carries
			// data 1.
			storage.getSqlSessionTemplate().selectOne("prc_checkShoplist",map);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		JSONObject json = new JSONObject();
		json.put("data", "1");
		return ServiceResponse.buildSuccess(json);
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse correctSupp(ServiceSession session, String param)throws Exception {
	  FStorageOperations storage = null;
	  if (session == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","session");
	  }
	  JSONObject jsonparam = JSONObject.parseObject(param);
	  JSONObject searchparam = new JSONObject();
	  if(jsonparam.get("sbcode") != null)
		  searchparam.put("sbcode",jsonparam.get("sbcode"));
	  searchparam.put("name", jsonparam.getString("name"));
	  // The merchant must exist before any supplier rows are written; otherwise nothing is
	  // inserted.
	  MerchantHeadBean mer = this.doSearchOne(searchparam, MerchantHeadBean.class);
	  if (mer == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL","merchant");
	  }
	try {
		  storage = (FStorageOperations) getStorageOperations();
		  Map<String, Object> supplierbase = new HashMap<String, Object>();
		  //插入供应商基本表 supplierbase
		  supplierbase.put("sbid",mer.getSbcode());
		  supplierbase.put("sbcode",mer.getSbcode());
		  supplierbase.put("sbcname",mer.getName());
		  supplierbase.put("sbdz",mer.getName());
		  supplierbase.put("sbstatus","Y");
		  supplierbase.put("ppcode",mer.getPpcode());
		  supplierbase.put("mid",mer.getMid());
		  supplierbase.put("inputer",mer.getInputer());
		  supplierbase.put("inputer_name",mer.getInputer_name());
		  supplierbase.put("inputdate", mer.getInputdate());
		  supplierbase.put("auditor",session.getUser_code());
		  supplierbase.put("auditor_name",'['+session.getUser_code()+']'+session.getUser_name());
		  supplierbase.put("auditdate",new Date());
		  supplierbase.put("lastmoder",session.getUser_code());
		  supplierbase.put("lastmodby",session.getUser_code());
		  supplierbase.put("lastmodby_name",'['+session.getUser_code()+']'+session.getUser_name());
		  supplierbase.put("lastmoddate",new Date());
		  supplierbase.put("ph_key",mer.getPh_key());
		  supplierbase.put("ent_id","0");
		  supplierbase.put("sbsource","LP");
		  supplierbase.put("phone",mer.getPhone());
		  supplierbase.put("sbadd",mer.getAddress());
		  supplierbase.put("frid",mer.getIdcard());
		  supplierbase.put("billsgno",mer.getSbcode());
		  supplierbase.put("billmoduleid","200198");
		  supplierbase.put("billstatus","Y");
		  supplierbase.put("ph_timestamp",new Date());
		  // The tables are written in order: supplierbase, then supmkt, then supplierpp. A failure
		  // in a later insert throws after the earlier inserts were issued; the storage is still
		  // destroyed in the finally block.
		  storage.insert(supplierbase, "supplierbase");
		  //插入供应商市场表 supmkt
		  Map<String, Object> supmkt = new HashMap<String, Object>();
		  supmkt.put("sbid",mer.getSbcode());
		  supmkt.put("muid", mer.getMuid());
		  supmkt.put("ent_id", "0");
		  supmkt.put("ph_key", mer.getPh_key());
		  storage.insert(supmkt, "supmkt");
		  //插入供应商价格体系表 supplierpp
		  Map<String, Object> supplierpp = new HashMap<String, Object>();
		  supplierpp.put("sbid", mer.getSbcode());
		  supplierpp.put("ppcode", mer.getPpcode());
		  supplierpp.put("ent_id", "0");
		  supplierpp.put("ph_key", mer.getPh_key());
		  supplierpp.put("lastmoder", session.getUser_code());
		  supplierpp.put("lastmoddate", new Date());
		  storage.insert(supplierpp, "supplierpp");
	    } finally {
		  if (storage != null) {
		    storage.destroy();
		  }
	}
	
	// The merchant is marked only after all three inserts return. Its psstatus moves from the Y
	// set by billaudit to O.
	mer.setPsstatus("O");
	mer.setCorrect(session.getUser_code());
	mer.setCorrect_name('['+session.getUser_code()+']'+session.getUser_name());
	mer.setCorrectsdate(new Date());
	
	Set<String> keys = new HashSet<String>();
	keys.add("psstatus");
	keys.add("Correct");
	keys.add("correct_name");
	keys.add("correctsdate");
	// The named fields are written to the merchant row matched on sbcode.
	Object obj = this.doUpdate(mer, keys, "sbcode", new String[]{});
	JSONObject json = new JSONObject();
	// As in billaudit, a null update result is still reported as success, with only a message.
	if (obj != null) {
		json.put("data", obj);
		json.put("msg", "["+jsonparam.get("sbcode")+"] \u5355\u636e\u8f6c\u6b63\u6210\u529f!");
		} 
	else {
		json.put("msg", "["+jsonparam.get("sbcode")+"] \u5355\u636e\u8f6c\u6b63\u4e0d\u6210\u529f,\u9700\u518d\u6b21\u786e\u8ba4!");
		}
	return ServiceResponse.buildSuccess(json);
	}
	
	
	
}
