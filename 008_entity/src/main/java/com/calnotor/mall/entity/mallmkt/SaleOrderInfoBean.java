/*
 * Gathers one sale bill into a single object: a header bean plus lists of pay, promotion,
 * used-coupon, gains, gained-coupon and detail rows. It has no collection mapping of its own and
 * extends AbstractEntityBean rather than BillAbstractBean, while the row beans shown here each map
 * to their own collection. Getters and setters hand over the same references, so nothing is
 * copied, and a part left unset reads as null.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.List;

public class SaleOrderInfoBean extends AbstractEntityBean {
    
    /**
     * setBillno does not push this value into saleorders or the row lists, so keeping them in
     * agreement is up to the caller.
     */
    private String billno;

    /**
     * A single header object, unlike the other parts, which are lists of rows.
     */
    private SaleOrdersBean saleorders;
    
    /**
     * The list passed in is stored as is. Later changes the caller makes to it show through this
     * bean, and null stays null.
     */
    private List<SaleOrderPayBean> saleorderpay;

    private List<SaleOrderPopBean> saleorderpop;

    private List<SaleOrderUseCouponBean> saleorderusecoupon;
    
    private List<SaleOrderGainsBean> saleordergains;
    
    private List<SaleOrderGainCouponBean> saleordergaincoupon;
    
    private List<SaleOrderDetailBean> saleorderdetail;
    
    public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public SaleOrdersBean getSaleorders() {
		return saleorders;
	}

	public void setSaleorders(SaleOrdersBean saleorders) {
		this.saleorders = saleorders;
	}

	public List<SaleOrderDetailBean> getSaleorderdetail() {
		return saleorderdetail;
	}

	public void setSaleorderdetail(List<SaleOrderDetailBean> saleorderdetail) {
		this.saleorderdetail = saleorderdetail;
	}

	public List<SaleOrderGainCouponBean> getSaleordergaincoupon() {
		return saleordergaincoupon;
	}

	/**
	 * The setter name gives the bean property saleOrderGainCoupon, but the getter gives
	 * saleordergaincoupon; setSaleordergaincoupon below is the getter's own setter, so either
	 * input key fills this list.
	 */
	public void setSaleOrderGainCoupon(List<SaleOrderGainCouponBean> saleordergaincoupon) {
        this.saleordergaincoupon = saleordergaincoupon;
    }
    
    public void setSaleordergaincoupon(List<SaleOrderGainCouponBean> saleordergaincoupon) {
        this.saleordergaincoupon = saleordergaincoupon;
    }
    
    public List<SaleOrderGainsBean> getSaleordergains() {
        return saleordergains;
    }
    
    /**
     * The same split applies here: the setter's property is saleOrderGains and the getter's is
     * saleordergains, which setSaleordergains below matches.
     */
    public void setSaleOrderGains(List<SaleOrderGainsBean> saleordergains) {
        this.saleordergains = saleordergains;
    }
    
    public void setSaleordergains(List<SaleOrderGainsBean> saleordergains) {
        this.saleordergains = saleordergains;
    }
    
    public List<SaleOrderPayBean> getSaleorderpay() {
        return saleorderpay;
    }
    
    public void setSaleorderpay(List<SaleOrderPayBean> saleorderpay) {
        this.saleorderpay = saleorderpay;
    }
    
    public List<SaleOrderPopBean> getSaleorderpop() {
        return saleorderpop;
    }
    
    public void setSaleorderpop(List<SaleOrderPopBean> saleorderpop) {
        this.saleorderpop = saleorderpop;
    }
    
    public List<SaleOrderUseCouponBean> getSaleorderusecoupon() {
        return saleorderusecoupon;
    }
    
    public void setSaleorderusecoupon(List<SaleOrderUseCouponBean> saleorderusecoupon) {
        this.saleorderusecoupon = saleorderusecoupon;
	}
	
}
