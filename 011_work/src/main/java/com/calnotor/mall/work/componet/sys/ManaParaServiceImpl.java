/*
 * Stores and reads management parameters (ManaParaBean) through the generic BasicComponentService.
 * Saves go through the base doSave, wrapped so that every record is stamped with a fixed bill
 * module id and an operation log entry records old and new values with labelled fields. Reads
 * either fetch one parameter by id and enterprise, or look one up by market and code, retrying
 * under market "00" when the requested market has none.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.sys.ManaParaBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.sys.ManaParaService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FStorageOperations;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.manapara")
public class ManaParaServiceImpl extends BasicComponentService<ManaParaBean> implements ManaParaService {
	
	
	/**
	 * After each save, receives the saved rows, the prior record for single updates and the field
	 * labels, and writes the audit entry from them.
	 */
	@Autowired
	OperationLogService operationLogService;
	
	/**
	 * The query filters on the ent_id argument. Any exception is rethrown, so a null
	 * result means no match. If several rows match, only the first is
	 * returned.
	 */
	public ManaParaBean fgetmanapara(String vkey, long ent_id) {
		FStorageOperations storage = null;
		try {
			storage = this.getStorageOperations();
			Criteria criteria = Criteria.where("ent_id").is(ent_id).and("mpid").is(vkey);
			Query query = new Query(criteria);
			query.limit(1);
			return storage.selectOne(query, ManaParaBean.class);
		}catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	/**
	 * Every element's billmoduleid is overwritten with the same fixed value before saving. The
	 * prior record is fetched by ph_key only when exactly one element is sent and its flag is U in
	 * any letter case. For batches or inserts, oldjson stays null and the log has no before image.
	 * The read must happen before super.doSave so that it captures the state prior to this change.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	@Override
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		
		JSONObject oldjson = null;
		
		for(int i = 0 ;i<jsonarray.size();i++) {
			jsonarray.getJSONObject(i).put("billmoduleid", "7001101");
		}
		
		if(jsonarray.size() == 1) {
			JSONObject json = jsonarray.getJSONObject(0);
			JSONObject jsonparam = new JSONObject();
			jsonparam.put("ph_key", json.getString("ph_key"));
			if("U".equalsIgnoreCase(json.getString("flag"))) {
				ServiceResponse old = super.get(session, jsonparam);
				oldjson = ((JSONObject) old.getData()).getJSONObject("manapara");
			}
		}
		JSONArray returnarray = super.doSave(session, jsonarray);
		operationLogService.saveOperationLog(session, getBeanClass(), jsonarray, oldjson, returnarray, getBeanFiledJson(), "manapara" ,"", "mpcode");
		return returnarray;
	}
	
	/**
	 * Maps each column name to its Chinese display label, which is passed to the operation log.
	 */
	private JSONObject getBeanFiledJson() {
		JSONObject beanJson = new JSONObject();
		beanJson.put("ph_key","物理主键");
		beanJson.put("ph_timestamp","时间戳");
		beanJson.put("ent_id","企业代码");
		beanJson.put("mpid","编码");
		beanJson.put("mptype","类型");
		beanJson.put("mpname","名称");
		beanJson.put("mpvalue","参数值");
		beanJson.put("mpflag","状态(Y-有效N-无效)");
		beanJson.put("mpmemo","备注");
		return beanJson;
	}

	/**
	 * A null session or param yields a failure response with code 10000, but a missing mpcode
	 * throws ServiceException with the same code instead. mpmkt defaults to "00". For example,
	 * mpmkt "12" with no match is searched again as "00", while a request for "00" is searched
	 * only once. A final miss still returns success with null data.
	 */
	@Override 
	public ServiceResponse getParaByMkt(ServiceSession session, JSONObject param) throws Exception {
		
		if (session == null) {
        	return ServiceResponse.buildFailure(session,
                    "10000", "{0} is NULL ", new Object[] { "session" });
        }
        
        if (StringUtils.isEmpty(param)) {
        	return ServiceResponse.buildFailure(session,
                    "10000", "{0} is NULL ", new Object[] { "jsonparam" });
        }
        
        String mpmkt = param.getString("mpmkt");
        String mpcode = param.getString("mpcode");
        
        if (StringUtils.isEmpty(mpmkt)) {
        	mpmkt = "00";
        }
        
        if (StringUtils.isEmpty(mpcode)) {
        	throw new ServiceException("10000", "{0} is NULL ", new Object[] { "mpcode" });
        }
        
        JSONObject json = new JSONObject();
		json.put("mpmkt", mpmkt);
		json.put("mpcode", mpcode);
		
		FStorageOperations storage = null;
		
		ManaParaBean mp;
		
		try {
			storage = this.getStorageOperations();
			mp = super.doSearchOne(json, ManaParaBean.class);
			
			// fall back to the default market "00"
			if(StringUtils.isEmpty(mp)) {
				if(!mpmkt.equals("00")) {
					json.put("mpmkt", "00");
					mp = super.doSearchOne(json, ManaParaBean.class);
				}
			}
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		
		return ServiceResponse.buildSuccess(mp);
		
	}

}
