/*
 * Creates and updates shop records from mall shop-change bills (batch import, modify, split,
 * merge, area change), choosing the work by the bill's type code. At audit, bizBillAudit does the
 * immediate part: it inserts new shops, updates existing ones, or flags source shops.
 * afterBillAudit then applies the part that waits for the effective date (cancelling source shops,
 * changing areas) and marks the bill "X". The three batch effect methods find audited bills whose
 * effective date has passed and run the same step on each, one transaction per bill. copyFromBill
 * builds every new shop from the bill header or a detail row and generates a shop code when none
 * is given.
 */
package com.calnotor.mall.work.component.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.BShopChgDetBean;
import com.calnotor.mall.entity.mallpub.BShopChgHeadBean;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.entity.mallsys.DicTypeBean;
import com.calnotor.mall.system.service.DictService;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.mall.work.service.shop.BShopChgHeadService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.rest.ServiceLogs;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.lmax.disruptor.RingBuffer;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.TransactionStatus;
import org.springframework.util.StringUtils;

public class BShopChgHeadServiceImpl extends EntityFilterBillComponet<BShopChgHeadBean> implements BShopChgHeadService{

	@Autowired
	DictService dictSrv;
	@Autowired
	MktManaframeService mktManaframeSrv;
	
	/**
	 * The five lists are disjoint, so the order of the if/else chains that test them does not
	 * change the outcome. For example, type "42" is found only in BILLTYPES_SPLIT. Shop and ad
	 * imports share the code "9", and shop and ad area changes share "10".
	 */
	private final List<String> BILLTYPES_IMP = Arrays.asList(new String[] { BILLTYPE.SHOPBATCHIMP, BILLTYPE.ADBATCHIMP});
	private final List<String> BILLTYPES_SPLIT = Arrays.asList(new String[] { BILLTYPE.SHOPSPLIT,BILLTYPE.ADSPLIT,BILLTYPE.UNITSPLIT});
	private final List<String> BILLTYPES_MERGE = Arrays.asList(new String[] { BILLTYPE.SHOPMERGE,BILLTYPE.ADMERGE,BILLTYPE.UNITMERGE });
	private final List<String> BILLTYPES_AREACHG = Arrays.asList(new String[] { BILLTYPE.SHOPAREACHG,BILLTYPE.ADAREACHG,BILLTYPE.UNITAREACHG });
	private final List<String> BILLTYPES_MODIFY = Arrays.asList(new String[] { BILLTYPE.SHOPMODIFY,BILLTYPE.ADMODIFY,BILLTYPE.UNITMODIFY });
	
	@Autowired
	ShopListService shopSrv;
	@Autowired
	OperErrorsService operErrorSrv;
	/**
	 * This is the frame service that copyFromBill uses to read the region's mmclass when it sets a
	 * new shop's spclass.
	 */
	@Autowired
	MktManaframeService mktmanaframeSrv;
	
	/**
	 * Both lookups fetch a named bean from the Spring context. The batch effect methods use the
	 * common bill bean, not this one, to query bills as maps.
	 */
	public static BShopChgHeadServiceImpl getInstance() {
		return SpringBeanFactory.getContext().getBean("mall.work.bshopchg", BShopChgHeadServiceImpl.class);
	}

	public static BillCommonServiceImpl getCommonInstance() {
		return SpringBeanFactory.getContext().getBean("mall.common.bill", BillCommonServiceImpl.class);
	}

	@Override
	public Object beforeExcelImport(ServiceSession session, String param) throws Exception {
		
		long ph_key = this.getParamWithCheck(JSONObject.parseObject(param), "ph_key", true, 0L);
		Map<String, Object> map = this.initImport(session.getEnt_id(),ph_key);
		BShopChgHeadBean bshochghead = (BShopChgHeadBean)map.get("bill");
		Criteria criteria = Criteria.where("ent_id").is(session.getEnt_id()).and("billno").is(bshochghead.getBillno());
		Query query = new Query(criteria);
		this.getStorageOperations().delete(query, BShopChgDetBean.class);
		return map;
	}

