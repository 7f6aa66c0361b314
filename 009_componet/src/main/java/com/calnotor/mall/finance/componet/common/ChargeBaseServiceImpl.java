/*
 * Records and settles supplier charges: it creates receivable and payable charge records, applies
 * receipts, deductions and other transactions to an existing record, and reverses earlier
 * transactions. Each entry point taking a ServiceSession and a JSONObject reads and checks the
 * request fields, then calls a typed overload with the session's enterprise id. Receivable and
 * payable creation build a charge with SupChargeListService.init, insert it and write a matching
 * log. Movements on an existing record go through handleChargeBySeq, which builds a log, has
 * SupChargeListLogService compute it, stores it and updates the charge. Reversals replay a log's
 * amount negated and must run from a record's newest log backwards.
 */
package com.calnotor.mall.finance.componet.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ChargeTransBean;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.CodeChargeDefTypeBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupChargeListSetgenBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.finance.service.common.ChargeBaseService;
import com.calnotor.mall.finance.service.common.SupChargeListLogService;
import com.calnotor.mall.finance.service.common.SupChargeListService;
import com.calnotor.mall.finance.service.common.SupChargeListSetgenService;
import com.calnotor.mall.finance.util.MallPrecisionUtils;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * @Description 处理费用基础数据(操作log数据)
 */
public class ChargeBaseServiceImpl extends BasicComponent implements ChargeBaseService {

    /**
     * Shared by every call on this bean; SimpleDateFormat is not thread-safe, so store() locks on
     * this instance while parsing.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Autowired
    SupChargeListLogService  supChargeListLogSrv;

    @Autowired
    SupChargeListSetgenService   supChargeListSetgenSrv;

    @Autowired
    SupChargeListService    supChargeListSrv;

    /**
     * Looks the bean up by its ChargeBaseService interface in the Spring context, so callers get
     * the container-managed instance with its injected services.
     */
    public static ChargeBaseService getInstance(){
        return SpringBeanFactory.getContext().getBean(ChargeBaseService.class);
    }

    /**
     *@Description 供应商事务应收接口
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse chargeReceivable(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Each field is read through getParamWithCheck; the true flag marks it as required, and
        // the last argument is the fallback value of matching type.
        String transid = this.getParamWithCheck(jsonparam, "transid", true,"");
        String muid = this.getParamWithCheck(jsonparam, "muid", true,"");
        String sbid = this.getParamWithCheck(jsonparam, "sbid", true,"");
        String spid = this.getParamWithCheck(jsonparam, "spid", true,"");
        String contno = this.getParamWithCheck(jsonparam, "contno", true,"");
        String cccode = this.getParamWithCheck(jsonparam, "cccode", true,"");
        java.util.Date sdate = this.getParamWithCheck(jsonparam, "sdate", true,new Date());
        java.util.Date edate = this.getParamWithCheck(jsonparam, "edate", true,new Date());
        double amount = this.getParamWithCheck(jsonparam, "amount", true,Double.parseDouble("0"));
        java.util.Date jzdate = this.getParamWithCheck(jsonparam, "jzdate", true,new Date());
        String billid = this.getParamWithCheck(jsonparam, "billid", true,"");
        String billno = this.getParamWithCheck(jsonparam, "billno", true,"");
        long ph_key = this.getParamWithCheck(jsonparam, "ph_key", true,Long.parseLong("0"));
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");
        String accmon = this.getParamWithCheck(jsonparam, "accmon", false,"");
        // Defaults to "Y", so the contract lookup includes sbid unless the caller explicitly sends
        // "N".
        String checksbid = this.getParamWithCheck(jsonparam, "checksbid", false,"Y");

        // Returns the sclseq of the charge record created by the typed overload, which the
        // response hands back to the caller.
        long sclseq = this.chargeReceivable(session.getEnt_id(), transid, muid, sbid, spid, contno, cccode, sdate, edate, amount, jzdate, billid, billno, ph_key, person, memo, accmon,checksbid);

        JSONObject json = new JSONObject();
        json.put("sclseq",sclseq);

        return ServiceResponse.buildSuccess(json);
    }

    /**
     *@Description 供应商事务应收
     */
    @Override
    public long chargeReceivable(long ent_id,String transid,String muid, String sbid, String spid, String contno, String cccode, Date sdate, Date edate, double amount, Date jzdate, String billid, String billno, long ph_key, String person, String memo, String accmon,String checksbid) throws Exception {
        // The transaction definition drives everything below: its type is validated here and its
        // id later picks the settle branch in handleReceivable.
        ChargeTransBean chargetrans = MdmUtils.getChargeTransById(transid);
        // Spring's StringUtils.isEmpty(Object) is true for null, so an unknown transid is rejected
        // here.
        if (StringUtils.isEmpty(chargetrans))
            throw new ServiceException("50000","事务ID[{0}]不存在",new Object[]{transid});

        // Only transactions of type NEW ("1", receivable) may create a receivable record.
        if(!TRANSTYPE.NEW.equals(chargetrans.getTranstype()))
            throw new ServiceException("50000","事务类型[{0}]不正确",new Object[]{chargetrans.getTranstype()});

        CodeChargeBean codecharge = MdmUtils.getCodeChargeByCode(ent_id, cccode);

        ContMainBean contmain = null;
        // With "N" the contract is looked up with an empty sbid, for charge generation where no
        // sbid is supplied; any other value, including empty, uses the given sbid.
        if(!StringUtils.isEmpty(checksbid) && "N".equals(checksbid)){ // 不判断sbid 费用生成时，不传sbid
            contmain = MdmUtils.getContMain(ent_id, muid, "", contno);
        }else{
            contmain = MdmUtils.getContMain(ent_id, muid, sbid, contno);
        }

        return this.handleReceivable(contmain, codecharge, chargetrans, sbid, spid, cccode, sdate, edate, amount, jzdate, billid, billno, ph_key, person, memo, accmon);
    }

