/*
 * Registers the supplier-market component as mss.base.suppliermkt; all of its behaviour comes from
 * BasicComponentService typed to SupplierMktBean.
 */
package com.calnotor.mall.work.componet.tenant;

import com.calnotor.mall.work.entity.contract.SupplierMktBean;
import com.calnotor.mall.work.service.tenant.SupplierMktService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component(value = "mss.base.suppliermkt")
public class SupplierMktServiceImpl extends BasicComponentService<SupplierMktBean> implements SupplierMktService{

}
