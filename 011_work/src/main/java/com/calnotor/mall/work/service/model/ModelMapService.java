/*
 * Declares one session call that reads a JSON parameter object and answers with a ServiceResponse.
 */
package com.calnotor.mall.work.service.model;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface ModelMapService {
    ServiceResponse getModelMapDict(ServiceSession session, JSONObject param)throws Exception;
}