    /**
     *@Description 处理供应商费用应收
     */
    public long handleReceivable(ContMainBean contmain, CodeChargeBean codecharge, ChargeTransBean chargetrans, String sbid, String spid, String cccode, Date sdate, Date edate, double amount, Date jzdate, String billid, String billno, long ph_key, String person, String memo, String accmon) throws Exception {
        // The charge definition type is fetched from the charge code's ccdeftype and passed to
        // init together with the contract and code, so the new record inherits their settings.
        CodeChargeDefTypeBean codechargedef = MdmUtils.getDeftypeByCode(codecharge.getCcdeftype());
        SupchargelistBean supchargelist = supChargeListSrv.init(contmain, codecharge, codechargedef, sbid, spid, sdate, edate, jzdate, billid, billno, ph_key, memo, accmon);

        // The raw amount is rounded to the charge code's own precision before it becomes the
        // receivable amount.
        double ysamount = MallPrecisionUtils.doubleConvert(amount, codecharge.getCcprecision());   //应收金额精度控制
        supchargelist.setYsamount(ysamount);
        // Outstanding balance is receivable minus pre-adjustment, adjustment and amount already
        // received; for a fresh record only the values that init set count.
        supchargelist.setYsbalance(supchargelist.getYsamount() - supchargelist.getPreadjamount() - supchargelist.getAdjamount() - supchargelist.getRecamount());

        //计算默认税额
        double jsamount = supchargelist.getYsamount() - supchargelist.getPreadjamount() - supchargelist.getAdjamount();
        // The amount is treated as tax-inclusive, so the tax part is amount/(1+rate)*rate; e.g.
        // jsamount 113 with rate 0.13 gives 113/1.13*0.13 = 13.
        double tax = jsamount / (1+supchargelist.getRate())*supchargelist.getRate();
        // The tax is passed through PrecisionUtils.doubleConvert with precision 4 before it is
        // stored.
        supchargelist.setTax(PrecisionUtils.doubleConvert(tax,4,1));

        // Settlement (J2) covers charges of earlier months: the record is copied field by field
        // into a SupChargeListSetgenBean and written to that store, and no log is written for it.
        if(TRANSID.SETTLE.equals(chargetrans.getTransid())){         //结算的费用指的是以前月份费用的结算
            SupChargeListSetgenBean supchargelist_setgen = new SupChargeListSetgenBean();
            BeanUtils.copyProperties(supchargelist, supchargelist_setgen);
            supChargeListSetgenSrv.ins(supchargelist_setgen);
        }else{
            // Every other transaction inserts the charge itself and then logs the full original
            // amount with iscancel "N" and no cancellation reference.
            supChargeListSrv.ins(supchargelist);

            SupChargeListLogBean log = supChargeListLogSrv.initLog(supchargelist, chargetrans, person, billid, billno, ph_key, amount, null, memo, "N", Long.parseLong("0"), null, Long.parseLong("0"), null);
            supChargeListLogSrv.insLog(log);
        }
        // Both branches return the sclseq held by the built bean, so for J2 it refers to the copy
        // in the settle-generation store.
        return supchargelist.getSclseq();
    }

