/*
 * Declares one session-scoped operation that answers JSON input with a ServiceResponse.
 */
package com.calnotor.mall.mdm.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * autogen service
 */
public interface SettleBillDefService{

    /**
     * Callers must catch or rethrow the declared checked Exception.
     */
    ServiceResponse getCccodeBySettype(ServiceSession session, JSONObject json) throws Exception;
}
