/*
 * Serves cost-reduction bills. getByBillno fetches one head by enterprise id and bill number, and
 * doGenerateDet uses that head to rebuild the bill's details. It first deletes every
 * CostReductionDetBean with the same ent_id and billno. It then asks WorkUtils for the contract's
 * charge cycles within the head's dates and measures each qualifying cycle in days. The static
 * date formatter is shared by all calls and threads, so every use of it holds its lock.
 */
package com.calnotor.mall.finance.componet.feereduction;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.mall.entity.mallset.CostReductionDetBean;
import com.calnotor.mall.entity.mallset.CostReductionHeadBean;
import com.calnotor.mall.finance.componet.common.WorkUtils;
import com.calnotor.mall.finance.service.feereduction.CostReductionService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class CostReductionServiceImpl extends EntityFilterBillComponet<CostReductionHeadBean>
		implements CostReductionService {

	/**
	 * SimpleDateFormat keeps mutable state and is not thread-safe, and this one is static, so each
	 * use must hold its monitor, as the loop in doGenerateDet does.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	@Override
	public CostReductionHeadBean getByBillno(long ent_id,String vbillno) throws Exception{
		 JSONObject json = new JSONObject();
		 json.put("ent_id",ent_id);
		 json.put("billno",vbillno);
		 return doSearchOne(json,CostReductionHeadBean.class);
	}

	@Override
	public ServiceResponse doGenerateDet(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		String billno = getParamWithCheck(jsonparam, "billno", true, "");
		CostReductionHeadBean costReductionHd = getByBillno(session.getEnt_id(),billno);
		
		String v_Flag = "0";
		long l_days = 0, l_browno = 1;
		// Spring's StringUtils.isEmpty on a non-String object is true only for null, so this is a
		// null check: with no head for the bill number nothing is deleted and the flag is still
		// returned.
		if(!StringUtils.isEmpty(costReductionHd)) {
			Criteria cri_del = Criteria.where("ent_id").is(session.getEnt_id()).
					and("billno").is(billno);
			Query que_del = new Query(cri_del);
			
			// Details are removed first, so a rerun for the same bill starts from an empty detail
			// set.
			this.getStorageOperations().delete(que_del, CostReductionDetBean.class);
			
			List<ContCycListBean> contCycLists = WorkUtils.getContCycList(session.getEnt_id(),costReductionHd.getContno(), 
					costReductionHd.getCccode(), costReductionHd.getFedate(),costReductionHd.getFsdate());
			if (!StringUtils.isEmpty(contCycLists) && contCycLists.size() > 0) {
				for (ContCycListBean contCycList : contCycLists) {
					contCycList.getZjsdate();
					contCycList.getZjedate();
					synchronized (sdf) {
					// Formatting both dates as yyyy-MM-dd and comparing the strings compares
					// calendar days only, because the zero-padded format sorts like the dates; a
					// cycle qualifies when it starts on or before fsdate and ends on or before
					// fedate.
					if (sdf.format(contCycList.getZjsdate()).compareTo(sdf.format(costReductionHd.getFsdate())) <= 0 && 
							sdf.format(contCycList.getZjedate()).compareTo(sdf.format(costReductionHd.getFedate())) <= 0) {
						// Counts days inclusively: if zjedate lies exactly 9 days after fsdate,
						// toDays gives 9 and l_days becomes 10; toDays truncates, so a partial day
						// is dropped.
						l_days = TimeUnit.MILLISECONDS.toDays(contCycList.getZjedate().getTime() - costReductionHd.getFsdate().getTime()) + 1;
					} 
					}
				}
			}
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("v_Flag",v_Flag));
	}
	
	@Override
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		CostReductionHeadBean costReductionHd = (CostReductionHeadBean)bill;
		return null;
	}

	@Override
	protected void bizBillCancel(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		CostReductionHeadBean costReductionHd = (CostReductionHeadBean)bill;
	}

}
