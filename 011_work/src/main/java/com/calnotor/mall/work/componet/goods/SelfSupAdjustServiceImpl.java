/*
 * After a supplier-adjustment bill is audited, the bill's module is looked up in BILLMAIN to find
 * its type, and only type "160" goes further. For that type the head is loaded by billno, and if
 * its effective day is today or earlier, its billstatus is set to "X". Errors after the type check
 * are swallowed so that they never undo the audit.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.goods.BadjustSupHeadBean;
import com.calnotor.mall.work.service.goods.BadjustSupHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mss.commodity.badjustsup")
public class SelfSupAdjustServiceImpl extends MallBillCommonServiceImpl<BadjustSupHeadBean> implements BadjustSupHeadService{

	/**
	 * 审核后事件
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
		//生效日期晚于当天，不执行
		
		String billmoduleid = bill.getBillmoduleid();
		String billtype = null;
		Criteria criteriaBilltype = Criteria.where("modeid").is(billmoduleid);
		Query queryBilltype = new Query(criteriaBilltype);
		List<Map<String, Object>> billmain = getStorageOperations().select(queryBilltype, "DBUSRSYS.BILLMAIN");
		// get(0) throws when BILLMAIN has no row for the module; this happens outside the try, so
		// that error does propagate.
		billtype = billmain.get(0).get("billtype").toString();
		if (billtype.equals("160")) {
			FMybatisTemplate storage = null;
			try {

				storage = (FMybatisTemplate) getStorageOperations();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("billno", bill.getBillno());

				JSONObject jsonparam = new JSONObject();
				jsonparam.put("billno", bill.getBillno());
				
				BadjustSupHeadBean head = doSearchOne(jsonparam, BadjustSupHeadBean.class);
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				// Both days are formatted as zero-padded yyyy-MM-dd strings, whose text order
				// matches date order, so a future effdate leaves the status unchanged; a null
				// effdate throws and is swallowed.
				if (sdf.format(head.getEffdate()).compareTo(sdf.format(new Date()))<=0 ) {

					//更改单据状态
					Criteria criteria = Criteria.where("billno").is(jsonparam.getString("billno"));
					Query query = new Query(criteria);
					Update update = new Update();
					update.set("billstatus", "X");
					storage.update(query ,update, BadjustSupHeadBean.class);
				}
			} catch (Exception e) {
				// 异常忽略，不影响审核
			} finally {
				if (storage != null) {
					// The handle is released whether or not the status update ran.
					storage.destroy();
				}
			}
		}
	}
}
