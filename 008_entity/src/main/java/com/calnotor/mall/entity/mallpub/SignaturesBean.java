/*
 * Holds one signature-profile record, mapped by Spring Data to the MongoDB collection signatures
 * and built on the shared bill bean from the billservice package. The static constants name the id
 * field and the business key, and the master-detail key names the same field, signcode. The
 * instance fields carry image, size, position, order, status and link values. They are reached
 * only through plain getters and setters, with no checks and no derived values.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/** 
 * Description: 签名档参数 <br>
 */
@Document(collection="signatures")
public class SignaturesBean extends BillAbstractBean {	
    private static final long serialVersionUID = 1L;

    // ID键值
    static final String ID_KEY = "ph_key";

    // 业务键值
    static final String UNIQUE_KEYS[] = {"signcode"};
    
    /**
     * Set to null, so this class declares no further dependency keys; being static, neither this
     * nor the other constants is written into stored documents.
     */
    static final Map<String, Object> DEPENDENCY = null;
    
    // 主从单据关联键值
    static final String MASTER_SLAVE_KEY = "signcode";
    
    // 签名编号
    private String signcode;
    
    // 签名名称
    private String signname;
    
    // 来源系统
    private String muid;
    @Virtual
    private String muid_name;
    
    // 维护方式
    private String manatype;
    
    // 单据类型 
    private String billtype;
    
    // 签名图片
    private String signpict;
    
    // 签名图片宽度
    private double signwidth;
    
    // 签名图片高度
    private double signheight;
    
    // 关键字
    private String keyword;
    
    // 签名横坐标
    private double signhx;
    
    // 签名纵坐标
    private double signhy;
    
    // 启用状态
    private String signstatus;
    
    /**
     * Primitive double, so a record whose order was never set reads back as 0.0 and cannot be told
     * apart from an explicit 0.
     */
    private double signcs;		// 签名档顺序
    
    /**
     * Plain string with no lookup in this class, so whether it matches another record's signcode
     * rests with the code that fills it.
     */
    private String signpcode;	// 前置签名档
    
    private String signclass;	// 签名分类
    
    private String signflag;	// 关联签名档标志
    
    private String signurl;		// 签名地址

	public String getSigncode() {
		return signcode;
	}

	public void setSigncode(String signcode) {
		this.signcode = signcode;
	}

	public String getSignname() {
		return signname;
	}

	public void setSignname(String signname) {
		this.signname = signname;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getSignpict() {
		return signpict;
	}

	public void setSignpict(String signpict) {
		this.signpict = signpict;
	}

	/**
	 * Width, height and the two coordinates are primitive doubles that default to 0.0, and their
	 * setters store any value as given, negatives and NaN included.
	 */
	public double getSignwidth() {
		return signwidth;
	}

	public void setSignwidth(double signwidth) {
		this.signwidth = signwidth;
	}

	public double getSignheight() {
		return signheight;
	}

	public void setSignheight(double signheight) {
		this.signheight = signheight;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public double getSignhx() {
		return signhx;
	}

	public void setSignhx(double signhx) {
		this.signhx = signhx;
	}

	public double getSignhy() {
		return signhy;
	}

	public void setSignhy(double signhy) {
		this.signhy = signhy;
	}

	public String getSignstatus() {
		return signstatus;
	}

	public void setSignstatus(String signstatus) {
		this.signstatus = signstatus;
	}

	public double getSigncs() {
		return signcs;
	}

	public void setSigncs(double signcs) {
		this.signcs = signcs;
	}

	public String getSignpcode() {
		return signpcode;
	}

	public void setSignpcode(String signpcode) {
		this.signpcode = signpcode;
	}

	public String getSignclass() {
		return signclass;
	}

	public void setSignclass(String signclass) {
		this.signclass = signclass;
	}

	public String getSignflag() {
		return signflag;
	}

	public void setSignflag(String signflag) {
		this.signflag = signflag;
	}

	public String getSignurl() {
		return signurl;
	}

	public void setSignurl(String signurl) {
		this.signurl = signurl;
	}

	/**
	 * Returns whatever was last passed to setMuid_name, or null; muid itself is never consulted.
	 */
	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
}
