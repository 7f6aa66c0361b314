/*
 * Maps one supplier operating-mode row of a bill to the MongoDB collection bsupmkt, extending
 * BillAbstractBean. Each row pairs a supplier code with a muid code and its display name, ordered
 * by browno, with a modflag. Accessors only set or return fields.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bsupmkt")
public class BSupMktBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	
	/**
	 * Empty, so no field combination is named unique for these rows.
	 */
	final static String[] UNIQUE_KEYS = {};
	
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "billno";
	
	//单号
	private String billno;
	//行号
	private int browno;
	//供应商代码
	private String sbid;
	//经营方式编码
	private String muid;
	@Virtual
	private String muid_name;
	//修改标识
	private String modflag;
	
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getBrowno() {
		return browno;
	}
	public void setBrowno(int browno) {
		this.browno = browno;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getModflag() {
		return modflag;
	}
	public void setModflag(String modflag) {
		this.modflag = modflag;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
}
