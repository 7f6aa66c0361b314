/*
 * Maps one record of the MongoDB collection contfeegrow, keyed by ph_key and unique on ent_id,
 * contno and feesdate. Neither ph_key nor ent_id is declared in this class. Validation constraints
 * require contno and feesdate. Unlike its sibling beans, it declares no DEPENDENCY,
 * MASTER_SLAVE_KEY or ISLOG constants and has no lastmoddate field.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 价格递增扩展表对象
 */
@Document(collection = "contfeegrow")
public class ContFeeGrowBean extends BillAbstractBean {
  private static final long serialVersionUID = 1L;
  // 主键
  final static String  ID_KEY = "ph_key";
  // 唯一键
  final static String[] UNIQUE_KEYS = { "ent_id,contno,feesdate"};
 
  @NotEmpty
  private String contno;                       // 合同号
  private Date sdate;                          // 合同计算开始时间
  private Date edate;                           // 合同计算结束时间
  private double rentprice;                    // 基期租金单价
  @NotNull
  private Date feesdate;                       // 该收费明细开始日期
  /**
   * feeedate has no constraint, so it may be null. Nothing checks that it falls after feesdate.
   */
  private Date feeedate;                        // 该收费明细结束日期
  private double price;                        // 价格
  private String ruleid;                       // 规则编号
  /**
   * settleday is an int with no range check, so values such as 0 or 40 are stored unchanged.
   */
  private int settleday;                       // 账单日对应日期
  private long calcno;                          // 计算序号
  private long rulerowno;                       // 规则明细行号
  

  public String getContno() {
    return contno;
  }

  public void setContno(String contno) {
    this.contno = contno;
  }

  public Date getSdate() {
    return sdate;
  }

  public void setSdate(Date sdate) {
    this.sdate = sdate;
  }

  public Date getEdate() {
    return edate;
  }

  public void setEdate(Date edate) {
    this.edate = edate;
  }

  public double getRentprice() {
    return rentprice;
  }

  public void setRentprice(double rentprice) {
    this.rentprice = rentprice;
  }

  public Date getFeesdate() {
    return feesdate;
  }

  public void setFeesdate(Date feesdate) {
    this.feesdate = feesdate;
  }

  public Date getFeeedate() {
    return feeedate;
  }

  public void setFeeedate(Date feeedate) {
    this.feeedate = feeedate;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public String getRuleid() {
    return ruleid;
  }

  public void setRuleid(String ruleid) {
    this.ruleid = ruleid;
  }

  public int getSettleday() {
    return settleday;
  }

  public void setSettleday(int settleday) {
    this.settleday = settleday;
  }

  public long getCalcno() {
    return calcno;
  }

  public void setCalcno(long calcno) {
    this.calcno = calcno;
  }

  public long getRulerowno() {
    return rulerowno;
  }

  public void setRulerowno(long rulerowno) {
    this.rulerowno = rulerowno;
  }

}
