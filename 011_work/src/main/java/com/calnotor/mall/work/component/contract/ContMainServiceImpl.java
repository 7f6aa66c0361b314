/*
 * Moves mall lease contracts through their status life cycle and cascades each change to shops,
 * the supplier and goods. The batch methods effectCont, overdueCont and expireCont clamp the
 * requested date to now and select contracts by date and status through the Spring bean. They then
 * run doEffectCont, doOverdueCont or doExpireCont on each contract in its own transaction, logging
 * failures through operErrorSrv and counting successes. Each do* method loads the contract by
 * number, then calls an upt*ContStatus and an upt*GoodsStatus method. doFallBill voids a contract
 * after business checks, and the remaining methods write single fields or area figures straight to
 * storage.
 */
package com.calnotor.mall.work.component.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.system.service.ManaParaService;
import com.calnotor.mall.work.component.contract.common.SettleUtils;
import com.calnotor.mall.work.service.contract.BContMainService;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.TransactionStatus;
import org.springframework.util.StringUtils;

public class ContMainServiceImpl extends EntityFilterMSComponet<ContMainBean> implements ContMainService {

	@Autowired
	ManaParaService manaparaSrv;
	@Autowired
	GoodsBaseService goodsSrv;
	@Autowired
	SupplierService supSrv;
	@Autowired
	ShopListService shopSrv;
	@Autowired
	BContMainService bcontSrv;
	@Autowired
	ContEventService eventSrv;
	@Autowired
	OperErrorsService operErrorSrv;

	/**
	 * Statuses that expireCont selects; only Y then passes the check in uptOverContStatus for the
	 * Q transition.
	 */
	private final List<String> CONTSTATUS_SE = Arrays.asList(new String[] { "S", "Y" });
	/**
	 * Statuses that effectCont selects, so contracts in either S or Q can be made effective again
	 * when the date falls inside their term.
	 */
	private final List<String> CONTSTATUS_SEXP = Arrays.asList(new String[] { "S", "Q" });

	/**
	 * Looks up the Spring bean named mall.work.cont; the batch methods run their searches through
	 * this bean rather than through this.
	 */
	public static ContMainServiceImpl getInstance() {
		return (ContMainServiceImpl) SpringBeanFactory.getContext().getBean("mall.work.cont", ContMainServiceImpl.class);
	}

	/**
	 * Asset type codes compared against ShopListBean.getAssettype() in checkSpid.
	 */
	interface ASSETTYPE {
		String SHOP = "01"; // 柜台
		String OFFICE = "02"; // 写字楼
		String DIVERSITY = "03"; // 多种业态
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 按合同单号获取合同数据
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public ContMainBean getByContno(long ent_id, String contno) throws Exception {
		// Filters on enterprise and contract number; callers test the result with
		// StringUtils.isEmpty, which treats a null result as not found.
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", contno);
		ContMainBean cont = this.doSearchOne(json, ContMainBean.class);
		return cont;
	}

	@Override
	public List<ContMainBean> listByMContno(long ent_id, String vcontno, String vismain) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("mcontno", vcontno);
		json.put("ismain", vismain);
		// Receives the total count from doSearch, but the value is not returned to the caller.
		StringBuffer total = new StringBuffer();
		List<ContMainBean> contlists = this.doSearch(json, ContMainBean.class, total);
		return contlists;
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 按人工定义的日期处理该日处于合同期内、尚未生效的合同
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public ServiceResponse effectCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "effectCont";
		String srvname = "合同到期生效";
		String msg = "";
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());

