package com.calnotor.mall.work.entity.contract;

/**
 * 供应商附表 (supmkt) as the supplier-market service names it: the same bean as tenant.SupMktBean.
 */
public class SupplierMktBean extends com.calnotor.mall.work.entity.tenant.SupMktBean {
	private static final long serialVersionUID = 1L;
}
