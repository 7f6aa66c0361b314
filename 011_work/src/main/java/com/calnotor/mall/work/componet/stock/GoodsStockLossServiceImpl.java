/*
 * Stock loss bill service with the same two hooks as the price change service. Before audit it
 * runs "prc_checkSheet", and before cancel it runs "prc_billcancel". Each passes the bill number,
 * module id and last modifier after the base hook has run. A database error becomes a
 * ServiceException that keeps only the SQL error line, and the storage handle is always destroyed.
 */
package com.calnotor.mall.work.componet.stock;

import com.calnotor.mall.work.entity.stock.GoodsStockLossBean;
import com.calnotor.mall.work.service.stock.GoodsStockLossService;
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

@Component(value = "mss.base.goodsstockloss")
public class GoodsStockLossServiceImpl extends BillCommonServiceImpl<GoodsStockLossBean> implements GoodsStockLossService {

	/**
	 * Base pre-audit hook first, then the database check; a normal return yields null.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
		super.beforeBillAudit(bill);
		FMybatisTemplate fso =null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			Map<String,String> map = new HashMap<>();
			map.put("billno",bill.getBillno());
			map.put("moduleid",bill.getBillmoduleid());
			map.put("personid",bill.getLastmodby());
			// Any result is ignored, and the check fails only by throwing.
			fso.getSqlSessionTemplate().selectOne("prc_checkSheet",map);
		}catch (Exception e) {
			// For a message such as "x java.sql.SQLException: msg\nstack", the user sees " msg". A
			// message without the marker passes through unchanged, and a null message falls back
			// to e.toString().
			String msg=e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000",msg,new Object[0]);
		}finally {
			// Releases the handle in every case; it stays null only when obtaining it failed.
			if (fso !=null){
				fso.destroy();
			}
		}
		return null;
	}

	/**
	 * Mirror of the audit hook, calling "prc_billcancel" after the inherited pre-cancel hook.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillCancel(BillAbstractHeadBean bill) throws Exception {
		super.beforeBillCancel(bill);
		FMybatisTemplate fso =null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			Map<String,String> map = new HashMap<>();
			map.put("billno",bill.getBillno());
			map.put("moduleid",bill.getBillmoduleid());
			map.put("personid",bill.getLastmodby());
			fso.getSqlSessionTemplate().selectOne("prc_billcancel",map);
		}catch (Exception e) {
			String msg=e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000",msg,new Object[0]);
		}finally {
			if (fso !=null){
				fso.destroy();
			}
		}
		return null;
	}
}
