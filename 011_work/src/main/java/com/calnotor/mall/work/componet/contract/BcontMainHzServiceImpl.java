/*
 * Extends the contract head service with an OA approval step in front of auditing. doBillAudit
 * calls checkcontrange to decide whether a contract must first go through OA; if so it parks the
 * bill in status H instead of approving it. submitBill validates the request and hands off to
 * doSubmitBill, which either sends an H bill to the mss.interface.oasubmit service and marks it S,
 * or approves the bill directly. A bill in S can then pass doBillAudit and reach Y. Each write
 * goes through doUpdate with an explicit set of field names and billno, followed by an operation
 * log entry unless skipped.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.contract.BcontMainBean;
import com.calnotor.mall.work.entity.contract.BcontManaframeBean;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class BcontMainHzServiceImpl extends BContMainServiceImpl{
	
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doBillAudit(BillAbstractHeadBean bill, ServiceSession session,boolean force) throws Exception {
		
		BillAbstractHeadBean oribill = checkBillStatus(bill);
		
		// Only bills whose stored status is N, A or S can be audited; any other status is rejected
		// with an error naming the bill number. The stored copy from checkBillStatus, not the
		// incoming bill, supplies the status and module id.
		if (!"N".equalsIgnoreCase(oribill.getBillstatus()) && !"A".equalsIgnoreCase(oribill.getBillstatus())&&!"S".equalsIgnoreCase(oribill.getBillstatus())){
			throw new ServiceException("10000","[{0}]\u5355\u636e\u4e3a\u975e\u5f55\u5165\u72b6\u6001,\u4e0d\u80fd\u5ba1\u6838!",new Object[]{oribill.getBillno()});
		}

		// Precondition: session is non-null here, because its enterprise id scopes the contract
		// lookup.
		boolean needsOa=checkcontrange(bill.getBillno(),session.getEnt_id());
		bill.setBillmoduleid(oribill.getBillmoduleid());
		// The status is cleared so that the branch below, or beforeBillAudit, decides the new one.
		bill.setBillstatus(null);
		
		Set<String> keys = new HashSet<>();
		// An S bill has already been through OA, so it is approved even when its contract still
		// needs OA. Example: an N bill whose contract needs OA goes to H; the same bill after
		// submission, in S, goes to Y.
		if(!needsOa || "S".equalsIgnoreCase(oribill.getBillstatus())) {
			keys = beforeBillAudit(bill);
			// The Y assignment also fires when the stored status was A or S, overriding whatever
			// beforeBillAudit set. For a stored N bill, a status from beforeBillAudit other than N
			// or H is kept.
			if (StringUtils.isEmpty(bill.getBillstatus()) || "N".equalsIgnoreCase(bill.getBillstatus())
					|| "A".equalsIgnoreCase(oribill.getBillstatus())||"S".equalsIgnoreCase(oribill.getBillstatus())|| bill.getBillstatus().equalsIgnoreCase("H")) {
				bill.setBillstatus("Y");
			}
		}else {
			// H: waiting to be submitted to OA
			bill.setBillstatus("H");
		}
		
		// Auditor fields given by the caller win; the session only fills blanks, with the name
		// formatted as [user code]user name.
		if (StringUtils.isEmpty(bill.getAuditor()) && session != null) {
			bill.setAuditor(session.getUser_code());
		}

		if (StringUtils.isEmpty(bill.getAuditor_name()) && session != null) {
			bill.setAuditor_name("[" + session.getUser_code() + "]" + session.getUser_name());
		}
		bill.setAuditdate(new Date());

		// The last-modifier fields copy the auditor, so they must come after the auditor fallback
		// above.
		bill.setLastmodby(bill.getAuditor());
		bill.setLastmodby_name(bill.getAuditor_name());
		
		// beforeBillAudit may return null; the set is rebuilt so the fixed fields below can still
		// be added. In the H branch it is the empty set created above.
		if (keys == null) {
			keys = new HashSet<String>();
		}
		keys.add("billstatus");
		keys.add("ph_timestamp");

		keys.add("lastmodby");
		keys.add("lastmodby_name");

		keys.add("auditor");
		keys.add("auditor_name");
		keys.add("auditdate");

		// Passes the collected field names and billno to the parent update.
		super.doUpdate(bill, keys, "billno");
		
		// force only skips the operation log entry; the update has already happened either way.
		if (!force) {
			getOperlog().log(bill.getAuditor(), bill.getAuditor_name(), "\u5ba1\u6838", "", bill);
		}
		return null;
	}
	/**
	 * Type 01 contracts that run longer than six years or cover more than 500 of
	 * building area need OA approval.
	 */
	public boolean checkcontrange(String billno,long ent_id) throws Exception {
		
		    JSONObject json = new JSONObject();
		    json.put("ent_id",ent_id);
		    json.put("billno", billno);
		    
		    // The check reads the loaded contract's conttype, effective and lapse dates and the
		    // building area of its manaframe lines.
		    BcontMainBean bcont =doSearchOne(json,BcontMainBean.class);
		    Date effdate=bcont.getCmeffdate();
		    Date lapdate=bcont.getCmlapdate();
		    // Contracts whose type is not 01 never need OA, whatever their term or area; conttype
		    // must be non-null.
		    if(!bcont.getConttype().equalsIgnoreCase("01")) {
		    	return false;
		    }
		    // getenddate moves the loaded effective date six years forward; only a lapse date
		    // strictly after that needs OA. A lapse exactly six years after the effective date
		    // compares equal and does not count; one day later does.
		    if(getenddate(effdate,6).compareTo(lapdate)<0) {
		    	 return true;
		    }
		    
		    // Areas of all frame lines are summed. Example: 300 + 250 = 550 > 500 needs OA, while
		    // a total of exactly 500 does not.
		    double mj=0;
		    List<BcontManaframeBean> bmfs=bcont.getBcontmanaframe();
		    for(BcontManaframeBean bm:bmfs) {
		    	mj+=bm.getSpbuildarea();
		    }
		    if(mj>500) {
		    	return true;
		    }
		     
		return false;
	}
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse submitBill(ServiceSession session, JSONObject jsonparam) throws Exception {

		// A missing session or parameter comes back as a failure response with code 50001 or
		// 50003, while a missing flag or billno throws.
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		
		if(StringUtils.isEmpty(jsonparam.getString("flag"))) {
			throw new ServiceException("10000","\u63d0\u4ea4\u610f\u89c1\u4e0d\u5141\u8bb8\u4e3a\u7a7a",new Object[0]);
		}
		
		if(StringUtils.isEmpty(jsonparam.getString("billno"))) {
			throw new ServiceException("10000","\u5355\u636e\u7f16\u53f7\u4e0d\u5141\u8bb8\u4e3a\u7a7a",new Object[0]);
		}
		
		 String flag=jsonparam.getString("flag");
		 String billno=jsonparam.getString("billno");
		 // A missing or empty memo becomes an empty string; url may stay null.
		 String memo=StringUtils.isEmpty(jsonparam.get("memo"))?"":jsonparam.getString("memo");
		 String url=jsonparam.getString("url");
         
		 JSONObject json = new JSONObject();
		 json.put("billno", billno);
		 
		 // Only billno is set on the bean; doSubmitBill takes the stored status and module id from
		 // checkBillStatus.
		 BillAbstractHeadBean bean = (BillAbstractHeadBean)StorageUtils.parseBeanObject(json,getBeanClass());
		 
		 doSubmitBill(bean,session,flag,memo,url);
		 
		 JSONObject json1 = new JSONObject();
		 // The success payload is fixed: result 1 plus a message.
		 json1.put("result", "1");
		 json1.put("msg", "\u63d0\u4ea4\u6210\u529f\uff01");
		return ServiceResponse.buildSuccess(json1);
		
	}
	
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doSubmitBill(BillAbstractHeadBean bill, ServiceSession session,String flag,String memo,String url) throws Exception {
		BillAbstractHeadBean oribill = checkBillStatus(bill);

		bill.setBillmoduleid(oribill.getBillmoduleid());
		bill.setBillstatus(null);
		Set<String> keys = new HashSet<>();
		// flag Y sends the bill to OA; any other value approves it directly, without the OA check.
		if(flag.equals("Y")) {
			 // The catch below turns every failure in this block, including the status check and a
			 // non-zero retcode, into one OA-failure error with the original message appended.
			 try {
				if(!oribill.getBillstatus().equalsIgnoreCase("H")) {
				  throw new ServiceException("10000","[{0}]\u5355\u636e\u4e3a\u975e\u5f85\u63d0\u4ea4\u5230OA\u72b6\u6001,\u4e0d\u80fd\u63d0\u4ea4!",new Object[]{oribill.getBillno()});
				 }
				  JSONObject jsonpara=new JSONObject();
				  // The bill number doubles as the token sent to the OA service.
				  jsonpara.put("token", bill.getBillno());
				  jsonpara.put("billno", bill.getBillno());
				  jsonpara.put("billmoduleid", bill.getBillmoduleid());
				  jsonpara.put("url", url);
				  jsonpara.put("createdtime", new Date());
				  jsonpara.put("creator", session.getUser_code());
				  jsonpara.put("memo", memo);
				  ServiceResponse response=RestClientUtils.getRestUtils().sendRequest(session,"mss.interface.oasubmit", jsonpara.toJSONString());
				  JSONObject obj=(JSONObject) response.getData();
				  // retcode must equal the string 0. A null data payload fails on this line and
				  // ends in the catch as well.
				  if(!obj.get("retcode").equals("0")) {
					  throw new ServiceException("10000","[{0}]\u5355\u636e\u63d0\u4ea4OA\u5931\u8d25!",new Object[]{oribill.getBillno()});
				  }else {
					  // S: submitted to OA
					  if(StringUtils.isEmpty(bill.getBillstatus())||bill.getBillstatus().equalsIgnoreCase("H")) {
						  bill.setBillstatus("S");
					  }
					  // Because billstatus was cleared above, the check before this line always
					  // sets S. Only status and last-modifier fields are written; the auditor
					  // fields are left for doBillAudit.
					  bill.setLastmodby(session.getUser_code());
					  bill.setLastmodby_name("[" + session.getUser_code() + "]" + session.getUser_name());
					  if (keys == null) {
							keys = new HashSet<String>();
					  }
					  keys.add("billstatus");
					  keys.add("ph_timestamp");
					  keys.add("lastmodby");
					  keys.add("lastmodby_name");
					  super.doUpdate(bill, keys, "billno");
				      getOperlog().log(session.getUser_code(), "[" + session.getUser_code() + "]" + session.getUser_name(), "\u63d0\u4ea4OA\u5ba1\u6279\u6d41", "", bill);
					  
				  }
			 }catch(Exception e) {
				  throw new ServiceException("10000","[{0}]\u5355\u636e\u63d0\u4ea4OA\u5931\u8d25!"+e.getMessage(),new Object[]{oribill.getBillno()});
			 }
			
		}else {
			// lastmodby is set before beforeBillAudit runs and is replaced by the auditor
			// afterwards.
			bill.setLastmodby(session.getUser_code());
			keys = beforeBillAudit(bill);
			// Unlike doBillAudit, this path checks neither the stored status nor the OA need, and
			// only an empty or N status from beforeBillAudit becomes Y.
			if (StringUtils.isEmpty(bill.getBillstatus()) || "N".equalsIgnoreCase(bill.getBillstatus())) {
				bill.setBillstatus("Y");
			}
			if (StringUtils.isEmpty(bill.getAuditor()) && session != null) {
				bill.setAuditor(session.getUser_code());
			}
			if (StringUtils.isEmpty(bill.getAuditor_name()) && session != null) {
				bill.setAuditor_name("[" + session.getUser_code() + "]" + session.getUser_name());
			}
			bill.setAuditdate(new Date());

			bill.setLastmodby(bill.getAuditor());
			bill.setLastmodby_name(bill.getAuditor_name());

			if (keys == null) {
				keys = new HashSet<String>();
			}
			keys.add("billstatus");
			keys.add("ph_timestamp");

			keys.add("lastmodby");
			keys.add("lastmodby_name");

			keys.add("auditor");
			keys.add("auditor_name");
			keys.add("auditdate");

			super.doUpdate(bill, keys, "billno");

			// This path has no force flag, so it logs every time.
			getOperlog().log(bill.getAuditor(), bill.getAuditor_name(), "\u63d0\u4ea4\u5ba1\u6838", "", bill);
		}

		return null;

	}
	/** 
    * Adds the given number of years to the date in place and returns it.
    */  
	public static Date getenddate(Date mydate,int years ) {
		
    	// The formatted string is only printed. The returned value is the argument itself.
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str_date = sdf.format(mydate);
        System.out.println(str_date);
        // setYear keeps the month and day, so a date on the 15th becomes the 15th of the same
        // month six years on.
        mydate.setYear(mydate.getYear()+years);   
        return mydate;
    }
}
