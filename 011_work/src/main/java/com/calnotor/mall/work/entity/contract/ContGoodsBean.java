/*
 * Holds one goods line of a contract, mapped by Spring Data MongoDB to the contgoods collection
 * and extending BillAbstractBean. Each line carries its own row id and the contract number named
 * by MASTER_SLAVE_KEY, plus goods, brand, category and tax fields. Six display-name fields are
 * marked @Transient, so the mapper neither stores nor loads them, and they hold values only when a
 * caller sets them. All methods are plain getters and setters with no validation.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "contgoods")
public class ContGoodsBean extends BillAbstractBean {

	private static final long serialVersionUID = 7372831408206752393L;

	/**
	 * ID_KEY names the per-line nrowid field, whereas MASTER_SLAVE_KEY names contno, the same
	 * string that ContMainBean uses for its own ID_KEY and MASTER_SLAVE_KEY.
	 */
	static final String ID_KEY = "nrowid";

	/**
	 * Null rather than empty, and DEPENDENCY is null too, so readers of either constant must check
	 * for null.
	 */
	static final String[] UNIQUE_KEYS = null;

	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "contno";

	@Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;// 商品品牌(fgetwizardname(spid, 'SPID3'))

	@Transient
	@Field("fgetwizardname(ppcode, 'PPCODE')")
	private String ppname;// 品牌名称 fgetwizardname(ppcode, 'PPCODE')

	@Transient
	@Field("fgetwizardname(bmcode, 'BMCODE')")
	private String bmname;// 道具名称 fgetwizardname(bmcode, 'BMCODE')

	@Transient
	@Field("fgetwizardname(mid, 'CATCODE')")
	private String mname;// 品类名称 fgetwizardname(mid, 'CATCODE')

	@Transient
	@Field("fgetwizardname(brandcounter, 'BMCODE')")
	private String brandname;// 品牌专柜名称fgetwizardname(brandcounter, 'BMCODE')

	@Transient
	@Field("fgetwizardname(tjfl, 'TJFL')")
	private String tjflname;// 提佣分类名称fgetwizardname(tjfl, 'TJFL')
	/**
	 * 唯一行id
	 */
	private String nrowid;

	/**
	 * 合同号
	 */
	private String contno;

	/**
	 * 品类编号
	 */
	private String muid;

	/**
	 * 商品编号
	 */
	private String gbid;

	/**
	 * 商品名称
	 */
	private String gbname;

	/**
	 * 备注
	 */
	private String memo;

	/**
	 * 最后修改时间
	 */
	private Date lastmoddate;

	/**
	 * 最后修改人
	 */
	private String lastmoder;

	/**
	 * 用于是否有修改供营中心维护
	 */
	private int browno;

	/**
	 * 商品附加数据标志 如果是添加的新的商品结构数据则为1
	 * 
	 * G1商品附加数据 否 1商品附加数据 是
	 */
	private String modflag;
	private String spid; // 商品品牌
	private String tjfl; // 提佣分类
	private String brandcounter; // 品牌专柜

	private String ppcode; // 品牌
	private String mid; // 中类
	/**
	 * kl, xxtax and xftax are primitive doubles, so an unset value reads as 0.0 and never as null,
	 * and an absent rate reads the same as a zero rate.
	 */
	private double kl; // 扣率
	private String bmcode; // 道具代码
	private double xxtax; // 销项税
	private double xftax; // 进项税
	private String isbcm; // 是否已补差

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

	/**
	 * Returns 0 when never set, since browno is a primitive int.
	 */
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	/**
	 * modflag is a free string, and this setter accepts any value, not only the codes listed on
	 * the field.
	 */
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

	/**
	 * isbcm is stored as a string flag, and no fixed set of values is enforced here.
	 */
	public String getIsbcm() {
		return isbcm;
	}

	public void setIsbcm(String isbcm) {
		this.isbcm = isbcm;
	}
}
