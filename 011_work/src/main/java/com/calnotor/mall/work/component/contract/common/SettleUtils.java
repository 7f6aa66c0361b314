/*
 * Static helpers that query and update remote settlement services for contracts. Each call builds
 * its own ServiceSession holding only the enterprise id (submit also sets the user code), puts the
 * parameters into a JSONObject and sends it through RestClientUtils to a service name from REMOTE.
 * Read helpers go through list(), which turns a failed return code into a ServiceException and
 * pulls one named array out of the response data. Check helpers reduce the fetched rows to a
 * "Y"/"N" flag or throw when a rule fails. Write helpers forward charge, reversal and submit
 * requests, and some of them return a sequence number or message read from the reply.
 */
package com.calnotor.mall.work.component.contract.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallset.SetModeDefBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.RestClientUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.util.StringUtils;

public class SettleUtils {
	
	/**
	 * SimpleDateFormat is not thread-safe, so the one shared instance is only used inside a
	 * synchronized block in checkMaxJsDateByContno.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Converted into "$in" filters on billstatus by checkSupSettleByContno and
	 * getSupSettleByContno.
	 */
	private static final List<String> BILLSTATUS_NGSA = Arrays.asList("N","M","S","A");			// 结算单据中状态为N，M，S，A
	/**
	 * Used as the "$in" filter on jsflag when getSupChargeListByContCcode is called with vjs "Y".
	 */
	private static final List<String> BILLSTATUS_GAP  = Arrays.asList("M","Y","E");				// 结算状态为M，Y，E
	private static final List<String> BILLSTATUS_NN   = Arrays.asList("N","#");					// 结算状态为N或者#的记录
	
	/**
	 * Service names passed to RestClientUtils.sendRequest; the fields of a nested interface are
	 * implicitly public static final constants.
	 */
	interface REMOTE{
		String SETMODEDEF = "mall.settle.setmodedef.search";				//查询设置模式
		String SUPSETTLEHEAD = "mall.settle.supsettlehead.search";			//查询结算单据头
		String CONTMAXJSDATE = "mall.settle.supsettlehead.searchContMaxJsdate";	//查询合同结算单的最大结账日期
		String SUPCHARGELIST = "mall.settle.supchargelist.search";			//查询账单明细
		String SUPCHARGELISTLOG = "mall.settle.supchargelistlog.search";			//查询账单明细日志
		String CANCELBYLOGSEQ = "mall.settle.charge.cancelByLogseq";
		String DEPOSITRECEIVALE = "mall.settle.charge.depositReceivable";	//临时结算处理扣款
		String CHARGERECEIVABLE = "mall.settle.charge.chargeReceivable";
		String HANDLECHARGEBYSEQ = "mall.settle.charge.handleChargeBySeq";	//回冲押金
		String SUPSETTLEHEADSUBMIT = "mall.settle.supsettlehead.submit";	//结算单据提交
		String UPTDEPOSITCHARGEINFO = "mall.settle.supchargelist.uptDepositChargeInfo";	//更新账单明细表结算期间，结账日期，开始日期，结束日期
	}
	
	/**
	 * checkSupChargeListByCont compares billid against SHOPZ so that these rows are left out of
	 * its totals.
	 */
	interface BILLTYPE
	{
		String  SHOPZ   ="9";  //招商营业账单标识
	}
	 
