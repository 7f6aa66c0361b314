/*
 * Bill component for RecDelayHeadBean that takes its generic bill handling from
 * EntityFilterBillComponet; its audit hook casts the incoming bill to RecDelayHeadBean and returns
 * null.
 */
package com.calnotor.mall.finance.componet.feereduction;

import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallset.RecDelayHeadBean;
import com.calnotor.mall.finance.service.feereduction.RecDelayHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Set;

public class RecDelayHeadServiceImpl extends EntityFilterBillComponet<RecDelayHeadBean> implements 
		RecDelayHeadService {

	@Override
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		RecDelayHeadBean recDalayhd = (RecDelayHeadBean)bill;
		
		return null;
	}

}
