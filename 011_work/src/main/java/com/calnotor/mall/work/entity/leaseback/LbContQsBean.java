/*
 * A MongoDB document bean for the lb_contqs collection holding one QS row of a contract. It
 * repeats the deduction-row fields of LbContManaframeBean and adds settlement figures: payable,
 * paid, balance and settled amounts, a mode, a row id and a single rate. Each row points to its
 * LbContMainBean header through contno, which MASTER_SLAVE_KEY names and @NotEmpty requires. State
 * moves only through plain getters and setters, with no computation between fields.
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

@Document(collection = "lb_contqs")
public class LbContQsBean extends BillAbstractBean {

	private static final long serialVersionUID = 1144148483229855058L;

	/**
	 * No unique fields are declared, and rows join their header through contno rather than ph_key.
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
	//所属合同結束日期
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
	 * lbcjsbz is a String with no listed codes, and it stays null until set.
	 */
	private String lbcjsbz;
	//结束编号
	private String lbcjsno;
	//应付金额
	private double lbcyfje;
	//实付金额
	private double lbcsfje;
	//余额
	private double lbcye;
	//被结算金额
	private double lbcysje;
	//类型
	private String lbcqsmode;
	//行号
	private String nrowid;
	//扣率百分比
	private double cbrate;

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

	public String getLbcjsbz() {
		return lbcjsbz;
	}

	public void setLbcjsbz(String lbcjsbz) {
		this.lbcjsbz = lbcjsbz;
	}

	public String getLbcjsno() {
		return lbcjsno;
	}

	public void setLbcjsno(String lbcjsno) {
		this.lbcjsno = lbcjsno;
	}

	public double getLbcyfje() {
		return lbcyfje;
	}

	/**
	 * lbcyfje, lbcsfje, lbcye and lbcysje are set independently, and the bean never derives one
	 * from another. For example, setting payable 100 and paid 60 leaves the balance at whatever
	 * was last set, not 40, so callers must keep the balance consistent themselves.
	 */
	public void setLbcyfje(double lbcyfje) {
		this.lbcyfje = lbcyfje;
	}

	public double getLbcsfje() {
		return lbcsfje;
	}

	public void setLbcsfje(double lbcsfje) {
		this.lbcsfje = lbcsfje;
	}

	public double getLbcye() {
		return lbcye;
	}

	public void setLbcye(double lbcye) {
		this.lbcye = lbcye;
	}

	public double getLbcysje() {
		return lbcysje;
	}

	public void setLbcysje(double lbcysje) {
		this.lbcysje = lbcysje;
	}

	/**
	 * lbcqsmode is a free String, and this bean validates no set of mode values.
	 */
	public String getLbcqsmode() {
		return lbcqsmode;
	}

	public void setLbcqsmode(String lbcqsmode) {
		this.lbcqsmode = lbcqsmode;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public double getCbrate() {
		return cbrate;
	}

	/**
	 * Unlike the three rate fields on LbContManaframeBean, a QS row carries a single rate, which
	 * defaults to 0.0 when unset.
	 */
	public void setCbrate(double cbrate) {
		this.cbrate = cbrate;
	}

}