	/**
	 * Shared read path: sends the query, and on return code "0" returns the array stored under
	 * tablename in the response data. If the data is null or has no such key, the result is an
	 * empty JSONArray rather than null.
	 */
	public static JSONArray list(ServiceSession session, JSONObject json, String remote, String tablename) throws Exception {
		ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session, remote, json.toJSONString());
		if ("0".equalsIgnoreCase(resp.getReturncode())) {
			JSONObject rtnjson = (JSONObject) resp.getData();
			JSONArray array = new JSONArray();
			if(rtnjson !=null && rtnjson.containsKey(tablename)){
				array = rtnjson.getJSONArray(tablename);
			}
			return array;
		} else {
			// Any return code other than "0" is treated as failure, and both the code and the data
			// text go into the exception.
			throw new ServiceException(resp.getReturncode(), resp.getData().toString());
		}
	}
	
	/**
	 * 根据合同号获取计算方式
	 * @param ent_id
	 * @param vsetmode
	 * @return
	 * @throws Exception
	 */
	public static String getSetModeDefCcByContno(long ent_id,String vsetmode) throws Exception
	{
		// "N" is returned when no mode definition matches; otherwise the result is the
		// definition's calecc value.
		String flag="N";
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("smid", vsetmode);
		// vsetmode is sent as the smid key, with isqs fixed to "N".
		json.put("isqs", "N");
		
		SetModeDefBean setModeDef = getSetModeDef(session, json);
		if(!StringUtils.isEmpty(setModeDef))
		{
			flag = setModeDef.getCalecc() ;
		}
		return flag;
	}
	
	/**
	 * Only the first matching row is converted. Returns null when nothing matches, so callers must
	 * null-check.
	 */
	public static SetModeDefBean getSetModeDef(ServiceSession session, JSONObject json) throws Exception
	{
		JSONArray arry = list(session, json, REMOTE.SETMODEDEF, "setmodedef");
		// Spring's StringUtils.isEmpty on a non-String object is true only for null, so here it
		// works as a null check.
		if(!StringUtils.isEmpty(arry)  && arry.size() > 0)
		{
			return JSONObject.toJavaObject(arry.getJSONObject(0), SetModeDefBean.class);
		}
		return null;
	}
	
	/**
	 * 根据合同号,查询合同结算单最大结账日期
	 * @param ent_id
	 * @param contno
	 * @param retreatdate
	 * @throws Exception
	 */
	public static void  checkMaxJsDateByContno(long ent_id,String contno,Date retreatdate) throws Exception
	{
		ServiceResponse response=null;
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", contno);
		// Closed ("C") settlement heads are excluded from the maximum date lookup.
		json.put("billstatus", DataUtils.newJSONObject("<>", "C"));
		
		response = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.CONTMAXJSDATE, json.toJSONString());
		if (!"0".equalsIgnoreCase(response.getReturncode())) {
			throw new ServiceException(response.getReturncode(), String.valueOf(response.getData()));
		}
		JSONObject redata = (JSONObject)response.getData();
		synchronized (sdf)
		{
		// The dates are compared as "yyyy-MM-dd" strings, which order the same way as the dates,
		// so the time of day is ignored. The check passes if maxthisdate is the string "1" or
		// falls strictly before the withdrawal date. A withdrawal on the same day as the latest
		// settled date gives compareTo 0 and is rejected.
		if("1".equals(redata.get("maxthisdate")) || sdf.format(redata.get("maxthisdate")).compareTo(sdf.format(retreatdate)) <0)
		{
		}else{
			// The contract number is passed as the argument for the {0} placeholder in the
			// message.
			throw new ServiceException("50000","合同{0}撤场日期小于已结算日期！",json.get("contno"));
		}
		}
	}
	
	/**
	 * 根据合同ID，判断合同计算状态
	 * @param ent_id
	 * @param contno
	 * @return
	 * @throws Exception
	 */
	public static String checkSupSettleByContno(long ent_id, String contno,String optype) throws Exception
	{
		// Returns "Y" if at least one settlement head matches, otherwise "N".
		String flag="N";
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		
		JSONObject json = new JSONObject();
		json.put("contno", contno);
		
		//查询状态为N,M,S,A的计算单
		if ("N".equals(optype))
		{
			// optype "N" restricts the search to the four statuses in BILLSTATUS_NGSA.
			json.put("billstatus", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLSTATUS_NGSA)));		// 结算单状态为N,M,S,A
		}
		//查询计算单的状态
		if ("C".equals(optype))
		{
			// optype "C" matches any head that is not closed. Any other optype adds no status
			// filter, so any head for the contract makes the result "Y".
			json.put("billstatus", DataUtils.newJSONObject("<>", "C"));		// 结算单状态不为C
		}
		// The query carries only contno and billstatus; the enterprise id travels in the session
		// alone.
		JSONArray arry = list(session, json, REMOTE.SUPSETTLEHEAD, "supsettlehead");
		if(!StringUtils.isEmpty(arry)  && arry.size() > 0)
		{
			flag = "Y";
		}
		return flag;
	}
	
	/**
	 * Looks up the first open head (status N, M, S or A) for the contract.
	 */
	public static SupSettleHeadBean getSupSettleByContno(long ent_id, String contno) throws Exception
	{
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		
		JSONObject json = new JSONObject();
		json.put("contno", contno);
		json.put("billstatus", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLSTATUS_NGSA)));		// 结算单状态为N,M,S,A
		
		return getSupSettle(session, json);
	}
	
	/**
	 * If nothing matches, an empty SupSettleHeadBean is returned instead of null, so callers have
	 * to check its fields rather than test for null.
	 */
	public static SupSettleHeadBean getSupSettle(ServiceSession session, JSONObject json) throws Exception
	{
		JSONArray arry = list(session, json, REMOTE.SUPSETTLEHEAD, "supsettlehead");
		SupSettleHeadBean supsettle = new SupSettleHeadBean();
		if(!StringUtils.isEmpty(arry)  && arry.size() > 0)
		{
			supsettle = JSONObject.toJavaObject(arry.getJSONObject(0), SupSettleHeadBean.class);
		}
		return supsettle;
	}
	
	/**
	 * 此方法不唯一，慎用
	 * @param ent_id
	 * @param contno
	 * @return
	 * @throws Exception
	 */
	public static String checkSupChargeListByCont(long ent_id, String contno) throws Exception
	{
		// Returns "Y" when any of the three totals (ys, pay, yt balance) is non-zero at precision
		// 2. For example, one row with ysbalance 100.00 and another with -100.00 add up to 0 and,
		// with zero paid and offset, give "N".
		String ret="N";
		double v_sum_ysbalance = 0.00,v_sum_ytbalance = 0.00,v_sum_paybalance = 0.00; 
		
		// Passing a null sbid fetches every charge row for the contract.
		List<SupchargelistBean> supchargelists = getSupChargeListByCont(ent_id, contno,null);
		if(!StringUtils.isEmpty(supchargelists) && supchargelists.size() >0)
		{
			for (SupchargelistBean supchargelist : supchargelists)
			{
				//可抵账单状态为1：未开账，9：押金,不加入该合计
				if("1".equals(supchargelist.getBillid()) || BILLTYPE.SHOPZ.equals(supchargelist.getBillid()))
				{
					// Rows whose billid is "1" or BILLTYPE.SHOPZ are skipped before summing.
					continue;
				}
				//应收计数
				v_sum_ysbalance = PrecisionUtils.doubleConvert(v_sum_ysbalance  + supchargelist.getYsbalance(),2,1);
				//实收计数
				v_sum_paybalance = PrecisionUtils.doubleConvert(v_sum_paybalance + supchargelist.getPaybalance(),2,1);
				//已抵计数
				v_sum_ytbalance = PrecisionUtils.doubleConvert(v_sum_ytbalance + supchargelist.getYtbalance(),2,1);
			}
		}
		
		//收支总计数
		if(PrecisionUtils.doubleCompare(v_sum_ysbalance,0.00,2) !=0 
				|| PrecisionUtils.doubleCompare(v_sum_ytbalance,0.00,2)!=0
				|| PrecisionUtils.doubleCompare(v_sum_paybalance,0.00,2)!=0)
		{
			// A zero sum of offsetting rows does not count; only a non-zero net total sets "Y".
			ret = "Y";
		}
		return ret;
	}
	
	/**
	 * Same zero-total test as checkSupChargeListByCont, but narrowed by sbid, and no billid is
	 * excluded from the sums.
	 */
	public static String checkSupChargeListByContSbid(long ent_id, String contno,String sbid) throws Exception
	{
		String ret="N";
		double v_sum_ysbalance = 0.00,v_sum_ytbalance = 0.00,v_sum_paybalance = 0.00; 
		
		List<SupchargelistBean> supchargelists = getSupChargeListByCont(ent_id, contno,sbid);
		if(!StringUtils.isEmpty(supchargelists) && supchargelists.size() >0)
		{
			for (SupchargelistBean supchargelist : supchargelists)
			{
				//应收计数
				v_sum_ysbalance = PrecisionUtils.doubleConvert(v_sum_ysbalance  + supchargelist.getYsbalance(),2,1);
				//实收计数
				v_sum_paybalance = PrecisionUtils.doubleConvert(v_sum_paybalance + supchargelist.getPaybalance(),2,1);
				//已抵计数
				v_sum_ytbalance = PrecisionUtils.doubleConvert(v_sum_ytbalance + supchargelist.getYtbalance(),2,1);
			}
		}
		
		//收支总计数
		if(PrecisionUtils.doubleCompare(v_sum_ysbalance,0.00,2) !=0 
				|| PrecisionUtils.doubleCompare(v_sum_ytbalance,0.00,2)!=0
				|| PrecisionUtils.doubleCompare(v_sum_paybalance,0.00,2)!=0)
		{
			ret = "Y";
		}
		return ret;
	}
	
	/**
	 * 此方法不唯一，慎用
	 * @param ent_id
	 * @param contno
	 * @return
	 * @throws Exception
	 */
	
	public static List<SupchargelistBean> getSupChargeListByCont(long ent_id, String contno,String sbid) throws Exception
	{
		// Returns a list that may be empty; each row is converted from the response array in
		// order.
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		json.put("contno", contno);
		
		// The sbid filter is added only when sbid is non-null and non-empty; otherwise the query
		// matches on contract number alone.
		if(!StringUtils.isEmpty(sbid))
		{
			json.put("sbid", sbid);
		}
		
		JSONArray arry = list(session, json, REMOTE.SUPCHARGELIST, "supchargelist");
		List<SupchargelistBean> supchargelists = new ArrayList<>();
		
		if(!StringUtils.isEmpty(arry)  && arry.size() > 0)
		{
			for (int i = 0; i < arry.size(); i++) 
			{
				SupchargelistBean supchargelist = JSONObject.toJavaObject(arry.getJSONObject(i), SupchargelistBean.class);
				supchargelists.add(supchargelist);
			}
		}
		return supchargelists;
	}
	
	
	/**
	 * 获取账单明细(按照合同，收支费用项查询)
	 */
	public static List<SupchargelistBean> getSupChargeListByContCcode(long ent_id,long ph_key,String contno,String cccode,String vjs) throws Exception
	{
		// Queries the charge rows for one contract, charge item and bill key.
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		json.put("contno", contno);
		json.put("cccode", cccode);
		// ph_key is sent under the key billkey.
		json.put("billkey", ph_key);
		
		// vjs "Y" selects rows whose jsflag is M, Y or E.
		if ("Y".equals(vjs))
		{
			json.put("jsflag", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLSTATUS_GAP)));		// 结算状态为M,Y,E
		}
		// vjs "N" selects rows whose jsflag is N or #. Any other vjs value, including null, adds
		// no jsflag filter.
		if ("N".equals(vjs))
		{
			json.put("jsflag", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLSTATUS_NN)));		// 结算状态为N,#
		}
		
		JSONArray arry = list(session, json, REMOTE.SUPCHARGELIST, "supchargelist");
		List<SupchargelistBean> supchargelists = new ArrayList<>();
		
		if(!StringUtils.isEmpty(arry)  && arry.size() > 0)
		{
			for (int i = 0; i < arry.size(); i++) 
			{
				SupchargelistBean supchargelist = JSONObject.toJavaObject(arry.getJSONObject(i), SupchargelistBean.class);
				supchargelists.add(supchargelist);
			}
		}
		return supchargelists;
	}
	
	/**
	 * 更新账单明细表结算期间，起始日期，结束日期，结算日期
	 */
	public static void uptDepositChargeInfo(long ent_id, String contno, String cccode, long ph_key, Date jzdate, String accmon, Date feesdate, Date feeedate) throws Exception
	{
		// Fire-and-forget update: the response is not inspected, so a failing return code raises
		// no exception here.
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", contno);
		json.put("cccode", cccode);
		json.put("ph_key", ph_key);
		json.put("jzdate", jzdate);
		json.put("accmon", accmon);
		json.put("feesdate", feesdate);
		json.put("feeedate", feeedate);
		
		RestClientUtils.getRestUtils().sendRequest(session, REMOTE.UPTDEPOSITCHARGEINFO, json.toJSONString());
	}
	
	/**
	 * 获取账单明细日志(按照流水号查询)
	 */
	public static List<SupChargeListLogBean> getSupChargeListLogBySeq(long ent_id,long logseq) throws Exception
	{
		// Fetches the log rows for one charge sequence.
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		// The logseq argument is sent under the key sclseq.
		json.put("sclseq", logseq);
		
		
		JSONArray arry = list(session, json, REMOTE.SUPCHARGELISTLOG, "supchargelistlog");
		List<SupChargeListLogBean> supchargelistlogs = new ArrayList<>();
		
		if(!StringUtils.isEmpty(arry)  && arry.size() > 0)
		{
			for (int i = 0; i < arry.size(); i++) 
			{
				SupChargeListLogBean supchargelistlog = JSONObject.toJavaObject(arry.getJSONObject(i), SupChargeListLogBean.class);
				supchargelistlogs.add(supchargelistlog);
			}
		}
		return supchargelistlogs;
	}
	
	/**
	 * 根据收支记录编号，回冲收支明细记录
	 * @param ent_id
	 * @param logseq
	 * @param memo
	 * @throws Exception
	 */
	public static void cancelByLogseq(long ent_id,long logseq,String memo) throws Exception
	{
		// Asks the charge service to reverse the charge entries recorded under logseq.
		ServiceResponse response = null;
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("logseq", logseq);
		// person is read from a session that was just created with only ent_id set.
		json.put("person", session.getUser_code());
		json.put("memo", memo);
		
		response = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.CANCELBYLOGSEQ, json.toJSONString());
		// A non-"0" return code becomes a ServiceException, so the caller can abort its own
		// processing.
		if (!"0".equalsIgnoreCase(response.getReturncode())) {
			throw new ServiceException(response.getReturncode(), String.valueOf(response.getData()));
		}
	}
	
	/**
	 * 扣款处理(押金)
	 * @param ent_id
	 * @param muid
	 * @param sbid
	 * @param contno
	 * @param cccode
	 * @param sdate
	 * @param edate
	 * @param amount
	 * @param manatype
	 * @param contspid
	 * @param jzdate
	 * @param billid
	 * @param billno
	 * @param ph_key
	 * @param memo
	 * @param accmon
	 * @throws Exception
	 */
	public static void  depositReceivable(long ent_id,String muid,String sbid,String contno,String cccode,Date sdate,Date edate,double amount,String manatype,
			String contspid,Date jzdate,String billid,String billno,long ph_key,String memo,String accmon) throws Exception
	{
		// Sends a deposit deduction for the contract and charge item, throwing a ServiceException
		// on any return code other than "0".
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("muid", muid);
		json.put("sbid", sbid);
		json.put("contno",contno);
		json.put("cccode", cccode);
		json.put("sdate", sdate);
		json.put("edate", edate);
		json.put("amount", amount);
		json.put("manatype", manatype);
		json.put("contspid", contspid);
		json.put("jzdate", jzdate);
		json.put("billid", billid);
		json.put("billno", billno);
		json.put("ph_key", ph_key);
		json.put("person", session.getUser_code());
		json.put("memo", memo);
		json.put("accmon", accmon);

		// The service name constant is spelled DEPOSITRECEIVALE.
		ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.DEPOSITRECEIVALE, json.toJSONString());
		if (!"0".equalsIgnoreCase(response.getReturncode())) {
			throw new ServiceException(response.getReturncode(), String.valueOf(response.getData()));
		}
	}
	
	/**
	 * 抵账处理(临时)
	 * @param ent_id
	 * @param muid
	 * @param sbid
	 * @param contno
	 * @param cccode
	 * @param sdate
	 * @param edate
	 * @param amount
	 * @param jzdate
	 * @param billid
	 * @param billno
	 * @param ph_key
	 * @param memo
	 * @param accmon
	 * @throws Exception
	 */
	public static long chargeReceivable(long ent_id,String transid,
			String muid,String sbid,String spid ,String contno,String cccode,Date sdate,
			Date edate,double amount,Date jzdate,String billid,String billno,long ph_key,String memo,String accmon,
			String checksbid) throws Exception
	{
		// Posts a charge entry and returns the sclseq the service assigns to it. handleChargeBySeq
		// takes an sclseq with the same field name.
		ServiceResponse response=null;
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("transid", transid);
		json.put("muid", muid);
		json.put("sbid", sbid);
		json.put("spid", spid);
		json.put("contno", contno);
		json.put("cccode", cccode);
		json.put("sdate", sdate);
		json.put("edate", edate);
		json.put("amount", amount);
		json.put("jzdate", jzdate);
		json.put("billid", billid);
		json.put("billno", billno);
		json.put("ph_key", ph_key);
		json.put("person", session.getUser_code());
		json.put("memo", memo);
		json.put("accmon", accmon);
		json.put("checksbid", checksbid);

		// The return code is not tested; the method reads the data object straight away.
		response = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.CHARGERECEIVABLE, json.toJSONString());
		JSONObject sclseq = (JSONObject)response.getData();
		
		// The sclseq value is converted through its string form, so either a numeric or a string
		// value in the reply parses to a long.
		return Long.parseLong(sclseq.get("sclseq").toString());
	}
	
	
	/**
	 * 押金回冲操作
	 * @param ent_id
	 * @param transid
	 * @param sclseq
	 * @param amount
	 * @param billid
	 * @param billno
	 * @param memo
	 * @param paymode
	 * @param recdate
	 * @throws Exception
	 */
	public static void handleChargeBySeq(long ent_id,String transid,long sclseq,double amount,String billid,String billno,
			String memo,JSONObject paymode,Date recdate,String iscancel,long cancellogseq,long dksclseq,String dkcode)throws Exception
	{
		// Sends a deposit reversal for charge sequence sclseq, with payment modes, a cancel flag
		// and the related log and deduction sequences.
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);
		
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("transid", transid);
		json.put("sclseq", sclseq);
		json.put("amount", amount);
		json.put("billid", billid);
		json.put("billno", billno);
		json.put("person", session.getUser_code());
		json.put("memo", memo);
		json.put("paymode", paymode);
		json.put("recdate", recdate);
		json.put("iscancel", iscancel);
		json.put("cancellogseq", cancellogseq);
		json.put("dksclseq", dksclseq);
		json.put("dkcode", dkcode);

		// The response is discarded, so callers get no confirmation or error code from this call.
		RestClientUtils.getRestUtils().sendRequest(session, REMOTE.HANDLECHARGEBYSEQ, json.toJSONString());
	}
	
	/**
	 * 合同单据的提交
	 * @param ent_id
	 * @param muid
	 * @param sbid
	 * @param contno
	 * @param person
	 * @param settype
	 * @param manatype
	 * @param jsdate
	 * @param moduleid
	 * @return
	 * @throws Exception
	 */
	public static String submit(long ent_id,String muid,String sbid,String contno,
			String person,String settype,String manatype,Date jsdate,String moduleid) throws Exception
	{
		// Submits a contract settlement document and returns the message text from the reply.
		ServiceResponse response=null;
		ServiceSession session=new ServiceSession();
		session.setEnt_id(ent_id);	
		// Unlike the other helpers, this sets the session user from person, and the same value is
		// also sent in the body.
		session.setUser_code(person);
		
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("muid", muid);
		json.put("sbid", sbid);
		json.put("contno", contno);
		json.put("person", person);
		json.put("settype", settype);
		json.put("manatype", manatype);
		json.put("jsdate", jsdate);
		json.put("moduleid", moduleid);

		response = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.SUPSETTLEHEADSUBMIT, json.toJSONString());
		JSONObject bill = (JSONObject) response.getData();
		
		// The reply data must contain a msg entry; its string form is returned as it is.
		return bill.get("msg").toString();
	}
	
}