    /**
     *@Description 按单据编号实收，冲抵该单据的应收
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse chargeReceivedByBillno(ServiceSession session, JSONObject jsonparam) throws Exception {
        double amount = this.getParamWithCheck(jsonparam, "amount", true,Double.parseDouble("0"));
        String billid = this.getParamWithCheck(jsonparam, "billid", true,"");
        String billno = this.getParamWithCheck(jsonparam, "billno", true,"");
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        java.util.Date recdate = this.getParamWithCheck(jsonparam, "recdate", true,new Date());
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");

        // The pay mode is passed on as sent and may be null when the request has no paymode
        // object.
        JSONObject paymode = jsonparam.getJSONObject("paymode");

        // Receipts by bill number always use transaction REC (K2), which makes handleChargeBySeq
        // require a receipt date.
        this.handleReceived(session.getEnt_id(), TRANSID.REC, amount, recdate, billid, billno, paymode, person, memo);

        JSONObject json = new JSONObject();
        json.put("msg","单据编号["+billno+"] 收款!"+amount);

        return ServiceResponse.buildSuccess(json);
    }

    /**
     *@Description 按金额冲抵（按应收金额、产生时间顺序逐笔冲抵）
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public void handleReceived(long ent_id, String transid, double amount, Date recdate, String billid, String billno, JSONObject paymode, String person, String memo) throws Exception {
        // The transaction is not checked for null or type here; callers pass a fixed transaction
        // id.
        ChargeTransBean chargetrans = MdmUtils.getChargeTransById(transid);
        double remainamount = amount;

        // Candidate rows are the valid, undiscounted, unsettled charges of this bill with a
        // non-zero balance, smallest receivable first, so small charges are cleared before large
        // ones.
        List<SupchargelistBean> list = this.getReceivableList(ent_id, billid, billno);

        for(SupchargelistBean supcharge: list){
            double rowamount = 0.0;

            // A balance whose sign is opposite to the remaining amount is taken in full; e.g.
            // remaining 100 and balance -20 give rowamount -20, so the remainder grows to 120 for
            // the later rows.
            if(PrecisionUtils.mul(remainamount,supcharge.getYsbalance())<0){  // 调整负金额
                rowamount = supcharge.getYsbalance();
            }else if (Math.abs(remainamount) > Math.abs(supcharge.getYsbalance())) {
                // When the remainder exceeds the balance the row is cleared fully; e.g. remaining
                // 150 against balance 50 books 50 and leaves 100.
                rowamount = supcharge.getYsbalance();    // 金额优先给应收金额小的单据（查询已经排序）
            }else{
                // Otherwise the whole remainder goes to this row; e.g. 100 against balance 200
                // books 100 and leaves 0. Rows after that still receive a call with amount 0.
                rowamount = remainamount;
            }

            // PrecisionUtils.sub is used instead of plain subtraction so the running remainder
            // stays comparable to zero at the end.
            remainamount = PrecisionUtils.sub(remainamount, rowamount);

            this.handleChargeBySeq(ent_id, chargetrans, supcharge.getSclseq(), rowamount, billid, billno, person, memo, paymode, recdate, "N", Long.parseLong("0"), Long.parseLong("0"), null);
        }

        //理论上已经实收扣完
        if(PrecisionUtils.doubleCompare(remainamount,0,4)!=0){
            // Reached when the rows could not absorb the whole amount to four decimals, e.g. an
            // empty row list with a non-zero amount, or an amount larger than the total of all
            // balances.
            throw new ServiceException("50000","实收金额记账不平衡",new Object[]{});
        }
    }

    /**
     *@Description 单据操作（费用流水冲抵）
     */        
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse handleChargeBySeq(ServiceSession session, JSONObject jsonparam) throws Exception {
        long sclseq = this.getParamWithCheck(jsonparam, "sclseq", true,Long.parseLong("0"));
        String transid = this.getParamWithCheck(jsonparam, "transid", true,"");
        double amount = this.getParamWithCheck(jsonparam, "amount", true,Double.parseDouble("0"));
        String billid = this.getParamWithCheck(jsonparam, "billid", true,"");
        String billno = this.getParamWithCheck(jsonparam, "billno", true,"");
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        long dksclseq = this.getParamWithCheck(jsonparam, "dksclseq", false,Long.parseLong("0"));
        String dkcode = this.getParamWithCheck(jsonparam, "dkcode", false,"");

        // Starts as an empty object so the downstream log never receives a null pay mode from this
        // entry point; it is replaced only when the request holds a non-empty paymode object.
        JSONObject paymode = new JSONObject();
        if(!StringUtils.isEmpty(jsonparam.get("paymode")) && !StringUtils.isEmpty(jsonparam.getJSONObject("paymode"))){
            paymode = jsonparam.getJSONObject("paymode");
        }
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");
        String iscancel = this.getParamWithCheck(jsonparam, "iscancel", false,"N");
        long cancellogseq = this.getParamWithCheck(jsonparam, "cancellogseq", false,Long.parseLong("0"));
        // Optional here; only REC (K2) later insists on a receipt date.
        java.util.Date recdate = null;        // 收款日期
        if(!StringUtils.isEmpty(jsonparam.get("recdate"))){
            recdate = jsonparam.getDate("recdate");
        }
        // Deductions K1 and K3 always use the current time as their date, overriding any recdate
        // in the request.
        if(TRANSID.SSDK.equals(transid) || TRANSID.DK.equals(transid)){     //扣款以处理日期为准
            recdate = new Date();
        }

        ChargeTransBean chargetrans = MdmUtils.getChargeTransById(transid);
        // Creation types NEW and PAY have their own entry points (chargeReceivable, chargePay) and
        // are refused here.
        if (TRANSTYPE.NEW.equals(chargetrans.getTranstype()) || TRANSTYPE.PAY.equals(chargetrans.getTranstype()) )
            throw new ServiceException("50000","事务类型不正确",new Object[]{});
        // Prepayment posting (K4) is refused here because it must go through store(), which first
        // finds or creates the prepayment record.
        if(TRANSID.STORE.equals(chargetrans.getTransid()))
            throw new ServiceException("50000","事务类型不正确",new Object[]{});

        this.handleChargeBySeq(session.getEnt_id(), chargetrans, sclseq, amount, billid, billno, person, memo, paymode, recdate, iscancel, cancellogseq, dksclseq, dkcode);

        return ServiceResponse.buildSuccess("成功");
    }

