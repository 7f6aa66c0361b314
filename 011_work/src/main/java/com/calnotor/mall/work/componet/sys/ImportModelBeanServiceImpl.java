/*
 * Stores import template settings sent as a JSON array. Each element is stamped in place with the
 * session's enterprise id, a timestamp and a generated key. It is then copied into a new record
 * that also holds billmoduleid, searchmemo and the modifying user. Existing importmodel rows with
 * the same billmoduleid and enterprise are deleted before that record is inserted. Any failure is
 * rethrown as a ServiceException with code 10000 and the original message, and the returned array
 * is always empty.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.sys.ImportModelBean;
import com.calnotor.mall.work.service.sys.ImportModelService;
import com.calnotor.mall.work.service.sys.MDMInformixService;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Saves one import template row per billmoduleid within each enterprise.
 */
@Component("mss.work.importmodel")
public class ImportModelBeanServiceImpl extends MDMInformixService<ImportModelBean> implements ImportModelService{

	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception{
		
	   	JSONArray returnarray = new JSONArray();
		FMybatisTemplate storage = null;
		storage = (FMybatisTemplate)getStorageOperations();
		try {
			for(int i = 0;jsonarray.size() > i;i++){
				JSONObject json = jsonarray.getJSONObject(i);
				//生成主键
				List<Long> ids = UniqueID.getUniqueIDArray(jsonarray.size());
				// These puts change the caller's JSON objects, so after the call they hold ent_id,
				// ph_timestamp and ph_key.
				json.put("ent_id",session.getEnt_id());
				json.put("ph_timestamp",new Date());
				json.put("ph_key",ids.get(i));
				JSONObject json_imp = new JSONObject();
				json_imp.put("ent_id",json.get("ent_id"));
				json_imp.put("ph_timestamp",json.get("ph_timestamp"));
				json_imp.put("ph_key",json.get("ph_key"));
				json_imp.put("billmoduleid",json.get("billmoduleid"));
				json_imp.put("searchmemo",json.get("searchmemo"));
				json_imp.put("lastmodby",session.getUser_code()); 
				// A char '[' plus a String concatenates, so user code 201 and name Store give
				// [201]Store.
				json_imp.put("lastmodby_name",('['+  session.getUser_code() + ']' + session.getUser_name())); 
				json_imp.put("lastdate",new Date());
				
				Criteria criteria = Criteria.where("billmoduleid").is(json.get("billmoduleid")).and("ent_id").is(json.get("ent_id"));
				Query query = new Query(criteria);
				// The delete runs before the insert, so each billmoduleid keeps one row per enterprise; with
				// duplicates in the array, the last one wins.
				storage.delete(query, "importmodel");
				storage.insert(json_imp,"importmodel");
				
			}
	    	
		}catch (Exception e) {
			throw new ServiceException("10000", e.getMessage());
		}
		
		
		
		return returnarray;
	}
	
}
