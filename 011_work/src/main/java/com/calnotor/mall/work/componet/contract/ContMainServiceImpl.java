/*
 * Moves lease contracts for one tenant (ent_id) through their lifecycle: scheduled batch jobs make
 * due contracts effective, process move-outs and expire lapsed ones, and single-contract calls
 * void a contract or set its flag. Each batch method selects candidate contracts, then runs the
 * matching do* method for each one in its own transaction, commits on success, and on failure
 * rolls back and logs the error, so one bad contract does not stop the rest. The do* methods
 * reload the contract by number and pass its status change on to its shops (through the manaframe
 * rows), its supplier, its goods and the contract-goods rows before saving the contract. Status
 * checks in uptOverContStatus allow C only from B and Q only from Y.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.work.componet.contract.common.SettleUtils;
import com.calnotor.mall.work.service.contract.BContMainService;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.mall.work.service.manapara.ManaParaService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;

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

public class ContMainServiceImpl extends EntityFilterMSComponet<ContMainBean> implements ContMainService{
	
	@Autowired
	ManaParaService manaparaSrv;
	
	@Autowired
	GoodsBaseService goodsSrv;
	
	@Autowired
	SupplierService supSrv;
	
	@Autowired
	ShopListService shopSrv;
	
	@Autowired
	ContEventService eventSrv;
	
	@Autowired
	BContMainService bcontSrv;
	
	@Autowired
	OperErrorsService operErrorSrv;
	
	/**
	 * Holds the contract statuses S and Y that expireCont puts into its $in filter.
	 */
	private final List<String> CONTSTATUS_SE = Arrays.asList(new String[]{"S", "Y"});
	
	@Override
	public ContMainBean getByContno(long ent_id, String contno) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", contno);
		return doSearchOne(json, ContMainBean.class);
	}

	@Override
	public ServiceResponse effectCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "effectCont";
		String srvname = "合同到期生效";
		String msg = "";
		
		// The date is optional and defaults to now; a future date is pulled back to now, so
		// contracts can never be made effective ahead of time.
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());
		if (date.compareTo(new Date()) > 0) {
			date = new Date();
		}
		jsonparam.remove("date");
		
		List<ContMainBean> conts = eventSrv.listEffectCont(session.getEnt_id(), date);
		// A null or empty candidate list returns success with an empty message and starts no
		// transactions.
		if (StringUtils.isEmpty(conts) || conts.size() <= 0) {
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
		}
		
		msg += "应处理总条数：" + conts.size();
		
		int i = 0;
		for (ContMainBean cont : conts) {
			Date execdate = new Date();
			// Each contract gets its own transaction, so a failure rolls back only that contract's
			// shop, supplier, goods and contract writes.
			TransactionStatus transStatus = TransactionManager.newTransaction();
			try {
				doEffectCont(cont.getEnt_id(), cont.getContno());
				TransactionManager.commit(transStatus);
				i++;
			} catch (Exception e) {
				TransactionManager.rollback(transStatus);
				// The failure is written to the error log with the start and end times and the
				// contract number, and the loop goes on.
				operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, execdate, new Date(), "", e.getMessage(), cont.getContno());
			}
		}
		
		msg += ",已成功处理" + i + "条";
		
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}

	@Override
	public ServiceResponse overdueCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "overdueCont";
		String srvname = "合同撤场生效";
		String msg = "";
		
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());
		if (date.compareTo(new Date()) > 0) {
			date = new Date();
		}
		// Removing date is needed here because the rest of jsonparam becomes the search filter;
		// otherwise date would be matched as a field.
		jsonparam.remove("date");
		
		// Any other keys the caller passed stay in the filter, so they narrow the selection
		// further.
		jsonparam.put("ent_id", session.getEnt_id());
		jsonparam.put("ccdate", DataUtils.newJSONObject("<=", date));
		jsonparam.put("contstatus", "B");
		
		StringBuffer total = new StringBuffer();
		List<ContMainBean> conts = doSearch(jsonparam, ContMainBean.class, total);
		if (StringUtils.isEmpty(conts) || conts.size() <= 0) {
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
		}
		
		int i = 0, j = 0;
		for (ContMainBean cont : conts) {
			// Contracts with no ccdate, or with a ccdate on or after cmlapdate, are skipped, so
			// only move-outs before the contract's end date are handled here; i counts only the
			// contracts not skipped, which makes the reported total smaller than the search
			// result.
			if (StringUtils.isEmpty(cont.getCcdate()) || cont.getCcdate().compareTo(cont.getCmlapdate()) >= 0) {
				continue;
			}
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
		msg += "应处理总条数：" + i;
		msg += ",已成功处理" + j + "条";
		
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}

	@Override
	public ServiceResponse expireCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		String srvtype = "expireCont";
		String srvname = "合同自动过期";
		String msg = "";
		
		Date date = getParamWithCheck(jsonparam, "date", true, new Date());
		if (date.compareTo(new Date()) > 0) {
			date = new Date();
		}
		jsonparam.remove("date");
		
		jsonparam.put("ent_id", session.getEnt_id());
		jsonparam.put("cmlapdate", DataUtils.newJSONObject("<=", date));
		jsonparam.put("contstatus", DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_SE)));
		
		StringBuffer total = new StringBuffer();
		// An S contract found here is rejected by uptOverContStatus, which accepts Q only from Y,
		// so it is logged as a failure and counted in the total but not among the successes.
		List<ContMainBean> conts = doSearch(jsonparam, ContMainBean.class, total);
		if (StringUtils.isEmpty(conts) || conts.size() <= 0) {
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
		}
		
		msg += "应处理总条数：" + conts.size();
		
		int i = 0;
		for (ContMainBean cont : conts) {
			Date execdate = new Date();
			TransactionStatus transStatus = TransactionManager.newTransaction();
			try {
				doExpireCont(cont.getEnt_id(), cont.getContno());
				TransactionManager.commit(transStatus);
				i++;
			} catch (Exception e) {
				TransactionManager.rollback(transStatus);
				operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, execdate, new Date(), "", e.getMessage(), cont.getContno());
			}
		}
		
		msg += ",已成功处理" + i + "条";
		
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}
	
	@Override
	public void doEffectCont(long ent_id, String vcontno) throws Exception {
		ContMainBean cont = getByContno(ent_id, vcontno);
		uptEffContStatus(cont, "Y");
		uptEffGoodsStatus(cont, "Y");
	}

	@Override
	public void doOverdueCont(long ent_id, String vcontno) throws Exception {
		ContMainBean cont = getByContno(ent_id, vcontno);
		uptOverContStatus(cont, "C");
		
		BContMainBean bcont = bcontSrv.getByBillno(cont.getEnt_id(), cont.getCcbillno());
		if (StringUtils.isEmpty(bcont) || !"Y".equals(bcont.getBillstatus())) {
			throw new ServiceException("50000", "单据状态不正确，不允许生效单据！");
		}
		bcont.setBillstatus("X");
		updateBeanKeys(bcont, new String[]{ "billstatus" });
		
		boolean isReturnCharge = ("Y".equals(manaparaSrv.getManaPara(cont.getEnt_id(), cont.getMuid(), "RETURN_CHARGE")));
		if (isReturnCharge) {
		}
		
		// Goods are taken off sale only when sub-value 1 of the GOODSEXP parameter for this
		// contract's muid is Y.
		boolean isCancelGoods = ("Y".equals(manaparaSrv.getManaParaSub(cont.getEnt_id(), cont.getMuid(), "GOODSEXP", 1)));
		if (isCancelGoods) {
			uptOverGoodsStatus(cont, "C");
		}
	}
	
	@Override
	public void doExpireCont(long ent_id, String vcontno) throws Exception {
		ContMainBean cont = getByContno(ent_id, vcontno);
		uptOverContStatus(cont, "Q");
		
		boolean isExpireGoods = ("Y".equals(manaparaSrv.getManaParaSub(cont.getEnt_id(), cont.getMuid(), "GOODSEXP", 1)));
		if (isExpireGoods) {
			uptOverGoodsStatus(cont, "Q");
		}
	}

	@Override
	public void uptEffContStatus(ContMainBean cont, String newstatus) throws Exception {		
		List<ContManaframeBean> contmfs = cont.getContmanaframe();
		for (ContManaframeBean contmf : contmfs) {
			// 校验商铺起止日期与其他有效合同是否交叉
			checkSpid(contmf.getEnt_id(), contmf.getSpid(), cont.getContno(), cont.getCmeffdate(), cont.getCmlapdate());
			// 修改商铺状态
			shopSrv.uptSpStatus(contmf.getEnt_id(), contmf.getSpid(), "Y");
		}
		
		// 更新供应商状态为营业
		supSrv.uptSupStatus(cont.getEnt_id(), cont.getSbid(), "Y");
		
		cont.setContstatus(newstatus);
		cont.setTmdd(System.currentTimeMillis());
		updateBean(cont, null);
	}

	@Override
	public void uptOverContStatus(ContMainBean cont, String newstatus) throws Exception {
		if (newstatus.equals("C") && !("B".equals(cont.getContstatus()))) {
			throw new ServiceException("50000", "合同{0}不是待撤场状态,不能撤场！", cont.getContno());
		} else if (newstatus.equals("Q") && !("Y".equals(cont.getContstatus()))) {
			throw new ServiceException("50000", "合同{0}不是正式生效状态,不能过期！" ,cont.getContno());
		}
		
		// A null or empty manaframe list is allowed here; each listed shop is set to E.
		List<ContManaframeBean> contmfs = cont.getContmanaframe();
		if (!StringUtils.isEmpty(contmfs) && contmfs.size() > 0) {			
			for (ContManaframeBean contmf : contmfs) {
				// 修改商铺状态为空置
				shopSrv.uptSpStatus(contmf.getEnt_id(), contmf.getSpid(), "E");
			}
		}
		
		// 判断该供应商是否存在生效状态的合同
		List<ContMainBean> contlist = eventSrv.listByContSbid(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		// The supplier update runs only when the lookup returns a non-null list that is empty.
		if (!StringUtils.isEmpty(contlist) && contlist.size() <= 0) {
			// 修改供应商状态为营业
			supSrv.uptSupStatus(cont.getEnt_id(), cont.getSbid(), "Y");
		}
		
		cont.setContstatus(newstatus);
		cont.setTmdd(System.currentTimeMillis());
		updateBean(cont, null);
	}
	
	@Override
	public void uptEffGoodsStatus(ContMainBean cont, String newstatus) throws Exception {
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(goods) && goods.size() > 0) {
			for (GoodsBaseBean good : goods) {
				goodsSrv.uptGoodsStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "Y", "2021");
				goodsSrv.uptGoodsMfStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "Y", "2021");
				uptContGoods(cont.getEnt_id(), good.getGbid(), "Y", cont.getLastmodby_name());
			}
		}
	}
	
	@Override
	public void uptOverGoodsStatus(ContMainBean cont, String newstatus) throws Exception {
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(goods) && goods.size() > 0) {
			for (GoodsBaseBean good : goods) {
				goodsSrv.uptGoodsStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N", "2022");
				goodsSrv.uptGoodsMfStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N", "2022");
				uptContGoods(cont.getEnt_id(), good.getGbid(), "N", cont.getLastmodby_name());
			}
		}
	}

	@Override
	public void checkSpid(long ent_id, String vspid, String vcontno, Date cmsdate, Date cmedate) throws Exception {
		ShopListBean shop = shopSrv.getByCode(ent_id, vspid);
		if (StringUtils.isEmpty(shop)) {
			throw new ServiceException("10003", "商铺{0}不存在,请检查！", vspid);
		}
		
		if (!"E".equals(shop.getSpstatus()) && !"Y".equals(shop.getSpstatus()) 
				&& "02".equals(shop.getSylx())) {
			throw new ServiceException("50000", "商铺状态{0}不正确！", vspid);
		}
		
		// Any other contract on this shop whose dates cross the given range blocks the change;
		// only the first conflict is reported, with its start and end dates as yyyy-MM-dd.
		List<ContMainBean> conts = eventSrv.listByContSpid(ent_id, vspid, vcontno, cmsdate, cmedate);
		if (!StringUtils.isEmpty(conts) && conts.size() > 0) {
			throw new ServiceException("50000", "商铺{0}起止日期与其他有效合同[{1}]的商铺起止日期[{2} - {3}]存在交叉,请检查！", vspid, conts.get(0).getContno(),
					new SimpleDateFormat("yyyy-MM-dd").format(conts.get(0).getCmeffdate()), new SimpleDateFormat("yyyy-MM-dd").format(conts.get(0).getCmlapdate()));
		}
	}

	@Override
	public void uptContGoods(long ent_id, String gbid, String newstatus, String Lastmoder) throws Exception {
		Update upt = new Update();
		upt.set("gbstatus", newstatus);
		upt.set("lastmoddate", new Date());
		upt.set("lastmoder", Lastmoder);
		
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("gbid").is(gbid);
		Query query = new Query(criteria);
		getStorageOperations().update(query, upt, ContGoodsBean.class);
	}

	@Override
	public void uptContArea(long ent_id, String contno, ShopListBean shop) throws Exception {
		Update uptdate = new Update();
		uptdate.set("spbuildarea", shop.getSpbuildarea());
		uptdate.set("splettarea", shop.getSplettarea());
		
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(contno).and("spid").is(shop.getSpid());
		Query query = new Query(criteria);
		getStorageOperations().update(query, uptdate, ContManaframeBean.class);
	}
	
	@Override
	public ServiceResponse doFallBill(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		try {
			ContMainBean cont = getByContno(session.getEnt_id(), jsonparam.getString("contno"));
			if (StringUtils.isEmpty(cont)) {
				throw new ServiceException("50000", "合同{0}信息不存在，请检查！", jsonparam.getString("contno"));
			}
			if (!StringUtils.isEmpty(cont) && !"D".equals(cont.getContstatus())) {
				throw new ServiceException("50000", "合同{0}状态不正确，不允许作废！", cont.getContno());
			}
			// 校验商家是否有费用发生
			String contno = getParamWithCheck(jsonparam, "contno", true, "");
			if("Y".equals(SettleUtils.checkSupChargeListByCont(session.getEnt_id(), contno, null))) {
				throw new ServiceException("50000", "合同{0}有费用发生，不允许作废！", contno);
			}
			// 校验合同中商品是否发生过销售
			if("Y".equals(eventSrv.checkSaleGoodsList(session.getEnt_id(), contno))) {
				throw new ServiceException("50000", "合同{0}中商品已经发生过销售，不允许作废！", jsonparam.getString("contno"));
			}
			// 校验合同是否已经生成过账单
			if("Y".equals(SettleUtils.checkSupSettleByContno(session.getEnt_id(), contno, "C"))) {
				throw new ServiceException("50000", "合同{0}已经生成过账单，不允许作废！", contno);
			}
			
			// 修改商品状态
			uptOutGoodsStatus(cont, "D");
			
			// 修改合同状态
			uptOutContStatus(cont, "D");
			
		} catch (Exception e) {
			String msg = e.getMessage();
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("rtncode", "Y"));
	}
	
	@Override
	public void uptOutContStatus(ContMainBean cont, String newstatus) throws Exception {
		List<ContManaframeBean> contmfs = cont.getContmanaframe();
		if (!StringUtils.isEmpty(contmfs) && contmfs.size() > 0) {			
			for (ContManaframeBean contmf : contmfs) {
				// 修改商铺状态为空置
				shopSrv.uptSpStatus(contmf.getEnt_id(), contmf.getSpid(), "E");
			}
		}
		
		// 判断该供应商是否存在生效状态的合同
		List<ContMainBean> contlist = eventSrv.listByContSbid(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(contlist) && contlist.size() <= 0) {
			// 修改供应商状态为营业
			supSrv.uptSupStatus(cont.getEnt_id(), cont.getSbid(), "Y");
		}
		
		cont.setContstatus(newstatus);
		cont.setTmdd(System.currentTimeMillis());
		updateBean(cont, null);
	}

	@Override
	public void uptOutGoodsStatus(ContMainBean cont, String newstatus) throws Exception {
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(cont.getEnt_id(), cont.getContno(), cont.getSbid());
		if (!StringUtils.isEmpty(goods) && goods.size() > 0) {
			for (GoodsBaseBean good : goods) {
				goodsSrv.uptGoodsStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N", "2022");
				goodsSrv.uptGoodsMfStatus(cont.getEnt_id(), good.getGbid(), cont.getSbid(), "N", "2022");
				uptContGoods(cont.getEnt_id(), good.getGbid(), "N", cont.getLastmodby_name());
			}
		}
	}

	/**
	 * Only validates the session and parameters, then returns success with no data.
	 */
	public ServiceResponse doSaveFirstBill(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		
		return ServiceResponse.buildSuccess(null);
	}

	@Override
	public ServiceResponse uptContSetFlag(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		
		String contno = getParamWithCheck(jsonparam, "contno", true, "");
		
		// 查询合同
		ContMainBean cont = getByContno(session.getEnt_id(), contno);
		if (StringUtils.isEmpty(cont)) {
			throw new ServiceException("50000", "合同{0}信息不存在，请检查！", contno);
		}
		
		cont.setSetflag(getParamWithCheck(jsonparam, "setflag", true, ""));
		updateBeanKeys(cont, new String[]{ "setflag" });
		
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "1"));
	}
}
