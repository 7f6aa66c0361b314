/*
 * Declares two session-based operations, a search and a create, each reading a JSON parameter
 * object and returning a ServiceResponse.
 */
package com.calnotor.mall.work.service.lunarlist;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface LunarListService {

    ServiceResponse search(ServiceSession session,JSONObject param) throws Exception;

    ServiceResponse createLunarList(ServiceSession session,JSONObject param) throws Exception;
}
