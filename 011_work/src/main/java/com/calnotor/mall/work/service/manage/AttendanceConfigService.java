/*
 * Extends BaseServiceIntf with one extra operation, checklocation, for location check-in.
 */
package com.calnotor.mall.work.service.manage;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * @Description 定位打卡签到接口
 **/
public interface AttendanceConfigService extends BaseServiceIntf {
    /**
     * Takes the session plus JSON input, returns a ServiceResponse, and may throw any checked
     * Exception.
     */
    ServiceResponse checklocation(ServiceSession session, JSONObject inParams) throws Exception;
}
