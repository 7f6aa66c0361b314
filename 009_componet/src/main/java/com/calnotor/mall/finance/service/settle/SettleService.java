/*
 * Offers submit, approve, delete and cancel for settlement. Each takes a ServiceSession and a
 * JSONObject and returns a ServiceResponse.
 */
package com.calnotor.mall.finance.service.settle;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 结算生成service
 */
public interface SettleService extends BaseServiceIntf {

	ServiceResponse submit(ServiceSession session, JSONObject jsonparam) throws Exception;

	ServiceResponse approve(ServiceSession session, JSONObject jsonparam) throws Exception;

	ServiceResponse delete(ServiceSession session, JSONObject jsonparam) throws Exception;

	ServiceResponse cancel(ServiceSession session, JSONObject jsonparam) throws Exception;
}
