/*
 * Declares three operations that each take a session and JSON parameters and may throw any
 * Exception; getSeq and genbill return a ServiceResponse, while updatemiddle returns a plain
 * String.
 */
package com.calnotor.mall.work.service.finance;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface SeqService {
	public ServiceResponse getSeq(ServiceSession s,JSONObject param) throws Exception;
	public ServiceResponse genbill(ServiceSession s,JSONObject param) throws Exception;
	public String updatemiddle(ServiceSession s,JSONObject param) throws Exception;

}
