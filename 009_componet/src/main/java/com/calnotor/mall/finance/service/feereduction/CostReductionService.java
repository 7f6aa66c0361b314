/*
 * A bill service for cost-reduction bills that adds a typed head lookup and a session-based detail
 * generation call.
 */
package com.calnotor.mall.finance.service.feereduction;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallset.CostReductionHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 费用减免单service
 */
public interface CostReductionService extends BillCommonService {

	/**
	 * Looks up a head by ent_id and bill number, which this method names vbillno.
	 */
	CostReductionHeadBean getByBillno(long ent_id, String vbillno) throws Exception;

	ServiceResponse doGenerateDet(ServiceSession session, JSONObject jsonparam) throws Exception;
}
