package com.calnotor.mall.work.entity.masterdata;

/**
 * 码表明细 (dicdetail) as the masterdata code names it: the same bean as mallpub.DictDetailBean.
 */
public class DictDetailBean extends com.calnotor.mall.entity.mallpub.DictDetailBean {
	private static final long serialVersionUID = 1L;
}
