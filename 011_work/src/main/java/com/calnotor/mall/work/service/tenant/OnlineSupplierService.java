package com.calnotor.mall.work.service.tenant;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 线上供应商 (OnlineSupplierServiceImpl)
 */
public interface OnlineSupplierService extends BaseServiceIntf {
}
