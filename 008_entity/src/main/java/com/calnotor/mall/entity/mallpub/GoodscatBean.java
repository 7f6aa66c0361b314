/*
 * Holds one record of the goodscat MongoDB collection, which the Javadoc calls goods category
 * information, as a BillAbstractBean subclass with nine String fields and plain accessors. catcode
 * is named by both UNIQUE_KEYS and MASTER_SLAVE_KEY. The fields catcode through jygs have the same
 * names as those in GoodsstatcatBean below.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 商品类别信息bean
 */
@Document(collection = "goodscat")
public class GoodscatBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

	static final String UNIQUE_KEYS[] = { "catcode" };

	/**
	 * Declared final and null, so it can never hold a map; any code reading this constant must
	 * handle null.
	 */
	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "catcode";

	static final boolean ISLOG = true;
	
    private String catcode;
    private String catcname;
    private String catename;
    private String catpcode;
    private String catclass;
    private String catflag;
    private String catstatus;
    private String jygs;
    private String statcode;
    
	/**
	 * Each accessor assigns or returns its field as given. Every field starts null, so for example
	 * getCatpcode() on a fresh bean returns null.
	 */
	public String getStatcode() {
		return statcode;
	}
	public void setStatcode(String statcode) {
		this.statcode = statcode;
	}
	public String getCatcode() {
		return catcode;
	}
	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}
	public String getCatcname() {
		return catcname;
	}
	public void setCatcname(String catcname) {
		this.catcname = catcname;
	}
	public String getCatename() {
		return catename;
	}
	public void setCatename(String catename) {
		this.catename = catename;
	}
	public String getCatpcode() {
		return catpcode;
	}
	public void setCatpcode(String catpcode) {
		this.catpcode = catpcode;
	}
	public String getCatclass() {
		return catclass;
	}
	public void setCatclass(String catclass) {
		this.catclass = catclass;
	}
	public String getCatflag() {
		return catflag;
	}
	public void setCatflag(String catflag) {
		this.catflag = catflag;
	}
	public String getCatstatus() {
		return catstatus;
	}
	public void setCatstatus(String catstatus) {
		this.catstatus = catstatus;
	}
	public String getJygs() {
		return jygs;
	}
	public void setJygs(String jygs) {
		this.jygs = jygs;
	}
  
}
