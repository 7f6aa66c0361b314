/*
 * Generates supplier settlement bills for one contract. submit resolves the contract through
 * MdmUtils and rejects it if its status is D. It deletes earlier status-M bills for the same
 * contract, wmid, settype and manatype, then inserts a new status-M head. It links the contract's
 * open charges to that head and runs the settlement procedures configured for the contract's wmid.
 * Finally it totals the linked charges into the head's feeamount. Deleting first returns old
 * charges to unsettled so the new bill can claim them, and the total is taken only after the
 * procedures have run.
 */
package com.calnotor.mall.finance.componet.settle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CompanyBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ManaUnitBean;
import com.calnotor.mall.entity.mallset.SetProcDefBean;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.finance.componet.common.MdmUtils;
import com.calnotor.mall.finance.componet.common.SettleConstant;
import com.calnotor.mall.finance.service.common.SupChargeListService;
import com.calnotor.mall.finance.service.settle.SettleService;
import com.calnotor.mall.finance.service.settle.SupSettleHeadService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.rest.ServiceMethodReflect;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.DateUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/*
 *  结算生成service实现
 *  
 *  SettleServiceImpl.getInstance().
 */
public class SettleServiceImpl extends BasicComponent implements SettleService{
	/**
	 * Rule id handed to globRuleSrv when initHead generates a bill number.
	 */
	private String RULEID = "billno";
	
	//结算业务模块module
	String billmoduleid ="300202";
	
	//结算单类型
	String billtype = "50";

	@Autowired
	SupSettleHeadService supSettleHeadSrv;
	
	@Autowired
	SupChargeListService supChargeListSrv;
	
	@Autowired
	GlobRuleSrv globRuleSrv;

	/**
	 * One reflector shared by every execSettleProc call to invoke configured procedure methods by
	 * name.
	 */
	private static ServiceMethodReflect rcm = new ServiceMethodReflect();

	public static SettleServiceImpl getInstance() {
		return SpringBeanFactory.getContext().getBean(SettleServiceImpl.class);
	}
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse submit(ServiceSession session, JSONObject jsonparam) throws Exception {
		String muid = getParamWithCheck(jsonparam, "muid", true, "");
		String sbid = getParamWithCheck(jsonparam, "sbid", true, "");
		String contno = getParamWithCheck(jsonparam, "contno", true, "");
		String person = session.getUser_code();
		String settype = getParamWithCheck(jsonparam, "settype", true, "");
		String manatype = getParamWithCheck(jsonparam, "manatype", true, "");
		Date jsdate = getParamWithCheck(jsonparam, "jsdate", true,new Date());
		
		this.submit(session, muid, sbid, contno, person, settype, manatype, jsdate);
		
		return null;
	}

	@Transactional(propagation=Propagation.REQUIRED)
	public void submit(ServiceSession session, String muid,String sbid, String contno, String person, String settype,
			String manatype, Date jsdate) throws Exception{
		
		 // The helper calls on this below bypass the Spring proxy, so their own @Transactional
		 // settings start nothing separate; they run in whatever transaction surrounds this call.
		 ContMainBean contract = MdmUtils.getContMain(session.getEnt_id(),muid, sbid, contno);
		 
		 check(contract);
		 
		 // Runs before the new head exists, so only older status-M bills are removed, and their
		 // charges are reset to unsettled, ready to be relinked below.
		 delNotApproved(session.getEnt_id(),contno, contract.getWmid(), settype, manatype,person);
		 
		 SupSettleHeadBean head = initHead(session.getEnt_id(),contract, manatype, settype, jsdate, person); 
		 
		 //将未结算的已生费用关联到本结算单
		 uptChargeList(session.getEnt_id(),jsdate, contno, sbid, manatype, settype, "M", head.getBillno(), billtype);
		 
		 // Every configured procedure receives these same values as one JSON string, keyed by the
		 // new bill number.
		 JSONObject para = new JSONObject();
		 para.put("billno", head.getBillno());
		 para.put("billtype", this.billtype);
		 para.put("settype", settype);
		 para.put("manatype",manatype);
		 para.put("sbid", sbid);
		 para.put("muid", muid);
		 para.put("contno", contno);
		 para.put("jsdate", jsdate);
		 para.put("person", person);
		 
		 //执行存储过程
		 SettleServiceImpl.getInstance().execSettleProc(session, SettleConstant.OPTYPE.SUBMIT, contract.getWmid(), para);
		 
		 uptHead(head);

	}

	public void check(ContMainBean contract) {
		// Only status D blocks settlement; any other status, including null, passes, because
		// equals is called on the literal.
		if("D".equals(contract.getContstatus())) {
			throw new ServiceException("50000","合同已淘汰",new Object[0]);
		}
	}
	
