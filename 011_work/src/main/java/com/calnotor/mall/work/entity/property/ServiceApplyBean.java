/*
 * Maps a service application header in the serviceapphd collection. It is keyed by ph_key and
 * lists billno as its unique key. Its stored fields cover dates, codes, the amounts scje and
 * scshje, contact and service details, a memo, a contract number, a source, a type and a flag. It
 * also carries three @Transient row lists (ServiceDetailBean, ServiceWorkDetailBean and
 * ServiceApplyDetBean) and several @Transient name fields, none of which Spring Data stores.
 * ServiceApplyDetBean and ServiceDetailBean also hold a billno field and name billno as their
 * MASTER_SLAVE_KEY, the same key this header names. All methods are plain accessors.
 */
package com.calnotor.mall.work.entity.property;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "serviceapphd")
public class ServiceApplyBean extends BillAbstractHeadBean  {

	private static final long serialVersionUID = 2737163714841436815L;
	
	/**
	 * ID_KEY names ph_key, while UNIQUE_KEYS and MASTER_SLAVE_KEY both name billno, so the numeric
	 * key and the bill number are separate identifiers for the same header.
	 */
	final static String ID_KEY = "ph_key";

    final static String[] UNIQUE_KEYS = { "billno" };

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";
    
    /**
     * Bean Validation rejects a ph_key below 1. An unset key holds 0 and fails whenever the bean
     * is validated.
     */
    @Min(1)
    long ph_key;
    @Transient
    @Field(value = "fgetwizardname (ownerid, 'OWNER')")
    private String ownercname;
    @Transient
    @Field(value = "FGETWIZARDNAME(muid,'MUID')")
    private String muid_name;
    /**
     * 商铺（虚拟）
     */
    @Transient
    @Field(value = "FGETWIZARDNAME(sbid,'SBID')")
    private String sbid_name;
	/**
	 * 品牌(虚拟)
	 */
	@Transient
    @Field(value = "FGETWIZARDNAME(spid,'SPID3')")
    private String spcode;
    /**
     * 服务品项（虚拟）
     */
    @Transient
    @Field(value = "FGETWIZARDNAME(sccode,'SCCODE')")
    private String scid_name;
    /**
     * 审核人（虚拟）
     */
    @Transient
    @Field(value = "FGETWIZARDNAME(shr,'USER')")
    private String shr_name;
    
    /**
     * mmfid_name's expression reads mmfid, a private field declared further down, with the code
     * MMFID.
     */
    @Transient
    @Field(value = "FGETWIZARDNAME(mmfid,'MMFID')")
    private String mmfid_name;
    
    @Transient
    List<ServiceDetailBean> servicedetail;
    
    @Transient
    List<ServiceWorkDetailBean> serviceworkdetail;
    
    /**
     * The fields from sahdate to billsource have package access, unlike the private fields after
     * them. Classes in this package can therefore read and write them directly, without going
     * through the accessors.
     */
    Date sahdate;
    String sahemelev;
    String sccode;
    /**
     * scje and scshje are doubles that default to 0.0, so an amount that was never set looks the
     * same as a stored zero. Binary floating point also holds a value such as 0.1 only
     * approximately.
     */
    double scje;
    double scshje;
    String sahcontent;
    String muid;
    String sbid;
    String spid;
    String ownerid;
    String linkman;
    String linkphone;
    String servman;
    Date servdate;
    String servcontent;
    String servpj;
    Date predate;
    String pgr;
    Date pgdate;
    /**
     * shr is the stored column that the shr_name expression reads with the code USER.
     */
    String shr;
    Date shdate;
    String sahmemo;
    String contno;
    String billsource;
    private String applytype;
    
    private String mmfid;
    
    private String billtype;
    private String billflag;
    
