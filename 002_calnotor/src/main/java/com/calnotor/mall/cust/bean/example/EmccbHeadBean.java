/*
 * Maps the header record of a bill onto the dbusrpub.emccbhead collection, keyed by ph_key and
 * unique by billno. The ph_key field carries a @Min(1) constraint, so a key left at its default of
 * 0 fails bean validation wherever the bean is validated. Unlike BrandOperBean, no field here is
 * marked @Transient, so the name fields are stored as well.
 */
package com.calnotor.mall.cust.bean.example;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name carries a dbusrpub. prefix, the same schema name that BrandOperBean's
 * subqueries use.
 */
@Document(collection = "dbusrpub.emccbhead")
public class EmccbHeadBean extends BillAbstractHeadBean{
	
	private static final long serialVersionUID = 6733913232689253803L;
	
	//定义 ID 字段 
    final static String ID_KEY="ph_key";

	//定义 唯一键
    final static  String[] UNIQUE_KEYS={"billno"};
	
	//定义 依赖  map=[key:class]
    final static  Map<String, Object> DEPENDENCY =null;
    
	//定义 单据主从表关联键 
    final static  String  MASTER_SLAVE_KEY="billno";
	
    @Min(1)
	long ph_key;
	private String billtype;
	private String billflag;
	private String muid;
	private String mttypeid;
	/**
	 * Uses java.util.Date rather than BrandOperBean's java.sql.Date, so callers pass the plain
	 * type.
	 */
	private Date cbdate;
	private String cbtemp;
	private String emid;
	private Date accdate;
	private String memo;
	
	private String cber;
	private String filekey;
	private String canceler;
	private Date canceldate;
	private String paymode;
	private String bankcode;
	
	/**
	 * mtname and muid_name are ordinary stored fields with no lookup annotation, so their values
	 * come only from the setters.
	 */
	private String mtname;
	
	private String muid_name;
	
	/**
	 * Has package access like ph_key, and is reached through getBillsource and setBillsource.
	 */
	String billsource;
					
	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMttypeid() {
		return mttypeid;
	}

	public void setMttypeid(String mttypeid) {
		this.mttypeid = mttypeid;
	}

	public Date getCbdate() {
		return cbdate;
	}

	public void setCbdate(Date cbdate) {
		this.cbdate = cbdate;
	}

	public String getCbtemp() {
		return cbtemp;
	}

	public void setCbtemp(String cbtemp) {
		this.cbtemp = cbtemp;
	}

	public String getEmid() {
		return emid;
	}

	public void setEmid(String emid) {
		this.emid = emid;
	}

	public Date getAccdate() {
		return accdate;
	}

	public void setAccdate(Date accdate) {
		this.accdate = accdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCber() {
		return cber;
	}

	public void setCber(String cber) {
		this.cber = cber;
	}

	public String getFilekey() {
		return filekey;
	}

	public void setFilekey(String filekey) {
		this.filekey = filekey;
	}

	public String getCanceler() {
		return canceler;
	}

	public void setCanceler(String canceler) {
		this.canceler = canceler;
	}

	public Date getCanceldate() {
		return canceldate;
	}

	public void setCanceldate(Date canceldate) {
		this.canceldate = canceldate;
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

	public String getMtname() {
		return mtname;
	}

	public void setMtname(String mtname) {
		this.mtname = mtname;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	/**
	 * A plain pass-through that does not check which values billflag holds.
	 */
	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}	
}
