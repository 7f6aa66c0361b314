/*
 * Declares one operation, getUserModuleMethod, which takes a service session and JSON arguments.
 */
package com.calnotor.mall.mdm.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * autogen service
 */
public interface SysModuleService{

    /**
     * Its result comes wrapped in a ServiceResponse, and any failure surfaces as a checked
     * Exception.
     */
    ServiceResponse getUserModuleMethod(ServiceSession userSession, JSONObject json) throws Exception;
}
