/*
 * A bill head stored as one document in the MongoDB collection predeductionhd, plus a list of
 * PreDeductionDetBean rows that lives in memory only. The class has no logic beyond plain
 * accessors. MASTER_SLAVE_KEY and UNIQUE_KEYS both name billno, and DEPENDENCY is left null. The
 * row list is never written with the head, so a caller must fill it with setPredeductiondet after
 * a load and must store its rows separately.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data maps each instance to one document in predeductionhd, and the transient row list is
 * left out of that document.
 */
@Document(collection = "predeductionhd")
public class PreDeductionHdBean extends BillAbstractHeadBean {
	/**
	 * Fixed at 1 so that Java serialization still accepts instances written before a recompile, as
	 * long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the same ph_key value as the other bill beans in this package. Like the other static
	 * constants it is package-private, so only code in this package can read it directly.
	 */
	final static String ID_KEY = "ph_key";

	//唯一性
	final static String[] UNIQUE_KEYS = { "billno" };

	//依赖关系
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Names billno, the same field as the single UNIQUE_KEYS entry above, while DEPENDENCY is
	 * null, so no dependency map is declared for this head.
	 */
	final static String MASTER_SLAVE_KEY = "billno";

	private String billtype;
	private String muid;
	private String sbid;
	private String contno;
	private String wmid;
	private String decccode;
	private String bdecccode;
	/**
	 * kdedamount and dedamount are primitive doubles, so a document missing either field reads
	 * back as 0.0 rather than null, and an unset value cannot be told apart from a real zero.
	 */
	private double kdedamount;
	private double dedamount;
	private String manatype;
	/**
	 * Nullable, and getActualdate returns this same Date object, so a caller that mutates it
	 * changes the bean.
	 */
	private Date actualdate;
	/**
	 * Held as a String, unlike the double fields above; nothing in this class derives it from them
	 * or checks it against them.
	 */
	private String capitalamount;
	private String spid;
	private String memo;
	private String auditor_name;
	
	@Transient
	private List<PreDeductionDetBean> predeductiondet;

	public List<PreDeductionDetBean> getPredeductiondet() {
		return predeductiondet;
	}

	/**
	 * Stores the caller's list reference unchanged, so later changes to that list show through
	 * getPredeductiondet.
	 */
	public void setPredeductiondet(List<PreDeductionDetBean> predeductiondet) {
		this.predeductiondet = predeductiondet;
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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getDecccode() {
		return decccode;
	}

	public void setDecccode(String decccode) {
		this.decccode = decccode;
	}

	public String getBdecccode() {
		return bdecccode;
	}

	public void setBdecccode(String bdecccode) {
		this.bdecccode = bdecccode;
	}

	public double getKdedamount() {
		return kdedamount;
	}

	public void setKdedamount(double kdedamount) {
		this.kdedamount = kdedamount;
	}

	public double getDedamount() {
		return dedamount;
	}

	public void setDedamount(double dedamount) {
		this.dedamount = dedamount;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public Date getActualdate() {
		return actualdate;
	}

	public void setActualdate(Date actualdate) {
		this.actualdate = actualdate;
	}

	public String getCapitalamount() {
		return capitalamount;
	}

	public void setCapitalamount(String capitalamount) {
		this.capitalamount = capitalamount;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
}
