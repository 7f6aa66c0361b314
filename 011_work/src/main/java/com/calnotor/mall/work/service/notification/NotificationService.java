/*
 * Declares one operation that takes a service session and JSON parameters and returns a
 * ServiceResponse, on top of the shared base service contract; implementations may throw any
 * Exception.
 */
package com.calnotor.mall.work.service.notification;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface NotificationService extends BaseServiceIntf {

    /**
     * 单据变更通知
     *
     * @param session session
     * @param jsonparam jsonparam
     * @return ServiceResponse
     */
    ServiceResponse generate(ServiceSession session, JSONObject jsonparam) throws Exception;
}
