/*
 * Holds one row of the goodsunits collection, mapping a goods code and a sub-goods code to a
 * barcode, unit, pack content, unit level, status and purchase-unit flag. Static constants name
 * ph_key as identifier and gugdid as master-slave link and declare no unique keys. Unlike the two
 * other beans, it defines no sort order. Accessors are plain, with no validation beyond @Min on
 * ph_key.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * ClassName: GoodsUnitsBean
 * 
 * @Description: 商品单位对应关系
 */
@Document(collection = "goodsunits")
public class GoodsUnitsBean extends BillAbstractBean {

	private static final long serialVersionUID = -415070096897838113L;
	
	static final String ID_KEY = "ph_key";
	
	static final Map<String, Object> DEPENDENCY = null;

	/**
	 * gugdid, the goods code, is the field that links each unit row to its master goods record.
	 */
	static final String MASTER_SLAVE_KEY = "gugdid";
	
	static final String[] UNIQUE_KEYS = null;
	
	/**
	 * Must be at least 1 to pass Bean Validation, so the default 0 is rejected.
	 */
	@Min(1)
	private long ph_key;
	private String gugdid; //商品编码
	private String guid; // 从商品编码
	private String gubarcode;// 条码编码
	private String guunit;// 单位
	/**
	 * Held as text; this class does not check that the value is an integer.
	 */
	private String gubzhl;// 包装含量  整数
	private String gujysj;// 单位等级
	private String gustatus;// 单位状态
	private String gueunit;// 采购单位标志
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getGugdid() {
		return gugdid;
	}
	public void setGugdid(String gugdid) {
		this.gugdid = gugdid;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getGubarcode() {
		return gubarcode;
	}
	public void setGubarcode(String gubarcode) {
		this.gubarcode = gubarcode;
	}
	public String getGuunit() {
		return guunit;
	}
	public void setGuunit(String guunit) {
		this.guunit = guunit;
	}
	public String getGubzhl() {
		return gubzhl;
	}
	public void setGubzhl(String gubzhl) {
		this.gubzhl = gubzhl;
	}
	public String getGujysj() {
		return gujysj;
	}
	public void setGujysj(String gujysj) {
		this.gujysj = gujysj;
	}
	public String getGustatus() {
		return gustatus;
	}
	public void setGustatus(String gustatus) {
		this.gustatus = gustatus;
	}
	public String getGueunit() {
		return gueunit;
	}
	public void setGueunit(String gueunit) {
		this.gueunit = gueunit;
	}
	
	
	
}
