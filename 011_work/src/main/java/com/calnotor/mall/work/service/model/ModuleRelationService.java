/*
 * Declares module relation lookups scoped to a company: a string-keyed map for one module id, the
 * next module id for a given one, and a session-and-JSON call returning a ServiceResponse.
 */
package com.calnotor.mall.work.service.model;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Map;

public interface ModuleRelationService {

    public Map<String,Object> getByModuleid(long companyId, String moduleid)throws Exception;

    //获取下一层级的模块标识
    public String getNextModuleid(long companyId, String curMoudleid)throws Exception;
    public ServiceResponse getModelRelation(ServiceSession session, JSONObject request)throws Exception;
}
