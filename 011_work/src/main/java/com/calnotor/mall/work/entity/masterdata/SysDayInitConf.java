/*
 * Maps one record of the dbusrmkt.sys_dayinit_config collection, mostly plain fields with getters
 * and setters. setDefaultValue fills the two time strings, proctype, ent_id, ph_timestamp and the
 * three dates from the current clock. It leaves market, the num and vchr fields and ph_key as they
 * were, so a caller must set those separately.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dbusrmkt.sys_dayinit_config")
public class SysDayInitConf {

  private String market;
  private String dayinittime;
  private String closetime;
  private String proctype;
  private Date erpdate;
  private Date lastdate;
  private Date nextdate;
  private long num1;
  private long num2;
  private String vchr1;
  private String vchr2;
  private String vchr3;
  private String vchr4;
  private String vchr5;
  private long ent_id;
  private long ph_key;
  private Date ph_timestamp;

  public String getMarket() {
    return market;
  }

  public void setMarket(String market) {
    this.market = market;
  }

  public String getDayinittime() {
    return dayinittime;
  }

  public void setDayinittime(String dayinittime) {
    this.dayinittime = dayinittime;
  }

  public String getClosetime() {
    return closetime;
  }

  public void setClosetime(String closetime) {
    this.closetime = closetime;
  }

  public String getProctype() {
    return proctype;
  }

  public void setProctype(String proctype) {
    this.proctype = proctype;
  }

  public Date getErpdate() {
    return erpdate;
  }

  public void setErpdate(Date erpdate) {
    this.erpdate = erpdate;
  }

  public Date getLastdate() {
    return lastdate;
  }

  public void setLastdate(Date lastdate) {
    this.lastdate = lastdate;
  }

  public Date getNextdate() {
    return nextdate;
  }

  public void setNextdate(Date nextdate) {
    this.nextdate = nextdate;
  }

  public long getNum1() {
    return num1;
  }

  public void setNum1(long num1) {
    this.num1 = num1;
  }

  public long getNum2() {
    return num2;
  }

  public void setNum2(long num2) {
    this.num2 = num2;
  }

  public String getVchr1() {
    return vchr1;
  }

  public void setVchr1(String vchr1) {
    this.vchr1 = vchr1;
  }

  public String getVchr2() {
    return vchr2;
  }

  public void setVchr2(String vchr2) {
    this.vchr2 = vchr2;
  }

  public String getVchr3() {
    return vchr3;
  }

  public void setVchr3(String vchr3) {
    this.vchr3 = vchr3;
  }

  public String getVchr4() {
    return vchr4;
  }

  public void setVchr4(String vchr4) {
    this.vchr4 = vchr4;
  }

  public String getVchr5() {
    return vchr5;
  }

  public void setVchr5(String vchr5) {
    this.vchr5 = vchr5;
  }

  public long getEnt_id() {
    return ent_id;
  }

  public void setEnt_id(long ent_id) {
    this.ent_id = ent_id;
  }

  public long getPh_key() {
    return ph_key;
  }

  public void setPh_key(long ph_key) {
    this.ph_key = ph_key;
  }

  public Date getPh_timestamp() {
    return ph_timestamp;
  }

  public void setPh_timestamp(Date ph_timestamp) {
    this.ph_timestamp = ph_timestamp;
  }

  /**
   * erpdate is built first because lastdate and nextdate are both offsets from it; moving those
   * two lines above it would pass a stale or null erpdate to DateUtils.addSeconds.
   */
  public void setDefaultValue() {
    this.dayinittime = "0500";
    this.closetime = "2359";
    this.proctype = "Y";
    // A new local formatter on each call, so no SimpleDateFormat instance is shared between
    // threads.
    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
    try {
      // Formatting and then parsing with a date-only pattern drops the time of day: called at
      // 14:30, erpdate becomes 00:00 of that day in the default time zone.
      this.erpdate = sdf.parse(sdf.format(new Date()));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Offset argument 5*60*60 = 18000 seconds, which from that midnight gives 05:00 the same day.
    this.lastdate = DateUtils.addSeconds(erpdate, 5 * 60 * 60);
    // Offset argument 24*60*60 + 5*60*60 = 104400 seconds, which gives 05:00 on the following day.
    this.nextdate = DateUtils.addSeconds(erpdate, 24 * 60 * 60 + 5 * 60 * 60);
    this.ent_id = 0;
    // Unlike erpdate, this keeps the current time including hours, minutes and seconds.
    this.ph_timestamp = new Date();
  }

}
