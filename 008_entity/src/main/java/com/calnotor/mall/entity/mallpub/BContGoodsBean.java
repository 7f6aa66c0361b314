/*
 * Holds one goods line of a contract as a MongoDB document in the bcontgoods collection, built on
 * BillAbstractBean like the other contract row beans in this package. Rows are identified by
 * ph_key, are unique on billno and browno taken together, and are tied to their master bill
 * through billno. Three code fields, spid, ppcode and catcode, each have a companion _name field
 * marked Virtual. The accessors do no validation or conversion, so rates and percentages are kept
 * exactly as set.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bcontgoods")
public class BContGoodsBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key"; // 主键

	/**
	 * A one-element array whose only entry is the comma-joined string "billno,browno".
	 */
	final static String[] UNIQUE_KEYS = { "billno,browno" };

	/**
	 * Null here, meaning no dependency map is declared.
	 */
	final static Map<String, Object> DEPENDENCY = null;

	/**
	 * Rows of one bill share the same billno, and the unique key then tells them apart by browno.
	 * For example, bill B1 with rows 1 and 2 gives the keys B1/1 and B1/2.
	 */
	final static String MASTER_SLAVE_KEY = "billno"; // 主从ID

	/** 单据号 */
	private String billno;
	/** 合同编号 */
	private String contno;
	/** 序号 **/
	private int browno;
	/** 商场ID */
	private String muid;
	/** 商品ID */
	private String gbid;
	/** 商品名称 */
	private String gbname;
	/** 备注 */
	private String memo;
	/** 最后修改日 */
	private Date lastmoddate;
	/** 最后修改人 */
	private String lastmoder;
	/** 修改标记 */
	private String modflag;
	/** 费用承担 */
	private String spid;
	/**
	 * Marked Virtual, unlike spid, which it accompanies.
	 */
	@Virtual
	private String spid_name;
	/** 提成费率-分 */
	private String tjfl;
	/** 柜台或专柜 */
	private String brandcounter;
	/** 品牌 */
	private String ppcode;
	/**
	 * ppcode_name pairs with ppcode in the same way, and only the name field is Virtual.
	 */
	@Virtual
	private String ppcode_name;
	/** 分类 */
	private String catcode;
	/**
	 * catcode_name follows the same pattern for catcode.
	 */
	@Virtual
	private String catcode_name;
	/** 扣率 */
	private double kl;
	/** 结算类型 */
	private String bmcode;
	/** 销项税 % */
	private double xxtax;
	/** 进项税 % */
	private double xftax;
	/** 免佣成本 */
	private String isbcm;
	/** 供应商编号 */
	private String sbid;
	/** 商品状态 */
	private String gbstatus;
	/** binlog的pk */
	private long uph_key;

	/**
	 * uph_key is a primitive long, so it reads 0 until it is set.
	 */
	public long getUph_key() {
		return uph_key;
	}

	public void setUph_key(long uph_key) {
		this.uph_key = uph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public String getGbname() {
		return gbname;
	}

	public void setGbname(String gbname) {
		this.gbname = gbname;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * Stores the given Date reference without copying it, so later changes to that object are
	 * visible through getLastmoddate.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * tjfl is kept as a String, while kl, xxtax and xftax are doubles, so any arithmetic on tjfl
	 * must first parse its text.
	 */
	public String getTjfl() {
		return tjfl;
	}

	public void setTjfl(String tjfl) {
		this.tjfl = tjfl;
	}

	public String getBrandcounter() {
		return brandcounter;
	}

	public void setBrandcounter(String brandcounter) {
		this.brandcounter = brandcounter;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	public double getKl() {
		return kl;
	}

	public void setKl(double kl) {
		this.kl = kl;
	}

	public String getBmcode() {
		return bmcode;
	}

	public void setBmcode(String bmcode) {
		this.bmcode = bmcode;
	}

	public double getXxtax() {
		return xxtax;
	}

	/**
	 * xxtax and xftax are not scaled here: 13 stays 13 and 0.13 stays 0.13, so writers and readers
	 * must use the same form.
	 */
	public void setXxtax(double xxtax) {
		this.xxtax = xxtax;
	}

	public double getXftax() {
		return xftax;
	}

	public void setXftax(double xftax) {
		this.xftax = xftax;
	}

	public String getIsbcm() {
		return isbcm;
	}

	public void setIsbcm(String isbcm) {
		this.isbcm = isbcm;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getGbstatus() {
		return gbstatus;
	}

	public void setGbstatus(String gbstatus) {
		this.gbstatus = gbstatus;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getCatcode_name() {
		return catcode_name;
	}

	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}

}
