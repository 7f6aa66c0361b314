package com.calnotor.mall.mdm.service;

/**
 *
 * 商品基础信息service
 *
 *
 */
public interface GoodsbaseService{

}
