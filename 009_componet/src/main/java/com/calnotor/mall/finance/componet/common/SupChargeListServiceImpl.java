/*
 * Builds, stores and updates supplier charge list records (SupchargelistBean). init fills a new
 * record from a contract, a charge code and its definition type: it draws a fresh sclseq from
 * globrulesrv, zeroes every amount, and derives the rate, accounting month and manatype.
 * initAndins first looks those three inputs up through MdmUtils, then inserts the record.
 * uptSupChargeList copies the totals held in a log bean onto the stored record matched by ent_id
 * and sclseq, but first rejects inconsistent signs between amounts and balances. The shared
 * formatter field is locked on each use.
 */
package com.calnotor.mall.finance.componet.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.CodeChargeDefTypeBean;
import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.TaxClassBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.finance.service.common.SupChargeListLogService;
import com.calnotor.mall.finance.service.common.SupChargeListService;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class SupChargeListServiceImpl extends EntityFilterBaseComponet<SupchargelistBean> implements SupChargeListService {
	
	/**
	 * Sequence name that init passes to globrulesrv.getnext, together with the contract's ent_id,
	 * to obtain the new record's sclseq.
	 */
	private String sequene = "sclseq";
	/**
	 * SimpleDateFormat keeps internal state and is not thread-safe, and this one field is shared
	 * by every call on this instance, so init locks on it before formatting. The pattern turns a
	 * date into a six-digit year-then-month string.
	 */
	SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
	
	@Autowired
	SupChargeListLogService supChargeListLogSrv;
	
	@Autowired
	private GlobRuleSrv globrulesrv;
	
	/**
	 * Returns the container-managed instance for callers that cannot have it injected.
	 */
	public static SupChargeListService getInstance() {
        return SpringBeanFactory.getContext().getBean(SupChargeListService.class);
    }
	
	@Override
	public SupchargelistBean getChargeBySeq(long ent_id,long sclseq) throws Exception {
        JSONObject json=new JSONObject();
        json.put("ent_id",ent_id);
        json.put("sclseq",sclseq);
        //doSearchOne按key查主表
        return doSearchOne(json, SupchargelistBean.class);
    }

	@Override
	public SupchargelistBean init(ContMainBean contmain, CodeChargeBean codecharge, CodeChargeDefTypeBean codechargedef, String sbid,String spid, Date sdate, Date edate, Date jzdate,
			String billid, String billno, long ph_key, String memo,String accmon) throws Exception {
		SupchargelistBean supchargelist=new SupchargelistBean();
        supchargelist.setEnt_id(contmain.getEnt_id());
        supchargelist.setPh_timestamp(new Date());
		supchargelist.setSclseq(globrulesrv.getnext(contmain.getEnt_id(), sequene, "", ""));
		supchargelist.setMuid(contmain.getMuid());
		supchargelist.setSbid(sbid);
		supchargelist.setSpid(spid);
		supchargelist.setContno(contmain.getContno());
		supchargelist.setContspid(contmain.getContspid());
		supchargelist.setCccode(codecharge.getCccode());
		supchargelist.setFeesdate(sdate);
		supchargelist.setFeeedate(edate);
		supchargelist.setJzdate(jzdate);
		supchargelist.setYsamount(0d);
		supchargelist.setPreadjamount(0d);
		supchargelist.setAdjamount(0d);
		supchargelist.setRecamount(0d);
		supchargelist.setYsbalance(0d);
		supchargelist.setYtamount(0d);
		supchargelist.setRtnamount(0d);
		supchargelist.setConfiscateamt(0d);
		supchargelist.setRtndkamount(0d);
		supchargelist.setYtbalance(0d);
		supchargelist.setPayamount(0d);
		supchargelist.setPaidamount(0d);
		supchargelist.setPaydkamount(0d);
		supchargelist.setPaybalance(0d);
		supchargelist.setJsbillid("#");
		supchargelist.setJsbillno("#");
		supchargelist.setJsflag("N");
		supchargelist.setFeestatus(ChargeBaseServiceImpl.FEESTATUS.VALID);
		supchargelist.setFsdate(new Date());
		// getFeeRate fetches the charge code again by its cccode, so this rate comes from that
		// lookup rather than from the codecharge argument itself.
		supchargelist.setRate(getFeeRate(contmain.getEnt_id(),codecharge.getCccode()));
		supchargelist.setBillid(billid);
		supchargelist.setBillno(billno);
		supchargelist.setBillkey(String.valueOf(ph_key));
		supchargelist.setZkbz(codecharge.getCciszk());
		supchargelist.setIsneedrtn(codechargedef.getCdtisneedrtn());
		// An explicit accmon takes precedence. Otherwise it is derived from jzdate. If both are
		// empty, accmon is left unset. StringUtils.isEmpty(Object) counts only null as empty for a
		// Date.
		if (!StringUtils.isEmpty(accmon)) {
			supchargelist.setAccmon(accmon);
		} else if (!StringUtils.isEmpty(jzdate)) {//记账日期不为空,按记账日期计算记账月份
			synchronized (formatter) {
				supchargelist.setAccmon(formatter.format(jzdate));
			}
		}
		supchargelist.setManatype(getManaType(contmain, codecharge, codechargedef));
		supchargelist.setMemo(memo);
		supchargelist.setIskp("N");
		return supchargelist;
	}
	
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.REQUIRED)
	public SupchargelistBean initAndins(long ent_id, String muid, String sbid, String contno,
			String cccode,String spid, Date sdate, Date edate, Date jzdate,String billid, 
			String billno, long ph_key, String memo, String accmon) throws Exception {
		// The charge code is found by cccode, its definition type by the code's ccdeftype, and the
		// contract by muid plus contno. A null from any of these lookups makes init throw
		// NullPointerException when it reads from it, and nothing is inserted.
		CodeChargeBean codecharge=MdmUtils.getCodeChargeByCode(ent_id, cccode);
		CodeChargeDefTypeBean codechargedef=MdmUtils.getDeftypeByCode(codecharge.getCcdeftype());
		JSONObject jsonpara=new JSONObject();
        jsonpara.put("muid", muid);
        jsonpara.put("contno", contno);
        ContMainBean contmain=MdmUtils.getContMain(ent_id, jsonpara);
		SupchargelistBean supchargelist=init(contmain, codecharge, codechargedef, sbid, spid, sdate, edate, jzdate, billid, billno, ph_key, memo, accmon);
		ins(supchargelist);
		
		return supchargelist;
	}
	
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.REQUIRED)
	public void ins(SupchargelistBean supchargelist) throws Exception {
		this.getStorageOperations().insert(supchargelist);
	}
	
	/**
	 * Returns the tax rate of the tax class named by the charge code's fykptype. When fykptype is
	 * null or empty, it returns 0.
	 */
	public double getFeeRate(long ent_id,String cccode) throws Exception {
		CodeChargeBean code=MdmUtils.getCodeChargeByCode(ent_id, cccode);
		if (!StringUtils.isEmpty(code.getFykptype())) {
			TaxClassBean tax=MdmUtils.getTaxClass(ent_id, code.getFykptype());
			return tax.getTaxrate();
		}
		return 0d;
	}
	
	/**
	 * When cdtisowner is exactly "1", the contract's manatype is used. Otherwise the extended
	 * company record for ent_id, muid and cccode supplies it. If that record is null, the charge
	 * code's cocode is used instead.
	 */
	public String getManaType(ContMainBean contmain,CodeChargeBean codecharge,CodeChargeDefTypeBean codechargedef) throws Exception {
		String manatype=null;
        if ("1".equals(codechargedef.getCdtisowner())) {//收费类型为业主费用,取合同所属公司
            manatype=contmain.getManatype();
        } else {    //收费类型不为业主费用取计费单位所属公司
        	CompanyExBean company = MdmUtils.getCompanyEx(contmain.getEnt_id(),contmain.getMuid(),codecharge.getCccode());
        	if (!StringUtils.isEmpty(company)) {
        		manatype=company.getManatype();
        	} else {
        		manatype=codecharge.getCocode();
        	}
        }
        return manatype;
	}
	
	@Override
	@Transactional(propagation = org.springframework.transaction.annotation.Propagation.REQUIRED)
	public void uptSupChargeList(SupChargeListLogBean supchargelistlog) throws Exception {
		// The log carries the resulting totals, not deltas, because every field is written with
		// set rather than incremented. No write happens until the very end, so any failed check
		// below throws before the stored record is touched.
		Update uptdate=new Update();
		uptdate.set("ysamount", supchargelistlog.getYsamount());
		uptdate.set("preadjamount", supchargelistlog.getPreadjamount());
		uptdate.set("adjamount", supchargelistlog.getAdjamount());
		uptdate.set("recamount", supchargelistlog.getRecamount());
		uptdate.set("recdkamount", supchargelistlog.getRecdkamount());
		uptdate.set("ysbalance", supchargelistlog.getYsbalance());
		uptdate.set("ytamount", supchargelistlog.getYtamount());
		uptdate.set("rtnamount", supchargelistlog.getRtnamount());
		uptdate.set("confiscateamt", supchargelistlog.getConfiscateamt());
		uptdate.set("rtndkamount", supchargelistlog.getRtndkamount());
		uptdate.set("ytbalance", supchargelistlog.getYtbalance());
		uptdate.set("payamount", supchargelistlog.getPayamount());
		uptdate.set("paidamount", supchargelistlog.getPaidamount());
		uptdate.set("paydkamount", supchargelistlog.getPaydkamount());
		uptdate.set("paybalance", supchargelistlog.getPaybalance());
		uptdate.set("tax", supchargelistlog.getTax());
		// These balances and amounts may never go below zero; each violation throws
		// ServiceException with code 50000.
		if (supchargelistlog.getPaybalance()<0) {
			throw new ServiceException("50000","应付余额不能小于0");
		} 
		if (supchargelistlog.getPaidamount()<0) {
			throw new ServiceException("50000","已付金额不能小于0");
		}
		if (supchargelistlog.getPaydkamount()<0) {
			throw new ServiceException("50000","已付抵扣金额不能小于0");
		}

		if (supchargelistlog.getYtbalance()<0) {
			throw new ServiceException("50000","应退余额不能小于0");
		}
		if (supchargelistlog.getRtnamount()<0) {
			throw new ServiceException("50000","已退金额不能小于0");
		}
		if (supchargelistlog.getRtndkamount()<0) {
			throw new ServiceException("50000","退款抵扣金额不能小于0");
		}
		if (supchargelistlog.getConfiscateamt()<0) {
			throw new ServiceException("50000","押金罚没金额不能小于0");
		}
		// Each amount must not have the opposite sign to its balance, which is tested by checking
		// that their product is not negative. For example, ysamount 100 with ysbalance -20 gives
		// -2000 and throws, while a zero on either side passes.
		if (PrecisionUtils.mul(supchargelistlog.getYsamount(),supchargelistlog.getYsbalance())<0) {
			throw new ServiceException("50000","应实收记账错误");
		} 	
		if (PrecisionUtils.mul(supchargelistlog.getAdjamount(),supchargelistlog.getYsbalance())<0) {
			throw new ServiceException("50000","应实收记账错误");
		} 
		if (PrecisionUtils.mul(supchargelistlog.getPreadjamount(),supchargelistlog.getYsbalance())<0) {
			throw new ServiceException("50000","应实收记账错误");
		} 
		// The combined recamount plus recdkamount is checked as well as each part, so a positive
		// and a negative part cannot cancel out and hide a wrong sign.
		if (PrecisionUtils.mul(supchargelistlog.getRecamount()+supchargelistlog.getRecdkamount(),supchargelistlog.getYsbalance())<0) {
			throw new ServiceException("50000","应实收记账错误");
		} 
		if (PrecisionUtils.mul(supchargelistlog.getRecamount(),supchargelistlog.getYsbalance())<0) {
			throw new ServiceException("50000","应实收记账错误");
		} 
		if (PrecisionUtils.mul(supchargelistlog.getRecdkamount(),supchargelistlog.getYsbalance())<0) {
			throw new ServiceException("50000","应实收记账错误");
		} 		
		if (PrecisionUtils.mul(supchargelistlog.getRtnamount()+supchargelistlog.getRtndkamount(),supchargelistlog.getYtbalance())<0) {
			throw new ServiceException("50000","退款记账错误");
		}
		if (PrecisionUtils.mul(supchargelistlog.getRtnamount(),supchargelistlog.getYtbalance())<0) {
			throw new ServiceException("50000","退款记账错误");
		}
		if (PrecisionUtils.mul(supchargelistlog.getRtndkamount(),supchargelistlog.getYtbalance())<0) {
			throw new ServiceException("50000","退款记账错误");
		}
		if (PrecisionUtils.mul(supchargelistlog.getPaidamount()+supchargelistlog.getPaydkamount(),supchargelistlog.getPaybalance())<0) {
			throw new ServiceException("50000","应实付记账错误");
		}
		if (PrecisionUtils.mul(supchargelistlog.getPaidamount(),supchargelistlog.getPaybalance())<0) {
			throw new ServiceException("50000","应实付记账错误");
		}
		if (PrecisionUtils.mul(supchargelistlog.getPaydkamount(),supchargelistlog.getPaybalance())<0) {
			throw new ServiceException("50000","应实付记账错误");
		}
		// Only ysbalance decides the status. When it equals 0 under the 4-place comparison the
		// charge becomes COMPLETED; otherwise it stays VALID. paybalance and ytbalance do not
		// affect the status.
		if (PrecisionUtils.doubleCompare(supchargelistlog.getYsbalance(), 0d, 4) ==0) {
			uptdate.set("feestatus", ChargeBaseServiceImpl.FEESTATUS.COMPLETED);//结清
		} else {
			uptdate.set("feestatus", ChargeBaseServiceImpl.FEESTATUS.VALID);
		}
		// recdate and recbillno change only for REC transactions; other transaction types leave
		// the stored values as they were.
		if (ChargeBaseServiceImpl.TRANSTYPE.REC.equals(supchargelistlog.getTranstype())) {//实收处理,更改实收日期和实收单号
			uptdate.set("recdate", supchargelistlog.getRecdate());
			uptdate.set("recbillno", supchargelistlog.getBillno());
			// Cancelling a receipt restores the date and bill number from the last receipt log still
			// standing (the reversed log is not yet marked cancelled here), replacing the values set
			// just above; with none left both are cleared.
			if ("Y".equals(supchargelistlog.getIscancel())) {//作废时,更新费用的实收单号为当前子项码对应的上一子项码的实收单号
				SupChargeListLogBean lastreclog= supChargeListLogSrv.getLastRecLog(supchargelistlog.getEnt_id(), supchargelistlog.getSclseq(), supchargelistlog.getCancellogseq());
				uptdate.set("recdate", lastreclog == null ? null : lastreclog.getRecdate());
				uptdate.set("recbillno", lastreclog == null ? null : lastreclog.getBillno());
				
			}
		}
		// The update matches the record on both ent_id and sclseq, the same key used by
		// getChargeBySeq.
		Criteria criteria = Criteria.where("ent_id").is(supchargelistlog.getEnt_id()).and("sclseq").is(supchargelistlog.getSclseq());
		Query query = new Query(criteria);
		this.getStorageOperations().update(query, uptdate, SupchargelistBean.class);
	}
}
