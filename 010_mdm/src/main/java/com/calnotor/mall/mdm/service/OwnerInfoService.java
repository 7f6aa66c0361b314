package com.calnotor.mall.mdm.service;

/**
 *
 * 商户必填信息service
 *
 */
public interface OwnerInfoService {

}
