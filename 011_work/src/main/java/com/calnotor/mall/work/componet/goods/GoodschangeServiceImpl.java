/*
 * Audits bills stored in the gbupdatehead collection and looks up stock for one item. doBillAudit
 * reloads the stored bill through checkBillStatus and uses its status to decide whether the audit
 * may go on. It then fills in the auditor and the audit time, runs the beforeBillAudit hook,
 * writes the audit fields to storage, runs the afterBillAudit hook and logs the action unless
 * force is set. findstock passes three request values to a mapped query and wraps the single row
 * it returns. Each method opens its own storage handle and destroys it in a finally block.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.goods.GbupdateheadBean;
import com.calnotor.mall.work.service.goods.GoodsChangeService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.commodity.goodschange")
public class GoodschangeServiceImpl extends MallBillCommonServiceImpl<GbupdateheadBean>  implements GoodsChangeService {
	

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doBillAudit(BillAbstractHeadBean bill, ServiceSession session, boolean force) throws Exception {
		// 校验单据状态是否正确
		BillAbstractHeadBean oribill = checkBillStatus(bill);

		// 审核过单据不能再次审核
		if ("Y".equalsIgnoreCase(oribill.getBillstatus())) {
			throw new ServiceException("10000", "[{0}]单据已审核,不能重复审核!", new Object[] { oribill.getBillno() });
		}

			// Statuses that may be audited are N, A, or W when the incoming bill's billsgno is
			// asyncaudit. W from any other caller is reported as already audited.
			if (!"N".equalsIgnoreCase(oribill.getBillstatus())) {
				if ("W".equalsIgnoreCase(oribill.getBillstatus())  && !"asyncaudit".equalsIgnoreCase(bill.getBillsgno())) {
					throw new ServiceException("10000", "[{0}]单据已审核,不能重复审核!", new Object[] { oribill.getBillno() });
				}
				// Reached only for a status other than N. For example, status W with asyncaudit
				// passes both tests, while status X is rejected here as not pending.
				if (!("W".equalsIgnoreCase(oribill.getBillstatus())  && "asyncaudit".equalsIgnoreCase(bill.getBillsgno())) && !"A".equalsIgnoreCase(oribill.getBillstatus())) {
					throw new ServiceException("10000", "[{0}]单据不是待审核单据,不能审核!", new Object[] { oribill.getBillno() });
				}
			}

		// The module id is taken from the stored copy for the hooks that follow, and the status on
		// the incoming bill is cleared.
		bill.setBillmoduleid(oribill.getBillmoduleid());
		bill.setBillstatus(null);

		// 填充审核人，审核时间
		if (StringUtils.isEmpty(bill.getAuditor()) && session != null) {
			bill.setAuditor(session.getUser_code());
		}

		if (StringUtils.isEmpty(bill.getAuditor_name()) && session != null) {
			// The name is built as the user code in brackets followed by the user name, e.g.
			// [code]name.
			bill.setAuditor_name("[" + session.getUser_code() + "]" + session.getUser_name());
		}

		bill.setAuditdate(new Date());

		// 设置修改人
		bill.setLastmodby(bill.getAuditor());
		bill.setLastmodby_name(bill.getAuditor_name());

		// 调用单据子类审核前的操作
		beforeBillAudit(bill);
		FMybatisTemplate storage=null;
		
		try {
		storage = (FMybatisTemplate) getStorageOperations();
		Criteria criteria = null;
		
		// Only the audit and modifier fields are written, matched by bill number. The bill status
		// is not part of this update.
		criteria = Criteria.where("billno").is(bill.getBillno());
		Query query = new Query(criteria);
		
		Update uptdate = new Update();
		uptdate.set("lastmodby", bill.getLastmodby());
		uptdate.set("lastmodby_name", bill.getLastmodby_name());
		uptdate.set("auditdate", bill.getAuditdate());
		uptdate.set("auditor", bill.getAuditor());
		uptdate.set("auditor_name", bill.getAuditor_name());
		storage.update(query,uptdate,"gbupdatehead");
		} finally {
			// storage stays null if getStorageOperations throws, so this guard keeps finally from
			// raising a second exception.
			if (storage != null)
				storage.destroy();
		}

		// 调用单据子类审核后操作
		afterBillAudit(bill);

		// 记录操作日志
		if (!force) {
			// A forced audit skips the operation log.
			getOperlog().log(bill.getAuditor(), bill.getAuditor_name(), "审核", "", bill);
		}
		

		return null;
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	public ServiceResponse findstock(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage=null;
		try {
	
		storage=((FMybatisTemplate) getStorageOperations());
		SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
		Map<String, Object> map = new HashMap<String, Object>();
		
		// Values are passed through unchanged, and a key missing from the request becomes null.
		map.put("gdid", param.get("gdid"));
		map.put("mktid", param.get("mktid"));
		map.put("mfid", param.get("mfid"));

		// MyBatis selectOne returns null when no row matches, so the success response may carry
		// null data.
		Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("Fgetstock",map);

		return ServiceResponse.buildSuccess(mapll);
	} finally {
		if (storage != null)
			storage.destroy();
	}
	}
}
