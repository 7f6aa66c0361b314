/*
 * Holds one goods detail record as plain mutable state. It carries tenant and key identifiers, who
 * entered and last changed it and when, a national-standard code and name, category, model,
 * specification, registration and brand text, a serial number, keywords and a logo key. Values go
 * in only through the setters and come back out of the getters unchanged. Nothing is validated,
 * defaulted or derived, so a field that was never set reads back as null.
 */
package com.calnotor.mall.cust.bean.example;

import java.sql.Date;

/**
 * Has no annotations or base class, so nothing here ties it to a collection or table. Its fields
 * share names with Investgoodsjcex except the timestamp, which is phTimestamp here and
 * ph_Timestamp there. That difference matters wherever values are matched by field name.
 */
public class Investgoodsjcdetail {
  /**
   * 租户Id
   */
  private String ent_id;
  /**
   * 时间戳
   */
  private Date phTimestamp;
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
   * 国标代码
   */
  private String gbid;
  /**
   * 国标名称
   */
  private String gbcname;
  /**
   * 商品分类编号
   */
  private String catid;
  /**
   * 商品分类名称
   */
  private String catname;
  /**
   * 型号
   */
  private String gbxh;
  /**
   * 规格
   */
  private String gbgg;
  /**
   * 注册号
   */
  private String gbzc;
  /**
   * 厂牌
   */
  private String gbfc;
  /**
   * 流水号
   */
  private String sheetid;
  /**
   * 包材厂牌
   */
  private String gbbcp;
  /**
   * 关键词
   */
  private String keywords;
  /**
   * LOGO图片
   */
  private String logokey;

  /**
   * Accessor names keep the field spelling after get or set, so JavaBeans introspection reports
   * these properties as ent_id, phTimestamp and ph_Key rather than in a camel-case form.
   */
  public String getent_id() {
    return ent_id;
  }

  public void setent_id(String ent_id) {
    this.ent_id = ent_id;
  }

  public Date getphTimestamp() {
    return phTimestamp;
  }

  /**
   * Stores the given java.sql.Date reference as is. Date is mutable, so changes the caller later
   * makes to that object show up through the getter.
   */
  public void setphTimestamp(Date phTimestamp) {
    this.phTimestamp = phTimestamp;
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

  /**
   * gbid is a plain String with no format check; an empty or null code is stored and returned
   * unchanged.
   */
  public String getGbid() {
    return gbid;
  }

  public void setGbid(String gbid) {
    this.gbid = gbid;
  }

  public String getGbcname() {
    return gbcname;
  }

  public void setGbcname(String gbcname) {
    this.gbcname = gbcname;
  }

  public String getCatid() {
    return catid;
  }

  public void setCatid(String catid) {
    this.catid = catid;
  }

  public String getCatname() {
    return catname;
  }

  public void setCatname(String catname) {
    this.catname = catname;
  }

  public String getGbxh() {
    return gbxh;
  }

  public void setGbxh(String gbxh) {
    this.gbxh = gbxh;
  }

  public String getGbgg() {
    return gbgg;
  }

  public void setGbgg(String gbgg) {
    this.gbgg = gbgg;
  }

  public String getGbzc() {
    return gbzc;
  }

  public void setGbzc(String gbzc) {
    this.gbzc = gbzc;
  }

  public String getGbfc() {
    return gbfc;
  }

  public void setGbfc(String gbfc) {
    this.gbfc = gbfc;
  }

  public String getSheetid() {
    return sheetid;
  }

  public void setSheetid(String sheetid) {
    this.sheetid = sheetid;
  }

  public String getGbbcp() {
    return gbbcp;
  }

  public void setGbbcp(String gbbcp) {
    this.gbbcp = gbbcp;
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
