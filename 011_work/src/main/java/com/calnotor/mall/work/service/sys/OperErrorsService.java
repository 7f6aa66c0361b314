/*
 * Declares two insLog overloads, one taking separate fields and one taking a session with a JSON
 * request.
 */
package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;

public interface OperErrorsService {
    /**
     * Returns nothing and declares no checked exception, so callers get no result from this
     * overload.
     */
    public void insLog(long traceId,String ocuserid, String mpid, Date occurTime,Date untilTime,String callId
            ,String msgModel,String errMsg);
    public ServiceResponse insLog(ServiceSession session,JSONObject request) throws Exception;
}
