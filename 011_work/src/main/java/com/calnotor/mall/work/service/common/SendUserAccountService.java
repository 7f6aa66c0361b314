/*
 * Declares one operation that takes a session and a JSON object and returns a ServiceResponse for
 * sending user login data.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 *  功能: 发送用户登录接口服务
 */

public interface SendUserAccountService {

    ServiceResponse doSendUser(ServiceSession session, JSONObject jsonobject) throws Exception;
}
