/*
 * Maps one head record of the supsetchargehead MongoDB collection, adding header fields to
 * BillAbstractHeadBean and holding its SupSetChargeDetBean lines in an unpersisted list. Its
 * MASTER_SLAVE_KEY names billno, the field that each of those lines carries and the same value
 * that the detail class declares.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsetchargehead")
public class SupSetChargeHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * billno alone forms the unique key.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";
	private String billtype;
	private String billsgdh;
	private String billflag;
	private String muid;
	/**
	 * accdate is a Date here, while the detail lines keep accdate as a String.
	 */
	private Date accdate;
	private String cccode;
	private String memo;
	private String paymode;
	private String bankcode;
	private String sshdept;
	private String muid_name;
	@Transient
	private List<SupSetChargeDetBean> supsetchargedet ;

	public List<SupSetChargeDetBean> getSupsetchargedet() {
		return supsetchargedet;
	}

	public void setSupsetchargedet(List<SupSetChargeDetBean> supsetchargedet) {
		this.supsetchargedet = supsetchargedet;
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

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public Date getAccdate() {
		return accdate;
	}

	public void setAccdate(Date accdate) {
		this.accdate = accdate;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getPaymode() {
		return paymode;
	}

	public void setPaymode(String paymode) {
		this.paymode = paymode;
	}

	public String getBankcode() {
		return bankcode;
	}

	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}

	public String getSshdept() {
		return sshdept;
	}

	public void setSshdept(String sshdept) {
		this.sshdept = sshdept;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
}
