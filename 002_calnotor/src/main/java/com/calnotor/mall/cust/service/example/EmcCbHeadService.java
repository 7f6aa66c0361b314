/*
 * Declares the operations of the service named in its comment. Search, get, save and delete each
 * take a session plus JSON parameters and answer with a ServiceResponse, and only emccbSave may
 * throw.
 */
package com.calnotor.mall.cust.service.example;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 抄表单(mss.cust.emccbhead)
 */
public interface EmcCbHeadService extends BaseServiceIntf {
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam);

	public ServiceResponse get(ServiceSession session, JSONObject jsonparam);

	public ServiceResponse emccbSave(ServiceSession session, JSONObject jsonparam) throws Exception;

	public ServiceResponse emccbDel(ServiceSession session, JSONObject jsonparam);
}
