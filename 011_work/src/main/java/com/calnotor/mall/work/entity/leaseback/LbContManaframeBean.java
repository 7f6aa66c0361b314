/*
 * A MongoDB document bean for the lb_contmanaframe collection holding one deduction-rate row of a
 * contract: rate mode, start and end dates, guarantee percentage and amount, change percentage,
 * memo, status, last modifier, a row id, and six numeric fields cbsum1 to cbsum3 and cbrate1 to
 * cbrate3. Each row points to its LbContMainBean header through contno, which MASTER_SLAVE_KEY
 * names and @NotEmpty requires. It only carries state through plain getters and setters.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "lb_contmanaframe")
public class LbContManaframeBean extends BillAbstractBean {
	/**
	 * 1144148483229855058L
	 */
	private static final long serialVersionUID = 1144148483229855058L;

	/**
	 * No field is declared unique on its own. The header link runs through contno rather than
	 * through ph_key.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "contno";

	// 单据编号
	@Min(1)
	private long ph_key;
	// 合同编号
	@NotEmpty
	private String contno;
	// 扣率方式名称
	@Transient
	@Field("fgetwizardname(lbspid, 'BPOOL')")
	private String lbspid_name;
	// 业务员
	private String muid;
	// 扣率方式
	private String lbspid;
	// 开始时间
	private Date sdate;
	//结束时间
	private Date edate;
	//负责方式
	private String lbcmfzfs;
	//保底百分比
	private double lbcmbdbl;
	//保底金额
	private double lbcmbdje;
	//变更百分比
	private double lbcmbdcebl;
	//合同扣率明细备注
	private String lbcmmemo;
	//所属合同结束日期
	private Date lbcmscjsrq;
	//状态
	private String lbcmstatus;
	//最后修改人
	private String lastmoder;
	//最后修改人名字
	private String lastmoder_name;
	//最后修改日期
	private Date lastmoddate;
	
	/**
	 * nrowid is a String row number with no format check here.
	 */
	private String nrowid;
	
	/**
	 * These six doubles default to 0.0, so an unfilled sum or rate reads as zero rather than
	 * missing.
	 */
	private double cbsum1;
	private double cbsum2;
	private double cbsum3;
	private double cbrate1;
	private double cbrate2;
	private double cbrate3;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getLbspid_name() {
		return lbspid_name;
	}

	public void setLbspid_name(String lbspid_name) {
		this.lbspid_name = lbspid_name;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	public Date getSdate() {
		return sdate;
	}

	/**
	 * sdate and edate are independent and may be null. Nothing in this bean checks that sdate
	 * falls before edate.
	 */
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getLbcmfzfs() {
		return lbcmfzfs;
	}

	public void setLbcmfzfs(String lbcmfzfs) {
		this.lbcmfzfs = lbcmfzfs;
	}

	/**
	 * lbcmbdbl, lbcmbdje and lbcmbdcebl are primitive doubles, so 0.0 stands for both an unset
	 * value and a real zero.
	 */
	public double getLbcmbdbl() {
		return lbcmbdbl;
	}

	public void setLbcmbdbl(double lbcmbdbl) {
		this.lbcmbdbl = lbcmbdbl;
	}

	public double getLbcmbdje() {
		return lbcmbdje;
	}

	public void setLbcmbdje(double lbcmbdje) {
		this.lbcmbdje = lbcmbdje;
	}

	public double getLbcmbdcebl() {
		return lbcmbdcebl;
	}

	public void setLbcmbdcebl(double lbcmbdcebl) {
		this.lbcmbdcebl = lbcmbdcebl;
	}

	public String getLbcmmemo() {
		return lbcmmemo;
	}

	public void setLbcmmemo(String lbcmmemo) {
		this.lbcmmemo = lbcmmemo;
	}

	public Date getLbcmscjsrq() {
		return lbcmscjsrq;
	}

	public void setLbcmscjsrq(Date lbcmscjsrq) {
		this.lbcmscjsrq = lbcmscjsrq;
	}

	public String getLbcmstatus() {
		return lbcmstatus;
	}

	public void setLbcmstatus(String lbcmstatus) {
		this.lbcmstatus = lbcmstatus;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getLastmoder_name() {
		return lastmoder_name;
	}

	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public double getCbsum1() {
		return cbsum1;
	}

	public void setCbsum1(double cbsum1) {
		this.cbsum1 = cbsum1;
	}

	public double getCbsum2() {
		return cbsum2;
	}

	public void setCbsum2(double cbsum2) {
		this.cbsum2 = cbsum2;
	}

	public double getCbsum3() {
		return cbsum3;
	}

	public void setCbsum3(double cbsum3) {
		this.cbsum3 = cbsum3;
	}

	public double getCbrate1() {
		return cbrate1;
	}

	public void setCbrate1(double cbrate1) {
		this.cbrate1 = cbrate1;
	}

	public double getCbrate2() {
		return cbrate2;
	}

	public void setCbrate2(double cbrate2) {
		this.cbrate2 = cbrate2;
	}

	public double getCbrate3() {
		return cbrate3;
	}

	public void setCbrate3(double cbrate3) {
		this.cbrate3 = cbrate3;
	}

}
