/*
 * Holds one record of the investbrandbase MongoDB collection as a BillAbstractBean subclass whose
 * UNIQUE_KEYS names brandcode. Each instance field is private and reached only through a getter
 * and setter pair that stores and returns values as given. Two *_name fields carry @Virtual
 * annotations with the same key, target, type and method; they differ only in the source field.
 * inputer_name and lastmodby_name are ordinary fields with no annotation. Dates are held as
 * java.util.Date references, and the numeric fields are doubles that default to 0.0.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

//招商品牌库	
@Document(collection = "investbrandbase")
public class InvestBrandBaseBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";
	
	static final String UNIQUE_KEYS[] = { "brandcode" };
	
	/**
	 * inputer, inputdate, lastmodby and lastmoddate form two groups, each with a String, a *_name
	 * String and a Date. Nothing here fills a name or a date automatically, so each stays null
	 * until its setter runs.
	 */
	private String inputer;
	private String inputer_name;
	private Date inputdate;
	private String lastmodby;
	private String lastmodby_name;
	private Date lastmoddate;
	/**
	 * This is the field named by UNIQUE_KEYS. Its setter accepts null or a duplicate value without
	 * complaint, because no check happens in this class.
	 */
	private String brandcode;
	private String brandnamechn;
	private String brandnameeng;
	private String datasource;
	private String coopstatus;
	private String fomalcode;
	private String grade;
	private String tradeform;
	/**
	 * Shares key, target, type and method with the annotation on goodscaterogy_name below; the two
	 * differ only in whether from names tradeform or goodscaterogy.
	 */
	@Virtual(from="ent_id,tradeform",key="ent_id,mcid",to="mcid_name",type = "mall.filter.mdm.db",method = "v_manacat")
	private String tradeform_name;
	private String origincountry;
	private String corporatename;
	private String corporatetype;
	private String homepage;
	private String branddesc;
	private String goodscaterogy;
	@Virtual(from="ent_id,goodscaterogy",key="ent_id,mcid",to="mcid_name",type = "mall.filter.mdm.db",method = "v_manacat")
	private String goodscaterogy_name;
	private String customers;
	private String goodsfeature;
	private String brandrole;
	private String pricerange;
	private String rivalbrand;
	private String symbioticbrand;
	private String repelbrand;
	/**
	 * annualsales and salesperstore are Strings while storescount is a double, so no arithmetic
	 * links them here. For example, a store count of 12 is held as 12.0.
	 */
	private String annualsales;
	private double storescount;
	private String salesperstore;
	private String cooptype;
	/**
	 * reqareamin and reqareamax are set independently and both start at 0.0. Nothing here keeps
	 * min ≤ max, so setReqareamin(200) with max still 0.0 is stored as is.
	 */
	private double reqareamin;
	private double reqareamax;
	private String reqfloor;
	private String reqsupports;
	private String reqstoreothers;
	private String keywords;
	private String logokey;
	private String trendofdevelopment;
	
	/**
	 * Accessors from here down each touch one field with no validation; passing null to a setter
	 * clears that field.
	 */
	public String getInputer() {
		return inputer;
	}
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}
	public String getInputer_name() {
		return inputer_name;
	}
	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
	 * this bean's inputdate. The same holds for getLastmoddate and for both Date setters.
	 */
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
	public String getLastmodby_name() {
		return lastmodby_name;
	}
	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}
	public Date getLastmoddate() {
		return lastmoddate;
	}
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	public String getBrandcode() {
		return brandcode;
	}
	public void setBrandcode(String brandcode) {
		this.brandcode = brandcode;
	}
	public String getBrandnamechn() {
		return brandnamechn;
	}
	public void setBrandnamechn(String brandnamechn) {
		this.brandnamechn = brandnamechn;
	}
	public String getBrandnameeng() {
		return brandnameeng;
	}
	public void setBrandnameeng(String brandnameeng) {
		this.brandnameeng = brandnameeng;
	}
	public String getDatasource() {
		return datasource;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public String getCoopstatus() {
		return coopstatus;
	}
	public void setCoopstatus(String coopstatus) {
		this.coopstatus = coopstatus;
	}
	public String getFomalcode() {
		return fomalcode;
	}
	public void setFomalcode(String fomalcode) {
		this.fomalcode = fomalcode;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getTradeform() {
		return tradeform;
	}
	public void setTradeform(String tradeform) {
		this.tradeform = tradeform;
	}
	public String getOrigincountry() {
		return origincountry;
	}
	public void setOrigincountry(String origincountry) {
		this.origincountry = origincountry;
	}
	public String getCorporatename() {
		return corporatename;
	}
	public void setCorporatename(String corporatename) {
		this.corporatename = corporatename;
	}
	public String getCorporatetype() {
		return corporatetype;
	}
	public void setCorporatetype(String corporatetype) {
		this.corporatetype = corporatetype;
	}
	public String getHomepage() {
		return homepage;
	}
	public void setHomepage(String homepage) {
		this.homepage = homepage;
	}
	public String getBranddesc() {
		return branddesc;
	}
	public void setBranddesc(String branddesc) {
		this.branddesc = branddesc;
	}
	public String getGoodscaterogy() {
		return goodscaterogy;
	}
	public void setGoodscaterogy(String goodscaterogy) {
		this.goodscaterogy = goodscaterogy;
	}
	public String getCustomers() {
		return customers;
	}
	public void setCustomers(String customers) {
		this.customers = customers;
	}
	public String getGoodsfeature() {
		return goodsfeature;
	}
	public void setGoodsfeature(String goodsfeature) {
		this.goodsfeature = goodsfeature;
	}
	public String getBrandrole() {
		return brandrole;
	}
	public void setBrandrole(String brandrole) {
		this.brandrole = brandrole;
	}
	public String getPricerange() {
		return pricerange;
	}
	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
	}
	public String getRivalbrand() {
		return rivalbrand;
	}
	public void setRivalbrand(String rivalbrand) {
		this.rivalbrand = rivalbrand;
	}
	public String getSymbioticbrand() {
		return symbioticbrand;
	}
	public void setSymbioticbrand(String symbioticbrand) {
		this.symbioticbrand = symbioticbrand;
	}
	public String getRepelbrand() {
		return repelbrand;
	}
	public void setRepelbrand(String repelbrand) {
		this.repelbrand = repelbrand;
	}
	public String getAnnualsales() {
		return annualsales;
	}
	public void setAnnualsales(String annualsales) {
		this.annualsales = annualsales;
	}
	/**
	 * Returns the primitive double, so a bean whose count was never set reports 0.0, not null.
	 */
	public double getStorescount() {
		return storescount;
	}
	public void setStorescount(double storescount) {
		this.storescount = storescount;
	}
	public String getSalesperstore() {
		return salesperstore;
	}
	public void setSalesperstore(String salesperstore) {
		this.salesperstore = salesperstore;
	}
	public String getCooptype() {
		return cooptype;
	}
	public void setCooptype(String cooptype) {
		this.cooptype = cooptype;
	}
	public double getReqareamin() {
		return reqareamin;
	}
	public void setReqareamin(double reqareamin) {
		this.reqareamin = reqareamin;
	}
	public double getReqareamax() {
		return reqareamax;
	}
	public void setReqareamax(double reqareamax) {
		this.reqareamax = reqareamax;
	}
	public String getReqfloor() {
		return reqfloor;
	}
	public void setReqfloor(String reqfloor) {
		this.reqfloor = reqfloor;
	}
	public String getReqsupports() {
		return reqsupports;
	}
	public void setReqsupports(String reqsupports) {
		this.reqsupports = reqsupports;
	}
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
	public String getTrendofdevelopment() {
		return trendofdevelopment;
	}
	public void setTrendofdevelopment(String trendofdevelopment) {
		this.trendofdevelopment = trendofdevelopment;
	}
	/**
	 * The two annotated *_name fields have ordinary accessors, so a value set here is kept even if
	 * it does not match tradeform or goodscaterogy.
	 */
	public String getTradeform_name() {
		return tradeform_name;
	}
	public void setTradeform_name(String tradeform_name) {
		this.tradeform_name = tradeform_name;
	}
	public String getGoodscaterogy_name() {
		return goodscaterogy_name;
	}
	public void setGoodscaterogy_name(String goodscaterogy_name) {
		this.goodscaterogy_name = goodscaterogy_name;
	}
	
}
