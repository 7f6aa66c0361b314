/*
 * Saves, deletes and previews meter-reading bills, and flags shop records. emccbSave checks the
 * request and gets the bill type through getBilltype. It then either inserts a new header under a
 * freshly applied bill number, or updates an existing header and drops its detail rows. Either way
 * operEmccbdet rebuilds the details: it looks up each meter and its contract and computes usage
 * and amount. countCuruse runs the same per-meter calculation but writes nothing. Each public
 * method opens its own storage and destroys it in finally, while operEmccbdet works on the storage
 * its caller passes in.
 */
package com.calnotor.mall.cust.component.example;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.cust.bean.example.ShopcmBean;
import com.calnotor.mall.cust.service.example.ShopcmService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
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
import org.springframework.util.StringUtils;

/**
 * Registered under this bean name, which callers use to look the component up.
 */
@Component("mss.cust.shopcm")

public class ShopcmServiceImpl extends MasterSlaveComponent<ShopcmBean> implements ShopcmService {
	/**
	 * Sets spflag to "1" on the shopcm rows whose PH_KEY matches the request, and echoes that
	 * PH_KEY back in the result map.
	 */
	@Override
	@Transactional(
			propagation = Propagation.REQUIRED
	)
	public ServiceResponse become(ServiceSession ss, JSONObject param) throws Exception {
    	if(ss==null)
   		    return ServiceResponse.buildFailure(ss, "50001");
    	// StringUtils.isEmpty(Object) is true only for null or an object equal to "", and a
    	// JSONObject never equals "", so this rejects only a null param.
    	if(StringUtils.isEmpty(param))
    		return ServiceResponse.buildFailure(ss, "50003");  
    	 
    	FMybatisTemplate storage=null;
     	try {
     		// 获取mybatis访问接口
			storage = (FMybatisTemplate)this.getStorageOperations();
			Map<String, Object>result=new HashMap<String, Object>();
			// The key is passed through as the raw object from param, so its type is whatever the
			// JSON held.
			Query query = new Query(Criteria.where("PH_KEY").is(param.get("PH_KEY")));
			Update update = new Update();
			update.set("spflag", "1");
			
			// 执行sql
		   storage.update(query, update, "shopcm");
		   result.put("PH_KEY", param.getString("PH_KEY"));
			return ServiceResponse.buildSuccess(result);		
		  
		} catch (Exception e) {
				String	msg= e.getMessage();
					
			// Keeps only the text after the ORA-20010 marker, up to the first newline. For example
			// "...java.sql.SQLException: ORA-20010: bad row\n at ..." becomes " bad row". Messages
			// without the marker pass through unchanged.
			String[]   str  =  msg.split("java.sql.SQLException: ORA-20010:");      
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				 msg= tempstr[0];
			}
			// Every failure, whatever its original type, leaves as a ServiceException with code
			// 10000.
			throw new ServiceException("10000", msg);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}

