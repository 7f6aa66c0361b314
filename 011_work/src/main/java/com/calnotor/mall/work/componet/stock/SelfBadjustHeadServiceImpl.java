/*
 * Adds stored-procedure steps and a post-audit status update to the generic bill lifecycle for
 * SelfBadjustHeadBean bills. Before an audit or a cancel, the parent hook runs first, and then a
 * MyBatis statement (prc_checkSheet or prc_billcancel) is called with the bill number, module id
 * and last modifier. Any error there becomes a ServiceException with code 10000, its text cut down
 * to the SQL error line. After an audit, the bill type is read from DBUSRSYS.BILLMAIN; for type
 * 133 with an effective date of today or earlier, the bill gets billstatus X and bdhflag Y.
 */
package com.calnotor.mall.work.componet.stock;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.stock.SelfBadjustHeadBean;
import com.calnotor.mall.work.service.stock.SelfBadjustHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mss.base.selfbadjusthead")
public class SelfBadjustHeadServiceImpl extends BillCommonServiceImpl<SelfBadjustHeadBean> implements SelfBadjustHeadService{

	/**
	 * Returns null rather than a set. The parent check runs first, so its exceptions stop the
	 * audit before the procedure is called.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {

		super.beforeBillAudit(bill);

		//在单据审核时调用存储过程
		FMybatisTemplate fso = null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			SqlSessionTemplate sqlsession = fso.getSqlSessionTemplate();
			Map<String,String> map = new HashMap<String, String>();
			map.put("billno",bill.getBillno());
			map.put("moduleid", bill.getBillmoduleid());
			map.put("personid", bill.getLastmodby());
			// selectOne only runs the mapped procedure and its result is dropped; the keys billno,
			// moduleid and personid must match the parameter names in the mapping.
			sqlsession.selectOne("prc_checkSheet" , map);
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();

			// Keeps only the first line after the SQLException marker: a message like "wrapper
			// java.sql.SQLException: bad stock" followed by a newline and a stack line becomes "
			// bad stock". Without the marker, the full message is kept.
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length > 1){
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}

			throw new ServiceException("10000", msg);
		}
		finally{
			if(fso != null){fso.destroy();}

		}
		return null;
	}

	/**
	 * Same flow as beforeBillAudit but calls prc_billcancel, so a procedure error blocks the
	 * cancel.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillCancel(BillAbstractHeadBean bill) throws Exception {

		super.beforeBillCancel(bill);

		//在单据作废时调用存储过程
		FMybatisTemplate fso = null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			SqlSessionTemplate sqlsession = fso.getSqlSessionTemplate();
			Map<String,String> map = new HashMap<String, String>();
			map.put("billno",bill.getBillno());
			map.put("moduleid", bill.getBillmoduleid());
			map.put("personid", bill.getLastmodby());
			sqlsession.selectOne("prc_billcancel" , map);
		} catch (Exception e) {
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length > 1){
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}

			throw new ServiceException("10000", msg);
		}
		finally{
			if(fso != null){fso.destroy();}

		}
		return null;
	}
	
	@Transactional(propagation = Propagation.REQUIRED)
	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
		String billmoduleid = bill.getBillmoduleid();
		String billtype = null;
		Criteria criteria_billtype = Criteria.where("modeid").is(billmoduleid);
		Query query_billtype = new Query(criteria_billtype);
	    // The first matching BILLMAIN row decides the type. An empty result makes get(0) throw,
	    // and a missing billtype makes toString throw.
	    List<Map<String, Object>> billmain = getStorageOperations().select(query_billtype, "DBUSRSYS.BILLMAIN");
	    billtype = billmain.get(0).get("billtype").toString();
	    if (billtype.equals("133")) {
			FMybatisTemplate storage = null;
			try {
				storage = (FMybatisTemplate)getStorageOperations();
                Map<String, Object> map = new HashMap();
                map.put("billno", bill.getBillno());
                
				JSONObject jsonparam = new JSONObject();
				jsonparam.put("billno", bill.getBillno());
				SelfBadjustHeadBean bah = doSearchOne(jsonparam, SelfBadjustHeadBean.class);
				SimpleDateFormat  sdf = new  SimpleDateFormat("yyyy-MM-dd");
				// Both dates are formatted as zero-padded yyyy-MM-dd, so string order equals date
				// order and the time of day is ignored. An effective date equal to today compares
				// as 0 and triggers the update, a later date does not, and a null date skips it.
				if (bah.getBdhfsdate() != null && sdf.format(bah.getBdhfsdate()).compareTo(sdf.format(new java.util.Date()))<=0) {
					Criteria criteria = Criteria.where("billno").is(jsonparam.getString("billno"));
					Query query = new Query(criteria);
					Update upt = new Update();
					upt.set("billstatus", "X");
					upt.set("bdhflag", "Y");
					storage.update(query, upt, SelfBadjustHeadBean.class);
				}
			} catch (Exception storageException) {
				// Any failure in this block is passed on, so the audit does not complete.
				throw storageException;
			} finally {
                if (storage != null) {
                	storage.destroy();
                }
			}
	    }
	}
}
