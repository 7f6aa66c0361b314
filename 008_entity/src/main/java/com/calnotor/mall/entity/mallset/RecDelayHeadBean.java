/*
 * A bill head stored in the recdelayhead collection with a list of RecDelayDetailBean rows held in
 * memory only. Apart from that list it carries plain strings, together with the same ID_KEY,
 * UNIQUE_KEYS, DEPENDENCY and MASTER_SLAVE_KEY constants as the other bill heads in this package.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Only the non-transient fields are written to each recdelayhead document.
 */
@Document(collection = "recdelayhead")
public class RecDelayHeadBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";

	//唯一性
	final static String[] UNIQUE_KEYS = { "billno" };

	//依赖关系
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Names billno, matching the single UNIQUE_KEYS entry, with DEPENDENCY left null.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	private String billtype;

	private String billsgdh;

	private String billflag;

	private String inputor;

	private String rhmemo;
	
	private String muid;

	/**
	 * Set independently of muid; nothing in this class keeps the two in step.
	 */
	private String muid_name;
	
	/**
	 * Not persisted with the head, so it stays null after a load until setRecdelaydetail supplies
	 * the rows.
	 */
	@Transient
	private List<RecDelayDetailBean> recdelaydetail;

	public List<RecDelayDetailBean> getRecdelaydetail() {
		return recdelaydetail;
	}

	public void setRecdelaydetail(List<RecDelayDetailBean> recdelaydetail) {
		this.recdelaydetail = recdelaydetail;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillsgdh() {
		return billsgdh;
	}

	public void setBillsgdh(String billsgdh) {
		this.billsgdh = billsgdh;
	}

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}

	public String getInputor() {
		return inputor;
	}

	public void setInputor(String inputor) {
		this.inputor = inputor;
	}

	public String getRhmemo() {
		return rhmemo;
	}

	public void setRhmemo(String rhmemo) {
		this.rhmemo = rhmemo;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
}
