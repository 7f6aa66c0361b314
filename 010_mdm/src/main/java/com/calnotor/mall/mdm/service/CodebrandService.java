package com.calnotor.mall.mdm.service;

/**
 *
 * 品牌表service
 *
 */
public interface CodebrandService {

}
