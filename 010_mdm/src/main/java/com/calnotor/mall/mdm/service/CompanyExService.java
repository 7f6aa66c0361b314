package com.calnotor.mall.mdm.service;

/**
 *
 * 公司扩展表 service
 *
 *
 */
public interface CompanyExService{

}
