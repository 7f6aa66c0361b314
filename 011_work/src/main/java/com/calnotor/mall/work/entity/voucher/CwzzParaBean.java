package com.calnotor.mall.work.entity.voucher;

/**
 * 财务总账参数 (cwzzglobpara) as the voucher service names it: the same bean as mallset.CwzzGlobParaBean.
 */
public class CwzzParaBean extends com.calnotor.mall.entity.mallset.CwzzGlobParaBean {
	private static final long serialVersionUID = 1L;
}
