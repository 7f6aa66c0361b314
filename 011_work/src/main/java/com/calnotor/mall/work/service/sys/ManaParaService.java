package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 系统配额参数表Service
 * 
 *
 */
public interface ManaParaService extends
		BaseServiceIntf {

    /**
    * 根据商场获取有效的配额参数
     * @param session session
     * @param jsonparam jsonparam
     */
    ServiceResponse getParaByMkt(ServiceSession session, JSONObject jsonparam) throws Exception;

}
