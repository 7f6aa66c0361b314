/*
 * Declares generation of automatic codes and bill sequence numbers from JSON parameters;
 * getBillSeq is overloaded to take either a session or a numeric query id.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 功能: 自动编码与单据序号生成
*/
public interface GenCodeService {
    ServiceResponse getAutoCode(ServiceSession session, JSONObject jsonparam) throws Exception ;
    ServiceResponse getBillSeq(ServiceSession session, JSONObject jsonparam) throws Exception ;
    ServiceResponse getBillSeq(long queryid, JSONObject jsonparam) throws Exception ;



}
