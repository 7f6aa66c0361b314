/*
 * Adds a single operation to the base service contract: it takes the caller's session and JSON
 * parameters and answers a ServiceResponse, with failures thrown as exceptions.
 */
package com.calnotor.mall.work.service.voucher;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 财务凭证 (CwzzVoucherServiceImpl)
 */
public interface CwzzVoucherService extends BaseServiceIntf {

	public ServiceResponse zcCwzzVoucher(ServiceSession session, JSONObject jsonparam) throws Exception;
}
