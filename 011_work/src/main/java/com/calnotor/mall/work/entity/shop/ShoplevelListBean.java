/*
 * Describes one shop's area record, kept by Spring Data MongoDB in the shoplist collection, on top
 * of the head state from BillAbstractHeadBean. A shop is identified by a positive ph_key and by
 * spid, and carries codes, a status, building and floor ids with their names, and four numeric
 * area and rate values. The constants name ph_key as the key, billno as both the unique key and
 * the master-slave key, and spid as the bill key and the only return field. Accessors pass values
 * through unchanged. The one derived-looking field, muid_name, is never stored.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 *
 * @description: 商铺面积列表
 */
@Document(collection = "shoplist")
public class ShoplevelListBean extends BillAbstractHeadBean {

	/**
	 * Serialization version for this class; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6817308324418522051L;

	@SuppressWarnings({ "rawtypes", "unchecked" })
    static final String ID_KEY = "ph_key";

    /**
     * Lists billno as the single unique key, whereas the contract and template beans leave this
     * null; the array stays writable, so changing its element would affect every reader.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	static final String [] UNIQUE_KEYS = {"billno"};

	@SuppressWarnings({ "rawtypes", "unchecked" })
    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Uses billno again, so it is both the unique key and the master-slave key.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	static final String MASTER_SLAVE_KEY = "billno";

    /**
     * BILL_KEY and RETURN_FIELDS both name spid, the shop id field declared below.
     */
    static final String BILL_KEY = "spid";

    static final String [] RETURN_FIELDS = {"spid"};

    @Min(1)
    private long ph_key;

    /**
     * Fields without a modifier are package-private, so classes in this package can read or write
     * them directly without the accessors.
     */
    String billtype;

    String sptype;

    String sylx;

    String spid;

    String spcode;

    String spcname;

    String spflag;

    String mmfid;
    
    String spclass;

    String spstatus;

    String muid;
    
    String ld;
    
    String floor;

    /**
     * The four area and rate doubles start at 0.0 rather than null, so an unset area cannot be
     * told apart from a real zero.
     */
    double splettarea;

    double poolrate;

    double spbuildarea;
    
    double poolcoeffi;

    String oik;

    String memo;
    
    String floor_name;
    
    String ld_name;
    
    /**
     * Each new instance starts at "Y"; setIsxh can replace it with any string, including null.
     */
    String isxh="Y";
    
    @Transient
    @Field("(select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit ta where ta.muid=shoplist.muid)")
    private String muid_name;
    
   

	public double getPoolcoeffi() {
		return poolcoeffi;
	}

	public void setPoolcoeffi(double poolcoeffi) {
		this.poolcoeffi = poolcoeffi;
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

	public String getSptype() {
		return sptype;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public String getSylx() {
		return sylx;
	}

	public void setSylx(String sylx) {
		this.sylx = sylx;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	public String getSpcname() {
		return spcname;
	}

	public void setSpcname(String spcname) {
		this.spcname = spcname;
	}

	public String getSpflag() {
		return spflag;
	}

	public void setSpflag(String spflag) {
		this.spflag = spflag;
	}

	public String getMmfid() {
		return mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}

	

	public String getSpclass() {
		return spclass;
	}

	public void setSpclass(String spclass) {
		this.spclass = spclass;
	}

	public String getSpstatus() {
		return spstatus;
	}

	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getLd() {
		return ld;
	}

	public void setLd(String ld) {
		this.ld = ld;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public double getSplettarea() {
		return splettarea;
	}

	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}

	public double getPoolrate() {
		return poolrate;
	}

	public void setPoolrate(double poolrate) {
		this.poolrate = poolrate;
	}

	public double getSpbuildarea() {
		return spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public String getOik() {
		return oik;
	}

	public void setOik(String oik) {
		this.oik = oik;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getFloor_name() {
		return floor_name;
	}

	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}

	public String getLd_name() {
		return ld_name;
	}

	public void setLd_name(String ld_name) {
		this.ld_name = ld_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getIsxh() {
		return isxh;
	}

	public void setIsxh(String isxh) {
		this.isxh = isxh;
	}
	
}