	@Override
	public void excelpublishEvent(RingBuffer<ExcelImpData> ringBuffer, ServiceSession session, Object param,
			JSONObject json, Object obj) {
		
		basicTranslator translator1 = new basicTranslator();
		ringBuffer.publishEvent(translator1, json, obj);
		
		regionTranslator region = new regionTranslator();
		ringBuffer.publishEvent(region, json, obj);
		
		spmodeTranslator spmode = new spmodeTranslator();
		ringBuffer.publishEvent(spmode, json, obj);
	}

	/**
	 * For a bean, StringUtils.isEmpty is true only when the value is null, so the first check
	 * catches a bill that was not found. Only bills in status "N" may be imported into.
	 */
	public Map<String, Object> initImport(long ent_id,long ph_key) throws Exception {
		
		JSONObject para = new JSONObject();
		para.put("ent_id",ent_id);
		para.put("ph_key", ph_key);
		BShopChgHeadBean bshochghead = (BShopChgHeadBean) this.doSearchOne(para, BShopChgHeadBean.class);
		
		if (StringUtils.isEmpty(bshochghead)) {
			throw new ServiceException("50000", "单据信息不存在");
		}
		if(!"N".equals(bshochghead.getBillstatus())) {
			throw new ServiceException("50000", "单据状态不正确");
		}
		Map<String, Object> map = new HashMap<>();
		map.put("bill", bshochghead);
		
		//查询管理架构
		StringBuffer total = new StringBuffer();
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("muid", bshochghead.getMuid());
		// The frames are filtered by the bill's own muid, not by every frame of the enterprise.
		List<MktManaFrameBean> mktmanaframelist = this.doSearch(json, MktManaFrameBean.class, total);
		map.put("mktmanaframelist", mktmanaframelist);
		
		map.put("dicSpMode",this.initDictSpMode(ent_id));
		
		return map;
	}
	
	public DicTypeBean initDictSpMode(long ent_id) throws Exception{
		
		return dictSrv.getDictByCode(ent_id, "SHOP_SPMODE");
	}

	@Override
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		BShopChgHeadBean bshopchg = (BShopChgHeadBean) bill;

		if (BILLTYPES_IMP.contains(bshopchg.getBilltype())) {
			doBatchImp(bshopchg);
		} else if (BILLTYPES_MODIFY.contains(bshopchg.getBilltype())) {
			doModify(bshopchg);
		} else if (BILLTYPES_SPLIT.contains(bshopchg.getBilltype())) {
			doSplit(bshopchg);
		} else if (BILLTYPES_MERGE.contains(bshopchg.getBilltype())) {
			doMerge(bshopchg);
		} else if (BILLTYPES_AREACHG.contains(bshopchg.getBilltype())) {
			doAreachg(bshopchg);
		}

