package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.mdm.service.SupplierService;

/**
 * 供应商信息管理功能实现Component
 *
 */
public class SupplierServiceImpl extends EntityFilterMSComponet<SupplierBaseBean> implements SupplierService {
}