		// A date in the future is replaced by the current time. For example, a request for next
		// week processes only contracts already in term today.
		if (date.compareTo(new Date()) > 0)
			date = new Date();
		jsonparam.remove("date");
		jsonparam.put("ent_id", session.getEnt_id());
		// Selects contracts whose term covers the date, that is cmeffdate <= date <= cmlapdate,
		// and whose status is S or Q.
		jsonparam.put("cmeffdate", DataUtils.newJSONObject("<=", date));
		jsonparam.put("cmlapdate", DataUtils.newJSONObject(">=", date));
		jsonparam.put("contstatus", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_SEXP)));
		jsonparam.put("page_size", 0);
		StringBuffer total = new StringBuffer();
		List<ContMainBean> conts = getInstance().doSearch(jsonparam, ContMainBean.class, total);
		msg += "应处理总条数：" + conts.size();
		int i = 0;
		// StringUtils.isEmpty on a list is true only for null, so this tests for a non-null list
		// that has entries.
		if (!StringUtils.isEmpty(conts) && conts.size() > 0) {
			for (ContMainBean cont : conts) {
				Date execdate = new Date();
				// Each contract gets its own transaction. A failure rolls back only that contract,
				// logs its number and error message, and the loop continues with the next one.
				TransactionStatus transStatus = TransactionManager.newTransaction();
				try {
					doEffectCont(cont.getEnt_id(), cont.getContno());
					TransactionManager.commit(transStatus);
					i++;
				} catch (Exception e) {
					TransactionManager.rollback(transStatus);
					operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, execdate, new Date(), "", e.getMessage(), cont.getContno());
				}
			}
		}
		msg += ",已成功处理" + i + "条";
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 按人工定义的日期处理该日前已到撤场日期的待撤场合同
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public ServiceResponse overdueCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "overdueCont";
		String srvname = "合同撤场生效";
		String msg = "";
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());

		if (date.compareTo(new Date()) > 0)
			date = new Date();
		jsonparam.remove("date");
		jsonparam.put("ent_id", session.getEnt_id());
		// Selects contracts in status B whose retreat date is on or before the clamped date.
		jsonparam.put("retreatdate", DataUtils.newJSONObject("<=", date));
		jsonparam.put("contstatus", "B");
		jsonparam.put("page_size", 0);
		StringBuffer total = new StringBuffer();
		List<ContMainBean> conts = getInstance().doSearch(jsonparam, ContMainBean.class, total);
		int i = 0;
		int j = 0;
		if (!StringUtils.isEmpty(conts) && conts.size() > 0) {
			for (ContMainBean cont : conts) {
				// Only contracts that retreat before their lease end date are counted and
				// processed. One with a retreat date equal to or after cmlapdate is skipped and
				// not counted in either total.
				if (cont.getRetreatdate().compareTo(cont.getCmlapdate()) < 0) {
					i++;
					Date execdate = new Date();
					TransactionStatus transStatus = TransactionManager.newTransaction();
					try {
						doOverdueCont(cont.getEnt_id(), cont.getContno());
						TransactionManager.commit(transStatus);
						j++;
					} catch (Exception e) {
						TransactionManager.rollback(transStatus);
						operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, execdate, new Date(), "", e.getMessage(), cont.getContno());
					}
				}
			}
		}
		msg += "应处理总条数：" + i;
		msg += ",已成功处理" + j + "条";
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 按人工定义的日期处理该日前已到期的合同，自动过期
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public ServiceResponse expireCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "expireCont";
		String srvname = "合同自动过期";
		String msg = "";
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());

		if (date.compareTo(new Date()) > 0)
			date = new Date();
		jsonparam.remove("date");
		jsonparam.put("ent_id", session.getEnt_id());
		// Selects contracts whose lease end date is on or before the clamped date, in status S or
		// Y.
		jsonparam.put("cmlapdate", DataUtils.newJSONObject("<=", date));
		jsonparam.put("contstatus", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_SE)));
		jsonparam.put("page_size", 0);
		StringBuffer total = new StringBuffer();
		List<ContMainBean> conts = getInstance().doSearch(jsonparam, ContMainBean.class, total);
		msg += "应处理总条数：" + conts.size();
		int i = 0;
		if (!StringUtils.isEmpty(conts) && conts.size() > 0) {
			for (ContMainBean cont : conts) {
				Date execdate = new Date();
				TransactionStatus transStatus = TransactionManager.newTransaction();
				try {
					// doExpireCont calls uptOverContStatus with Q, which throws for any status
					// other than Y. A selected S contract therefore lands in the error log and not
					// in the success count.
					doExpireCont(cont.getEnt_id(), cont.getContno());
					TransactionManager.commit(transStatus);
					i++;
				} catch (Exception e) {
					TransactionManager.rollback(transStatus);
					operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, execdate, new Date(), "", e.getMessage(), cont.getContno());
				}
			}
		}
		msg += ",已成功处理" + i + "条";
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 合同生效，更新合同、门店、供应商与商品状态为正常
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void doEffectCont(long ent_id, String vcontno) throws Exception {
		ContMainBean cont = getByContno(ent_id, vcontno);
		// uptEffContStatus runs checkSpid on each shop before any goods change. A shop overlap
		// throws, and the caller's transaction then undoes the shop and supplier writes already
		// made.
		uptEffContStatus(cont, "Y");
		uptEffGoodsStatus(cont, "Y");
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 合同撤场，更新合同及相关主档的状态，并生效撤场单据
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void doOverdueCont(long ent_id, String vcontno) throws Exception {
		ContMainBean cont = getByContno(ent_id, vcontno);
		// Throws unless the contract is in status B. The contract is written as C before the
		// retreat bill is checked, so a bad bill relies on the caller's rollback to undo that
		// write.
		uptOverContStatus(cont, "C");
		// 将业务撤场、费用撤场单据生效
		BContMainBean bcont = bcontSrv.getByBillno(cont.getEnt_id(), cont.getRetreatbillno());
		// The bill found through the contract's retreatbillno must exist and be in status Y; it is
		// then marked X, and updateBeanKeys writes only billstatus.
		if (StringUtils.isEmpty(bcont) || !"Y".equals(bcont.getBillstatus()))
			throw new ServiceException("50000", "单据状态不正确，不允许生效单据！");
		bcont.setBillstatus("X");
		this.updateBeanKeys(bcont, "billstatus");
		if ("Y".equals(manaparaSrv.getManaPara(cont.getEnt_id(), cont.getMuid(), "RETURN_CHARGE"))) {
			// RETURN_CHARGE 参数暂无处理
		}
		// Goods are switched off only when the GOODSEXP parameter for the contract's muid equals
		// 0. The goods records get N, not C.
		if ("0".equals(manaparaSrv.getManaPara(cont.getEnt_id(), cont.getMuid(), "GOODSEXP"))) {
			uptOverGoodsStatus(cont, "C");
		}
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 合同过期，更新合同、门店、供应商与商品状态
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void doExpireCont(long ent_id, String vcontno) throws Exception {
		ContMainBean cont = getByContno(ent_id, vcontno);
		// Throws unless the contract is in status Y.
		uptOverContStatus(cont, "Q");
		// As in doOverdueCont, goods are set to N only when GOODSEXP is 0.
		if ("0".equals(manaparaSrv.getManaPara(cont.getEnt_id(), cont.getMuid(), "GOODSEXP"))) {
			uptOverGoodsStatus(cont, "Q");
		}
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同商品供应商与合同状态
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void uptEffContStatus(ContMainBean cont, String newstatus) throws Exception {
		// 1、检查最新状态是否还合法（根据门店）
		List<ContManaframeBean> contmfs = cont.getContmanaframe();
		// Each frame row's shop must pass checkSpid before it is set to Y. If the second shop
		// fails, the first is already updated in the current transaction.
		for (ContManaframeBean contmf : contmfs) {
			checkSpid(contmf.getEnt_id(), contmf.getSpid(), cont.getContno(), cont.getCmeffdate(), cont.getCmlapdate());

			// 2、把门店的状态置为正常
			shopSrv.uptSpStatus(contmf.getEnt_id(), contmf.getSpid(), "Y");
		}
		// 3、把供应商的状态重置为正常
		supSrv.uptSupStatus(cont.getEnt_id(), cont.getSbid(), "Y");

		// 4、把合同的状态更新为生效
		cont.setContstatus(newstatus);
		// updateBean writes the whole contract bean, not just contstatus.
		this.updateBean(cont, null);
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同商品供应商与合同状态
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void uptOverContStatus(ContMainBean cont, String newstatus) throws Exception {
		// 1、检查当前状态是否允许撤场或过期
		if (newstatus.equals("C")) {
			// Only C and Q have a status precondition; any other newstatus value skips both
			// checks.
			if (!"B".equals(cont.getContstatus())) {
				throw new ServiceException("50000", "合同[{0}]不是待撤场状态,不能撤场！", cont.getContno());
			}
		}
		if (newstatus.equals("Q")) {
			if (!"Y".equals(cont.getContstatus())) {
				throw new ServiceException("50000", "合同[{0}]不是正式生效状态,不能过期！", cont.getContno());
			}
		}
		// 2、把门店的状态更新为过期
		List<ContManaframeBean> contmfs = cont.getContmanaframe();
		// Contracts without frame rows skip the shop update.
		if (!StringUtils.isEmpty(contmfs) && contmfs.size() > 0) {
			for (ContManaframeBean contmf : contmfs) {
				shopSrv.uptSpStatus(contmf.getEnt_id(), contmf.getSpid(), "E");
			}
		}

		// 3、检查此供应商是否还存在其它有效合同，没有的话更新供应商状态
		List<ContMainBean> contlist = eventSrv.listByContSbid(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		// The supplier is set to Y only when listByContSbid returns a non-null empty list. A null
		// result or any returned contract leaves the supplier unchanged.
		if (!StringUtils.isEmpty(contlist) && contlist.size() <= 0) {
			supSrv.uptSupStatus(cont.getEnt_id(), cont.getSbid(), "Y");
		}
		// 4、把合同的状态更新为终止
		cont.setContstatus(newstatus);
		this.updateBean(cont, null);
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同商品状态
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void uptEffGoodsStatus(ContMainBean cont, String newstatus) throws Exception {
		// Each goods record listed for this contract and supplier is set to Y in three places: the
		// goods status, uptGoodsMfStatus and the contract goods record.
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(goods) && goods.size() > 0) {
			for (GoodsBaseBean good : goods) {
				goodsSrv.uptGoodsStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "Y");
				goodsSrv.uptGoodsMfStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "Y");
				uptContGoods(cont.getEnt_id(), good.getGbid(), "Y");
			}
		}
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同商品状态
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void uptOverGoodsStatus(ContMainBean cont, String newstatus) throws Exception {
		// Sets the same three statuses as uptEffGoodsStatus, but always to N, whether the caller
		// passes C or Q.
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(goods) && goods.size() > 0) {
			for (GoodsBaseBean good : goods) {
				goodsSrv.uptGoodsStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N");
				goodsSrv.uptGoodsMfStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N");
				uptContGoods(cont.getEnt_id(), good.getGbid(), "N");
			}
		}
	}

	/**
	 * ===============================================================================================
	 * <p>
	 * Description: 检查门店在此期间内是否还有其它合法的合同引用
	 * <p>
	 * ===============================================================================================
	 */
	@Override
	public void checkSpid(long ent_id, String vspid, String vcontno, Date cmsdate, Date cmedate) throws Exception {
		// The shop must exist; a null lookup throws.
		ShopListBean shop = shopSrv.getByCode(ent_id, vspid);
		if (StringUtils.isEmpty(shop)) {
			throw new ServiceException("50000", "商铺[{0}]不存在,请检查！", vspid);
		}
		
		// The status check applies only to OFFICE shops, which must be in E or Y. Other asset
		// types pass whatever their status.
		if (!"E".equals(shop.getSpstatus()) && !"Y".equals(shop.getSpstatus()) && ASSETTYPE.OFFICE.equals(shop.getAssettype()))
			throw new ServiceException("50000", "商铺状态[{0}]不正确！", vspid);
		
		// DIVERSITY shops may be shared by overlapping contracts. For any other type, one
		// overlapping contract from listByContSpid for this shop and period rejects it, and the
		// message names the first match with its dates as yyyy-MM-dd.
		if (!ASSETTYPE.DIVERSITY.equals(shop.getAssettype())) {
			List<ContMainBean> conts = eventSrv.listByContSpid(ent_id, vspid, vcontno, cmsdate, cmedate);
			if (!StringUtils.isEmpty(conts) && conts.size() > 0) {
				throw new ServiceException("50000", "商铺[{0}]起止日期与其他有效合同[{1}]的商铺起止日期[{2} - {3}]存在交叉,请检查！", vspid,
						conts.get(0).getContno(), new SimpleDateFormat("yyyy-MM-dd").format(conts.get(0).getCmeffdate()),
						new SimpleDateFormat("yyyy-MM-dd").format(conts.get(0).getCmlapdate()));
			}
		}
	}

	/**
	 * ===============================================================================================
	 * <p>
	 * Description: 更新合同供应商商品状态
	 * <p>
	 * ===============================================================================================
	 */
	@Override
	public void uptContGoods(long ent_id, String gbid, String newstatus) throws Exception {
		Update upt = new Update();
		upt.set("gbstatus", newstatus);

		// The filter is enterprise and goods id only, with no contract number, so it targets
		// contract goods records of that goods under any contract.
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("gbid").is(gbid);
		Query query = new Query(criteria);
		this.getStorageOperations().update(query, upt, ContGoodsBean.class);
	}

	/**
	 * 更新合同主表的商铺与面积信息
	 */
	@Override
	public void uptContSpidArea(BContMainBean bcont) throws Exception {
		// The shop list, shop names and both areas are derived by eventSrv from the bill, then
		// written onto the contract main record with the same enterprise and contract number.
		String contSpid = eventSrv.getContSpid(bcont);
		String contSpidName = eventSrv.getContSpidName(bcont);
		double spBuildArea = eventSrv.getSpBuildArea(bcont);
		double spLettArea = eventSrv.getSpLettArea(bcont);
		Update upt = new Update();
		upt.set("contspid", contSpid);
		upt.set("contspidname", contSpidName);
		upt.set("spbuildarea", spBuildArea);
		upt.set("splettarea", spLettArea);

		Criteria criteria = Criteria.where("ent_id").is(bcont.getEnt_id()).and("contno").is(bcont.getContno());
		Query query = new Query(criteria);
		this.getStorageOperations().update(query, upt, ContMainBean.class);
	}

	/**
	 * 更新合同经营框架中商铺的面积
	 */
	@Override
	public void uptContArea(long ent_id, String contno, ShopListBean shop) throws Exception {
		Update uptdate = new Update();
		uptdate.set("spbuildarea", shop.getSpbuildarea());
		uptdate.set("splettarea", shop.getSplettarea());

		// Targets the frame row of this contract for the given shop and copies that shop's build
		// and lettable areas onto it.
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(contno).and("spid").is(shop.getSpid());
		Query query = new Query(criteria);
		getStorageOperations().update(query, uptdate, ContManaframeBean.class);
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 业务作废操作，合同主档与明细、合同收费相要更新状态，完全存在其它单据引用则禁止作废
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public ServiceResponse doFallBill(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Every exception raised below, including the explicit rejections, is caught and returned
		// as a success response carrying msg. Only a completed void returns rtncode Y, so callers
		// must check for that key.
		checkPara(session, jsonparam);

		try {
			// 作废/待撤场/已撤场的合同不允许作废
			ContMainBean cont = getByContno(session.getEnt_id(), jsonparam.getString("contno"));
			if (StringUtils.isEmpty(cont)) {
				throw new ServiceException("50000", "合同[{0}]信息不存在，请检查！", jsonparam.getString("contno"));
			}
			// Contracts already voided (D), awaiting withdrawal (B) or withdrawn (C) cannot be
			// voided.
			if (!StringUtils.isEmpty(cont) && ("D".equals(cont.getContstatus()) || "B".equals(cont.getContstatus()) || "C".equals(cont.getContstatus()))) {
				throw new ServiceException("50000", "合同[{0}]已是作废/待撤场/已撤场状态，请检查！", cont.getContno());
			}

			// 合同是否存在已生效费用单据
			String contno = getParamWithCheck(jsonparam, "contno", true, "");
			// Three blocking checks run in order: effective charges on the contract, goods sales,
			// then a generated settlement bill. Each one that answers Y aborts before any status
			// changes.
			if ("Y".equals(SettleUtils.checkSupChargeListByCont(session.getEnt_id(), contno)))
				throw new ServiceException("50000", "合同[{0}]有费用发生，不允许作废！", contno);
			if ("Y".equals(eventSrv.checkContGoodsFlag(session.getEnt_id(), contno, null))) {
				throw new ServiceException("50000", "合同[{0}]中商品已经发生过销售，不允许作废！", jsonparam.getString("contno"));
			}
			// 已生成过账单的合同不允许作废
			if ("Y".equals(SettleUtils.checkSupSettleByContno(session.getEnt_id(), contno, "C")))
				throw new ServiceException("50000", "合同[{0}]已经生成过账单，不允许作废！", contno);
			// 更新合同相关商品、门店、供应商与合同状态
			uptOutGoodsStatus(cont, "D");
			// Goods are set to N before the contract itself is marked D.
			uptOutContStatus(cont, "D");
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("rtncode", "Y"));
		} catch (Exception e) {
			String msg = e.getMessage();
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
		}
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同相关门店、供应商与合同状态
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void uptOutContStatus(ContMainBean cont, String newstatus) throws Exception {
		// Same shop and supplier cascade as uptOverContStatus, but with no check of the current
		// contract status.
		List<ContManaframeBean> contmfs = cont.getContmanaframe();
		if (!StringUtils.isEmpty(contmfs) && contmfs.size() > 0) {
			for (ContManaframeBean contmf : contmfs) {
				shopSrv.uptSpStatus(contmf.getEnt_id(), contmf.getSpid(), "E");
			}
		}
		List<ContMainBean> contlist = eventSrv.listByContSbid(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		// The supplier is reset to Y only for a non-null empty result, as in uptOverContStatus.
		if (!StringUtils.isEmpty(contlist) && contlist.size() <= 0) {
			supSrv.uptSupStatus(cont.getEnt_id(), cont.getSbid(), "Y");
		}
		cont.setContstatus(newstatus);
		this.updateBean(cont, null);
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同商品状态为作废
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public void uptOutGoodsStatus(ContMainBean cont, String newstatus) throws Exception {
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(goods) && goods.size() > 0) {
			for (GoodsBaseBean good : goods) {
				goodsSrv.uptGoodsStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N");
				goodsSrv.uptGoodsMfStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N");
				uptContGoods(cont.getEnt_id(), good.getGbid(), "N");
			}
		}
	}

	/**
	 * ==============================================================================================
	 * <p>
	 * Description: 更新合同结算标志
	 * <p>
	 * ==============================================================================================
	 */
	@Override
	public ServiceResponse uptContSetFlag(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		String contno = getParamWithCheck(jsonparam, "contno", true, "");
		ContMainBean cont = getByContno(session.getEnt_id(), contno);
		if (StringUtils.isEmpty(cont)) {
			throw new ServiceException("50000", "合同[{0}]信息不存在，请检查！", contno);
		}
		cont.setSetflag(getParamWithCheck(jsonparam, "setflag", true, ""));
		// Only the setflag field is written back, so other fields of the loaded bean are left as
		// stored.
		this.updateBeanKeys(cont, "setflag");
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "1"));
	}
	
	/**
	 * ==============================================================================================
	 * <p> 查询结算所需的联机合同主表数据
	 * ==============================================================================================
	 */
	@Override
	public ServiceResponse searchSettleContmain(ServiceSession session, JSONObject jsonparam) throws Exception {
		this.checkPara(session, jsonparam);
		// These keys are dropped from the request so that only the remaining keys reach the
		// generic super.search.
		jsonparam.remove("jsdate");
		jsonparam.remove("billtype");
		jsonparam.remove("company");
		jsonparam.remove("flags");
		jsonparam.remove("sbid_name");
		jsonparam.remove("muid_name");
		return super.search(session, jsonparam);
	}
}
