/*
 * A bill service for settlement heads. It adds a head lookup by bill number, a list by contract
 * and status, and two session-based searches.
 */
package com.calnotor.mall.finance.service.settle;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

/**
 * 结算单头service
 */
public interface SupSettleHeadService extends BillCommonService {

	SupSettleHeadBean getSettleByBillno(long ent_id, String billno) throws Exception;

	ServiceResponse searchContMaxJsdate(ServiceSession session, JSONObject jsonparam) throws Exception;

	/**
	 * vbillstatus is a list, so several statuses can be matched in one call.
	 */
	List<SupSettleHeadBean> listByContnoStatus(long ent_id, String contno, List<String> vbillstatus) throws Exception;

	ServiceResponse searchByAccom(ServiceSession session, JSONObject jsonparam) throws Exception;
}
