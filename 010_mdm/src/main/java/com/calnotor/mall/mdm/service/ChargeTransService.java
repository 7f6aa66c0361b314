package com.calnotor.mall.mdm.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * autogen service
 */
public interface ChargeTransService{
    /**
     * 查询 autogen
     * @param session  服务会话
     * @param json  查询条件
     * @return 查询结果
     * @throws Exception  异常
     */
    ServiceResponse search(ServiceSession session, JSONObject json) throws Exception;
    
}
