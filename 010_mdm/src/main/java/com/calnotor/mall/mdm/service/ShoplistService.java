package com.calnotor.mall.mdm.service;

/**
 *
 * 区域信息表service
 *
 */
public interface ShoplistService{

}
