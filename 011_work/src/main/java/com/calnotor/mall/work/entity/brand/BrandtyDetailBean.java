/*
 * Holds one format line for a brand in the "brandty" collection: applicable format, position, shop
 * size, opening date, contact and average monthly turnover. The line is keyed by ph_key and tied
 * to its head bill through billno. CodeBrandHeadBean lists these lines in its transient brandty
 * field.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "brandty")
public class BrandtyDetailBean extends BillAbstractBean {
	private static final long serialVersionUID = 7774749758891959302L;

	/**
	 * These strings repeat the field names ph_key and billno, so a field rename has to be mirrored
	 * here.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Values under 1 fail validation, including the unset default of 0.
	 */
	@Min(1)
	private long ph_key;
	@NotEmpty
	private String billno;// 单号
	private String scopecode;// 适用业态
	private String shopcode;// 业态位置
	private double shopsize;// 开店尺寸
	/**
	 * The getter and setter pass the same mutable Date object in and out, so changing it outside
	 * also changes this bean.
	 */
	private Date sdate;// 开业时间
	private String lc;// 联系人
	/**
	 * A primitive double, so a turnover that was never entered reads as 0.0 and looks the same as
	 * a real zero.
	 */
	private double yj;// 月均营业额

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getScopecode() {
		return scopecode;
	}

	public void setScopecode(String scopecode) {
		this.scopecode = scopecode;
	}

	public String getShopcode() {
		return shopcode;
	}

	public void setShopcode(String shopcode) {
		this.shopcode = shopcode;
	}

	public double getShopsize() {
		return shopsize;
	}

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
}
