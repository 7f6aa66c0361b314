/*
 * Declares the service named in its comment: become and batchBecome take a session plus JSON and
 * may throw. importexcel takes a string parameter and a list of FileImportObject rows and returns
 * a plain Object.
 */
package com.calnotor.mall.cust.service.example;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

/**
 * 招商品牌建档(cust.work.goodsjc)
 */
public interface InvestGoodsjcService extends BaseServiceIntf {
	public ServiceResponse become(ServiceSession session, JSONObject jsonparam) throws Exception;

	public ServiceResponse batchBecome(ServiceSession session, JSONObject jsonparam) throws Exception;

	public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception;
}