	/**
	 * Validates every required header field before any storage is opened, so a missing field fails
	 * with code 50000 and nothing is written.
	 */
	public ServiceResponse emccbSave(ServiceSession ss, JSONObject param) throws Exception {	
		if (param == null) {
			throw new ServiceException("50000", "参数为空！");
		}
		if (StringUtils.isEmpty(param.get("modecode"))) {
			throw new ServiceException("50000", "模块号不能为空！");
		}
		if (StringUtils.isEmpty(param.get("user_code"))) {
			throw new ServiceException("50000", "用户编码不能为空！");
		}
		if (StringUtils.isEmpty(param.get("user_name"))) {
			throw new ServiceException("50000", "用户名称不能为空！");
		}
		if (StringUtils.isEmpty(param.get("muid"))) {
			throw new ServiceException("50000", "门店内码不能为空！");
		}
		if (StringUtils.isEmpty(param.get("mucode"))) {
			throw new ServiceException("50000", "门店编码不能为空！");
		}
		if (StringUtils.isEmpty(param.get("muname"))) {
			throw new ServiceException("50000", "门店名称不能为空！");
		}
		if (StringUtils.isEmpty(param.get("mttypeid"))) {
			throw new ServiceException("50000", "仪表种类ID不能为空！");
		}
		if (StringUtils.isEmpty(param.get("mtname"))) {
			throw new ServiceException("50000", "仪表种类名称不能为空！");
		}	
		if (StringUtils.isEmpty(param.get("cbdate"))) {
			throw new ServiceException("50000", "抄表日期不能为空！");
		}
		if (StringUtils.isEmpty(param.get("accdate"))) {
			throw new ServiceException("50000", "记账日期不能为空！");
		}		
		// Both dates must start with a yyyy-MM-dd value, or parse throws before any bill number is
		// applied or any row is touched.
		SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd");
		Date cbdate =simdate.parse(param.getString("cbdate"));
		Date accdate =simdate.parse(param.getString("accdate"));
		String user_code = param.getString("user_code");
		String user_name =param.getString("user_name");
		String billno = "";
		String billmoduleid = param.getString("modecode");
		// getBilltype opens and destroys its own storage and returns an empty string when no row
		// matches the module.
		String billtype = this.getBilltype(billmoduleid);
		Date datetime = new Date();
		// The timestamp is stored back into param so that operEmccbdet stamps every detail row
		// with the same time as the header.
		param.put("datetime", datetime);
		String newbillno = "";
		JSONObject json=new JSONObject();
		// A non-empty billno selects the modify path; otherwise a new number is applied from the
		// bill.common service before storage is opened.
		if(!StringUtils.isEmpty(param.get("billno"))){
			billno =param.getString("billno");
		}else{
			newbillno=SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class).doApplyBillNo(ss.getEnt_id(), "billno",
					billmoduleid, null, null);
		}
		FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);		
		try {
			// An empty billno here means no number was supplied, so this branch creates the bill
			// under newbillno.
			if(StringUtils.isEmpty(billno)){  //增加
				json.put("billno",newbillno);
				Map<String, Object>emccbhead=new HashMap<String, Object>();
				emccbhead.put("billno",newbillno);
				emccbhead.put("billtype",billtype);
				// The sign number is set to the same value as the bill number.
				emccbhead.put("billsgno",newbillno);
				emccbhead.put("billmoduleid",billmoduleid);
				// New bills start in status "N", the only status that the modify path and emccbDel
				// accept.
				emccbhead.put("billstatus","N");
				emccbhead.put("billflag","N");
				emccbhead.put("inputdate",datetime);
				emccbhead.put("inputer",user_code);
				// Display names take the form "[code]name"; user_code "u01" with user_name "Li"
				// gives "[u01]Li".
				emccbhead.put("inputer_name","["+user_code+"]"+user_name);
				emccbhead.put("lastmodby",user_code);
				emccbhead.put("lastmodby_name","["+user_code+"]"+user_name);
				emccbhead.put("ph_key", UniqueID.getUniqueID());
				emccbhead.put("ph_timestamp",datetime);
				emccbhead.put("ent_id",ss.getEnt_id());
				emccbhead.put("billsource","01");
				emccbhead.put("muid", param.getString("muid"));
				emccbhead.put("muid_name", "["+param.getString("mucode")+"]"+param.getString("muname"));
				emccbhead.put("mttypeid",param.getString("mttypeid"));
				emccbhead.put("cbdate",cbdate);
				emccbhead.put("accdate",accdate);
				emccbhead.put("cber",user_name);
				emccbhead.put("mtname", "["+param.getString("mttypeid")+"]"+param.getString("mtname"));
				// The header is inserted before the details, and each detail row carries the same
				// bill number.
				storage.insert(emccbhead, "dbusrpub.emccbhead");
				operEmccbdet(storage, ss, param, newbillno);					
			}else{//修改
				Criteria criteria = Criteria.where("billno").is(billno);
					Query query = new Query(criteria);
						List<Map<String, Object>> emccbheadlist = storage.select(query, "dbusrpub.emccbhead");
						// Only the first matching header is checked. When no header matches, the
						// check is skipped and the update, delete and re-insert below still run.
						if (emccbheadlist.size()>0 && !"N".equals(String.valueOf(emccbheadlist.get(0).get("billstatus")))) {
							throw new ServiceException("50000","单据不是未审核状态，不允许修改！");
						}
						Update uptdate = new Update();
						uptdate.set("lastmodby",user_code);
						uptdate.set("lastmodby_name","["+user_code+"]"+user_name);
						uptdate.set("muid", param.getString("muid"));
						uptdate.set("muid_name", "["+param.getString("mucode")+"]"+param.getString("muname"));
						uptdate.set("mttypeid",param.getString("mttypeid"));
						uptdate.set("cbdate",cbdate);
						uptdate.set("accdate",accdate);
						uptdate.set("cber",user_name);
						uptdate.set("mtname", "["+param.getString("mttypeid")+"]"+param.getString("mtname"));
						storage.update(query, uptdate, "dbusrpub.emccbhead");
						// Details are replaced wholesale: every existing row of the bill is
						// removed and rebuilt from the request, so browno restarts at 1.
						storage.delete(query, "dbusrpub.emccbdet");
						operEmccbdet(storage, ss, param, billno);
						json.put("billno", billno);						
			}
			return ServiceResponse.buildSuccess(json);
		}finally{
			 if (storage != null)
					storage.destroy();
			}
	}

	/**
	 * Deletes a bill's header and details by billno. Deletion is refused once a found header's
	 * status is anything other than "N".
	 */
	public ServiceResponse emccbDel(ServiceSession ss, JSONObject param) {
		if (param == null) {
			throw new ServiceException("50000", "参数为空！");
		}
		if (StringUtils.isEmpty(param.get("billno"))) {
			throw new ServiceException("50000", "单据编码不能为空！");
		}
		JSONObject json=new JSONObject();
		String billno=param.getString("billno");
		Criteria criteria = Criteria.where("billno").is(billno);
		Query query = new Query(criteria);
		FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);	
		try {
		List<Map<String, Object>> emccbhead = storage.select(query, "dbusrpub.emccbhead");
		if (emccbhead.size()>0) {	
			String billstatus=emccbhead.get(0).get("billstatus").toString();
			if(!"N".equals(billstatus)){
				throw new ServiceException("50000","单据不是未审核状态，不允许删除！");
			}
		}
		
		// When no header exists, both deletes still run and the result still reports flag "1".
		storage.delete(query, "dbusrpub.emccbhead");
		storage.delete(query, "dbusrpub.emccbdet");
		json.put("flag", "1");
		return ServiceResponse.buildSuccess(json);
		} finally {
			storage.destroy();
		}
	}
	/**
	 * 获取仪表抄表的单据类型
	 * 
	 * @param modeid
	 *            模块编号
	 * @return
	 * @throws Exception
	 */
	private String getBilltype(String modeid) throws Exception {
		String billtyp="";		 
		FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
		Map<String, Object> map = new HashMap<String, Object>();	
		// Without a module id the parameter map stays empty, and the mapped statement receives no
		// modeid.
		if (!StringUtils.isEmpty(modeid)) {
			map.put("modeid", modeid);
		}
		try {
		List<Map<String, Object>> list  =  storage.getSqlSessionTemplate().selectList("mss.cust.work.select_billtype",
				map);	
		// The first returned row decides the bill type; an empty result leaves the empty string.
		if (list.size()>0) {
			billtyp=list.get(0).get("billtype").toString();
		}	
		return billtyp;
		} finally {
			storage.destroy();
		}
	}
	/*
	 * 仪表抄表单据拆解执行
	 */
	private void operEmccbdet(FMybatisTemplate storage,ServiceSession ss, JSONObject param,String newbillno) throws Exception {
		// map feeds the meter lookup by emid. map2 feeds the contract lookup with emid, spid,
		// mttypecode and the reading date. Both are reused across rows, and each key is
		// overwritten per row.
		Map<String, Object>map=new HashMap<String, Object>();
		Map<String, Object>map2=new HashMap<String, Object>();
		int row=0;
		SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd");
		// When the request has no emccbdet array, no detail rows are written and the bill keeps
		// only its header.
		if(!StringUtils.isEmpty(param.get("emccbdet"))){
			JSONArray emccbdet = param.getJSONArray("emccbdet");
			for(int i=0;i<emccbdet.size();i++){
				JSONObject detail=emccbdet.getJSONObject(i);
				// row is 1-based and serves both as browno and as the row number in error
				// messages, so "第2行" refers to array index 1.
				row=i+1;
				if(StringUtils.isEmpty(detail.get("emid"))){
					throw new ServiceException("50000","第" + row + "行的仪表为空！");
				}
				String emid=detail.getString("emid");
				Date cbdate =simdate.parse(param.getString("cbdate"));
				map.put("emid", emid);
				map2.put("emid",emid);
				Map<String, Object>emccbdetinfo=new HashMap<String, Object>();
				emccbdetinfo.put("ph_key", UniqueID.getUniqueID());
				emccbdetinfo.put("ph_timestamp", param.get("datetime"));
				emccbdetinfo.put("ent_id",ss.getEnt_id());
				emccbdetinfo.put("billno", newbillno);
				emccbdetinfo.put("emid", emid);
				emccbdetinfo.put("browno",row);
				emccbdetinfo.put("bmdcurdate",cbdate);
				// The meter record supplies spid, mttypecode and emcmode. A missing meter aborts
				// the whole save partway through the rows.
				List<Map<String, Object>> ecmmeter = storage.getSqlSessionTemplate().selectList(
						"mybatis.sql.select_ecmmeter2", map);
				if(ecmmeter.size()==0){		
					throw new ServiceException("50000", "仪表信息不存在！");	
				}
				String spid=ecmmeter.get(0).get("spid").toString();
				String mttypecode=ecmmeter.get(0).get("mttypecode").toString();
				String emcmode=ecmmeter.get(0).get("emcmode").toString();
				map2.put("spid", spid);
				map2.put("mttypecode", mttypecode);
				// The contract lookup receives the raw cbdate string from the request, not the
				// parsed Date used for bmdcurdate.
				map2.put("bmdcurdate", param.get("cbdate"));
				
				List<Map<String, Object>> ecmmeterContmain = storage.getSqlSessionTemplate().selectList(
						"mss.cust.work.select_ecmmeter_contmain", map2);	
				if(ecmmeterContmain.size()==0){
					throw new ServiceException("50000", "在当前抄表日期仪表合同信息无效！");	
				}
				// Contract fields are copied from the first contract row returned for the meter on
				// that date.
				emccbdetinfo.put("spid", ecmmeterContmain.get(0).get("spid"));
				emccbdetinfo.put("spidname", ecmmeterContmain.get(0).get("spid_name"));
				emccbdetinfo.put("sbid", ecmmeterContmain.get(0).get("sbid"));
				emccbdetinfo.put("sbidname", ecmmeterContmain.get(0).get("sbid_name"));
				emccbdetinfo.put("ppcode", ecmmeterContmain.get(0).get("ppcode"));
				emccbdetinfo.put("ppname", ecmmeterContmain.get(0).get("ppname"));
				emccbdetinfo.put("mprice", ecmmeterContmain.get(0).get("mprice"));	
				emccbdetinfo.put("bmdlastvalue", ecmmeterContmain.get(0).get("mlastvalue"));	
				emccbdetinfo.put("bmdlastuse", ecmmeterContmain.get(0).get("mlastuse"));	
				emccbdetinfo.put("bmdlastdate", ecmmeterContmain.get(0).get("mlastdate"));	
				emccbdetinfo.put("mrate", ecmmeterContmain.get(0).get("mrate"));	
				emccbdetinfo.put("mrange", ecmmeterContmain.get(0).get("mrange"));	
				emccbdetinfo.put("emcmode", ecmmeterContmain.get(0).get("emcmode"));	
				emccbdetinfo.put("emtype", ecmmeter.get(0).get("emtype"));	
				emccbdetinfo.put("bmdcount", detail.get("bmdcount"));
				// Both values default to zero. For an emcmode other than "1" or "2", usage and
				// amount therefore stay 0.00 and bmdcurvalue is not stored.
				BigDecimal bmdcurvalue=new BigDecimal("0");
				BigDecimal bmdlastvalue=new BigDecimal(ecmmeterContmain.get(0).get("mlastvalue").toString());
				BigDecimal mrange=new BigDecimal(ecmmeterContmain.get(0).get("mrange").toString());
				BigDecimal mrate=new BigDecimal(ecmmeterContmain.get(0).get("mrate").toString());
				BigDecimal mprice=new BigDecimal(ecmmeterContmain.get(0).get("mprice").toString());
				BigDecimal bmdcuruse=new BigDecimal("0");
				// The branch is chosen by emcmode from the meter lookup, while the emcmode stored
				// in the row comes from the contract row.
				if("1".equals(emcmode)){	//1 模拟表 2 IC表			
					bmdcurvalue = new BigDecimal(detail.getString("bmdcurvalue"));
					emccbdetinfo.put("bmdcurvalue", detail.get("bmdcurvalue"));
					//总用量=本次读数+量程*圈数-上次读数 
					BigDecimal bmdcount = new BigDecimal(detail.getString("bmdcount"));
					// Example: reading 120, range 1000, count 1, last reading 950 gives 120 +
					// 1000×1 − 950 = 170.
					bmdcuruse =bmdcurvalue.add(mrange.multiply(bmdcount)).subtract(bmdlastvalue);
					emccbdetinfo.put("bmdcuruse", bmdcuruse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
				}
				// In this mode the usage is entered and the reading is derived. Last reading 950
				// plus usage 30 gives a stored reading of 980.00, with count forced to "0".
				if("2".equals(emcmode)){					
					//本次读数=上次读数+本次用量	
					emccbdetinfo.put("bmdcuruse", detail.get("bmdcuruse"));
					bmdcuruse = new BigDecimal(detail.getString("bmdcuruse"));
					bmdcurvalue=bmdlastvalue.add(bmdcuruse);
					emccbdetinfo.put("bmdcurvalue",  bmdcurvalue.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
					emccbdetinfo.put("bmdcount", "0");
				}
				// The chargeable usage is the computed usage rounded half-up to two decimals.
				emccbdetinfo.put("bmdcurjfuse",bmdcuruse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
				//总用量金额=总用量*价格*比例				
				BigDecimal bcje=bmdcuruse.multiply(mprice).multiply(mrate);
				emccbdetinfo.put("bmdamount", bcje.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
				emccbdetinfo.put("bmdjfamount", bcje.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
				storage.insert(emccbdetinfo, "dbusrpub.emccbdet");
			}			
		}		
	}

	/**
	 * Previews one meter's reading and usage with the same lookups and formulas as operEmccbdet,
	 * returning them without writing anything. The input fields it requires depend on the meter's
	 * emcmode.
	 */
	public ServiceResponse countCuruse(ServiceSession ss, JSONObject param) {
		if (param == null) {
			throw new ServiceException("50000", "参数为空！");
		}
		if (StringUtils.isEmpty(param.get("emid"))) {
			throw new ServiceException("50000", "仪表编码不能为空！");
		}
		if (StringUtils.isEmpty(param.get("cbdate"))) {
			throw new ServiceException("50000", "抄表日期不能为空！");
		}		
		FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
		Map<String, Object>map=new HashMap<String, Object>();
		Map<String, Object>map2=new HashMap<String, Object>();
		try {
		map.put("emid", param.get("emid"));
		map2.put("emid",param.get("emid"));
		List<Map<String, Object>> ecmmeter = storage.getSqlSessionTemplate().selectList(
				"mybatis.sql.select_ecmmeter2", map);
		if(ecmmeter.size()==0){		
			throw new ServiceException("50000", "仪表信息不存在！");	
		}
		String spid=ecmmeter.get(0).get("spid").toString();
		String mttypecode=ecmmeter.get(0).get("mttypecode").toString();
		String emcmode=ecmmeter.get(0).get("emcmode").toString();
		map2.put("spid", spid);
		map2.put("mttypecode", mttypecode);
		map2.put("bmdcurdate", param.get("cbdate"));
		
		List<Map<String, Object>> ecmmeterContmain = storage.getSqlSessionTemplate().selectList(
				"mss.cust.work.select_ecmmeter_contmain", map2);	
		if(ecmmeterContmain.size()==0){
			throw new ServiceException("50000", "在当前抄表日期仪表合同信息无效！");	
		}
		JSONObject json=new JSONObject();
		// Mode "2" needs only the usage; the reading is derived from the contract's last reading.
		if("2".equals(emcmode)){
			if (StringUtils.isEmpty(param.get("bmdcuruse"))) {
				throw new ServiceException("50000", "本次用量不能为空！");
			}
			json.put("bmdcuruse", param.get("bmdcuruse"));
			json.put("bmdcount", "0");
			BigDecimal bmdcuruse=new BigDecimal(param.getString("bmdcuruse"));
			BigDecimal bmdlastvalue=new BigDecimal(ecmmeterContmain.get(0).get("mlastvalue").toString());
			BigDecimal bmdcurvalue=bmdlastvalue.add(bmdcuruse);
			json.put("bmdcurvalue", bmdcurvalue.setScale(2,  BigDecimal.ROUND_HALF_UP).toString());
			
		}
		// Mode "1" needs both the reading and the count. A meter in any other mode gets an empty
		// result object.
		if("1".equals(emcmode)){
			if (StringUtils.isEmpty(param.get("bmdcurvalue"))) {
				throw new ServiceException("50000", "本次读数不能为空！");
			}
			if (StringUtils.isEmpty(param.get("bmdcount"))) {
				throw new ServiceException("50000", "圈数不能为空！");
			}
			// The reading and count are echoed as sent; only the derived usage is rounded to two
			// decimals.
			json.put("bmdcurvalue", param.get("bmdcurvalue"));	
			json.put("bmdcount", param.get("bmdcount"));	
			BigDecimal bmdcurvalue=new BigDecimal(param.getString("bmdcurvalue"));
			BigDecimal bmdcount=new BigDecimal(param.getString("bmdcount"));
			BigDecimal mrange=new BigDecimal(ecmmeterContmain.get(0).get("mrange").toString());
			BigDecimal bmdlastvalue=new BigDecimal(ecmmeterContmain.get(0).get("mlastvalue").toString());
			BigDecimal bmdcuruse=bmdcurvalue.add(mrange.multiply(bmdcount)).subtract(bmdlastvalue);
			json.put("bmdcuruse", bmdcuruse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
		}
		return ServiceResponse.buildSuccess(json);
		} finally {
			storage.destroy();
		}
	}
}
