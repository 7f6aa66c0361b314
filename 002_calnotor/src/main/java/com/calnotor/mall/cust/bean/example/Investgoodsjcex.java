/*
 * Holds one inspection record as plain mutable state. It shares the tenant, key and audit fields
 * of Investgoodsjcdetail and adds inspection number and name, effective quantity, reminder text,
 * and expiry, inspection, production and test dates. It also keeps test basis, requirements,
 * record, items, unit, result and verdict, supplier and store requirements, a serial number,
 * keywords and a logo key. Each field is reached only through its own getter and setter pair, with
 * no validation, conversion or link between fields, so a field never set reads back as null.
 */
package com.calnotor.mall.cust.bean.example;

import java.sql.Date;

/**
 * Dates use java.sql.Date, while quantity and result values such as syqty and jyjg are kept as
 * String. Any arithmetic or comparison on them has to parse the text first; this class never does.
 */
public class Investgoodsjcex {
  /**
   * 租户Id
   */
  private String ent_id;
  /**
   * 时间戳
   */
  private Date ph_Timestamp;
  /**
   * 主键
   */
  private String ph_Key;
  /**
   * 录入人
   */
  private String inputer;
  /**
   * 录入人名称
   */
  private String inputer_Name;
  /**
   * 录入日期
   */
  private Date inputdate;
  /**
   * 最后修改人
   */
  private String lastmodby;
  /**
   * 最后修改人名称
   */
  private String lastmodby_Name;
  /**
   * 最后修改日期
   */
  private Date lastmoddate;
  /**
   * 检查单号
   */
  private String jccode;
  /**
   * 检查名称
   */
  private String jcname;
  /**
   * 生效数量
   */
  private String syqty;
  /**
   * 使用提醒
   */
  private String yptx;
  /**
   * 失效日期
   */
  private Date sydate;
  /**
   * 检查日期
   */
  private Date jcdate;
  /**
   * 生产日期
   */
  private Date madedate;
  /**
   * 检验依据
   */
  private String jyyj;
  /**
   * 检验要求
   */
  private String jyyq;
  /**
   * 检验记录
   */
  private String jyjl;
  /**
   * 检验项目
   */
  private String jyxm;
  /**
   * 检验单位
   */
  private String jydw;
  /**
   * 检查结论要求
   */
  private String jyjsyq;
  /**
   * 检验结果
   */
  private String jyjg;
  /**
   * 检验日期
   */
  private Date jydate;
  /**
   * 检验判定
   */
  private String jypd;
  /**
   * 流水号
   */
  private String sheetid;
  /**
   * 供应商业务要求
   */
  private String reqsupports;
  /**
   * 商场业务要求
   */
  private String reqstoreothers;
  /**
   * 关键字
   */
  private String keywords;
  /**
   * LOGO图片
   */
  private String logokey;

  public String getent_id() {
    return ent_id;
  }

  public void setent_id(String ent_id) {
    this.ent_id = ent_id;
  }

  /**
   * Named getph_Timestamp with an underscore, unlike getphTimestamp in Investgoodsjcdetail, so the
   * two classes expose different property names for the timestamp.
   */
  public Date getph_Timestamp() {
    return ph_Timestamp;
  }

  public void setph_Timestamp(Date ph_Timestamp) {
    this.ph_Timestamp = ph_Timestamp;
  }

  public String getph_Key() {
    return ph_Key;
  }

  public void setph_Key(String ph_Key) {
    this.ph_Key = ph_Key;
  }

  public String getInputer() {
    return inputer;
  }

  public void setInputer(String inputer) {
    this.inputer = inputer;
  }

  public String getInputer_Name() {
    return inputer_Name;
  }

  public void setInputer_Name(String inputer_Name) {
    this.inputer_Name = inputer_Name;
  }

  public Date getInputdate() {
    return inputdate;
  }

  public void setInputdate(Date inputdate) {
    this.inputdate = inputdate;
  }

  public String getLastmodby() {
    return lastmodby;
  }

