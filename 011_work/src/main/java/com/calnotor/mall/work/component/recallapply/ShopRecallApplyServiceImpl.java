/*
 * Handles shop recall applications as bills. getByBillno finds an application by enterprise and
 * bill number. The audit hook rejects an application unless its tssstatus is Y and no audited
 * contract bill of type 7 exists for its contract number. It then asks the contract service's
 * genOverdueBill to create an overdue bill for it.
 */
package com.calnotor.mall.work.component.recallapply;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ShopRecallApplyBean;
import com.calnotor.mall.work.service.contract.BContMainService;
import com.calnotor.mall.work.service.recallapply.ShopRecallApplyService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class ShopRecallApplyServiceImpl extends EntityFilterBillComponet<ShopRecallApplyBean> implements ShopRecallApplyService
{
	@Autowired
	BContMainService bcontSrv;
	
	
	@Override
	public ShopRecallApplyBean getByBillno(long ent_id, String vbillno) throws Exception
	{   
		JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("billno", vbillno);
        
        ShopRecallApplyBean shoprca = (ShopRecallApplyBean) this.doSearchOne(json, ShopRecallApplyBean.class);
		return shoprca;
	}

	@Override
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception
	{
		//审核校验
		ShopRecallApplyBean shoprca = (ShopRecallApplyBean)bill;
		
		// A null bill skips every check and the overdue bill, and the audit then just returns
		// null.
		if (!StringUtils.isEmpty(shoprca))
		{
			if (!"Y".equals(shoprca.getTssstatus()))
			{
				// 单据{0}状态不正确！
                throw new ServiceException("50000", "\u5355\u636e{0}\u72b6\u6001\u4e0d\u6b63\u786e\uff01", new Object[] {shoprca.getBillno()});
			}
			
			//校验合同号是否存在已审核的撤场单	
			List<BContMainBean> bconts = bcontSrv.bcontListByContno(shoprca.getEnt_id(), shoprca.getContno());
			// A null or empty contract list passes this check. Both checks throw before
			// genOverdueBill runs, so a rejected audit creates no overdue bill.
			if(!(StringUtils.isEmpty(bconts)) && bconts.size() > 0) {
				for (BContMainBean bcont : bconts) {
					// A single contract bill with billtype 7 and billstatus Y is enough to reject
					// the audit with code 10003. The message names the contract number and that
					// bill's number.
					if ("7".equals(bcont.getBilltype())
							&& "Y".equals(bcont.getBillstatus())) {
						throw new ServiceException("10003", "\u5408\u540c\u53f7{0}\u5df2\u5b58\u5728\u5df2\u5ba1\u6838\u7684\u64a4\u573a\u5355{1}\uff01",
								new Object[] { shoprca.getContno(),bcont.getBillno()});
					}
				}
			}
			
			//生成超期占费单
			bcontSrv.genOverdueBill(session, shoprca);
			
		}
		return null;
	}

}
