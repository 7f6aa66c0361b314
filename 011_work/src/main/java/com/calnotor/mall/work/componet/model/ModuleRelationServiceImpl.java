/*
 * Reads module relation records from the global storage by mode id. getNextModuleid and
 * getModelRelation both go through getByModuleid: the first returns only the next mode id, and the
 * second wraps the whole record in a service response.
 */
package com.calnotor.mall.work.componet.model;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.ModuleRelationBean;
import com.calnotor.mall.work.service.model.ModuleRelationService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

public class ModuleRelationServiceImpl extends BasicComponentService<ModuleRelationBean> implements ModuleRelationService{

	@Override
	public Map<String,Object> getByModuleid(long ent_id, String vmodeid) throws Exception{
		FMybatisTemplate storage = getStorageOperations("GlobalStorageOperation", FMybatisTemplate.class);
		// The criteria match on modeid alone; ent_id is not part of the query.
		Criteria criteria = Criteria.where("modeid").is(vmodeid);
		Query query = new Query(criteria);
		Map<String,Object> relation =storage.selectOne(query, "modulerelation");
		return relation;
	}

	@Override
	public String getNextModuleid(long ent_id, String vmodeid) throws Exception {
		Map<String,Object> relation = getByModuleid(ent_id, vmodeid);
		// The stored nextmodeid value is turned into text with toString, so a numeric id comes
		// back as its decimal string.
		return relation.get("nextmodeid").toString();
	}

	@Override
	public ServiceResponse getModelRelation(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Parameters are checked before the lookup, and modeid is read from the JSON through
		// getParamWithCheck.
		checkPara(session, jsonparam);
		Map<String,Object> relation =getByModuleid(session.getEnt_id(), getParamWithCheck(jsonparam, "modeid", true, ""));
		// The record, as returned by storage, is wrapped under the key "modulerelation".
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("modulerelation", relation));
	}
}
