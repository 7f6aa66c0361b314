/*
 * Manages imported sales bills: a spreadsheet import fills detail rows for a head bill, and
 * auditing the bill sends each unsent detail row to the remote service named by REMOTE.CPFCALCJF.
 * The import hooks work together. beforeExcelImport checks the head, clears its old detail rows
 * and returns lookup lists. excelpublishEvent runs translators that check each row against those
 * lists. afterExcelImport stores the detail total on the head. At audit, bizBillAudit checks each
 * row, calls InsSaleOrder and records the outcome with uptSaleDet.
 */
package com.calnotor.mall.work.component.sale;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.malloprt.SaleImpDetBean;
import com.calnotor.mall.entity.malloprt.SaleImpHeadBean;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.PayModeBean;
import com.calnotor.mall.entity.mallpub.SupMktBean;
import com.calnotor.mall.system.service.ManaParaService;
import com.calnotor.mall.system.service.SysParaService;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.sale.SaleImpHeadService;
import com.calnotor.mall.work.service.sys.PayModeService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;
import com.calnotor.ocp.common.util.DateUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.lmax.disruptor.EventTranslatorTwoArg;
import com.lmax.disruptor.RingBuffer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class SaleImpHeadServiceImpl extends EntityFilterBillComponet<SaleImpHeadBean> implements SaleImpHeadService{

	/**
	 * Used by InsSaleOrder to find the pay type for a row's pay code.
	 */
	@Autowired
    PayModeService paySrv;

    /**
     * Supplies the contract in force on a row's sale date for checkSaleDet.
     */
    @Autowired
    ContEventService eventSrv;

    /**
     * Read once per audit for the market's DEFAULTCHANNEL value, which InsSaleOrder sends as
     * channel.
     */
    @Autowired
    ManaParaService mparaSrv;

    /**
     * Read once per audit for system parameter 1M, which InsSaleOrder sends as mana_unit.
     */
    @Autowired
    SysParaService sparaSrv;

    /**
     * SimpleDateFormat is not thread-safe, and this one instance is shared by checkSaleDet and
     * saledateTranslator. For that reason every use is wrapped in synchronized (sdf).
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    
	@Override
	protected  Set<String>  bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		
		  SaleImpHeadBean saleHd = (SaleImpHeadBean)bill;
		  List<SaleImpDetBean> saleDets = saleHd.getSaleimpdet();
		  // A null or empty detail list rejects the whole audit with code 50000. Both parameter
		  // lookups happen once, before the loop, rather than once per row.
		  if (!StringUtils.isEmpty(saleDets) && saleDets.size()>0) {
			  String jygs = sparaSrv.getSysPara(session.getEnt_id(),"1M").getSpvalue();
			  String channel = mparaSrv.getByMpcode(session.getEnt_id(),saleHd.getMuid(),
					  "DEFAULTCHANNEL").getMpvalue();
			  for (SaleImpDetBean saleDet : saleDets) {
				  // Only rows with orderflag N are sent. uptSaleDet sets the flag to Y after each
				  // send, even when the remote call reported an error, so a later audit does not
				  // resend that row. Rows are handled in list order. If a row fails checkSaleDet,
				  // the audit throws after the earlier rows have already been sent and marked.
				  if ("N".equals(saleDet.getOrderflag())) {
					  this.checkSaleDet(saleDet);
					  // Each row gets its own number from the orderseq rule. It is used as both
					  // term_invoiceno and billno in the request, and is stored as orderbillno on
					  // the row.
					  String termbillno = this.genRuleCode(saleHd, "orderseq", null, null);
					  String msg = this.InsSaleOrder(session,saleHd,saleDet,termbillno,jygs,channel);
					  this.uptSaleDet(saleDet, termbillno, msg);
				  }
			  }
		  }else {
			  throw new ServiceException("50000", "\u5355\u636e\u660e\u7ec6\u4e0d\u5b58\u5728\u4e0d\u80fd\u5ba1\u6838,\u8bf7\u68c0\u67e5\uff01", new Object[] {});
		  }
		 
		 return null;
	}
    
	/**
	 * 校验销售明细
	 */
	public void checkSaleDet(SaleImpDetBean saleDet)throws Exception {
		// A null contract for the row's contno and sale date rejects the row, and the error quotes
		// the row's browno.
		ContMainBean cont =  eventSrv.getByCmdate(saleDet.getEnt_id(), saleDet.getContno(), saleDet.getSaledate());
		 if (StringUtils.isEmpty(cont)) {
			 throw new ServiceException("50000", "\u7b2c[" + saleDet.getBrowno()
					 + "]\u884c\u9500\u552e\u65e5\u671f\u4e0d\u5728\u5408\u540c\u65f6\u95f4\u6bb5\u5185\uff0c\u4e0d\u80fd\u5ba1\u6838\uff01", new Object[] {});
		 }
		 boolean later;
		 synchronized (sdf) {
			 // Both dates are formatted as zero-padded yyyy-MM-dd, so string order matches
			 // calendar order by day and time of day is ignored. A sale later today passes; one
			 // dated tomorrow fails.
			 later = sdf.format(saleDet.getSaledate()).compareTo(sdf.format(new Date())) > 0;
		 }
		 if (later) {
			  throw new ServiceException("50000", "\u7b2c[" + saleDet.getBrowno()
					  + "]\u884c\u9500\u552e\u65e5\u671f\u5927\u4e8e\u5f53\u524d\u65e5\u671f\uff0c\u8bf7\u68c0\u67e5\uff01", new Object[] {});
		   }
	}
	
	/**
	 *  发起积分计算,并接收返回值
	 */
	@Transactional(propagation= Propagation.REQUIRED)
	public String InsSaleOrder(ServiceSession session,SaleImpHeadBean saleHd,SaleImpDetBean saleDet,String vorderbillno,
			String vjygs,String vchannel)throws Exception {
		// The pay type falls back to 1 when the pay code has no PayModeBean.
		String pmtype = "1";
	    PayModeBean payMode = paySrv.getByPmcode(session.getEnt_id(), saleDet.getPaycode());
		 if (!StringUtils.isEmpty(payMode)) {
			 pmtype = payMode.getPmtype();
		 }
		 // An empty string means success. The caller stores the returned text as ordererrmsg.
		 String msg = "";
		 JSONObject json = new JSONObject();
		 json.put("promotion_type", "");
		 json.put("paycode", saleDet.getPaycode());
		 json.put("amount", saleDet.getSaleamount());
		 json.put("term_invoiceno", vorderbillno);
		 json.put("mana_unit", vjygs);
		 json.put("channel",  vchannel);
		 json.put("market", saleHd.getMuid());
		 // term_no is the fixed TERMNO.SYJH, and promotion_type and consumers_id are sent as empty
		 // strings.
		 json.put("term_no", TERMNO.SYJH);
		 json.put("tenantbase", saleDet.getSbid());
		 json.put("consumers_id", "");
		 json.put("tenantaccount", saleDet.getSpid());
		 json.put("billno", vorderbillno);
		 json.put("paytype", pmtype);
		 json.put("item_code", saleDet.getGbid());
		 json.put("qty", saleDet.getSalenum());
		 json.put("kds", saleDet.getPassengers());
		 json.put("sale_date", saleDet.getSaledate());
		 // Sends the request, as JSON text, to the service named by REMOTE.CPFCALCJF.
		 ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.CPFCALCJF, json.toJSONString());
		 // The return code is compared with SUCCESS, ignoring case. On failure, the response data
		 // becomes the message, and a null payload turns into the text null through
		 // String.valueOf(Object).
		 if (!ServiceResponse.SUCCESS.equalsIgnoreCase(resp.getReturncode())) {
			 msg = String.valueOf((Object) resp.getData());
		 }
		return msg;
	}
	
	/**
	 * 更新销售明细
	 */
	@Transactional(propagation= Propagation.REQUIRES_NEW)
	public void uptSaleDet(SaleImpDetBean saleDet,String vorderbillno,String vordererrmsg)throws Exception {
		  Update upt = new Update();
	      upt.set("orderbillno",vorderbillno);
	      upt.set("ordererrmsg", vordererrmsg);
		  upt.set("orderflag","Y");
		  // A detail row is identified by ent_id, billno and browno together. One update writes
		  // the order number and the error text and sets orderflag to Y.
		  Criteria criteria = Criteria.where("ent_id").is(saleDet.getEnt_id())
					.and("billno").is(saleDet.getBillno()).and("browno")
					.is(saleDet.getBrowno());
			Query qur = new Query(criteria);
			this.getStorageOperations().update(qur, upt, SaleImpDetBean.class);
	}
	
	/**
	 * excel导入之前,初始化表格数据
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object beforeExcelImport(ServiceSession session,String param) throws Exception{
	   // ph_key identifies the head bill that receives the import. It is read through
	   // getParamWithCheck from the parsed parameter text.
	   long ph_key = this.getParamWithCheck(JSONObject.parseObject(param), "ph_key", true,0L);
	   Map<String, Object> map = initImport(session.getEnt_id(),ph_key);
	   
	   SaleImpHeadBean saleimphead = (SaleImpHeadBean) map.get("bill");
	   Criteria criteria = Criteria.where("ent_id")
       .is(session.getEnt_id())
       .and("billno")
       .is(saleimphead.getBillno())
       ;
       Query query = new Query(criteria);
       // Deletes every existing detail row of this bill, so a new import replaces the earlier rows
       // instead of adding to them. This runs only after initImport has accepted the head.
       this.getStorageOperations().delete(query, SaleImpDetBean.class);
     
	       
	   // The map's keys bill, supmktlist, contmainlist, contgoodslist and paymodelist are the ones
	   // the row translators read from their Object argument.
	   return map;
   }
	
	/**
	 * 初始化表格数据
	 */
	public Map<String, Object> initImport(long ent_id,long ph_key) throws Exception{
		   
		   JSONObject para = new JSONObject();
		   para.put("ent_id", ent_id);
		   para.put("ph_key", ph_key);
		   SaleImpHeadBean saleimphead =  this.doSearchOne(para, SaleImpHeadBean.class);
		   // Import is allowed only into an existing head whose billstatus is N. Anything else
		   // throws code 50000.
		   if (StringUtils.isEmpty(saleimphead)) {
			   throw new ServiceException("50000", "\u5355\u636e\u4fe1\u606f\u4e0d\u5b58\u5728", new Object[] {});
		   }
		   if (!"N".equals(saleimphead.getBillstatus())) {
			   throw new ServiceException("50000", "\u5355\u636e\u72b6\u6001\u4e0d\u6b63\u786e", new Object[] {});
		   }
		   Map<String, Object> map = new HashMap<String, Object>();
		   map.put("bill", saleimphead);
		   
		   // total is passed to every search below and is never read here.
		   StringBuffer total = new StringBuffer();
		   JSONObject json = new JSONObject();
		   
		   json.put("ent_id", ent_id);
		   json.put("muid", saleimphead.getMuid());
		   // Suppliers, contracts and contract goods are limited to the head's enterprise and
		   // market (muid).
		   List<SupMktBean> supmktlist = doSearch(json, SupMktBean.class, total);
		   List<ContMainBean> contmainlist = doSearch(json, ContMainBean.class, total);
		   List<ContGoodsBean> contgoodslist = doSearch(json, ContGoodsBean.class, total);
		   
		   // Pay modes are filtered by enterprise only, so any pay code of the enterprise is valid
		   // in any market.
		   JSONObject payjson = new JSONObject();
		   payjson.put("ent_id", saleimphead.getEnt_id());
		   List<PayModeBean> paymodelist = doSearch(payjson, PayModeBean.class, total);
		   
		   map.put("supmktlist", supmktlist);
		   map.put("contmainlist", contmainlist);
		   map.put("contgoodslist", contgoodslist);
		   map.put("paymodelist", paymodelist);
		   
		   return map;
	   
   }
	
	/**
	 * 表格项校验
	 */
	@Override
	public void excelpublishEvent(RingBuffer<ExcelImpData> ringBuffer, ServiceSession session,Object param,JSONObject json,Object object) {
		
		// Each row passes through seven translators. Disruptor calls translateTo on the publishing
		// thread during publishEvent, so they run in this order on the same row JSON. Every check
		// writes the same errcode and errmsg keys, so when several checks fail, only the message
		// of the last failing one is kept.
		basicTranslator translator1 = new basicTranslator();
		ringBuffer.publishEvent(translator1, json,object);
		
		supmktTranslator supmkt = new supmktTranslator();
		ringBuffer.publishEvent(supmkt, json,object);
		
		contmainTranslator contmain = new contmainTranslator();
		ringBuffer.publishEvent(contmain, json,object);
		
		contgoodsTranslator contgoods = new contgoodsTranslator();
		ringBuffer.publishEvent(contgoods, json,object);
		
		saledateTranslator impdate = new saledateTranslator();
		ringBuffer.publishEvent(impdate, json,object);
		
		paymodeTranslator paymode = new paymodeTranslator();
		ringBuffer.publishEvent(paymode, json,object);
		
		salenumTranslator salenum = new salenumTranslator();
		ringBuffer.publishEvent(salenum, json,object);
		
	}
	
	/**
	 * 表格基本信息项
	 */
	class basicTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			// Gives each row a new ph_key and timestamp, and copies ent_id and billno from the
			// head so the row belongs to that bill.
			Map<String, Object> map = (Map) o;
		    SaleImpHeadBean head = (SaleImpHeadBean) map.get("bill");
		    jsonObject.put("ph_key", UniqueID.getUniqueID());
		    jsonObject.put("ph_timestamp", new Date());
			jsonObject.put("ent_id", head.getEnt_id());
			jsonObject.put("billno", head.getBillno());
		}
	}
	
	/**
	 * 供应商项
	 */
	class supmktTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			Map<String, Object> map = (Map) o;
		    SaleImpHeadBean head = (SaleImpHeadBean) map.get("bill");
		    List<SupMktBean> supmktlist = (List<SupMktBean>) map.get("supmktlist");
		    // A row is valid when some supplier of the head's market has the row's sbid. No match
		    // sets errcode -1, with a message built from the sbid and the market.
		    List<SupMktBean> supplier = supmktlist.stream()
		    		.filter(s -> s.getSbid().equals(jsonObject.get("sbid").toString()))
		    		.collect(Collectors.toList());
		    if (StringUtils.isEmpty(supplier) || supplier.size() ==0) {
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", MessageUtils.getString("mall.work.saleimphead.sbid.non-exists", 
						new Object[] {jsonObject.get("sbid"),head.getMuid()}));
			}
		}
	}
	
	/**
	 * 合同项
	 */
	class contmainTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
		
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			Map<String, Object> map = (Map) o;
		    SaleImpHeadBean head = (SaleImpHeadBean) map.get("bill");
		    List<ContMainBean> contmainlist = (List<ContMainBean>) map.get("contmainlist");
		    // A contract matches only when both its sbid and its contno equal the row's values.
		    List<ContMainBean> contmain = contmainlist.stream()
		    		.filter(s -> s.getSbid().equals(jsonObject.get("sbid").toString())
		    				&& s.getContno().equals(jsonObject.get("contno").toString()))
		    		.collect(Collectors.toList());
		    if (StringUtils.isEmpty(contmain) || contmain.size() == 0) {
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", MessageUtils.getString("mall.work.saleimphead.contmain.non-exists", 
						new Object[] {jsonObject.get("contno"),head.getMuid(),jsonObject.get("sbid")}));
			}
		}
	}
	
	/**
	 *  商品项
	 */
	class contgoodsTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
	
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			Map<String, Object> map = (Map) o;
			SaleImpHeadBean head = (SaleImpHeadBean) map.get("bill");
			List<ContGoodsBean> contgoodslist = (List<ContGoodsBean>) map.get("contgoodslist");
			// A goods match needs contno, gbid and sbid to be equal. The first match supplies spid
			// and ppcode for the row, and any further matches are ignored.
			List<ContGoodsBean> goods = contgoodslist.stream()
		    		.filter(s -> s.getContno().equals(jsonObject.get("contno").toString())
		    				&& s.getGbid().equals(jsonObject.get("gbid").toString())
		    				&& s.getSbid().equals(jsonObject.get("sbid").toString()))
		    		.collect(Collectors.toList());
		    if (StringUtils.isEmpty(goods) || goods.size() == 0) {
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", MessageUtils.getString("mall.work.saleimphead.gbid.non-exists",
						new Object[] {jsonObject.get("gbid"),head.getMuid(),jsonObject.get("sbid")
						,jsonObject.get("contno")}));
		    }else {
		    	jsonObject.put("spid", goods.get(0).getSpid());
		    	jsonObject.put("ppcode", goods.get(0).getPpcode());
		    }
		}
	}
	
	/**
	 *  销售日期项
	 */
	class saledateTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
	
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			Date saleDate = null;
			try {
				synchronized (sdf) {
					saleDate = sdf.parse(jsonObject.get("saledate").toString());
				}
			} catch (ParseException e) {
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", e.getMessage());
				// Returning here keeps saleDate, which is still null, away from the comparison
				// below.
				return;
			}
			Date curDate = DateUtils.gettoday();
			// A sale date strictly after DateUtils.gettoday() marks the row with errcode -1.
			if(saleDate.after(curDate)){
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", MessageUtils.getString("mall.work.saleimphead.saledate.afterdate",
						new Object[] {jsonObject.get("saledate")}));
			}
		}
	}
	
	/**
	 *  付款方式项
	 */
	class paymodeTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
	
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			Map<String, Object> map = (Map) o;
			List<PayModeBean> paymodelist = (List<PayModeBean>) map.get("paymodelist");
			// Pay codes are checked against the paymodelist that initImport loaded for the whole
			// enterprise.
			List<PayModeBean> paymode = paymodelist.stream()
					.filter(s -> s.getPmcode().equals(jsonObject.get("paycode").toString()))
					.collect(Collectors.toList());
			if(StringUtils.isEmpty(paymode) || paymode.size() == 0) {
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", MessageUtils.getString("mall.work.saleimphead.pmcode.non-exists",
						new Object[] {jsonObject.get("paycode")}));
			}
		}
	}
	
	/**
	 *  销售数量项
	 */
	class salenumTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject,Object> {
	
		public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject,Object o) {
			// fastjson's getDoubleValue yields 0 for a missing value, so an absent salenum is
			// flagged the same way as 0. Counts that doubleCompare, with precision 2, does not
			// rank above 0 are rejected, for example 0 or -3.
			double salenum = jsonObject.getDoubleValue("salenum");
			if(PrecisionUtils.doubleCompare(salenum, 0.0, 2)<=0) {
				jsonObject.put("errcode", "-1");
				jsonObject.put("errmsg", MessageUtils.getString("mall.work.saleimphead.salenum.abs",
						new Object[] {jsonObject.get("salenum")}));
			}
		}
	}
	
	
	/***
	 * afterExcelImport 这个钩子函数,用于计算合计金额
	 */
	@Override
	public void afterExcelImport(ServiceSession session,String param) throws Exception{
		long ph_key = this.getParamWithCheck(JSONObject.parseObject(param), "ph_key", true,0L);
		JSONObject para = new JSONObject();
		para.put("ent_id", session.getEnt_id());
		para.put("ph_key", ph_key);
		SaleImpHeadBean saleimphead =  this.doSearchOne(para, SaleImpHeadBean.class);
		List<SaleImpDetBean> saledetlist = saleimphead.getSaleimpdet();
		// Sums saleamount over every detail row. For example, rows of 10.5 and 20 give hjje 30.5,
		// and an empty list gives 0.
		double l_hjje = saledetlist.stream().mapToDouble(SaleImpDetBean::getSaleamount).sum();
		saleimphead.setHjje(l_hjje);
		// Writes back only the hjje field of the head.
		this.updateBeanKeys(saleimphead, "hjje");
	}
	
	/**
	 * Holds constants only; fields declared in an interface are implicitly public static final.
	 */
	interface REMOTE{
		String CPFCALCJF = "omp.event.coupongain.cpfcalcjf";
	}
	
	/**
	 * Fixed terminal number that InsSaleOrder sends as term_no.
	 */
	interface TERMNO{
		String SYJH = "0000";
	}
}
