package com.calnotor.mall.mdm.service;

/**
 * 商品分类定义service
 *
 *
 */
public interface GoodscatService{
	
}
