/*
 * Holds one row of the bcontmanaframe collection as a mutable bean that Spring Data MongoDB maps
 * through @Document and that extends BillAbstractBean. The package-level constants name ph_key as
 * the header key field and billno as the field linking master and detail rows, with no unique keys
 * or dependencies (both null). Callers fill the fields through setters, and the Bean Validation
 * annotations on ph_key and billno take effect only when a validator is run. The two @Transient
 * fields hold display text described by SQL expressions in their @Field values; nothing in this
 * class computes them.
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

/**
 * The annotation ties instances to the bcontmanaframe collection; everything else common to bills
 * comes from BillAbstractBean.
 */
@Document(collection = "bcontmanaframe")
public class BcontManaframeBean extends BillAbstractBean{

	private static final long serialVersionUID = 1144148483229855058L;
	
	/*
	 * 设置单据头主键字段
	 */
	final static String ID_KEY = "ph_key";

	/*
	 * 设置单据唯一字段
	 */
	final static String[] UNIQUE_KEYS = null;
	
	/*
	 * 设置单据依赖
	 */
	final static Map<String, Object> DEPENDENCY = null;	

	/*
	 * 设置主从表关联字段
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
	@Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
	/**
	 * Primitive fields default to 0 or 0.0 and Strings to null, so an unset row cannot be told
	 * apart from one explicitly set to zero.
	 */
	private int browno;
	private String nrowid;
	private String contno;
	private String muid;
	private String spid;
	/**
	 * Area values are plain doubles with no range constraint, so zero, negative or NaN values are
	 * all accepted.
	 */
	private double spbuildarea;
	private double splettarea;
	/**
	 * The setters store the caller's Date object itself, so changing that object later also
	 * changes this bean's sdate or edate.
	 */
	private Date sdate;
	private Date edate;
	private String memo;
	private Date lastmoddate;
	private String lastmoder;
	/**
	 * These two doubles sit beside spbuildarea and splettarea as a separate pair; no code here
	 * copies values between the pairs.
	 */
	private double spoldbuildarea;
	private double spoldlettarea;
	private String modflag;
	private String brandcode;
	/**
	 * The SQL joins brandcode against Codebrand plus one extra row with code '0'. It yields '[' +
	 * code + ']' + name, so brandcode "B01" with name "Shoes" gives "[B01]Shoes". Despite its
	 * name, this field is derived from brandcode, not from a supplier code.
	 */
	@Transient
	@Field("(select '[' || ppcode || ']' || ppcname from (select ppcode,ppcname from Codebrand union select '0','所有' from dual) where ppcode = bcontmanaframe.brandcode)")
	private String supcode_name;
	/**
	 * Ten independent discount slots with no array or loop behind them; adding an eleventh needs a
	 * new field and accessor pair.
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

	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
	/**
	 * Never filled by this class; it returns null unless a caller has stored the looked-up brand
	 * text.
	 */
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

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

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

	/**
	 * Accepts any double, including negative values or NaN, since the discount fields carry no
	 * constraint.
	 */
	public void setDiscount10(double discount10) {
		this.discount10 = discount10;
	}

}
