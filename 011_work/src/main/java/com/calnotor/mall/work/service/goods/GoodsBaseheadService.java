/*
 * Declares one session-based lookup that reads a JSON parameter object and answers with a
 * ServiceResponse.
 */
package com.calnotor.mall.work.service.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface GoodsBaseheadService {
    
    public ServiceResponse getGbname(ServiceSession session,JSONObject jsonParam) throws Exception;

}
