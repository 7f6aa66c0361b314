/*
 * Holds one dated discount-rate row for a goods item under a contract, stored as a MongoDB
 * document in the bcontgoodskl collection on top of BillAbstractBean. It uses the same key
 * constants as its sibling contract beans: ph_key as the identifier, billno with browno as the
 * unique pair, and billno as the master link. The accessors only read and write fields, with no
 * check that sdate comes before edate.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bcontgoodskl")
public class BContGoodsKlBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key"; // 主键

	/**
	 * A single entry, "billno,browno", held as one string rather than two array elements.
	 */
	final static String[] UNIQUE_KEYS = { "billno,browno" };

	final static Map<String, Object> DEPENDENCY = null;

	/**
	 * billno links each row to its master bill, so all kl rows of one bill share it.
	 */
	final static String MASTER_SLAVE_KEY = "billno"; // 主从ID

	/** 单据号 */
	private String billno;
	/** 合同编号 */
	private String contno;
	/** 序号 **/
	private int browno;
	/** 商场ID */
	private String muid;
	/** 商品ID */
	private String gbid;
	/** 开始日期 */
	private Date sdate;
	/** 截止日期 */
	private Date edate;
	/** 扣率 */
	private double kl;
	/** 备注 */
	private String memo;
	/** 最后修改日 */
	private Date lastmoddate;
	/** 最后修改人 */
	private String lastmoder;
	/** 修改标记 */
	private String modflag;
	/** binlog的pk */
	private long uph_key;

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

	/**
	 * browno is a primitive int, so it reads 0 when never set.
	 */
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

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public Date getSdate() {
		return sdate;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to it show through
	 * getSdate. The edate and lastmoddate setters behave the same way.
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

	public double getKl() {
		return kl;
	}

	/**
	 * kl is a primitive double and is stored unscaled, so it reads 0.0 when never set.
	 */
	public void setKl(double kl) {
		this.kl = kl;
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

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

}