	@Transactional(propagation=Propagation.REQUIRED)
	public SupSettleHeadBean initHead(long ent_id,ContMainBean contract, String manatype, String settype, Date jsdate,
			String person) throws Exception{
		SupSettleHeadBean head = new SupSettleHeadBean();
		head.setPh_key(UniqueID.getUniqueID());
		head.setEnt_id(ent_id);
		head.setBillmoduleid(this.billmoduleid);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("MODULEID", this.billmoduleid);
		// Asks the rule service for one code (count 1) under module 300202 and keeps the first;
		// that number fills both billno and billsgno.
		String billno = (String) globRuleSrv.doGenRuleCodeBatch(ent_id, RULEID, null, null, 1, map).get(0);
		head.setBillno(billno);
		head.setBillsgno(billno);
		head.setBilltype(this.billtype);
		// Status M is exactly what delNotApproved searches for, so this head is replaced if the
		// same contract is submitted again before its status changes.
		head.setBillstatus("M");
		head.setMuid(contract.getMuid());
		head.setSbid(contract.getSbid());
		head.setContno(contract.getContno());
		head.setWmid(contract.getWmid());
		head.setThisdate(jsdate);
		// Previous settlement date: the thisdate of the newest bill in status Y or E, or null on a
		// contract's first settlement.
		head.setLastdate(getLastSetDay(ent_id,contract.getContno(),manatype,settype));
		head.setInputer(person);
		head.setInputer_name(person);
		head.setInputdate(new Date());
		head.setSettype(settype);
		head.setManatype(manatype);
		head.setPh_timestamp(new Date());
		
		// With the default manatype, the issuer details come from the contract's management unit;
		// otherwise manatype itself is passed to getCompany as the company code.
		if(SettleConstant.MANATYPE.DEFAULT.equals(manatype)) {
			ManaUnitBean manaunit = MdmUtils.getManaUnit(ent_id, contract.getMuid());
			head.setConame(manaunit.getMucqname());
			head.setCoadd(manaunit.getJvshophzcadd());
			head.setCophone(manaunit.getMuphone());
			head.setCobank(manaunit.getJvbank());
			head.setCoaccount(manaunit.getJvaccount());
			head.setTaxno1(manaunit.getTaxno());
		}else {
			CompanyBean company = MdmUtils.getCompany(ent_id, manatype);
			head.setConame(company.getConame());
			head.setCoadd(company.getCoadd());
			head.setCophone(company.getCophone());
			head.setCobank(company.getCobank());
			head.setCoaccount(company.getCoaccount());
			head.setTaxno1(company.getTaxno());
		}
		// First-time settlements take the contract's sqkjkr as the due date; all others derive it
		// from jsdate and the contract's jkqx through getJkr.
		if(SettleConstant.SETTYPE.FIRST.equals(settype)) {
			head.setJkr(contract.getSqkjkr());
		}else {
			head.setJkr(getJkr(jsdate, contract.getJkqx(), contract.getZnjmode()));
		}
		// The head is stored before charges are linked to it; its feeamount is filled in only
		// later by uptHead.
		this.getStorageOperations().insert(head);
		return head;
	}
	