  public void setLastmodby(String lastmodby) {
    this.lastmodby = lastmodby;
  }

  public String getLastmodby_Name() {
    return lastmodby_Name;
  }

  public void setLastmodby_Name(String lastmodby_Name) {
    this.lastmodby_Name = lastmodby_Name;
  }

  public Date getLastmoddate() {
    return lastmoddate;
  }

  public void setLastmoddate(Date lastmoddate) {
    this.lastmoddate = lastmoddate;
  }

  public String getJccode() {
    return jccode;
  }

  public void setJccode(String jccode) {
    this.jccode = jccode;
  }

  public String getJcname() {
    return jcname;
  }

  public void setJcname(String jcname) {
    this.jcname = jcname;
  }

  /**
   * Returns the stored text without parsing. For example, a value set as "10" comes back as the
   * String "10", not a number, and null stays null.
   */
  public String getSyqty() {
    return syqty;
  }

  public void setSyqty(String syqty) {
    this.syqty = syqty;
  }

  public String getYptx() {
    return yptx;
  }

  public void setYptx(String yptx) {
    this.yptx = yptx;
  }

  /**
   * No order among sydate, jcdate, madedate and jydate is enforced; an expiry earlier than the
   * production date is stored as given.
   */
  public Date getSydate() {
    return sydate;
  }

  /**
   * Keeps the caller's mutable Date object itself rather than a copy, so later changes to it are
   * seen here.
   */
  public void setSydate(Date sydate) {
    this.sydate = sydate;
  }

  public Date getJcdate() {
    return jcdate;
  }

  public void setJcdate(Date jcdate) {
    this.jcdate = jcdate;
  }

  public Date getMadedate() {
    return madedate;
  }

  public void setMadedate(Date madedate) {
    this.madedate = madedate;
  }

  public String getJyyj() {
    return jyyj;
  }

  public void setJyyj(String jyyj) {
    this.jyyj = jyyj;
  }

  public String getJyyq() {
    return jyyq;
  }

  public void setJyyq(String jyyq) {
    this.jyyq = jyyq;
  }

  public String getJyjl() {
    return jyjl;
  }

  public void setJyjl(String jyjl) {
    this.jyjl = jyjl;
  }

  public String getJyxm() {
    return jyxm;
  }

  public void setJyxm(String jyxm) {
    this.jyxm = jyxm;
  }

  public String getJydw() {
    return jydw;
  }

  public void setJydw(String jydw) {
    this.jydw = jydw;
  }

  public String getJyjsyq() {
    return jyjsyq;
  }

  public void setJyjsyq(String jyjsyq) {
    this.jyjsyq = jyjsyq;
  }

  public String getJyjg() {
    return jyjg;
  }

  public void setJyjg(String jyjg) {
    this.jyjg = jyjg;
  }

  public Date getJydate() {
    return jydate;
  }

  public void setJydate(Date jydate) {
    this.jydate = jydate;
  }

  /**
   * jypd and jyjg are independent fields; setting one neither updates nor checks the other.
   */
  public String getJypd() {
    return jypd;
  }

  public void setJypd(String jypd) {
    this.jypd = jypd;
  }

  public String getSheetid() {
    return sheetid;
  }

  public void setSheetid(String sheetid) {
    this.sheetid = sheetid;
  }

  public String getReqsupports() {
    return reqsupports;
  }

  public void setReqsupports(String reqsupports) {
    this.reqsupports = reqsupports;
  }

  /**
   * reqsupports and reqstoreothers are each a single free-text String; nothing here splits them
   * into parts.
   */
  public String getReqstoreothers() {
    return reqstoreothers;
  }

  public void setReqstoreothers(String reqstoreothers) {
    this.reqstoreothers = reqstoreothers;
  }

  public String getKeywords() {
    return keywords;
  }

  public void setKeywords(String keywords) {
    this.keywords = keywords;
  }

  public String getLogokey() {
    return logokey;
  }

  public void setLogokey(String logokey) {
    this.logokey = logokey;
  }
}