		return null;
	}

	@Override
	public void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
		BShopChgHeadBean bshopchg = (BShopChgHeadBean) bill;

		if (BILLTYPES_SPLIT.contains(bshopchg.getBilltype())) {
			effectSplit(bshopchg);
		} else if (BILLTYPES_MERGE.contains(bshopchg.getBilltype())) {
			effectMerge(bshopchg);
		} else if (BILLTYPES_AREACHG.contains(bshopchg.getBilltype())) {
			effectAreachg(bshopchg);
		}
		
	}
	
	/**
	 * When the detail has no spid, copyFromBill generates one. That code is written back to the
	 * detail row before the insert, so the bill records the same code as the new shop.
	 */
	public void doBatchImp(BShopChgHeadBean bshopchg) throws Exception {
			
		List<BShopChgDetBean> bShopChgDetBeanList = bshopchg.getBshopchgdet();
		
		for (BShopChgDetBean bshopchddet : bShopChgDetBeanList) {
			ShopListBean shop = copyFromBill(bshopchg, bshopchddet);
			
			if(StringUtils.isEmpty(bshopchddet.getSpid())) {
				bshopchddet.setSpid(shop.getSpid());
				this.updateBeanKeys(bshopchddet, "spid");
			}
			
			//保存商铺信息
			shopSrv.insShop(shop);
		}
	}
	
	/**
	 * Spring's BeanUtils copies every readable property of the detail onto the matching writable
	 * property of the shop, null values included. It skips spid, ph_key, ent_id, spflag and
	 * spstatus, so the shop keeps its identity and status. If no shop exists for the detail's
	 * spid, the shop passed in here is whatever getByCode returned.
	 */
	public void doModify(BShopChgHeadBean bshopchg) throws Exception {
		List<BShopChgDetBean> bShopChgDetBeanList = bshopchg.getBshopchgdet();
		
		for (BShopChgDetBean bshopchddet : bShopChgDetBeanList) {
			ShopListBean shop = shopSrv.getByCode(bshopchddet.getEnt_id(),bshopchddet.getSpid());
			
			BeanUtils.copyProperties(bshopchddet, shop,
					new String[]{"spid","ph_key","ent_id","spflag","spstatus"});
			shop.setPh_timestamp(new Date());
			
			this.updateBean(shop, null);
		}
	}
	
	/**
	 * The source shop is checked first, then flagged with spcfhb "1" and saved. One new shop is
	 * then inserted per detail row, each starting on the bill's effdate. The source shop stays
	 * active until effectSplit cancels it.
	 */
	public void doSplit(BShopChgHeadBean bshopchg) throws Exception {
		ShopListBean shop = shopSrv.getByCode(bshopchg.getEnt_id(), bshopchg.getSpid());
		
		vaildShopSplitOrMerge(shop,bshopchg.getEffdate());
		
		shop.setSpcfhb("1");
		shop.setPh_timestamp(new Date());
		this.updateBean(shop, null);
		
		List<BShopChgDetBean> bShopChgDetBeanList = bshopchg.getBshopchgdet();
		
		for (BShopChgDetBean bshopchddet : bShopChgDetBeanList) {
 			ShopListBean newshop = copyFromBill(bshopchg, bshopchddet);
			
			if(StringUtils.isEmpty(bshopchddet.getSpid())) {
				bshopchddet.setSpid(newshop.getSpid());
				this.updateBeanKeys(bshopchddet, "spid");
			}
			//保存商铺信息
			shopSrv.insShop(newshop);
		}
	}
	
	/**
	 * The header alone describes the merged shop, so copyFromBill is given a null detail. A
	 * generated code is written back to newspid before the insert. The new shop is inserted before
	 * the source shops are checked, and each source shop is then flagged with spcfhb "2".
	 */
	public void doMerge(BShopChgHeadBean bshopchg) throws Exception {
		
		ShopListBean newshop = copyFromBill(bshopchg, null);
		
		if(StringUtils.isEmpty(bshopchg.getNewspid())) {
			bshopchg.setNewspid(newshop.getSpid());
			this.updateBeanKeys(bshopchg, "newspid");
		}
		shopSrv.insShop(newshop);
		
		List<BShopChgDetBean> bShopChgDetBeanList = bshopchg.getBshopchgdet();
		for (BShopChgDetBean bshopchddet : bShopChgDetBeanList) {
			ShopListBean shop = shopSrv.getByCode(bshopchddet.getEnt_id(), bshopchddet.getSpid());
			vaildShopSplitOrMerge(shop, bshopchg.getEffdate());
			
			shop.setSpcfhb("2");
			shop.setPh_timestamp(new Date());
			this.updateBean(shop, null);
		}
	}
	
	/**
	 * The check fails when the shop's start date is later than the bill's effective date. It also
	 * fails when any area-change bill still in status "N" has a detail row naming this shop. For
	 * example, if shop S1 appears in an unaudited area-change bill, a split or merge of S1 is
	 * rejected. A null or empty search result passes.
	 */
	public void vaildShopSplitOrMerge(ShopListBean shop , Date effdate) throws Exception {
		
		if(shop.getSpstartdate().compareTo(effdate)>0) {
			throw new ServiceException("50000","商铺的生效日期大于单据生效日期");
		}
		//是否存在当前商铺的面积变更单 未审核的
		JSONObject json = new JSONObject();
		json.put("ent_id", shop.getEnt_id());
		json.put("bshopchgdet:spid", shop.getSpid());
		json.put("billstatus", "N");
		json.put("billtype", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLTYPES_AREACHG)));
		StringBuffer total = new StringBuffer();
		List<BShopChgHeadBean> list = this.doSearch(json, BShopChgHeadBean.class, total);
		if(!StringUtils.isEmpty(list)&&list.size()>0) {
			throw new ServiceException("50000","存在未审核的面积变更单");
		}
	}
	
	public void doAreachg(BShopChgHeadBean bshopchg) throws Exception {
		
	}
	
	/**
	 * Every source shop listed in the details is cancelled in the auditor's name. After that the
	 * bill is set to "X" and saved. If the status or date condition is not met, the method returns
	 * without saving anything.
	 */
	public void effectMerge(BShopChgHeadBean bshopchg) throws Exception {
		if ("Y".equals(bshopchg.getBillstatus()) && bshopchg.getEffdate().compareTo(new Date())<=0) {
			
			List<BShopChgDetBean> detBeans = bshopchg.getBshopchgdet();
			for (BShopChgDetBean det : detBeans) {
				ShopListBean shop = shopSrv.getByCode(det.getEnt_id(),det.getSpid());
				
				shopSrv.cancelShop(shop,"合并单生效，原商铺作废",bshopchg.getAuditor());
			}
			
		}else {
			return;
		}
		//更改单据状态为已生效
		bshopchg.setBillstatus("X");
		this.updateBean(bshopchg, null);
	}
	
	/**
	 * The single source shop comes from the header's spid, not from the details. The shops created
	 * at audit are left as they are.
	 */
	public void effectSplit(BShopChgHeadBean bshopchg) throws Exception {
		
		if ("Y".equals(bshopchg.getBillstatus()) && bshopchg.getEffdate().compareTo(new Date())<=0) {
			
			ShopListBean shop = shopSrv.getByCode(bshopchg.getEnt_id(), bshopchg.getSpid());
			
			shopSrv.cancelShop(shop,"拆分单生效，原商铺作废",bshopchg.getAuditor());
		}else {
			return;
		}
		//更改单据状态为已生效
		bshopchg.setBillstatus("X");
		this.updateBean(bshopchg, null);
	}
	
	/**
	 * For each detail row, the named shop receives that row's build area, letting area, pool rate
	 * and pool coefficient. The bill's ph_timestamp is refreshed when it is marked "X".
	 */
	public void effectAreachg(BShopChgHeadBean bshopchg) throws Exception {
		
		if ("Y".equals(bshopchg.getBillstatus()) && bshopchg.getEffdate().compareTo(new Date())<=0) {
			
			List<BShopChgDetBean> detBeans = bshopchg.getBshopchgdet();
			for (BShopChgDetBean det : detBeans) {
				
				ShopListBean shop = shopSrv.getByCode(det.getEnt_id(),det.getSpid());
				
				shopSrv.chgArea(shop,det.getSpbuildarea(),det.getSplettarea(),
						det.getPoolrate(),det.getPoolcoeffi());
			}
		}else {
			return;
		}
		//更改单据状态为已生效
		bshopchg.setBillstatus("X");
		bshopchg.setPh_timestamp(new Date());
		this.updateBean(bshopchg, null);
	}
	
	@Override
	public ServiceResponse effectMerge(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "effectMerge";
		String srvname = "合并";
		String msg = "";
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());
		if( date.compareTo(new Date())>0 ) date = new Date();
		jsonparam.remove("date");
		if (!StringUtils.isEmpty(jsonparam.get("billno"))) {
			jsonparam.put("billno", jsonparam.get("billno"));
		}
		
		// 取已审核且生效日期已到的合并单（含明细）
		String tablename_det = AbstractEntityBean.fetchAnnotationTableName(BShopChgDetBean.class);
		jsonparam.put("fields", "*"+","+tablename_det);
		jsonparam.put("ent_id", session.getEnt_id());
		jsonparam.put("billstatus", "Y");
		jsonparam.put("billtype", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLTYPES_MERGE)));
		jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));
		jsonparam.put("page_size", 100);
		jsonparam.put("order_field", "auditdate");
		jsonparam.put("order_direction", "asc");
        StringBuffer total = new StringBuffer();
		// Each row is turned into a bean by a fastjson round trip. It is then processed in its own
		// transaction, so one failure rolls back only that bill. The failure is logged with the
		// bill's ent_id and billno.
		List<Map<String, Object>> list = getCommonInstance().doSearchForMap(jsonparam,BShopChgHeadBean.class, total);
		
		msg += "应处理总条数：" + list.size();
		//逐条处理: 每条记录单独事务处理
		int fail_tot = 0;
		for (Map<String, Object> map : list) {
			Date sdate = new Date();
			// 待处理的记录
			BShopChgHeadBean head = JSONObject.toJavaObject((JSON) JSONObject.toJSON(map), BShopChgHeadBean.class);
			// 每条记录进入事务再处理
			TransactionStatus trans = TransactionManager.newTransaction();
			JSONObject key = new JSONObject();
			key.put("ent_id", head.getEnt_id());
			key.put("billno", head.getBillno());
			try {
				effectMerge(head);
				TransactionManager.commit(trans);
			} catch (Exception e) {
				TransactionManager.rollback(trans);
				e.printStackTrace();
				fail_tot++;
				operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), "-1",
						ServiceLogs.getStackTrace(e), key.toJSONString());
			}
		}
		// The message reports rows found and rows committed. For example, 5 found with 1 failure
		// gives "应处理总条数：5,已成功处理4条".
		msg += ",已成功处理" + (list.size() - fail_tot) + "条";
		JSONObject json = new JSONObject();
		json.put("msg", msg);
		return ServiceResponse.buildSuccess(json);
	}

	@Override
	public ServiceResponse effectSplit(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "effectSplit";
		String srvname = "拆分";
		String msg = "";
		// Because the date is clamped, a future effective date can never be reached early through
		// this parameter.
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());
		if( date.compareTo(new Date())>0 ) date = new Date();
		jsonparam.remove("date");
		if (!StringUtils.isEmpty(jsonparam.get("billno"))) {
			jsonparam.put("billno", jsonparam.get("billno"));
		}
		
		jsonparam.put("ent_id", session.getEnt_id());
		jsonparam.put("billstatus", "Y");
		jsonparam.put("billtype", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLTYPES_SPLIT)));
		jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));

		String tablename_det = AbstractEntityBean.fetchAnnotationTableName(BShopChgDetBean.class);
		jsonparam.put("fields", "*"+","+tablename_det);
		jsonparam.put("page_size", 100);
		jsonparam.put("order_field", "auditdate");
		jsonparam.put("order_direction", "asc");
        StringBuffer total = new StringBuffer();
		List<Map<String, Object>> list = getCommonInstance().doSearchForMap(jsonparam,BShopChgHeadBean.class, total);
		
		msg += "应处理总条数：" + list.size();
		//逐条处理: 每条记录单独事务处理
		int fail_tot = 0;
		for (Map<String, Object> map : list) {
			Date sdate = new Date();
			// 待处理的记录
			BShopChgHeadBean head = JSONObject.toJavaObject((JSON) JSONObject.toJSON(map), BShopChgHeadBean.class);
			// 每条记录进入事务再处理
			TransactionStatus trans = TransactionManager.newTransaction();
			JSONObject key = new JSONObject();
			key.put("ent_id", head.getEnt_id());
			key.put("billno", head.getBillno());
			try {
				effectSplit(head);
				TransactionManager.commit(trans);
			} catch (Exception e) {
				TransactionManager.rollback(trans);
				e.printStackTrace();
				fail_tot++;
				operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), "-1",
						ServiceLogs.getStackTrace(e), key.toJSONString());
			}
		}
		msg += ",已成功处理" + (list.size() - fail_tot) + "条";
		JSONObject json = new JSONObject();
		json.put("msg", msg);
		return ServiceResponse.buildSuccess(json);
	}

	@Override
	public ServiceResponse effectAreachg(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "effectAreachg";
		String srvname = "面积变更";
		String msg = "";
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());
		if( date.compareTo(new Date())>0 ) date = new Date();
		jsonparam.remove("date");
		if (!StringUtils.isEmpty(jsonparam.get("billno"))) {
			jsonparam.put("billno", jsonparam.get("billno"));
		}
		
		// 取已审核且生效日期已到的面积变更单（含明细）
		jsonparam.put("ent_id", session.getEnt_id());
		jsonparam.put("billstatus", "Y");
		jsonparam.put("billtype", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(BILLTYPES_AREACHG)));
		jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));
		String tablename_det = AbstractEntityBean.fetchAnnotationTableName(BShopChgDetBean.class);
		jsonparam.put("fields", "*"+","+tablename_det);
		jsonparam.put("page_size", 100);
		jsonparam.put("order_field", "auditdate");
		jsonparam.put("order_direction", "asc");
        StringBuffer total = new StringBuffer();
		List<Map<String, Object>> list = getCommonInstance().doSearchForMap(jsonparam,BShopChgHeadBean.class, total);
		
		msg += "应处理总条数：" + list.size();
		//逐条处理: 每条记录单独事务处理
		int fail_tot = 0;
		for (Map<String, Object> map : list) {
			Date sdate = new Date();
			// 待处理的记录
			BShopChgHeadBean head = JSONObject.toJavaObject((JSON) JSONObject.toJSON(map), BShopChgHeadBean.class);
			// 每条记录进入事务再处理
			TransactionStatus trans = TransactionManager.newTransaction();
			JSONObject key = new JSONObject();
			key.put("ent_id", head.getEnt_id());
			key.put("billno", head.getBillno());
			try {
				effectAreachg(head);
				TransactionManager.commit(trans);
			} catch (Exception e) {
				TransactionManager.rollback(trans);
				e.printStackTrace();
				fail_tot++;
				operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), "-1",
						ServiceLogs.getStackTrace(e), key.toJSONString());
			}
		}
		msg += ",已成功处理" + (list.size() - fail_tot) + "条";
		JSONObject json = new JSONObject();
		json.put("msg", msg);
		return ServiceResponse.buildSuccess(json);
	}

	
	/**
	 * For merge bills, every field comes from the header (the new name, areas and newspid), and
	 * bshopchddet may be null. For all other types a non-null detail row supplies the fields. Only
	 * import and split set spstartdate and spsource: import uses the detail's start date with
	 * source "0", split uses the bill's effdate with source "1", and merge uses effdate with "2".
	 */
	private ShopListBean copyFromBill(BShopChgHeadBean bshopchg,BShopChgDetBean bshopchddet) throws Exception {
		ShopListBean shop = new ShopListBean();
		
		if(BILLTYPES_MERGE.contains(bshopchg.getBilltype())) {
			shop.setEnt_id(bshopchg.getEnt_id());
			shop.setSpid(bshopchg.getNewspid());
			shop.setSpcname(bshopchg.getNewspname());
			shop.setSpmode(bshopchg.getSpmode());
			shop.setSpsource("2");
			shop.setSptype(bshopchg.getSptype());
			shop.setSpstartdate(bshopchg.getEffdate());
			shop.setPoolrate(bshopchg.getPoolrate());
			shop.setPoolcoeffi(bshopchg.getPoolcoeffi());
			shop.setSpbuildarea(bshopchg.getNewspbuildarea());
			shop.setSplettarea(bshopchg.getNewsplettarea());
			shop.setMedia(bshopchg.getMedia());
			shop.setRegion(bshopchg.getRegion());
			shop.setMuid(bshopchg.getMuid());
			shop.setOwnerid(bshopchg.getOwnerid());
			shop.setAssettype(bshopchg.getAssettype());
			shop.setOik(bshopchg.getOik());
		}else {
			if(BILLTYPES_IMP.contains(bshopchg.getBilltype())) {
				shop.setSpstartdate(bshopchddet.getSpstartdate());
				shop.setSpsource("0");
			}else if(BILLTYPES_SPLIT.contains(bshopchg.getBilltype())) {
				shop.setSpstartdate(bshopchg.getEffdate());
				shop.setSpsource("1");
			}
			
			shop.setEnt_id(bshopchg.getEnt_id());
			shop.setAssettype(bshopchg.getAssettype());
			shop.setSpid(bshopchddet.getSpid());
			shop.setSpcname(bshopchddet.getSpcname());
			shop.setSpmode(bshopchddet.getSpmode());
			shop.setSptype(bshopchddet.getSptype());
			shop.setPoolrate(bshopchddet.getPoolrate());
			shop.setPoolcoeffi(bshopchddet.getPoolcoeffi());
			shop.setSpbuildarea(bshopchddet.getSpbuildarea());
			shop.setSplettarea(bshopchddet.getSplettarea());
			shop.setMedia(bshopchddet.getMedia());
			shop.setRegion(bshopchddet.getRegion());
			shop.setMuid(bshopchg.getMuid());
			shop.setOwnerid(bshopchddet.getOwnerid());
			shop.setOik(bshopchddet.getOik());	
			shop.setMemo(bshopchddet.getMemo());
		}
		
		// The shop's class is one deeper than its region's frame class. For example, a region with
		// mmclass 2 gives spclass 3.
		if(!StringUtils.isEmpty(shop.getRegion())) {
			int mmfclass = mktmanaframeSrv.getManaframeByCode(bshopchg.getEnt_id(), shop.getRegion()).getMmclass();
			shop.setSpclass(mmfclass + 1);
		}
		
		// A code is generated only when none was supplied. The generation rule is
		// "diversification" when assettype is "03" and "shop" for any other value, including null.
		if (StringUtils.isEmpty(shop.getSpid())) {
			String spid = "";
			if ("03".equals(shop.getAssettype())) {
				spid = genRuleCode(shop, "diversification", null, null);		
			}else {
				spid = genRuleCode(shop, "shop", null, null);
			}
			shop.setSpid(spid);
		}
		
		return shop;
		
	}
	
	/**
	 * These are the type codes that the lists above group by action. Shop and ad share "9" for
	 * import and "10" for area change, so a bill of either kind with one of those codes takes the
	 * same path.
	 */
	interface BILLTYPE {
		String SHOPBATCHIMP = "9";
		String SHOPSPLIT = "15";
		String SHOPMERGE = "16";
		String SHOPAREACHG = "10";
		String SHOPMODIFY = "13";
		
		
		String ADBATCHIMP = "9";
		String ADSPLIT = "42";
		String ADMERGE = "17";
		String ADAREACHG = "10";
		String ADMODIFY = "14";
		
		String UNITSPLIT = "178";
		String UNITMERGE = "179";
		String UNITAREACHG = "180";
		String UNITMODIFY = "177";
		
	}

}