	/**
	 * 结算金额: the head's feeamount is the settlement amount (ysamount - preadjamount - adjamount) of
	 * the charges linked to it.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public void uptHead(SupSettleHeadBean head) {
		Query linked = new Query(Criteria.where("ent_id").is(head.getEnt_id()).and("jsbillno").is(head.getBillno()));
		double feeamount = 0;
		// Example: charges (ysamount 100, preadjamount 0, adjamount 10) and (50, 5, 0) give 90 +
		// 45 = 135; with no linked charges the total stays 0.
		for (SupchargelistBean charge : this.getStorageOperations().select(linked, SupchargelistBean.class)) {
			feeamount += charge.getYsamount() - charge.getPreadjamount() - charge.getAdjamount();
		}
		Query bill = new Query(Criteria.where("ent_id").is(head.getEnt_id()).and("billno").is(head.getBillno()));
		// The double sum goes through PrecisionUtils with 4 decimal places before it is written,
		// and only the feeamount field of the matching head is changed.
		this.getStorageOperations().update(bill, new Update().set("feeamount", PrecisionUtils.doubleConvert(feeamount, 4)), SupSettleHeadBean.class);
	}
	
	@Transactional(propagation=Propagation.REQUIRED)
	public void execSettleProc( ServiceSession session,String type, String wmid,JSONObject postparam) throws Exception {
		JSONObject json = new JSONObject(); 
		java.lang.StringBuffer total = new StringBuffer();
		json.put("sptype", type);
		// The wmid is wrapped in % on both sides as a like condition, so definitions whose wmid
		// field contains this contract's wmid are selected.
		json.put("wmid", DataUtils.newJSONObject("like", "%" + wmid + "%"));
		List<SetProcDefBean> list = this.doSearch(json, SetProcDefBean.class, total);
		for(SetProcDefBean proc : list) {
			// Definitions without a procedure name are skipped; the rest are invoked in search
			// order with the session and the parameters as a JSON string.
			if(StringUtils.isEmpty(proc.getProcname())) {
				continue;
			}
			rcm.executeClassMethod(proc.getProcname(), session, postparam.toString());
		}
		
	}

	public Date getLastSetDay(long ent_id,String contno,String manatype,String settype) {
		// Only bills in status Y or E count as earlier settlements; status-M bills are ignored.
		String[] vaildBillStatuss = { "Y","E" };
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(contno).
				and("manatype").is(manatype).
				and("settype").is(settype).
				and("billstatus").in(vaildBillStatuss);
		Query query = new Query(criteria);
		// Sorting by thisdate descending and limiting to one yields the newest settlement.
		query.with(new Sort(new Sort.Order(Sort.Direction.DESC, "thisdate")));
		query.limit(1);
		
		SupSettleHeadBean head = this.getStorageOperations().selectOne(query, SupSettleHeadBean.class);
		// On an object, StringUtils.isEmpty is a null check, so no match yields null.
		if(!StringUtils.isEmpty(head)) {
			return head.getThisdate();
		}
		
		return null;
	}
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse approve(ServiceSession session, JSONObject jsonparam) throws Exception {
		String billno = getParamWithCheck(jsonparam, "billno", true, "");
		
		SupSettleHeadBean  supsettlehead = supSettleHeadSrv.getSettleByBillno(session.getEnt_id(),billno);
		
		return null;
	}
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse delete(ServiceSession session, JSONObject jsonparam) throws Exception {
		String billno = getParamWithCheck(jsonparam, "billno", true, "");
		String memo = getParamWithCheck(jsonparam, "memo", false, "");
		
		SupSettleHeadBean supsettlehead = supSettleHeadSrv.getSettleByBillno(session.getEnt_id(), billno);		
		
		this.delete(supsettlehead, session.getUser_code(), memo);
		
		return null;
	}
	
	/**
	 * The charges linked to the bill are released (unsettled again, as chargeReceivable leaves
	 * them) and the head is deleted.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public void  delete(SupSettleHeadBean head,String person,String memo) {
		Query linked = new Query(Criteria.where("ent_id").is(head.getEnt_id()).and("jsbillno").is(head.getBillno()));
		// Resetting jsflag to N makes these charges match uptChargeList's jsflag N filter again,
		// so the next submit can relink them.
		this.getStorageOperations().update(linked, new Update().set("jsbillno", "#").set("jsbillid", "#").set("jsflag", "N"), SupchargelistBean.class);
		Query bill = new Query(Criteria.where("ent_id").is(head.getEnt_id()).and("billno").is(head.getBillno()));
		this.getStorageOperations().delete(bill, SupSettleHeadBean.class);
	}
	
	@Transactional(propagation=Propagation.REQUIRED)
	public void uptChargeList(long ent_id,Date jsdate,String contno,String sbid,String manatype,String settype,String jsflag,String jsbillno,String jsbillid) throws Exception {
		JSONArray array = getCccodeBySettype(ent_id,settype);
		
		// A charge qualifies only when it is unsettled (jsflag N) and in fee status Y. It must
		// also have the same sbid, contract and manatype, a jzdate on or after jsdate, and a
		// charge code listed for this settype.
		Criteria cri_upt = Criteria.where("ent_id").is(ent_id).
				and("sbid").is(sbid).
				and("contno").is(contno).
				and("jsflag").is("N").
				and("feestatus").is("Y").
				and("manatype").is(manatype).
				and("jzdate").gte(jsdate).
				and("cccode").in(array);
		Query qur_upt = new Query(cri_upt);
		
		Update upt = new Update();
		upt.set("jsbillno", jsbillno);
		upt.set("jsbillid", jsbillid);
		// Matching charges get this bill's number, the given bill id and the given flag; jsbillno
		// is what uptHead and delete later search by.
		upt.set("jsflag", jsflag);
		
		this.getStorageOperations().update(qur_upt, upt,SupchargelistBean.class);
	}
	
	public JSONArray getCccodeBySettype(long ent_id,String settype) throws Exception{
		
		return MdmUtils.getCodeChargesBySettleBill(ent_id, settype);
	}
	
	@Transactional(propagation=Propagation.REQUIRED)
	public void delNotApproved(long ent_id,String contno,String wmid,String settype,String manatype,String person) throws Exception {
		StringBuffer total = new StringBuffer();
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);	
		json.put("contno", contno);
		json.put("wmid", wmid);
		json.put("settype", settype);
		json.put("manatype", manatype);
		// Only status-M heads match, and each goes through delete, so its charges are released as
		// well.
		json.put("billstatus", "M");
		
		List<SupSettleHeadBean> list = doSearch(json,SupSettleHeadBean.class, total);
		for(SupSettleHeadBean head:list) {
			this.delete(head, person, null);
		}
	}
	
	/**
	 * Adds jkqx days to jsdate: jkqx 10 puts the due date ten days after the settlement date.
	 */
	public Date getJkr(Date jsdate,int jkqx,String mode) {
		if("1".equals(mode)){
			return DateUtils.addDays(jsdate, jkqx);
		}
		return DateUtils.addDays(jsdate, jkqx);
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse cancel(ServiceSession session, JSONObject jsonparam) throws Exception {
		
		 String billno = getParamWithCheck(jsonparam, "billno", true, "");
		 
		 SupSettleHeadBean supsettlehead = supSettleHeadSrv.getSettleByBillno(session.getEnt_id(), billno);
		 
		return null;
	}

	public String getModeid() {
		return null;
	}

}