    /**
     *@Description 单据操作（费用流水冲抵）
     *             外部调用接口，需要处理异常
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void handleChargeBySeq(long ent_id, String transid, long sclseq, double fsamount, String billid, String billno, String person, String memo, JSONObject paymode, Date recdate, String iscancel, long cancellogseq, long dksclseq, String dkcode) throws Exception {
       // Resolves the transaction by id and delegates without the type checks the session entry
       // point applies, so callers must pass a transaction meant for an existing record.
       ChargeTransBean chargetrans = MdmUtils.getChargeTransById(transid);
       this.handleChargeBySeq(ent_id, chargetrans, sclseq, fsamount, billid, billno, person, memo, paymode, recdate, iscancel, cancellogseq, dksclseq, dkcode);
    }

    /**
     *@Description 单据操作（费用流水冲抵）
     *             外部调用接口，需要处理异常
     */
    public void handleChargeBySeq(long ent_id, ChargeTransBean chargetrans, long sclseq, double fsamount, String billid, String billno, String person, String memo, JSONObject paymode, Date recdate, String iscancel, long cancellogseq, long dksclseq, String dkcode) throws Exception {
        // A receipt (K2) needs a receipt date; other transactions may pass null.
        if (TRANSID.REC.equals(chargetrans.getTransid())){
            if(StringUtils.isEmpty(recdate))
                throw new ServiceException("50000","收款日期不能为空",new Object[]{});
        }

        //处理逻辑
        SupchargelistBean supchargelist = supChargeListSrv.getChargeBySeq(ent_id, sclseq);
        // The log is built from the record's current state with ph_key 0; the amount, cancel flag,
        // cancelled log sequence and deduction fields travel on it into handleCharge.
        SupChargeListLogBean log = supChargeListLogSrv.initLog(supchargelist, chargetrans, person, billid, billno, 0, fsamount, recdate, memo, iscancel, cancellogseq, paymode, dksclseq, dkcode);
        // Everything after the log is built happens in handleCharge, which is also the path
        // cancellations take.
        this.handleCharge(log);
    }

