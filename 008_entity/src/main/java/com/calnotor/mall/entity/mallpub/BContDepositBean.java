/*
 * Holds one deposit line of a contract bill as a MongoDB document in bcontdeposit, extending
 * BillAbstractBean. Like the fee lines in BContCycFeeBean, it is keyed by billno plus browno. It
 * repeats that bean's billno, uph_key, contno, muid, cccode, cccode_name, modflag and issq with
 * the same names and types, and adds an amount and a date. It only stores and returns values.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="bcontdeposit")
public class BContDepositBean extends BillAbstractBean {
	
	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";	//主键
	
	static final String[] UNIQUE_KEYS = {"billno,browno"};//唯一索引
	
	static final Map<String, Object> DEPENDENCY = null;	//此单据依赖的表与关联字段
		
	static final String MASTER_SLAVE_KEY = "billno"; //设置主子单关联字段
	
	private String billno; 	//合同申请单号	
	/**
	 * A primitive long that defaults to 0 when unset, as in the fee bean.
	 */
	private long uph_key; 	//合同主ph_key
	private String contno; 	//合同编号	
	private int browno; 	//行号	
	private String muid; 	//公司ID	
	private String cccode; 	//计费单元编号
    @Virtual
	private String cccode_name; 	//计费单元编号
	/**
	 * A binary floating-point double, so 0.1 plus 0.2 gives 0.30000000000000004. Totals of these
	 * amounts may need rounding before comparison or display.
	 */
	private double ccamount; 	//金额	
	private String modflag; 	//修改标志	
	/**
	 * Stored and returned by reference like the other Date fields, and null when no date was set.
	 */
	private Date jzdate; 	//交押日期	
	private String issq; 	//确认期	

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
	
	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	
	public double getCcamount() {
		return ccamount;
	}

	public void setCcamount(double ccamount) {
		this.ccamount = ccamount;
	}
	
	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}
	
	public Date getJzdate() {
		return jzdate;
	}

	public void setJzdate(Date jzdate) {
		this.jzdate = jzdate;
	}
	
	public String getIssq() {
		return issq;
	}

	public void setIssq(String issq) {
		this.issq = issq;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}
	
}
