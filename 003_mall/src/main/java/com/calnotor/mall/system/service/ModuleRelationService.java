package com.calnotor.mall.system.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Map;

/**
 * The module relations (modulerelation): which module follows a module for an operation type and
 * a source.
 */
public interface ModuleRelationService {
    Map<String, Object> getByModuleid(long ent_id, String vmodeid, String vopertype, String vwmid) throws Exception;

    String getNextModuleid(long ent_id, String vmodeid, String vopertype, String vwmid) throws Exception;

    ServiceResponse getModelRelation(ServiceSession session, JSONObject jsonparam) throws Exception;
}
