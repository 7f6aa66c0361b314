/*
 * Serves shop recall application bills: it looks one up by bill number within an enterprise and
 * vets a bill during audit. The audit requires tssstatus "Y". It rejects the bill if any contract
 * under the same contract number is already an audited OVER-type bill. Otherwise it asks the
 * contract service to generate an overdue contract bill.
 */
package com.calnotor.mall.work.componet.recallapply;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ShopRecallApplyBean;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.service.contract.BContMainService;
import com.calnotor.mall.work.service.recallapply.ShopRecallApplyService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class ShopRecallApplyServiceImpl extends EntityFilterBillComponet<ShopRecallApplyBean> implements ShopRecallApplyService {

	/**
	 * Used during audit to list contracts by contract number and to generate the overdue bill.
	 */
	@Autowired
	BContMainService bcontSrv;
	
	@Override
	public ShopRecallApplyBean getByBillno(long ent_id, String vbillno) throws Exception {
		JSONObject json = new JSONObject();
		// Matching on ent_id and billno together keeps the same bill number in another enterprise
		// from being returned.
		json.put("ent_id", ent_id);
		json.put("billno", vbillno);
		ShopRecallApplyBean shoprca = doSearchOne(json, ShopRecallApplyBean.class);
		return shoprca;
	}

	@Override
	protected java.util.Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		ShopRecallApplyBean shoprca = (ShopRecallApplyBean)bill;
		//商户撤场申请单不为空
		if(!StringUtils.isEmpty(shoprca)) {
			// A status other than "Y" aborts the audit with code 50000 and the bill number, before
			// any contract lookup.
			if (!"Y".equals(shoprca.getTssstatus())) {
				throw new ServiceException("50000","单据{0}状态不正确！", new Object[] {shoprca.getBillno()});
			}
			//校验相同合同号下是否有已经审核了的撤场单
			List<BContMainBean> bconts = bcontSrv.bcontListByContno(shoprca.getEnt_id(), shoprca.getContno());
			if(!StringUtils.isEmpty(bconts)&&bconts.size()>0) {
				// The first contract with billtype OVER and billstatus "Y" aborts the audit with
				// code 10003, naming the contract number and that bill's number.
				for(BContMainBean bcont:bconts) {
					//合同号下已经存在了审核通过的撤场单，则不允许审核本正在操作的撤场单
					if(MallConstant.BILLTYPE.OVER.equals(bcont.getBilltype())&&"Y".equals(bcont.getBillstatus())) {
						throw new ServiceException("10003","合同号{0}已存在已审核的撤场单{1}！", new Object[] {shoprca.getContno(),bcont.getBillno()});
					}
				}
			}
			//生成过期合同单
			bcontSrv.genOverdueBill(session, shoprca);
		}
		return null;
	}
}
