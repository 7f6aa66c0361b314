/*
 * Maps one row of the bcontgoods MongoDB collection, a detail record linked by billno and
 * validated to have a ph_key of at least 1 and a non-empty billno. Six @Transient fields carry
 * expressions over stored code fields (spid, ppcode, bmcode, mid, brandcounter, tjfl) and are left
 * out of Spring Data mapping. Each code field is therefore persisted while its matching name field
 * is not. The rest is stored fields with getters and setters and no logic.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bcontgoods")
public class BcontGoodsBean extends BillAbstractBean{
	
	
	private static final long serialVersionUID = 7372831408206752393L;

	/**
	 * Field names held as text: ph_key is the id field and billno the master-slave key;
	 * UNIQUE_KEYS and DEPENDENCY are null, not empty.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;

    /**
     * Not persisted; the expression reads the stored spid with the 'SPID3' argument, the same form
     * BcontCycFeeBean uses.
     */
    @Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
    @Transient
	@Field("fgetwizardname(ppcode, 'PPCODE')")
	private String ppname;
    
    /**
     * bmname and brandname both pass 'BMCODE' but read different code fields, bmcode here and
     * brandcounter below.
     */
    @Transient
 	@Field("fgetwizardname(bmcode, 'BMCODE')")
 	private String bmname;
     
     /**
      * mname is built from the field named mid with the 'CATCODE' argument.
      */
     @Transient
 	@Field("fgetwizardname(mid, 'CATCODE')")
 	private String mname;
     
     @Transient
	@Field("fgetwizardname(brandcounter, 'BMCODE')")
	private String brandname;
     
     /**
      * Not persisted; the expression reads the stored tjfl field.
      */
     @Transient
	@Field("fgetwizardname(tjfl, 'TJFL')")
	private String tjflname;
     
	private String nrowid;
	private String contno;
	private String muid;
	private String gbid;
	private String gbname;
	private String memo;
	private Date lastmoddate;
	private String lastmoder;
	private int browno;
	private String modflag;
	private String spid;
	private String tjfl;
	private String brandcounter;
	private String ppcode;
	private String mid;
	/**
	 * kl defaults to 0.0 when absent and cannot be null.
	 */
	private double kl;
	private String bmcode;
	/**
	 * Both tax values are primitive doubles, so a missing value and zero look the same.
	 */
	private double xxtax;
	private double xftax;
	/**
	 * These are free Strings; no set of allowed values is enforced here.
	 */
	private String isbcm;
	private String sbid;
	private String gbstatus;
	
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
	/**
	 * The getters for transient name fields return null on a new bean until a value is set, since
	 * nothing in this class fills them.
	 */
	public String getTjflname() {
		return tjflname;
	}

	public void setTjflname(String tjflname) {
		this.tjflname = tjflname;
	}

	public String getBrandname() {
		return brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
	}

	public String getPpname() {
		return ppname;
	}

	public void setPpname(String ppname) {
		this.ppname = ppname;
	}

	
    public String getMname() {
		return mname;
	}

	public void setMname(String mname) {
		this.mname = mname;
	}
	

	public String getBmname() {
		return bmname;
	}

	public void setBmname(String bmname) {
		this.bmname = bmname;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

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

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public double getKl() {
		return kl;
	}

	/**
	 * Accepts any double, including negatives and NaN; no range is checked.
	 */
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

	/**
	 * Stores the given String as is; null is allowed.
	 */
	public void setGbstatus(String gbstatus) {
		this.gbstatus = gbstatus;
	}

}