    /**
     * The getter returns the list itself, so changes made through the returned list show up in
     * this bean.
     */
    public List<ServiceDetailBean> getServicedetail() {
		return servicedetail;
	}
	public void setServicedetail(List<ServiceDetailBean> servicedetail) {
		this.servicedetail = servicedetail;
	}
	/**
	 * JavaBeans introspection derives the property name serviceWorkdetail from this getter and
	 * setter pair, which differs from the all-lowercase field name serviceworkdetail.
	 */
	public List<ServiceWorkDetailBean> getServiceWorkdetail() {
		return serviceworkdetail;
	}
	public void setServiceWorkdetail(List<ServiceWorkDetailBean> serviceworkdetail) {
		this.serviceworkdetail = serviceworkdetail;
	}
	public String getScid_name() {
		return scid_name;
	}
	public void setScid_name(String scid_name) {
		this.scid_name = scid_name;
	}
	public String getSpcode() {
		return spcode;
	}
	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}
	public String getOwnercname() {
		return ownercname;
	}
	public void setOwnercname(String ownercname) {
		this.ownercname = ownercname;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getShr_name() {
		return shr_name;
	}
	public void setShr_name(String shr_name) {
		this.shr_name = shr_name;
	}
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
	public Date getSahdate() {
		return sahdate;
	}
	public void setSahdate(Date sahdate) {
		this.sahdate = sahdate;
	}
	public String getSahemelev() {
		return sahemelev;
	}
	public void setSahemelev(String sahemelev) {
		this.sahemelev = sahemelev;
	}
	public String getSccode() {
		return sccode;
	}
	public void setSccode(String sccode) {
		this.sccode = sccode;
	}
	public double getScje() {
		return scje;
	}
	public void setScje(double scje) {
		this.scje = scje;
	}
	public double getScshje() {
		return scshje;
	}
	public void setScshje(double scshje) {
		this.scshje = scshje;
	}
	public String getSahcontent() {
		return sahcontent;
	}
	public void setSahcontent(String sahcontent) {
		this.sahcontent = sahcontent;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	public String getLinkman() {
		return linkman;
	}
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}
	public String getLinkphone() {
		return linkphone;
	}
	public void setLinkphone(String linkphone) {
		this.linkphone = linkphone;
	}
	public String getServman() {
		return servman;
	}
	public void setServman(String servman) {
		this.servman = servman;
	}
	public Date getServdate() {
		return servdate;
	}
	public void setServdate(Date servdate) {
		this.servdate = servdate;
	}
	public String getServcontent() {
		return servcontent;
	}
	public void setServcontent(String servcontent) {
		this.servcontent = servcontent;
	}
	public String getServpj() {
		return servpj;
	}
	public void setServpj(String servpj) {
		this.servpj = servpj;
	}
	public Date getPredate() {
		return predate;
	}
	public void setPredate(Date predate) {
		this.predate = predate;
	}
	public String getPgr() {
		return pgr;
	}
	public void setPgr(String pgr) {
		this.pgr = pgr;
	}
	public Date getPgdate() {
		return pgdate;
	}
	public void setPgdate(Date pgdate) {
		this.pgdate = pgdate;
	}
	public String getShr() {
		return shr;
	}
	public void setShr(String shr) {
		this.shr = shr;
	}
	public Date getShdate() {
		return shdate;
	}
	public void setShdate(Date shdate) {
		this.shdate = shdate;
	}
	public String getSahmemo() {
		return sahmemo;
	}
	public void setSahmemo(String sahmemo) {
		this.sahmemo = sahmemo;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	
	@Transient
	List<ServiceApplyDetBean> serviceappdet;

	public List<ServiceApplyDetBean> getServiceappdet() {
		return serviceappdet;
	}
	public void setServiceappdet(List<ServiceApplyDetBean> serviceappdet) {
		this.serviceappdet = serviceappdet;
	}
	public String getApplytype() {
		return applytype;
	}
	public void setApplytype(String applytype) {
		this.applytype = applytype;
	}
	public String getMmfid() {
		return mmfid;
	}
	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}
	public String getMmfid_name() {
		return mmfid_name;
	}
	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	/**
	 * billtype and billflag are private, and their plain accessors place no rule on the values.
	 */
	public String getBillflag() {
		return billflag;
	}
	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}
	
}
