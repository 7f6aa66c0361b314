/*
 * Stores one numbered space row of a contract as a Spring Data MongoDB document in the
 * contmanaframe collection. Each row holds a spid, its two areas, a brand code and ten separate
 * discount values. The row ties back to its ContMainBean through contno, and the static constants
 * name that link and the contno,browno row key as plain text. The header keeps its own spid and
 * areas, so the rows and the header are read independently.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "contmanaframe")
public class ContManaframeBean extends BillAbstractBean {

	/**
	 * Fixes the serialization version. Changing it makes Java deserialization reject instances
	 * that were serialized with the old value.
	 */
	private static final long serialVersionUID = 1144148483229855058L;

	static final String ID_KEY = "ph_key";

    /**
     * A single entry with both names joined by a comma. It must stay in step with the contno and
     * browno field names.
     */
    static final String UNIQUE_KEYS[] = { "contno,browno" };

    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY="contno";
    
    static final boolean ISLOG = true;
    
	// 合同号
	private String contno;

	// 序号
	private int browno;
	
	//业态编号 frameid
	private String muid;

	//坐位编号
	private String spid;
	
    @Virtual
    private String spid_name;


	// 建筑面积
	private double spbuildarea;

	// 租赁面积
	private double splettarea;

	//备注
	private String memo;
	
	/**
	 * brandcode has no label here. ContMainBean uses the field name ppcode for its own brand
	 * value.
	 */
	private String brandcode;

	// 扣点（返点）
	private double discount1;
	/**
	 * The discounts are ten separate double fields, not an array, so adding another means adding a
	 * field and its accessors. Each one reads 0.0 when never set.
	 */
	private double discount2;
	private double discount3;
	private double discount4;
	private double discount5;
	private double discount6;
	private double discount7;
	private double discount8;
	private double discount9;
	private double discount10;

	/**
	 * A primitive int, so an unset row number reads as 0.
	 */
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	/**
	 * Declared after the accessors, but field order has no effect on mapping. The field stays null
	 * until setLastmoddate is called.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
