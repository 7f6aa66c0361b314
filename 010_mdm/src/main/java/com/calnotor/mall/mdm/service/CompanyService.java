package com.calnotor.mall.mdm.service;

/**
 *
 * 公司主表service
 *
 *
 */
public interface CompanyService{

}
