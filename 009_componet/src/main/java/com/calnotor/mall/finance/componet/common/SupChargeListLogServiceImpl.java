/*
 * Builds, stores, looks up and cancels change-log records for a supplier charge list, and
 * recalculates the totals a log carries. initLog snapshots a SupchargelistBean's current amounts
 * into period fields, draws a new logseq from the global rule service and fills the ten
 * payment-mode amounts through initpaymode. calcSupCharge then adds the log's fsamount to one
 * running total chosen by transid and derives the balances from the totals. Cancelling only marks
 * a stored log with iscancel "Y", while a cancelling log built by initLog negates the payment
 * amounts of the log named by its cancellogseq. Every lookup is filtered by ent_id.
 */
package com.calnotor.mall.finance.componet.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ChargeTransBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.finance.service.common.SupChargeListLogService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class SupChargeListLogServiceImpl extends BasicComponentService<SupChargeListLogBean> implements
    SupChargeListLogService {
  /**
   * Sequence name passed to getnext in initLog; each new log's logseq is drawn from it, per
   * enterprise.
   */
  private String sequene="logseq";
  @Autowired
  private GlobRuleSrv globrulesrv;
  
  /**
   * Fetches the Spring-managed bean from the application context, for code that cannot have it
   * injected.
   */
  public static SupChargeListLogService getInstance() {
    return SpringBeanFactory.getContext().getBean(SupChargeListLogService.class);
  }
  @Override
  public SupChargeListLogBean getLogBySeq(long ent_id, long logseq) throws Exception {
    JSONObject json = new JSONObject();
    json.put("ent_id", ent_id);
    json.put("logseq", logseq);
    return doSearchOne(json, SupChargeListLogBean.class);
  }

  @Override
  public List<SupChargeListLogBean> list(long ent_id, JSONObject jsonpara) throws Exception {
    // Writes ent_id into the caller's JSONObject, replacing any ent_id already there, so the
    // passed object is changed by this call.
    jsonpara.put("ent_id", ent_id);
    StringBuffer total = new StringBuffer();
    return super.doSearch(jsonpara, SupChargeListLogBean.class, total);
  }

  @Transactional(propagation=Propagation.REQUIRED)
  @Override
  public void insLog(SupChargeListLogBean log) throws Exception {
    // Inserts the bean as given; logseq and the other fields must already be set, as initLog does.
    super.getStorageOperations().insert(log);
  }

  @Transactional(propagation=Propagation.REQUIRED)
  @Override
  public void cancelSupChargeListLog(long ent_id, long logseq) throws Exception {
    Criteria criteria = Criteria.where("ent_id").is(ent_id).and("logseq").is(logseq);
    Query query = new Query(criteria);
    Update upt = new Update();
    // Only the flag changes; the stored amounts of the log stay as they were.
    upt.set("iscancel", "Y");
    int row = super.getStorageOperations().update(query, upt, SupChargeListLogBean.class);
    // A zero update count means no log matched this ent_id and logseq, which is reported as error
    // code 50000.
    if (row == 0) {
      throw new ServiceException("50000", "序号为" + logseq + "的日志不存在");
    }
  }

  @Override
  public SupChargeListLogBean initLog(SupchargelistBean supchargelist,ChargeTransBean chargetrans,
      String person,String billid, String billno, long ph_key, double fsamount,Date recdate,String memo,
      String iscancel,long cancellogseq,JSONObject paymode,long dksclseq,String dkcode)throws Exception{
    SupChargeListLogBean log=new SupChargeListLogBean();
    // Copies matching properties, ent_id included, from the charge list; this must come first
    // because the getnext call below reads ent_id from the log.
    BeanUtils.copyProperties(supchargelist, log);
    log.setLogseq(globrulesrv.getnext(log.getEnt_id(), sequene,"",""));
    log.setTransid(chargetrans.getTransid());
    log.setTranstype(chargetrans.getTranstype());
    log.setPerson(person);
    log.setOperdate(new Date());
    log.setBillid(billid);
    log.setBillno(billno);
    log.setFsdate(new Date());
    // The period fields freeze the charge list's amounts as they were before this transaction,
    // while the copied current fields are what calcSupCharge later adds to.
    log.setPeriodysamount(supchargelist.getYsamount());
    log.setPeriodpreadjamount(supchargelist.getPreadjamount());
    log.setPeriodadjamount(supchargelist.getAdjamount());
    log.setPeriodrecamount(supchargelist.getRecamount());
    log.setPeriodrecdkamount(supchargelist.getRecdkamount());
    log.setPeriodysbalance(supchargelist.getYsbalance());
    log.setPeriodytamount(supchargelist.getYtamount());
    log.setPeriodrtnamount(supchargelist.getRtnamount());
    log.setPeriodrtndkamount(supchargelist.getRtndkamount());
    log.setPeriodytbalance(supchargelist.getYtbalance());
    log.setPeriodconfiscateamt(supchargelist.getConfiscateamt());
    log.setPeriodpaidamount(supchargelist.getPaidamount());
    log.setPeriodpayamount(supchargelist.getPayamount());
    log.setPeriodpaybalance(supchargelist.getPaybalance());
    log.setPeriodpaydkamount(supchargelist.getPaydkamount());
    log.setMemo(memo);
    log.setRecdate(recdate);
    // The numeric ph_key is stored as text in billkey.
    log.setBillkey(String.valueOf(ph_key));
    log.setIscancel(iscancel);
    log.setCancellogseq(cancellogseq);
    log.setFsamount(fsamount);
    // Must run after iscancel and cancellogseq are set, because initpaymode branches on them.
    initpaymode(log,paymode,dksclseq,dkcode);
    return log;
  }
  public void initpaymode(SupChargeListLogBean log,JSONObject paymode,long dksclseq,String dkcode)throws Exception{
    // Negates each amount of the original log through PrecisionUtils, so a payment mode of 50.0
    // becomes -50.0. The original is looked up under this log's ent_id.
    if("Y".equals(log.getIscancel())){
      // a cancellation reverses the payment amounts of the original log
      SupChargeListLogBean orilog=getLogBySeq(log.getEnt_id(), log.getCancellogseq());
      log.setPaymode1(PrecisionUtils.mul(orilog.getPaymode1(),-1.0));
      log.setPaymode2(PrecisionUtils.mul(orilog.getPaymode2(),-1.0));
      log.setPaymode3(PrecisionUtils.mul(orilog.getPaymode3(),-1.0));
      log.setPaymode4(PrecisionUtils.mul(orilog.getPaymode4(),-1.0));
      log.setPaymode5(PrecisionUtils.mul(orilog.getPaymode5(),-1.0));
      log.setPaymode6(PrecisionUtils.mul(orilog.getPaymode6(),-1.0));
      log.setPaymode7(PrecisionUtils.mul(orilog.getPaymode7(),-1.0));
      log.setPaymode8(PrecisionUtils.mul(orilog.getPaymode8(),-1.0));
      log.setPaymode9(PrecisionUtils.mul(orilog.getPaymode9(),-1.0));
      log.setPaymode10(PrecisionUtils.mul(orilog.getPaymode10(),-1.0));
      // In this branch dkcode is written even when it is empty.
      log.setDkcccode(dkcode);
      log.setDksclseq(dksclseq);
    }else{
      // Each payment mode is read from the JSON with 0.0 as its default.
      log.setPaymode1(DataUtils.getJsonData(paymode, "paymode1", false, 0.0));
      log.setPaymode2(DataUtils.getJsonData(paymode, "paymode2", false, 0.0));
      log.setPaymode3(DataUtils.getJsonData(paymode, "paymode3", false, 0.0));
      log.setPaymode4(DataUtils.getJsonData(paymode, "paymode4", false, 0.0));
      log.setPaymode5(DataUtils.getJsonData(paymode, "paymode5", false, 0.0));
      log.setPaymode6(DataUtils.getJsonData(paymode, "paymode6", false, 0.0));
      log.setPaymode7(DataUtils.getJsonData(paymode, "paymode7", false, 0.0));
      log.setPaymode8(DataUtils.getJsonData(paymode, "paymode8", false, 0.0));
      log.setPaymode9(DataUtils.getJsonData(paymode, "paymode9", false, 0.0));
      log.setPaymode10(DataUtils.getJsonData(paymode, "paymode10", false, 0.0));
      // An empty dkcode keeps whatever dkcccode the log already holds.
      if(!StringUtils.isEmpty(dkcode)){
        log.setDkcccode(dkcode);
      }
      log.setDksclseq(dksclseq);
    }
  }
  @Override
  public SupChargeListLogBean getChargeLog(JSONObject json) throws Exception{
    return doSearchOne(json, SupChargeListLogBean.class);
  }
  
  @Override
  public SupChargeListLogBean getLastRecLog(long ent_id, long sclseq, long logseq) throws Exception {
    JSONObject json = new JSONObject();
    json.put("ent_id", ent_id);
    json.put("sclseq", sclseq);
    json.put("logseq", DataUtils.newJSONObject("<>",logseq));
    json.put("transtype", ChargeBaseServiceImpl.TRANSTYPE.REC);
    json.put("iscancel", "N");
    json.put("order_field", "logseq");
    json.put("order_direction", "desc");
    return getChargeLog(json);
  }
  @Override
  public SupChargeListLogBean calcSupCharge(SupChargeListLogBean log) {
    if (SettleConstant.TRANSID.PAID.equals(log.getTransid())) {
      log.setPaidamount(log.getPeriodpaidamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.PAYDK.equals(log.getTransid())) {
      log.setPaydkamount(log.getPeriodpaydkamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.BEFORESETADJ.equals(log.getTransid())) {
      log.setPreadjamount(log.getPreadjamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.AFTERSETADJ.equals(log.getTransid())) {
      log.setAdjamount(log.getAdjamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.TKDK.equals(log.getTransid())) {
      log.setRtndkamount(log.getRtndkamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.FINES.equals(log.getTransid())) {
      log.setConfiscateamt(log.getConfiscateamt() + log.getFsamount());
    } else if (SettleConstant.TRANSID.RTN.equals(log.getTransid())) {
      log.setRtnamount(log.getRtnamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.SSDK.equals(log.getTransid())) {
      log.setRecdkamount(log.getRecdkamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.DK.equals(log.getTransid())) {
      log.setRecdkamount(log.getRecdkamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.REC.equals(log.getTransid())) {
      log.setRecamount(log.getRecamount() + log.getFsamount());
    } else if (SettleConstant.TRANSID.STORE.equals(log.getTransid())) {
      log.setRecamount(log.getRecamount() + log.getFsamount());
      // For STORE the receivable is set equal to the new received total.
      log.setYsamount(log.getRecamount());
    }
    // Example: ysamount 1000, adjamount 50, preadjamount 0, recamount 600 and recdkamount 100 give
    // a ysbalance of 350.
    log.setYsbalance(log.getYsamount() + log.getAdjamount() + log.getPreadjamount() - log.getRecamount()
        - log.getRecdkamount());
    // ytamount is only rebuilt when a return is needed; otherwise the copied value stays.
    if ("Y".equals(log.getIsneedrtn())) {
      log.setYtamount(log.getRecamount() + log.getRecdkamount());
    }
    // Example: ytamount 700, rtnamount 200, rtndkamount 0 and confiscateamt 50 give a ytbalance of
    // 450.
    log.setYtbalance(log.getYtamount() - log.getRtnamount() - log.getRtndkamount() - log.getConfiscateamt());
    // Example: payamount 500, paidamount 130 and paydkamount 20 give a paybalance of 350.
    log.setPaybalance(log.getPayamount() - log.getPaidamount() - log.getPaydkamount());
    return log;
  }
}
