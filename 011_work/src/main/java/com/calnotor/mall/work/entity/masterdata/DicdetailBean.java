package com.calnotor.mall.work.entity.masterdata;

/**
 * 码表明细 (dicdetail) as the masterdata code names it: the same bean as mallpub.DictDetailBean.
 */
public class DicdetailBean extends com.calnotor.mall.entity.mallpub.DictDetailBean {
	private static final long serialVersionUID = 1L;
	private long tmdd;
	private long nsta;

	public long getTmdd() { return tmdd; }
	public void setTmdd(long tmdd) { this.tmdd = tmdd; }
	public long getNsta() { return nsta; }
	public void setNsta(long nsta) { this.nsta = nsta; }
}
