/*
 * Serves dictionary-detail lookups through named MyBatis statements. getcode filters by dcode, and
 * getpro1 filters by dcode, dictype and pro1. Each method rejects a null session or parameter
 * object with a failure code. It then opens storage, runs selectList with a parameter map built
 * from the request, and destroys the storage in a finally block.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.DicdetailBean;
import com.calnotor.mall.work.service.common.MssBasicComponentService;
import com.calnotor.mall.work.service.masterdata.DicdetailService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.dicdetail")
public class DicdetailServiceImpl extends MssBasicComponentService<DicdetailBean> implements DicdetailService{

	@SuppressWarnings("static-access")
	public ServiceResponse getcode(ServiceSession session, JSONObject jsonparam) throws Exception {

		if(session == null){
			return ServiceResponse.buildFailure(session,"50001");//用户会话非法
		}

		// isEmpty on a JSONObject is only a null check. A dcode key missing from the object is put
		// into the map as null.
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session,"50003");//领域信息不能为空
		}

		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("dcode", jsonparam.get("dcode"));
	        // The result list becomes the success payload unchanged, even when it is empty.
	        List<Object> map =storage.getSqlSessionTemplate().selectList("mss.work.select_dicdetail",param);
	        return ServiceResponse.buildSuccess(map);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

	}

	@SuppressWarnings("static-access")
	public ServiceResponse getpro1(ServiceSession session, JSONObject jsonparam) throws Exception {
		
		if(session == null){
			return ServiceResponse.buildFailure(session,"50001");//用户会话非法
		}
		
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session,"50003");//领域信息不能为空
		}
		
		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> param = new HashMap<String, Object>();
			// All three keys are always put, even when absent, so the mapped statement receives
			// null for any that are missing.
			param.put("dcode", jsonparam.get("dcode"));
			param.put("dictype", jsonparam.get("dictype"));
			param.put("pro1", jsonparam.get("pro1"));
	        List<Object> map =storage.getSqlSessionTemplate().selectList("mss.work.select_dict_pro",param);
	        return ServiceResponse.buildSuccess(map);
        } finally {
            // destroy runs whether selectList returns or throws.
            if (storage != null) {
                storage.destroy();
            }
        }
		
	}
	 

	

}
