package com.calnotor.mall.mdm.service;

/**
 *
 * 供应商信息service
 *
 *
 */
public interface SupplierService{

}
