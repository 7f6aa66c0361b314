/*
 * Holds one numbered row of store placements for a brand in the brandnodes collection. Each row
 * has the area and counter it references, the counter size in square metres, and three further
 * values named sdate, lc and yj. Rows are keyed by brand code plus the int row number.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "brandnodes")
public class BrandnodesBean extends BillAbstractBean {
	private static final long serialVersionUID = 7774749758891959302L;

	
	static final String ID_KEY = "ph_key";
	/**
	 * Browno is a primitive int, so a row whose number was never set is keyed as 0. Two unset rows
	 * under the same brand would therefore share a key.
	 */
	static final String[] UNIQUE_KEYS = { "ppcode,browno" }; // 主键列表，用逗号隔开
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "ppcode";
	static final boolean ISLOG = true;

	/**
	 * 品牌行号
	 */
	private int browno;
	/**
	 * 品牌编码
	 */
	private String ppcode;
	/**
	 * 引用区域
	 */
	private String scopecode;
	/**
	 * 引用专柜
	 */
	private String shopcode;
	/**
	 * 专柜面积（平方米）
	 */
	private double shopsize;
	private Date sdate;
	private String lc;

	/**
	 * Like shopsize, yj is a primitive double that starts at 0.0 rather than null. An absent value
	 * cannot be told apart from a real zero.
	 */
	private double yj;

	/**
	 * 获取品牌行号
	 */
	public int getBrowno() {
		return browno;
	}

	/**
	 * 设置品牌行号
	 */
	public void setBrowno(int browno) {
		this.browno = browno;
	}

	/**
	 * 获取引用区域
	 */
	public String getScopecode() {
		return scopecode;
	}

	/**
	 * 设置引用区域
	 */
	public void setScopecode(String scopecode) {
		this.scopecode = scopecode;
	}

	/**
	 * 获取引用专柜
	 */
	public String getShopcode() {
		return shopcode;
	}

	/**
	 * 设置引用专柜
	 */
	public void setShopcode(String shopcode) {
		this.shopcode = shopcode;
	}

	/**
	 * 获取专柜面积（平方米）
	 */
	public double getShopsize() {
		return shopsize;
	}

	/**
	 * 设置专柜面积（平方米）
	 */
	public void setShopsize(double shopsize) {
		this.shopsize = shopsize;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public String getLc() {
		return lc;
	}

	public void setLc(String lc) {
		this.lc = lc;
	}

	public double getYj() {
		return yj;
	}

	public void setYj(double yj) {
		this.yj = yj;
	}

	/**
	 * 获取品牌编码
	 */
	public String getPpcode() {
		return ppcode;
	}

	/**
	 * 设置品牌编码
	 */
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
}
