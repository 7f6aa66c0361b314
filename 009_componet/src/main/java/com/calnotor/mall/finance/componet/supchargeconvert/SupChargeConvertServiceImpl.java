/*
 * Audits a bill that moves a contract's open charge balances from one tenant (sbid) to another
 * (newsbid). bizBillAudit hands the header to ContFeeRenameAudit, which first runs
 * checkFeeRenameBillHd. Then, for each detail line, it loads the charge record by sclseq and
 * checks it with checkFeeRenameBillDet. For each non-zero receivable, refundable and payable
 * balance, it offsets the old record and posts a matching record for newsbid through
 * chargeBaseSrv. afterBillAudit then calls WorkUtils.renameCont for the contract.
 */
package com.calnotor.mall.finance.componet.supchargeconvert;

import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallset.SupChargeConvertDetBean;
import com.calnotor.mall.entity.mallset.SupChargeConvertHdBean;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.finance.componet.common.MdmUtils;
import com.calnotor.mall.finance.componet.common.SettleConstant;
import com.calnotor.mall.finance.componet.common.WorkUtils;
import com.calnotor.mall.finance.service.common.ChargeBaseService;
import com.calnotor.mall.finance.service.common.SupChargeListService;
import com.calnotor.mall.finance.service.settle.SupSettleHeadService;
import com.calnotor.mall.finance.service.supchargeconvert.SupChargeConvertService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.PrecisionUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class SupChargeConvertServiceImpl extends EntityFilterBillComponet<SupChargeConvertHdBean> implements SupChargeConvertService{
	
	/**
	 * Used only by checkFeeRenameBillHd to list the contract's settlement bills whose status is in
	 * BILLSTATUS_NEW.
	 */
	@Autowired
    SupSettleHeadService 		supSettleSrv;
	/**
	 * Supplies the charge record each detail line points to, looked up by ent_id and sclseq.
	 */
	@Autowired
	SupChargeListService 		supChargeListSrv;
	/**
	 * Performs every posting of the transfer: offsets by sequence, new receivables (returning
	 * their sequence), new payables and the deposit store.
	 */
	@Autowired
	ChargeBaseService 			chargeBaseSrv;
	
	/**
	 * SimpleDateFormat holds mutable state, so this shared instance is cloned before each format
	 * call; the result is a four-digit year followed by a two-digit month.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyyMM");

	// 尚未处理完的结算单状态
	private final List<String> BILLSTATUS_NEW = Arrays.asList("N"
            , "A", "S", "M");
	
	
	/**
	 * All work is done in ContFeeRenameAudit, and any ServiceException it throws propagates out of
	 * this hook.
	 */
	@Override
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		// The cast assumes the bill is this service's header type; any other type throws
		// ClassCastException.
		SupChargeConvertHdBean	chargeConvertHd 	= (SupChargeConvertHdBean) bill;
		this.ContFeeRenameAudit(chargeConvertHd, session);
		
		// Every path that does not throw returns null rather than a set.
		return null;
	}

	/**
	 * The header is checked once before any posting, but each detail is checked only just before
	 * its own postings, so a failing later line is reached after earlier lines' chargeBaseSrv
	 * calls have already run.
	 */
	public void ContFeeRenameAudit(SupChargeConvertHdBean chargeConvertHd, ServiceSession session) throws Exception {
		//单据头信息校验
		checkFeeRenameBillHd(chargeConvertHd);
		
		List<SupChargeConvertDetBean> chargeConvertDets = chargeConvertHd.getSupchargeconvertdet();
		// Spring's StringUtils.isEmpty(Object) is true only for null or an empty string, so here
		// it acts as a null check; a null or empty list posts nothing.
		if (!StringUtils.isEmpty(chargeConvertDets) && chargeConvertDets.size() > 0) {
			for (SupChargeConvertDetBean chargeConvertDet : chargeConvertDets) {
			    // May return null; checkFeeRenameBillDet then throws before anything is posted for
			    // this line.
			    SupchargelistBean supChargeList = supChargeListSrv.getChargeBySeq(chargeConvertDet.getEnt_id(), chargeConvertDet.getSclseq());
			    
			    checkFeeRenameBillDet(chargeConvertDet, supChargeList);
			    
			    // The receivable, refundable and payable blocks run independently in that order,
			    // and each is skipped when its balance equals zero at precision 4. Example with
			    // ysbalance 500: the old record is posted -500, a receivable of 0 is created for
			    // newsbid, and its returned sequence is posted +500.
			    if (PrecisionUtils.doubleCompare(chargeConvertDet.getYsbalance(), 0.0, 4) != 0) {
                    // The old record's offset uses BEFORESETADJ unless its jsflag is "Y"; the new
                    // record's offset below always uses BEFORESETADJ.
                    String ystrans = SettleConstant.TRANSID.BEFORESETADJ;
                    if ("Y".equals(supChargeList.getJsflag())) {
                        ystrans = SettleConstant.TRANSID.AFTERSETADJ;
                    }
                    
                    // 原记录正向冲抵（来自冲抵处理）
                    chargeBaseSrv.handleChargeBySeq(chargeConvertDet.getEnt_id(), ystrans, chargeConvertDet.getSclseq(),
                            chargeConvertDet.getYsbalance() * -1, chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), session.getUser_code(),
                            "合同费用转租户", null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);

                    // 新记录生成
                    long sclseq = chargeBaseSrv.chargeReceivable(session.getEnt_id(), SettleConstant.TRANSID.BILLNO, chargeConvertHd.getMuid(),
                            chargeConvertHd.getNewsbid(), chargeConvertDet.getSpid(),
                            chargeConvertDet.getContno(), chargeConvertDet.getCccode(), chargeConvertDet.getFeesdate(), chargeConvertDet.getFeeedate(),
                            0D, new Date(), chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), chargeConvertDet.getPh_key(),
                            session.getUser_code(), "合同费用转租户", ((DateFormat) sdf.clone()).format(new Date()), "N");

                    // 新记录冲抵处理（来自被转租户）
                    chargeBaseSrv.handleChargeBySeq(chargeConvertDet.getEnt_id(), SettleConstant.TRANSID.BEFORESETADJ, sclseq, chargeConvertDet.getYsbalance(),
                            chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), session.getUser_code(),
                            "合同费用转租户", null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);
                }

                // Unlike the receivable block, the refundable amount is posted to the old record
                // under TKDK with its sign unchanged.
                if (PrecisionUtils.doubleCompare(chargeConvertDet.getYtbalance(), 0.0, 4) != 0) {
                    // The charge code is looked up in the session's enterprise to decide how the
                    // refundable amount reaches newsbid.
                    CodeChargeBean codecharge = MdmUtils.getCodeChargeByCode(session.getEnt_id(), chargeConvertDet.getCccode());
                    // BALANCE-type codes pass the amount to store for the header's contno and
                    // newsbid. Other codes get a zero receivable for newsbid that is written off
                    // at once by ytbalance under SSDK, using the sequence chargeReceivable
                    // returns.
                    if (SettleConstant.CODECHARGEDEF.BALANCE.equals(codecharge.getCcdeftype())) {
                        // 冲抵处理（正向冲抵来自冲抵处理）
                        chargeBaseSrv.handleChargeBySeq(chargeConvertDet.getEnt_id(), SettleConstant.TRANSID.TKDK, chargeConvertDet.getSclseq(), chargeConvertDet.getYtbalance(),
                                chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), session.getUser_code(),
                                "合同费用转租户", null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);

                        // 递增原保证金编码的金额，下次 冲抵处理 使用
                        chargeBaseSrv.store(chargeConvertDet.getEnt_id(), chargeConvertHd.getMuid(),
                                chargeConvertHd.getContno(), chargeConvertHd.getNewsbid(), chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(),
                                session.getUser_code(), chargeConvertDet.getCccode(), chargeConvertDet.getYtbalance(), "合同费用转租户");
                    } else {
                        // 冲抵处理（正向冲抵来自冲抵处理）
                        chargeBaseSrv.handleChargeBySeq(chargeConvertDet.getEnt_id(), SettleConstant.TRANSID.TKDK, chargeConvertDet.getSclseq(), chargeConvertDet.getYtbalance(),
                                chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), session.getUser_code(),
                                "合同费用转租户", null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);

                        // 应收生成
                        long sclseq = chargeBaseSrv.chargeReceivable(session.getEnt_id(), SettleConstant.TRANSID.BILLNO, chargeConvertHd.getMuid(),
                                chargeConvertHd.getNewsbid(), chargeConvertDet.getSpid(),
                                chargeConvertDet.getContno(), chargeConvertDet.getCccode(), chargeConvertDet.getFeesdate(), chargeConvertDet.getFeeedate(),
                                0D, new Date(), chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), chargeConvertDet.getPh_key(),
                                session.getUser_code(), "合同费用转租户", ((DateFormat) sdf.clone()).format(new Date()), "N");

                        // 应收一次性核销
                        chargeBaseSrv.handleChargeBySeq(chargeConvertDet.getEnt_id(), SettleConstant.TRANSID.SSDK, sclseq, chargeConvertDet.getYtbalance(),
                                chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), session.getUser_code(),
                                "合同费用转租户", null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);
                    }
                }

                // The payable is offset on the old record under PAYDK and re-created for newsbid
                // with the full paybalance directly, without the zero-then-offset step used for
                // receivables.
                if (PrecisionUtils.doubleCompare(chargeConvertDet.getPaybalance(), 0.0, 4) !=0) {
                    // 冲抵处理（来自冲抵处理）
                    chargeBaseSrv.handleChargeBySeq(chargeConvertDet.getEnt_id(), SettleConstant.TRANSID.PAYDK, chargeConvertDet.getSclseq(), chargeConvertDet.getPaybalance(),
                            chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(), session.getUser_code(),
                            "合同费用转租户", null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);

                    // 支出记录生成
                    chargeBaseSrv.chargePay(session.getEnt_id(), SettleConstant.TRANSID.PAY, chargeConvertHd.getMuid(),
                            chargeConvertHd.getNewsbid(), chargeConvertDet.getSpid(),
                            chargeConvertDet.getContno(), chargeConvertDet.getCccode(), chargeConvertDet.getFeesdate(), chargeConvertDet.getFeeedate(),
                            chargeConvertDet.getPaybalance(), chargeConvertHd.getBilltype(), chargeConvertHd.getBillno(),
                            session.getUser_code(), "合同费用转租户", "N");
                }

			}
		}
	}
	
	/**
	 * Rejects the bill in three cases: when sbid equals newsbid, when a required header field is
	 * null or empty, or when the contract still has a settlement bill in status N, A, S or M.
	 */
	public void checkFeeRenameBillHd(SupChargeConvertHdBean chargeConvertHd) throws Exception{
		//表头非空校验合同号、门店、老商户号、新商户号
		if(StringUtils.isEmpty(chargeConvertHd.getContno())||StringUtils.isEmpty(chargeConvertHd.getMuid())||
		   StringUtils.isEmpty(chargeConvertHd.getSbid())||StringUtils.isEmpty(chargeConvertHd.getNewsbid())){
            // {0} is filled with the bill number; values made only of whitespace pass this check,
            // because isEmpty tests only for null and the empty string.
            throw new ServiceException("50000", "单据{0}合同号/门店/老租户/新租户不能为空,请检查！",
            		new Object[]{chargeConvertHd.getBillno()});
        }
		
	            //老商户号和新商户号相同
        if (chargeConvertHd.getSbid().equals(chargeConvertHd.getNewsbid()))
            throw new ServiceException("50000"
            , "单据{0}新租户不能和老租户相同,请检查！", new Object[]{chargeConvertHd.getBillno()});
        
        //校验合同上的结算单是否都已经处理
        List<SupSettleHeadBean> supSettles = supSettleSrv.listByContnoStatus(chargeConvertHd.getEnt_id(),
				    chargeConvertHd.getContno(), BILLSTATUS_NEW);
        // Only the first listed bill number is reported, however many remain; a null or empty list
        // passes.
        if (!StringUtils.isEmpty(supSettles)&&supSettles.size()>0)
        	throw new ServiceException("50000", 
        				"合同{0}还有结算单{1}未处理,请检查！",
		                new Object[]{chargeConvertHd.getContno(),supSettles.get(0).getBillno()});
        
	}

	/**
	 * The record must exist and belong to the detail's sbid. A detail balance is rejected only
	 * when it is non-zero and differs from the record's at precision 4. A zero detail passes, and
	 * the audit then skips that posting. Example: a record ysbalance of 300 with a detail of 300
	 * or 0 passes, while a detail of 250 throws.
	 */
	public void checkFeeRenameBillDet(SupChargeConvertDetBean chargeConvertDet, SupchargelistBean supChargeList) throws Exception{
		// Each sum starts at zero and receives the single record's value, so it equals that
		// record's balance.
		double v_sum_ysbalance  = 0.0;
		double v_sum_paybalance = 0.0;
		double v_sum_ytbalance  = 0.0;
		// CHECK 商户是否该费用
        if (!StringUtils.isEmpty(supChargeList) && chargeConvertDet.getSbid().equals(supChargeList.getSbid())) {
        	v_sum_ysbalance  += supChargeList.getYsbalance();
			v_sum_paybalance += supChargeList.getPaybalance();
			v_sum_ytbalance  += supChargeList.getYtbalance();
            // CHECK 费用的应收，应付，应退是否有更改
            if (PrecisionUtils.doubleCompare(v_sum_ysbalance, chargeConvertDet.getYsbalance()  , 4) != 0&&
            	    PrecisionUtils.doubleCompare(chargeConvertDet.getYsbalance()  , 0.0, 4) != 0)
                throw new ServiceException("50000"
                        , "单据上第{0}行费用{1}应收余额{2}已经发生变动，请重新做单！"
                        , new Object[]{chargeConvertDet.getBrowno(), chargeConvertDet.getCccode(), chargeConvertDet.getYsbalance()});
            if (PrecisionUtils.doubleCompare(v_sum_paybalance, chargeConvertDet.getPaybalance(), 4) != 0&&
            		PrecisionUtils.doubleCompare(chargeConvertDet.getPaybalance(), 0.0, 4) != 0)
                throw new ServiceException("50000"
                		, "单据上第{0}行费用{1}应付余额{2}已经发生变动，请重新做单！"
                		, new Object[]{chargeConvertDet.getBrowno(), chargeConvertDet.getCccode(), chargeConvertDet.getPaybalance()});

            if (PrecisionUtils.doubleCompare(v_sum_ytbalance, chargeConvertDet.getYtbalance()  , 4) != 0&&
            		PrecisionUtils.doubleCompare(chargeConvertDet.getYtbalance()  , 0.0, 4) != 0)
                throw new ServiceException("50000"
                		, "单据上第{0}行费用{1}应退余额{2}已经发生变动，请重新做单！"
                		, new Object[]{chargeConvertDet.getBrowno(), chargeConvertDet.getCccode(), chargeConvertDet.getYtbalance()});
        } else {
            // Reached when the record is null or its sbid differs from the detail's; the message
            // has no placeholders, so the argument array is empty.
            throw new ServiceException("50000", " 该商户没有费用需要转租户,请重新做单！"
                    , new Object[]{});
        }
	}
	
	@Transactional(propagation = Propagation.REQUIRED)
	@Override
	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
		// Same cast assumption as in bizBillAudit.
		SupChargeConvertHdBean chargeConvertHd = (SupChargeConvertHdBean) bill;  
		
		// Any exception from renameCont is caught and discarded, so afterBillAudit never fails
		// because of it.
		try {
			//更新租户档案
			WorkUtils.renameCont(chargeConvertHd.getEnt_id(), chargeConvertHd.getContno());
		} catch (Exception e) {
		}  
	}

	
	
}
