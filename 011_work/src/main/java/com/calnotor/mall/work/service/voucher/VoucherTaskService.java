/*
 * Adds four voucher task operations to the common bill service. Each takes the caller's session
 * and JSON parameters and answers a ServiceResponse.
 */
package com.calnotor.mall.work.service.voucher;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.billservice.BillCommonService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.io.IOException;

/**
 * 凭证任务 (VoucherTaskServiceImpl)
 */
public interface VoucherTaskService extends BillCommonService {

	public ServiceResponse createData(ServiceSession session, JSONObject jsonparam) throws Exception;

	/**
	 * Only this operation also takes a file name, and it narrows its checked failures to
	 * IOException.
	 */
	public ServiceResponse setNCDoc(ServiceSession session, JSONObject jsonparam, String filename) throws IOException;

	public ServiceResponse creatNCXML(ServiceSession session, JSONObject jsonparam) throws Exception;

	public ServiceResponse exportNC(ServiceSession session, JSONObject jsonparam) throws Exception;
}
