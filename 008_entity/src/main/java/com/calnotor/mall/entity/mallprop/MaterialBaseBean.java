/*
 * Represents one document of the MongoDB collection materialbase, with mbid as both the unique key
 * and MASTER_SLAVE_KEY. Other beans in this package reuse its field names: MaterialLogBean and
 * MaterialStockDayBean carry mbid, sbid and muid, and sbid is the unique key of
 * SupplierBaseWyBean. Every accessor stores or returns its field unchanged. None of the double
 * fields is derived from another, and no name field is filled from its code.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "materialbase")
public class MaterialBaseBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	final static String[] UNIQUE_KEYS = { "mbid" };

	final static String MASTER_SLAVE_KEY = "mbid";

	final static boolean ISLOG = true;

	
	//materialbase
	private String mbid;

	private String mbcname;

	private String mbename;

	private String muid;

	private String mbshort;

	private String mbdesc1;

	private String mbdesc2;

	private String sbid;

	private String mbdl;

	private String mbxl;

	/**
	 * ppcode, like sbid, mbdl and mbxl, is a bare String, and the bean does not check it against
	 * any stored record.
	 */
	private String ppcode;

	private String mbmodel;

	/**
	 * The five doubles in this class (mbprice, mbcbjj, kcsl, mbsj, kcje) default to 0.0 until set,
	 * so an unset value and a stored zero look alike.
	 */
	private double mbprice;

	private double mbcbjj;

	private String inputer;

	/**
	 * Both Date fields, inputdate and lastmoddate, are taken in and handed out by reference, so a
	 * caller that mutates the Date after setting it changes this bean.
	 */
	private Date inputdate;

	private String lastmodby;

	private Date lastmoddate;

	private String mbmemo;

	private double kcsl;

	private double mbsj;

	/**
	 * inputer_name and lastmodby_name are plain Strings set independently of inputer and
	 * lastmodby, and nothing here keeps a name in step with its code.
	 */
	private String inputer_name;

	private String lastmodby_name;
	//end
	
	private String itemcode;

	private String jldw;

	private String shopflag;

	/**
	 * kcje is set on its own: no method recomputes it from kcsl or mbprice when those change.
	 */
	private double kcje;

	private String billmoduleid;

	public String getMbid() {
		return mbid;
	}

	/**
	 * mbid is the unique key, yet the setter stores null or empty values without complaint.
	 */
	public void setMbid(String mbid) {
		this.mbid = mbid;
	}

	public String getMbcname() {
		return mbcname;
	}

	public void setMbcname(String mbcname) {
		this.mbcname = mbcname;
	}

	public String getMbename() {
		return mbename;
	}

	public void setMbename(String mbename) {
		this.mbename = mbename;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMbshort() {
		return mbshort;
	}

	public void setMbshort(String mbshort) {
		this.mbshort = mbshort;
	}

	public String getMbdesc1() {
		return mbdesc1;
	}

	public void setMbdesc1(String mbdesc1) {
		this.mbdesc1 = mbdesc1;
	}

	public String getMbdesc2() {
		return mbdesc2;
	}

	public void setMbdesc2(String mbdesc2) {
		this.mbdesc2 = mbdesc2;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMbdl() {
		return mbdl;
	}

	public void setMbdl(String mbdl) {
		this.mbdl = mbdl;
	}

	public String getMbxl() {
		return mbxl;
	}

	public void setMbxl(String mbxl) {
		this.mbxl = mbxl;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getMbmodel() {
		return mbmodel;
	}

	public void setMbmodel(String mbmodel) {
		this.mbmodel = mbmodel;
	}

	public double getMbprice() {
		return mbprice;
	}

	public void setMbprice(double mbprice) {
		this.mbprice = mbprice;
	}

	public double getMbcbjj() {
		return mbcbjj;
	}

	public void setMbcbjj(double mbcbjj) {
		this.mbcbjj = mbcbjj;
	}

	public String getInputer() {
		return inputer;
	}

	public void setInputer(String inputer) {
		this.inputer = inputer;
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

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getMbmemo() {
		return mbmemo;
	}

	public void setMbmemo(String mbmemo) {
		this.mbmemo = mbmemo;
	}

	public double getKcsl() {
		return kcsl;
	}

	public void setKcsl(double kcsl) {
		this.kcsl = kcsl;
	}

	public double getMbsj() {
		return mbsj;
	}

	public void setMbsj(double mbsj) {
		this.mbsj = mbsj;
	}

	public String getInputer_name() {
		return inputer_name;
	}

	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public String getJldw() {
		return jldw;
	}

	public void setJldw(String jldw) {
		this.jldw = jldw;
	}

	public String getShopflag() {
		return shopflag;
	}

	public void setShopflag(String shopflag) {
		this.shopflag = shopflag;
	}

	public double getKcje() {
		return kcje;
	}

	public void setKcje(double kcje) {
		this.kcje = kcje;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
}
