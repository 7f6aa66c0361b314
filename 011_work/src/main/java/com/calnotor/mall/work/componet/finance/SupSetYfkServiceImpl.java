/*
 * Runs database-side checks before a bill of this type is audited or cancelled. Each hook first
 * runs the parent hook, then sends the bill number, module id and last modifier to a named MyBatis
 * statement. It releases the storage template in a finally block. Any failure becomes a
 * ServiceException with code "10000".
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.entity.finance.SupSetYfkBean;
import com.calnotor.mall.work.service.finance.SupSetYfkService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mss.work.supsetyfk")
public class SupSetYfkServiceImpl extends BillCommonServiceImpl<SupSetYfkBean> implements SupSetYfkService {

	@Transactional(propagation = Propagation.REQUIRED)
	@Override
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
		// The parent hook runs first and its returned set is discarded; a failure there propagates
		// before any statement runs.
		super.beforeBillAudit(bill);

		FMybatisTemplate fso = null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			Map<String, String> map = new HashMap<String, String>();
			map.put("billno", bill.getBillno());
			map.put("moduleid", bill.getBillmoduleid());
			map.put("personid", bill.getLastmodby());
			// 调用存储过程进行审核校验
			fso.getSqlSessionTemplate().selectOne("prc_checkSheet", map);
			return null;
		} catch (Exception e) {
			// 只取 SQLException 后的第一行作为错误信息
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Example: "x java.sql.SQLException: Bill locked\n at ..." yields " Bill locked",
			// leading space kept; with no marker, the full message stays.
			String sp[] = msg.split("java.sql.SQLException:");
			if (sp.length > 1) {
				String sp1[] = sp[1].split("\n");
				msg = sp1[0];
			}
			// This also wraps exceptions thrown by getStorageOperations, not only SQL errors.
			throw new ServiceException("10000", msg);
		} finally {
			if (fso != null) {
				// The null check covers a failure in getStorageOperations before fso is assigned.
				fso.destroy();
			}
		}
	}

	@Transactional(propagation = Propagation.REQUIRED)
	@Override
	protected Set<String> beforeBillCancel(BillAbstractHeadBean bill) throws Exception {
		// Mirrors the audit hook, but runs the cancellation statement instead.
		super.beforeBillCancel(bill);

		FMybatisTemplate fso = null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			Map<String, String> map = new HashMap<String, String>();
			map.put("billno", bill.getBillno());
			map.put("moduleid", bill.getBillmoduleid());
			map.put("personid", bill.getLastmodby());
			// 调用存储过程进行单据作废
			fso.getSqlSessionTemplate().selectOne("prc_billcancel", map);
			return null;
		} catch (Exception e) {
			// 只取 SQLException 后的第一行作为错误信息
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String sp[] = msg.split("java.sql.SQLException:");
			if (sp.length > 1) {
				String sp1[] = sp[1].split("\n");
				msg = sp1[0];
			}
			throw new ServiceException("10000", msg);
		} finally {
			if (fso != null) {
				fso.destroy();
			}
		}
	}
}
