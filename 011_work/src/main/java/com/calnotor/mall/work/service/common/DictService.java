/*
 * Declares a dictionary lookup that takes a session and JSON parameters and returns a
 * ServiceResponse.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 功能: 字典接口
*/
public interface DictService {
    ServiceResponse getbydictgroupcode(ServiceSession session, JSONObject jsonparam) throws Exception ;

}