    /**
     *@Description 计算供应商费用
     *             外部调用接口，需要处理异常
     */
    public void handleCharge(SupChargeListLogBean supchargelistlog) throws Exception {
        // calcSupCharge returns the log with its computed values, and that returned object is what
        // gets stored and applied.
        supchargelistlog = supChargeListLogSrv.calcSupCharge(supchargelistlog);
        // The log is inserted before the charge record is updated, and both use the same computed
        // values.
        supChargeListLogSrv.insLog(supchargelistlog);

        // The charge record's amounts and balances are brought in line with the computed log.
        supChargeListSrv.uptSupChargeList(supchargelistlog);

        //冲销的记录，拆分的日志自动更新闭环
        if("Y".equals(supchargelistlog.getIscancel())){
            // For a reversal, the original log identified by cancellogseq is marked cancelled, so
            // checkCancelLog refuses to cancel it a second time.
            supChargeListLogSrv.cancelSupChargeListLog(supchargelistlog.getEnt_id(),supchargelistlog.getCancellogseq());
        }
    }

    /**
     *@Description 根据单据编号调整（冲正操作）
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse cancelByBillno(ServiceSession session, JSONObject jsonparam) throws Exception {
        String billid = this.getParamWithCheck(jsonparam, "billid", true,"");
        String billno = this.getParamWithCheck(jsonparam, "billno", true,"");
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");

        this.cancelByBillno(session.getEnt_id(), billid, billno, person, memo);

        return ServiceResponse.buildSuccess("成功");
    }

    /**
     *@Description 根据单据编号调整（冲正操作）
     */
    @Override
    public void cancelByBillno(long ent_id, String billno, String person, String memo) throws Exception{
        // Passing null billid makes the search match on billno alone.
        this.cancelByBillno(ent_id, null, billno, person, memo);
    }

    /**
     * Collects every log of the bill and reverses them one by one.
     */
    private void cancelByBillno(long ent_id, String billid, String billno, String person, String memo) throws Exception{
        JSONObject json = new JSONObject();
        // billid is only added as a filter when supplied, so the public four-argument overload
        // cancels across all bill ids with this billno.
        if(billid != null)
            json.put("billid",billid);
        json.put("billno",billno);
        // 需按流水倒序，后面的费用相关日志都必须先冲抵，最后再冲抵前面的日志
        json.put("order_field", "sclseq,logseq");
        // Newest records and, within a record, newest logs come first; this order is what lets
        // each log pass checkCancelLog, which refuses a log while a later uncancelled one exists
        // on the same sclseq.
        json.put("order_direction", "desc,desc");
        // If any log in the list is already cancelled, cancelByLog throws on it, stopping the loop
        // at that point.
        List<SupChargeListLogBean> list = supChargeListLogSrv.list(ent_id, json);
        for(SupChargeListLogBean log : list){
            this.cancelByLog(log, person, memo);
        }
    }

    /**
     *@Description 根据费用日志流水调整（冲正操作）
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse cancelByLogseq(ServiceSession session, JSONObject jsonparam) throws Exception {
        long logseq = this.getParamWithCheck(jsonparam, "logseq", true,Long.parseLong("0"));
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");

        this.cancelByLogseq(session.getEnt_id(), logseq, person, memo);

        return ServiceResponse.buildSuccess("成功");
    }

    /**
     *@Description 根据费用日志流水调整（冲正操作）
     */
    @Override
    public void cancelByLogseq(long ent_id, long logseq, String person, String memo) throws Exception{
        // Reverses a single log; it fails when newer uncancelled logs exist on the same charge
        // record.
        SupChargeListLogBean log = supChargeListLogSrv.getLogBySeq(ent_id, logseq);
        this.cancelByLog(log, person, memo);
    }

