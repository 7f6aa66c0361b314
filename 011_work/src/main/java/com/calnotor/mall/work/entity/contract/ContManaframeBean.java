/*
 * Carries one record of the contmanaframe MongoDB collection on top of BillAbstractBean. It holds
 * persisted properties identified through nrowid, with contno named as the master-slave key, and
 * two @Transient display names whose @Field values are SQL expressions rather than document keys.
 * Every getter and setter reads or assigns its field directly, with no checks or conversions, so
 * numeric fields read 0 and object fields read null until they are set. The static key constants
 * are not read anywhere in this class.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "contmanaframe")
public class ContManaframeBean extends BillAbstractBean {

	/**
	 * Matches the String nrowid property declared below, so renaming that field means changing
	 * this constant as well.
	 */
	static final String ID_KEY = "nrowid";
	/**
	 * UNIQUE_KEYS and DEPENDENCY are null rather than an empty array or map, so any code that
	 * reads them has to handle null.
	 */
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Matches the contno property declared below, while ID_KEY matches nrowid.
	 */
	static final String MASTER_SLAVE_KEY="contno";
	/**
	 * A fixed value keeps serialized instances compatible across recompiles until it is changed on
	 * purpose.
	 */
	private static final long serialVersionUID = 1144148483229855058L;
	
	/**
	 * 供应商名称
	 */
	@Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
	/**
	 * 顺序列
	 */
	private int browno;
	
	/**
	 * 主键
	 */
	private String nrowid;
	
	/**
	 * 合同编号
	 */
	private String contno;
	
	/**
	 * 业态业种
	 */
	private String muid;
	
	/**
	 * 供应商代码
	 */
	private String spid;
	
	/**
	 * 合作面积
	 */
	private double spbuildarea;
	
	/**
	 * 租赁面积
	 */
	private double splettarea;
	
	/**
	 * 合作起始期
	 */
	private Date sdate;
	
	/**
	 * 合作截止期
	 */
	private Date edate;
	
	/**
	 * 备注
	 */
	private String memo;
	
	/**
	 * 最后修改日期
	 */
	private Date lastmoddate;
	
	/**
	 * 修改人
	 */
	private String lastmoder;
	
	/**
	 * 变更前合作面积
	 */
	private double spoldbuildarea;
	
	/**
	 * 变更前租赁面积
	 */
	private double spoldlettarea;
	
	/**
	 * A free String with no default or allowed set of values in this class; it is null until set.
	 */
	private String modflag;
	
	/**
	 * 品牌代码
	 */
	private String brandcode;
	
	/**
	 * 品牌名称
	 */
	@Transient
	@Field("(select '[' || ppcode || ']' || ppcname from (select ppcode,ppcname from Codebrand union select '0','所有' from dual) where ppcode = contmanaframe.brandcode)")
	private String supcode_name;
	
	/**
	 * discount1 to discount10 are ten separate doubles rather than an array, each 0.0 until set.
	 * Adding another one means adding a field plus its getter and setter.
	 */
	private double discount1;
	
	private double discount2;
	
	private double discount3;
	
	private double discount4;
	
	private double discount5;
	
	private double discount6;
	
	private double discount7;
	
	private double discount8;
	
	private double discount9;
	
	private double discount10;
	
	public String getSupcode_name() {
		return supcode_name;
	}

	public void setSupcode_name(String supcode_name) {
		this.supcode_name = supcode_name;
	}

	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
	}

	/**
	 * As an int, browno reads 0 when it was never set, so 0 cannot be told apart from a missing
	 * value.
	 */
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public double getSpbuildarea() {
		return spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public double getSplettarea() {
		return splettarea;
	}

	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}

	public Date getSdate() {
		return sdate;
	}

	/**
	 * Stores the caller's Date reference itself, so later changes to that Date show through here.
	 * Nothing checks sdate against edate.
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * The date is not stamped automatically; it holds whatever the caller passes, or null.
	 */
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
	 * The setters for the current areas do not copy the old values into spoldbuildarea or
	 * spoldlettarea. To keep a before-change value, set these first, before overwriting
	 * spbuildarea or splettarea.
	 */
	public double getSpoldbuildarea() {
		return spoldbuildarea;
	}

	public void setSpoldbuildarea(double spoldbuildarea) {
		this.spoldbuildarea = spoldbuildarea;
	}

	public double getSpoldlettarea() {
		return spoldlettarea;
	}

	public void setSpoldlettarea(double spoldlettarea) {
		this.spoldlettarea = spoldlettarea;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public String getBrandcode() {
		return brandcode;
	}

	public void setBrandcode(String brandcode) {
		this.brandcode = brandcode;
	}

	public double getDiscount1() {
		return discount1;
	}

	public void setDiscount1(double discount1) {
		this.discount1 = discount1;
	}

	public double getDiscount2() {
		return discount2;
	}

	public void setDiscount2(double discount2) {
		this.discount2 = discount2;
	}

	public double getDiscount3() {
		return discount3;
	}

	public void setDiscount3(double discount3) {
		this.discount3 = discount3;
	}

	public double getDiscount4() {
		return discount4;
	}

	public void setDiscount4(double discount4) {
		this.discount4 = discount4;
	}

	public double getDiscount5() {
		return discount5;
	}

	public void setDiscount5(double discount5) {
		this.discount5 = discount5;
	}

	public double getDiscount6() {
		return discount6;
	}

	public void setDiscount6(double discount6) {
		this.discount6 = discount6;
	}

	public double getDiscount7() {
		return discount7;
	}

	public void setDiscount7(double discount7) {
		this.discount7 = discount7;
	}

	public double getDiscount8() {
		return discount8;
	}

	public void setDiscount8(double discount8) {
		this.discount8 = discount8;
	}

	public double getDiscount9() {
		return discount9;
	}

	public void setDiscount9(double discount9) {
		this.discount9 = discount9;
	}

	public double getDiscount10() {
		return discount10;
	}

	public void setDiscount10(double discount10) {
		this.discount10 = discount10;
	}

}
