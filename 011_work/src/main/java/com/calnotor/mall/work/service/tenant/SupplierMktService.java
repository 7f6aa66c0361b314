package com.calnotor.mall.work.service.tenant;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 供应商附表 (SupplierMktServiceImpl)
 */
public interface SupplierMktService extends BaseServiceIntf {
}