    /**
     * @Description 冲正一条日志（按原金额反向冲抵）
     */
    public void cancelByLog(SupChargeListLogBean log, String person, String memo) throws Exception {
        // Validation runs first so nothing is written for a log that may not be reversed.
        this.checkCancelLog(log);

        // The reversal reuses the original log's transaction, so it is computed by the same rules.
        ChargeTransBean chargetrans = MdmUtils.getChargeTransById(log.getTransid());
        // The original amount is negated (80 becomes -80), the original receipt date is kept, and
        // iscancel "Y" with the original logseq lets handleCharge mark that log cancelled
        // afterwards.
        this.handleChargeBySeq(log.getEnt_id(), chargetrans, log.getSclseq(), log.getFsamount()*-1, log.getBillid(), log.getBillno(), person, memo, null, log.getRecdate(), "Y", log.getLogseq(), Long.parseLong("0"), null);
    }

    /**
     *@Description 检查冲正的日志（是否已取消,后往前冲)
     */
    public void checkCancelLog(SupChargeListLogBean log) throws Exception {
        if("Y".equals(log.getIscancel()))
            throw new ServiceException("50000","该日志已经取消",new Object[]{});

        JSONObject json = new JSONObject();
        json.put("ent_id",log.getEnt_id());
        json.put("sclseq",log.getSclseq());
        json.put("iscancel","N");
        // Filters for logseq greater than this log's; with logs 10, 11 and 12 on one sclseq,
        // cancelling 11 fails while 12 is still uncancelled.
        json.put("logseq",DataUtils.newJSONObject(">",log.getLogseq()));
        StringBuffer total=new StringBuffer();
        List<SupChargeListLogBean> list = this.doSearch(json, SupChargeListLogBean.class, total);
        // Any match means a later active log exists, so reversal must go from the newest log back.
        if(!StringUtils.isEmpty(list) && list.size()>0){
            throw new ServiceException("50000","日志必须从后往前取消",new Object[]{});
        }
    }

    /**
     *@Description 应收供应商费用（预存款K4）
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse store(ServiceSession session, JSONObject jsonparam) throws Exception {
        String muid = this.getParamWithCheck(jsonparam, "muid", true,"");
        String contno = this.getParamWithCheck(jsonparam, "contno", true,"");
        String sbid = this.getParamWithCheck(jsonparam, "sbid", true,"");
        String billid = this.getParamWithCheck(jsonparam, "billid", true,"");
        String billno = this.getParamWithCheck(jsonparam, "billno", true,"");
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        String cccode = this.getParamWithCheck(jsonparam, "cccode", true,"");
        double amount = this.getParamWithCheck(jsonparam, "amount", true,Double.parseDouble("0"));
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");

        this.store(session.getEnt_id(), muid, contno, sbid, billid, billno, person, cccode, amount, memo);

        return ServiceResponse.buildSuccess("成功");
    }

    /**
     *@Description 预存款入账（无预存款费用时先生成）
     */
    @Override
    public void store(long ent_id, String muid, String contno, String sbid, String billid, String billno, String person, String cccode, double amount, String memo) throws Exception {
        CodeChargeBean codecharge = MdmUtils.getCodeChargeByCode(ent_id, cccode);
        // Only charge codes whose definition type is BALANCE ("7", prepayment) may be stored.
        if(!CODECHARGEDEF.BALANCE.equals(codecharge.getCcdeftype()))
            throw new ServiceException("50000","费用类型为非预存款",new Object[]{});

        ChargeTransBean chargetrans = MdmUtils.getChargeTransById(TRANSID.STORE);

        // Looks up the one prepayment record for this contract, sbid and charge code; muid is not
        // part of that search.
        SupchargelistBean supchargelist =this.getYckCharge(ent_id, contno, sbid, cccode);
        if(StringUtils.isEmpty(supchargelist)){
            Date enddate;
            // The lock on sdf guards the shared formatter against concurrent parses.
            synchronized (sdf) {
                enddate = sdf.parse("2099-12-31");
            }
            // A missing prepayment record is created open-ended, from now to 2099-12-31, with
            // "ALL" and ph_key 0, so later deposits on the same contract, sbid and code find it.
            supchargelist = supChargeListSrv.initAndins(ent_id, muid, sbid, contno, cccode, "ALL", new Date(), enddate, null, billid, billno, 0, memo, null);
        }

        // The deposit is then posted to that record as a K4 movement dated now, with no pay mode.
        this.handleChargeBySeq(ent_id, chargetrans, supchargelist.getSclseq(), amount, billid, billno, person, memo, null, new Date(), "N", Long.parseLong("0"), Long.parseLong("0"), null);
    }

