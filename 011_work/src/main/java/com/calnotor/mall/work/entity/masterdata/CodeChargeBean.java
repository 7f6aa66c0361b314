/*
 * Holds one record of the codecharge Mongo collection: a charge code with its names, type codes,
 * flag strings, default amount, precision, tax type, company code and audit fields, moved between
 * storage and callers through plain getters and setters. It extends BillAbstractHeadBean. The
 * package-level static constants at the top name its key fields rather than holding data. Three
 * fields carry Spring Data's @Transient, so the mapper neither writes nor reads them: the tax
 * text, the bracketed type name and the YuKuanSetBean list get their values only from setter
 * calls, not from the stored document.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.mall.entity.mallpub.YuKuanSetBean;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "codecharge")
public class CodeChargeBean extends BillAbstractHeadBean {
	/**
	 * These are static, so Spring Data does not map them as document fields. ID_KEY names the
	 * ph_key field, MASTER_SLAVE_KEY and the single UNIQUE_KEYS entry both name the cccode field,
	 * and DEPENDENCY is null.
	 */
	static final String ID_KEY = "ph_key";
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "cccode";
	final static String UNIQUE_KEYS[] = { "cccode" };
	private static final long serialVersionUID = -1808301685718179303L;
	private long ph_key;
	
	/**费用编码*/	
	private String cccode;
	/**费用名称*/	
	private String cccname;
	/**费用定义类型*/	
	private String ccdeftype;
	/**费用类型*/	
	private String cctype;
	/**是否参与折扣*/	
	private String ccisznj;
	/**费用状态*/	
	private String cctstatus;
	/**费用名称（英）*/	
	private String ccename;
	/**费用缺省金额*/	
	private double cctdefvalue;
	/**费用精度*/	
	private int ccprecision;
	/**费用适用区域$AreaBean*/	
	private String ccarea;
	/**是否参与打折*/	
	private String cciszk;
	/**是否允许跨页*/	
	private String cciskp;
	/**计税类型*/	
	private String cctaxtype;
	/**是否抵扣*/	
	private String ccisdk;
	/**主数据唯一*/	
	private String cdtisunique;
	/**费用单据类型*/	
	private String ccsetbilltype;
	/**帐户组类型*/	
	private String acctype;
	/**公司代码*/	
	private String cocode;
	/**最后修改人*/
	private String lastmoder;
	/**最后修改日期*/	
	private Date lastmoddate;
	/**业务状态*/	
	private int nsta;
	/**创建日期时间*/	
	private long tmdd;
	/**反应开票类型*/	
	private String fykptype;
	/**缺省值操作类型*/	
	private String defaultcost;
	private String rent_r2s;
	/**定金模板*/
	@Transient
	List<YuKuanSetBean> yukuanset;
	/**税率*/	
	@Transient
	@Field("(Select b.dmin From dbusrpub.codecharge a ,dbusrpub.dicdetail b Where a.cctaxtype = b.dcode(+) and b.dictype = 'CCTAXTYPE' and a.cccode = codecharge.cccode)")
	private String tax;
	/**费用定义类型*/	
	@Transient
	@Field("(Select '['||b.cdtcode||']'||b.cdtcname from dbusrpub.codecharge a, codechargedeftype b Where a.ccdeftype= b.cdtcode(+) and a.cccode = codecharge.cccode)")
	private String ccdeftype_name;
	
	public String getLastmoder() {
		return lastmoder;
	}
	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}
	public Date getLastmoddate() {
		return lastmoddate;
	}
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	public String getCccname() {
		return cccname;
	}
	public void setCccname(String cccname) {
		this.cccname = cccname;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public String getCcdeftype() {
		return ccdeftype;
	}
	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}
	public String getCctype() {
		return cctype;
	}
	public void setCctype(String cctype) {
		this.cctype = cctype;
	}
	public String getCcisznj() {
		return ccisznj;
	}
	public void setCcisznj(String ccisznj) {
		this.ccisznj = ccisznj;
	}
	public String getCctstatus() {
		return cctstatus;
	}
	public void setCctstatus(String cctstatus) {
		this.cctstatus = cctstatus;
	}
	public String getCcename() {
		return ccename;
	}
	public void setCcename(String ccename) {
		this.ccename = ccename;
	}
	/**
	 * The default amount is a double, so decimal amounts are held in binary floating point; for
	 * example 0.1 is stored as the nearest double, not exactly.
	 */
	public double getCctdefvalue() {
		return cctdefvalue;
	}
	public void setCctdefvalue(double cctdefvalue) {
		this.cctdefvalue = cctdefvalue;
	}
	public int getCcprecision() {
		return ccprecision;
	}
	public void setCcprecision(int ccprecision) {
		this.ccprecision = ccprecision;
	}
	public String getCcarea() {
		return ccarea;
	}
	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}
	public String getCciszk() {
		return cciszk;
	}
	public void setCciszk(String cciszk) {
		this.cciszk = cciszk;
	}
	public String getCciskp() {
		return cciskp;
	}
	public void setCciskp(String cciskp) {
		this.cciskp = cciskp;
	}
	public String getCctaxtype() {
		return cctaxtype;
	}
	public void setCctaxtype(String cctaxtype) {
		this.cctaxtype = cctaxtype;
	}
	public String getCcisdk() {
		return ccisdk;
	}
	public void setCcisdk(String ccisdk) {
		this.ccisdk = ccisdk;
	}
	public String getCdtisunique() {
		return cdtisunique;
	}
	public void setCdtisunique(String cdtisunique) {
		this.cdtisunique = cdtisunique;
	}
	public String getCcsetbilltype() {
		return ccsetbilltype;
	}
	public void setCcsetbilltype(String ccsetbilltype) {
		this.ccsetbilltype = ccsetbilltype;
	}
	public String getAcctype() {
		return acctype;
	}
	public void setAcctype(String acctype) {
		this.acctype = acctype;
	}
	public String getCocode() {
		return cocode;
	}
	public void setCocode(String cocode) {
		this.cocode = cocode;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getTax() {
		return tax;
	}
	public void setTax(String tax) {
		this.tax = tax;
	}
	public int getNsta() {
		return nsta;
	}
	public void setNsta(int nsta) {
		this.nsta = nsta;
	}
	public long getTmdd() {
		return tmdd;
	}
	public void setTmdd(long tmdd) {
		this.tmdd = tmdd;
	}
	public String getCcdeftype_name() {
		return ccdeftype_name;
	}
	public void setCcdeftype_name(String ccdeftype_name) {
		this.ccdeftype_name = ccdeftype_name;
	}
	public String getFykptype() {
		return fykptype;
	}
	public void setFykptype(String fykptype) {
		this.fykptype = fykptype;
	}
	/**
	 * The YuKuanSetBean list is transient, so it is neither saved inside the codecharge document
	 * nor restored from it; null means it was never set, which differs from an empty list.
	 */
	public List<YuKuanSetBean> getYukuanset() {
		return yukuanset;
	}
	public void setYukuanset(List<YuKuanSetBean> yukuanset) {
		this.yukuanset = yukuanset;
	}
	public String getDefaultcost() {
		return defaultcost;
	}
	public void setDefaultcost(String defaultcost) {
		this.defaultcost = defaultcost;
	}
	public String getRent_r2s() {
		return rent_r2s;
	}
	public void setRent_r2s(String rent_r2s) {
		this.rent_r2s = rent_r2s;
	}
}
