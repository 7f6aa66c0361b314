/*
 * Holds one entry line of an accounting voucher in the MongoDB collection "cwzzvoucher". Its
 * fields cover the date, period, voucher group and number, entry number, summary, account code and
 * name, currency and rate, debit and credit amounts, and up to eight auxiliary accounting items.
 * Lines are unique by the combination of fdate, fentryid and billno, so one business bill can
 * produce several lines, told apart by entry number and date. No method computes or checks
 * anything: each field is reached through a plain getter and setter.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "cwzzvoucher")
public class CwzzVoucherBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;
	/**
	 * One array element with all three names joined by commas; for example, the same billno and
	 * fentryid under two different fdate values form two distinct lines.
	 */
	static final String[] UNIQUE_KEYS = { "fdate,fentryid,billno" }; //唯一键值
	/**
	 * Identifiers such as taskid, fperiod, fnum, fentryid, fdeleted and transno are doubles, so
	 * setFnum(12) stores 12.0. Whole numbers stay exact only up to 2^53 (9,007,199,254,740,992);
	 * above that, neighbouring values round to the same double.
	 */
	private double taskid;//任务标识
	private Date fdate;//	单据日期
	private String pzcode;//	凭证代码
	private double fperiod;//	期间
	private String fgroup;//	凭证字
	private String fmodule;//	业务模块
	private double fnum;//	凭证号
	private double fentryid;//	分录号
	private String fexd;//	摘要
	private String facctid;//	科目代码
	private String fcyid;//	币别
	/**
	 * The exchange rate is kept apart from ffcyamt and the debit and credit amounts; no method
	 * here converts between currencies.
	 */
	private double fexchrate;//	汇率
	/**
	 * fdc holds the debit/credit indicator as free text beside the separate fdebit and fcrebit
	 * amounts; this class does not keep the indicator and the amounts consistent.
	 */
	private String fdc;//	借贷标识
	/**
	 * Amounts are binary doubles, so decimal sums round: 0.1 + 0.2 evaluates to
	 * 0.30000000000000004. This matters when lines are added up to compare debit and credit
	 * totals.
	 */
	private double fdebit;//	借方
	private double fcrebit;//	贷方
	private String fpreparer;//	制单人
	/**
	 * The deletion flag is held as a double, so an unset line reads 0.0.
	 */
	private double fdeleted;//	删除标识
	private String memo;//	备注
	private String fceflag;//	跨月跨年标志
	private double ceje;//	红冲金额
	private double transno;//	源交易流水号
	private double ffcyamt;//	外币金额
	private String fl;//	内部单位代码
	private String supid;//	外部单位代码
	/**
	 * fz1 to fz3 are three auxiliary fields separate from the numbered fobj and fcls groups below.
	 */
	private String fz1;//	辅助核算项目1
	private String fz2;//	辅助核算项目2
	private String fz3;//	辅助核算项目3
	private String billno;//	业务单号
	private String zxdm;//	指向代码
	private String facctname;//	科目名称
	/**
	 * Auxiliary item 1 has only an id and a name; items 2 to 8 each add a class name (fclsnameN)
	 * in front of the id and name.
	 */
	private String fobjid1;//	辅助项1代码
	private String fobjname1;//	辅助项1名称
	private String fclsname2;//	辅助项2类别
	private String fobjid2;//	辅助项2代码
	private String fobjname2;//	辅助项2名称
	private String fclsname3;//	辅助项3类别
	private String fobjid3;//	辅助项3代码
	private String fobjname3;//	辅助项3名称
	private String fclsname4;//	辅助项4类别
	private String fobjid4;//	辅助项4代码
	private String fobjname4;//	辅助项4名称
	private String fclsname5;//	辅助项5类别
	private String fobjid5;//	辅助项5代码
	private String fobjname5;//	辅助项5名称
	private String fclsname6;//	辅助项6类别
	private String fobjid6;//	辅助项6代码
	private String fobjname6;//	辅助项6名称
	private String fclsname7;//	辅助项7类别
	private String fobjid7;//	辅助项7代码
	private String fobjname7;//	辅助项7名称
	private String fclsname8;//	辅助项8类别
	private String fobjid8;//	辅助项8代码
	private String fobjname8;//	辅助项8名称
	/**
	 * ftransid holds a business serial number as text, whereas transno holds the source serial
	 * number as a double.
	 */
	private String ftransid;//	业务流水号
	public double getTaskid() {
		return taskid;
	}
	public void setTaskid(double taskid) {
		this.taskid = taskid;
	}
	/**
	 * Returns the stored Date object, not a copy; changing it changes fdate, which is part of the
	 * unique key, inside this bean.
	 */
	public Date getFdate() {
		return fdate;
	}
	public void setFdate(Date fdate) {
		this.fdate = fdate;
	}
	public String getPzcode() {
		return pzcode;
	}
	public void setPzcode(String pzcode) {
		this.pzcode = pzcode;
	}
	public double getFperiod() {
		return fperiod;
	}
	public void setFperiod(double fperiod) {
		this.fperiod = fperiod;
	}
	public String getFgroup() {
		return fgroup;
	}
	public void setFgroup(String fgroup) {
		this.fgroup = fgroup;
	}
	public String getFmodule() {
		return fmodule;
	}
	public void setFmodule(String fmodule) {
		this.fmodule = fmodule;
	}
	public double getFnum() {
		return fnum;
	}
	public void setFnum(double fnum) {
		this.fnum = fnum;
	}
	/**
	 * Returns the entry number as a double, so comparing it with an int works by widening (3
	 * becomes 3.0).
	 */
	public double getFentryid() {
		return fentryid;
	}
	public void setFentryid(double fentryid) {
		this.fentryid = fentryid;
	}
	public String getFexd() {
		return fexd;
	}
	public void setFexd(String fexd) {
		this.fexd = fexd;
	}
	public String getFacctid() {
		return facctid;
	}
	public void setFacctid(String facctid) {
		this.facctid = facctid;
	}
	public String getFcyid() {
		return fcyid;
	}
	public void setFcyid(String fcyid) {
		this.fcyid = fcyid;
	}
	public double getFexchrate() {
		return fexchrate;
	}
	public void setFexchrate(double fexchrate) {
		this.fexchrate = fexchrate;
	}
	public String getFdc() {
		return fdc;
	}
	public void setFdc(String fdc) {
		this.fdc = fdc;
	}
	public double getFdebit() {
		return fdebit;
	}
	public void setFdebit(double fdebit) {
		this.fdebit = fdebit;
	}
	public double getFcrebit() {
		return fcrebit;
	}
	public void setFcrebit(double fcrebit) {
		this.fcrebit = fcrebit;
	}
	public String getFpreparer() {
		return fpreparer;
	}
	public void setFpreparer(String fpreparer) {
		this.fpreparer = fpreparer;
	}
	public double getFdeleted() {
		return fdeleted;
	}
	public void setFdeleted(double fdeleted) {
		this.fdeleted = fdeleted;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getFceflag() {
		return fceflag;
	}
	public void setFceflag(String fceflag) {
		this.fceflag = fceflag;
	}
	public double getCeje() {
		return ceje;
	}
	public void setCeje(double ceje) {
		this.ceje = ceje;
	}
	public double getTransno() {
		return transno;
	}
	public void setTransno(double transno) {
		this.transno = transno;
	}
	public double getFfcyamt() {
		return ffcyamt;
	}
	public void setFfcyamt(double ffcyamt) {
		this.ffcyamt = ffcyamt;
	}
	public String getFl() {
		return fl;
	}
	public void setFl(String fl) {
		this.fl = fl;
	}
	public String getSupid() {
		return supid;
	}
	public void setSupid(String supid) {
		this.supid = supid;
	}
	public String getFz1() {
		return fz1;
	}
	public void setFz1(String fz1) {
		this.fz1 = fz1;
	}
	public String getFz2() {
		return fz2;
	}
	public void setFz2(String fz2) {
		this.fz2 = fz2;
	}
	public String getFz3() {
		return fz3;
	}
	public void setFz3(String fz3) {
		this.fz3 = fz3;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getZxdm() {
		return zxdm;
	}
	public void setZxdm(String zxdm) {
		this.zxdm = zxdm;
	}
	public String getFacctname() {
		return facctname;
	}
	public void setFacctname(String facctname) {
		this.facctname = facctname;
	}
	public String getFobjid1() {
		return fobjid1;
	}
	public void setFobjid1(String fobjid1) {
		this.fobjid1 = fobjid1;
	}
	public String getFobjname1() {
		return fobjname1;
	}
	public void setFobjname1(String fobjname1) {
		this.fobjname1 = fobjname1;
	}
	public String getFclsname2() {
		return fclsname2;
	}
	public void setFclsname2(String fclsname2) {
		this.fclsname2 = fclsname2;
	}
	public String getFobjid2() {
		return fobjid2;
	}
	public void setFobjid2(String fobjid2) {
		this.fobjid2 = fobjid2;
	}
	public String getFobjname2() {
		return fobjname2;
	}
	public void setFobjname2(String fobjname2) {
		this.fobjname2 = fobjname2;
	}
	public String getFclsname3() {
		return fclsname3;
	}
	public void setFclsname3(String fclsname3) {
		this.fclsname3 = fclsname3;
	}
	public String getFobjid3() {
		return fobjid3;
	}
	public void setFobjid3(String fobjid3) {
		this.fobjid3 = fobjid3;
	}
	public String getFobjname3() {
		return fobjname3;
	}
	public void setFobjname3(String fobjname3) {
		this.fobjname3 = fobjname3;
	}
	public String getFclsname4() {
		return fclsname4;
	}
	public void setFclsname4(String fclsname4) {
		this.fclsname4 = fclsname4;
	}
	public String getFobjid4() {
		return fobjid4;
	}
	public void setFobjid4(String fobjid4) {
		this.fobjid4 = fobjid4;
	}
	public String getFobjname4() {
		return fobjname4;
	}
	public void setFobjname4(String fobjname4) {
		this.fobjname4 = fobjname4;
	}
	public String getFclsname5() {
		return fclsname5;
	}
	public void setFclsname5(String fclsname5) {
		this.fclsname5 = fclsname5;
	}
	public String getFobjid5() {
		return fobjid5;
	}
	public void setFobjid5(String fobjid5) {
		this.fobjid5 = fobjid5;
	}
	public String getFobjname5() {
		return fobjname5;
	}
	public void setFobjname5(String fobjname5) {
		this.fobjname5 = fobjname5;
	}
	public String getFclsname6() {
		return fclsname6;
	}
	public void setFclsname6(String fclsname6) {
		this.fclsname6 = fclsname6;
	}
	public String getFobjid6() {
		return fobjid6;
	}
	public void setFobjid6(String fobjid6) {
		this.fobjid6 = fobjid6;
	}
	public String getFobjname6() {
		return fobjname6;
	}
	public void setFobjname6(String fobjname6) {
		this.fobjname6 = fobjname6;
	}
	public String getFclsname7() {
		return fclsname7;
	}
	public void setFclsname7(String fclsname7) {
		this.fclsname7 = fclsname7;
	}
	public String getFobjid7() {
		return fobjid7;
	}
	public void setFobjid7(String fobjid7) {
		this.fobjid7 = fobjid7;
	}
	public String getFobjname7() {
		return fobjname7;
	}
	public void setFobjname7(String fobjname7) {
		this.fobjname7 = fobjname7;
	}
	public String getFclsname8() {
		return fclsname8;
	}
	public void setFclsname8(String fclsname8) {
		this.fclsname8 = fclsname8;
	}
	public String getFobjid8() {
		return fobjid8;
	}
	public void setFobjid8(String fobjid8) {
		this.fobjid8 = fobjid8;
	}
	public String getFobjname8() {
		return fobjname8;
	}
	public void setFobjname8(String fobjname8) {
		this.fobjname8 = fobjname8;
	}
	public String getFtransid() {
		return ftransid;
	}
	public void setFtransid(String ftransid) {
		this.ftransid = ftransid;
	}

	
}