    /**
     *@Description 获取一份预存款
     */
    public SupchargelistBean getYckCharge(long ent_id, String contno, String sbid, String cccode) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("contno",contno);
        json.put("sbid",sbid);
        json.put("cccode",cccode);
        StringBuffer total=new StringBuffer();
        // The search filter holds ent_id, contno, sbid and cccode only.
        List<SupchargelistBean> list = this.doSearch(json,SupchargelistBean.class,total);
        SupchargelistBean supchargelist = null;
        // No match returns null so store() creates the record; exactly one returns it; more than
        // one throws, because the deposit would be ambiguous.
        if(!StringUtils.isEmpty(list) && list.size()>0){
            if(list.size()!=1)
                throw new ServiceException("50000","合同[{0}]预存款[{1}]不唯一",new Object[]{contno,cccode});
            else
                supchargelist = list.get(0);
        }
        return supchargelist;
    }

    /**
     *@Description 供应商应付费用接口
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse chargePay(ServiceSession session, JSONObject jsonparam) throws Exception {
        String muid = this.getParamWithCheck(jsonparam, "muid", true,"");
        String sbid = this.getParamWithCheck(jsonparam, "sbid", true,"");
        String spid = this.getParamWithCheck(jsonparam, "spid", true,"");
        String contno = this.getParamWithCheck(jsonparam, "contno", true,"");
        String cccode = this.getParamWithCheck(jsonparam, "cccode", true,"");
        java.util.Date sdate = this.getParamWithCheck(jsonparam, "sdate", true,new Date());
        java.util.Date edate = this.getParamWithCheck(jsonparam, "edate", true,new Date());
        double amount = this.getParamWithCheck(jsonparam, "amount", true,Double.parseDouble("0"));
        String billid = this.getParamWithCheck(jsonparam, "billid", true,"");
        String billno = this.getParamWithCheck(jsonparam, "billno", true,"");
        String person = this.getParamWithCheck(jsonparam, "person", true,"");
        String memo = this.getParamWithCheck(jsonparam, "memo", false,"");
        String checksbid = this.getParamWithCheck(jsonparam, "checksbid", false,"Y");

        // The transaction id is fixed to PAY (O1) for this entry point.
        long sclseq = this.chargePay(session.getEnt_id(), TRANSID.PAY,
                                     muid, sbid, spid, contno, cccode, sdate, edate, amount, billid, billno, person, memo,checksbid);

        JSONObject json = new JSONObject();
        json.put("sclseq",sclseq);

        return ServiceResponse.buildSuccess(json);
    }

    /**
     *@Description 供应商应付费用接口
     */
    @Override
    public long chargePay(long ent_id, String transid,
                          String muid, String sbid, String spid, String contno, String cccode,
                          Date sdate, Date edate, double amount, String billid, String billno, String person, String memo,String checksbid) throws Exception {
        // Both the id and the type must be PAY, so only O1 with type "4" creates a payable record.
        ChargeTransBean chargetrans = MdmUtils.getChargeTransById(transid);
        // 事务类型判断
        if(!TRANSID.PAY.equals(chargetrans.getTransid()))
            throw new ServiceException("50000","事务类型不正确",new Object[]{});
        if (!TRANSTYPE.PAY.equals(chargetrans.getTranstype()))
            throw new ServiceException("50000","事务类型[{0}]不正确",new Object[]{chargetrans.getTranstype()});

        CodeChargeBean codecharge = MdmUtils.getCodeChargeByCode(ent_id, cccode);
        CodeChargeDefTypeBean codechargedef = MdmUtils.getDeftypeByCode(codecharge.getCcdeftype());

        // 合同验证
        ContMainBean contmain = null;
        // Same contract lookup rule as for receivables: "N" leaves sbid out of the match.
        if(!StringUtils.isEmpty(checksbid) && "N".equals(checksbid)){ // 不判断sbid 费用生成时，不传sbid
            contmain = MdmUtils.getContMain(ent_id, muid, "", contno);
        }else{
            contmain = MdmUtils.getContMain(ent_id, muid, sbid, contno);
        }

        // Unlike receivables, the posting date is the current time and ph_key is 0.
        SupchargelistBean supchargelist = supChargeListSrv.init(contmain, codecharge, codechargedef, sbid, spid, sdate, edate, new Date(), billid, billno, Long.parseLong("0"), memo, null);

        //应付金额及余额
        supchargelist.setPayamount(amount);
        // Payable balance is the payable amount minus amounts already paid and deducted; e.g.
        // amount -5 on a fresh record gives -5 and is rejected below.
        double paybalance = (supchargelist.getPayamount() - supchargelist.getPaidamount() - supchargelist.getPaydkamount());
        if(paybalance<0) {
            throw new ServiceException("50000", "应付余额不能小于0", new Object[]{});
        }
        supchargelist.setPaybalance(paybalance);
        // The record is inserted before the log, which carries the full payable amount with
        // iscancel "N".
        supChargeListSrv.ins(supchargelist);

        SupChargeListLogBean log = supChargeListLogSrv.initLog(supchargelist, chargetrans, person, billid, billno, Long.parseLong("0"), amount, null, memo, "N", Long.parseLong("0"), null,Long.parseLong("0"), null);
        supChargeListLogSrv.insLog(log);

        return supchargelist.getSclseq();
    }

    /**
     *@Description 应收单据（有余额的有效费用，按应收金额、产生日期升序）
     */
    public List<SupchargelistBean> getReceivableList(long ent_id, String billid, String billno) {
        // Only active (status "Y"), undiscounted, not yet settled (jsbillno "#") charges of this
        // exact bill id and number with a non-zero balance qualify.
        Criteria criteria = Criteria.where("ent_id").is(ent_id)
                .and("billid").is(billid)
                .and("billno").is(billno)
                .and("feestatus").is(FEESTATUS.VALID)               // 激活状态
                .and("zkbz").is("N")                                // 未折扣
                .and("jsbillno").is("#")
                .and("ysbalance").ne(0);                   //过滤零的记录
        Query query = new Query(criteria);
        // Sorted by receivable amount ascending, then by fsdate ascending, which fixes the order
        // handleReceived spreads a receipt over.
        query.with(new Sort(new Sort.Order(Sort.Direction.ASC, "ysamount")).and(new Sort(Sort.Direction.ASC, "fsdate")));   //小额的优先
        return getStorageOperations().select(query, SupchargelistBean.class);
    }

    /**
     * Fee status codes stored on a charge record; VALID is the filter in getReceivableList.
     */
    interface FEESTATUS {
        String VALID = "Y";                                // 有效
        String COMPLETED = "E";                                // 完成
    }

    /**
     * Charge definition type codes compared against a charge code's ccdeftype; BALANCE is what
     * store() requires.
     */
    interface CODECHARGEDEF {
        String BALANCE = "7";                                // 预存款
        String SALE_RTN = "11";
    }

    /**
     * Fee ownership codes.
     */
    interface FEEOWNER {
        String CONT = "1";                              // 合同费用,立即按实收价扣款
        String FEE = "2";                               // 合同费用, 单据确认高时在结算时扣款
    }

    /**
     * Transaction id codes compared against ChargeTransBean.getTransid(); methods here branch on
     * J2, K1, K2, K3, K4 and O1.
     */
    interface TRANSID {
        String BILLNO = "J1";
        String SETTLE = "J2";                                // 自动结算（处理以前月份费用）
        String SSDK = "K1";
        String REC = "K2";
        String DK = "K3";
        String STORE = "K4";     // 预存款入账
        String TKDK = "E1";    // 应付退款抵扣
        String RTN = "E2";
        String FINES = "E3";    // 卖场扣款(手工添加的)
        String AFTERSETADJ = "L1";    // 结算后调整·账
        String BEFORESETADJ = "L2";    // 结算前调整·账
        String PAY = "O1";    // 应付费用产生
        String PAID = "Q1";    // 实付(供应商过账)
        String PAYDK = "Q2";    // 扣款(应付处理)
    }

     /**
      * Transaction type codes compared against ChargeTransBean.getTranstype(); NEW and PAY mark
      * creation transactions, which handleChargeBySeq refuses.
      */
     interface TRANSTYPE {
        String NEW = "1";  // 应收
        String REC = "2";  // 实收
        String RTN = "3";  // 冲销
        String ADJ = "5";  // 调整
        String PAY = "4";  // 应付
        String PAID = "6";  //实付
    }
}
