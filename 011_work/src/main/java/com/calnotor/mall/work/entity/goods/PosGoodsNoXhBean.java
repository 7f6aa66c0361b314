/*
 * Maps one row of the view_goodsmframexh MongoDB collection, combining fields with a gmf prefix
 * with muid, spid, contno, mid and ppcode codes and several name fields. Unlike
 * LeaseChangeGbHdBean, which marks its muid_name, spid_name and sbid_name @Transient, this class
 * keeps every name field as an ordinary field that Spring Data reads and writes. MASTER_SLAVE_KEY
 * names gmfgdid, and no billno field exists here.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "view_goodsmframexh")
public class PosGoodsNoXhBean extends BillAbstractBean {

	/**
	 * Serialization version of this bean; changing it breaks reading copies serialized earlier.
	 */
	private static final long serialVersionUID = 5363822747542282653L;

	static final  String ID_KEY = "ph_key";
	static final  Map<String, Object>  DEPENDENCY=null;
	/**
	 * gmfgdid is a plain String with no validation constraint, so a null or empty value is not
	 * rejected here.
	 */
	static final  String MASTER_SLAVE_KEY = "gmfgdid";
	static final  String[] UNIQUE_KEYS = null;
	
	/**
	 * Bean Validation requires ph_key to be at least 1; 0, the default for a new instance, fails.
	 */
	@Min(1)
	private long ph_key;
	private String gmfgdid;
	private String gmfmfid;
	private String gmfmarket;
	private String gmfstatus;
	private String gmfsupid;
	private String gmfwmid;
	private String lastmodby;
	private String lastmodby_name;
	private Date  lastmoddate;
	/**
	 * Primitive doubles, so a missing key leaves them at 0.0.
	 */
	private double gmfxstax;
	private double gmfxftax;
	private String muid;
	private String spid;
	private String contno;
	private String muid_name;
	private String spid_name;
	/**
	 * No sbid field sits beside sbid_name in this class, unlike the muid and spid pairs.
	 */
	private String sbid_name;
	private String manamode;
	private String gbname;
	private String mid;
	private String ppcode;
	private String midname;
	private String ppname;
	/**
	 * isxh is a free String with no allowed values enforced here; PosGoodsNoXhGzBean carries a
	 * field of the same name.
	 */
	private String isxh;
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getGmfgdid() {
		return gmfgdid;
	}
	public void setGmfgdid(String gmfgdid) {
		this.gmfgdid = gmfgdid;
	}
	public String getGmfmfid() {
		return gmfmfid;
	}
	public void setGmfmfid(String gmfmfid) {
		this.gmfmfid = gmfmfid;
	}
	public String getGmfmarket() {
		return gmfmarket;
	}
	public void setGmfmarket(String gmfmarket) {
		this.gmfmarket = gmfmarket;
	}
	public String getGmfstatus() {
		return gmfstatus;
	}
	public void setGmfstatus(String gmfstatus) {
		this.gmfstatus = gmfstatus;
	}
	public String getGmfsupid() {
		return gmfsupid;
	}
	public void setGmfsupid(String gmfsupid) {
		this.gmfsupid = gmfsupid;
	}
	
	public String getGmfwmid() {
		return gmfwmid;
	}
	public void setGmfwmid(String gmfwmid) {
		this.gmfwmid = gmfwmid;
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
	public double getGmfxstax() {
		return gmfxstax;
	}
	public void setGmfxstax(double gmfxstax) {
		this.gmfxstax = gmfxstax;
	}
	public double getGmfxftax() {
		return gmfxftax;
	}
	public void setGmfxftax(double gmfxftax) {
		this.gmfxftax = gmfxftax;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getManamode() {
		return manamode;
	}
	public void setManamode(String manamode) {
		this.manamode = manamode;
	}
	public String getGbname() {
		return gbname;
	}
	public void setGbname(String gbname) {
		this.gbname = gbname;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getMidname() {
		return midname;
	}
	public void setMidname(String midname) {
		this.midname = midname;
	}
	public String getPpname() {
		return ppname;
	}
	public void setPpname(String ppname) {
		this.ppname = ppname;
	}
	public String getIsxh() {
		return isxh;
	}
	public void setIsxh(String isxh) {
		this.isxh = isxh;
	}
	
}
