package com.calnotor.mall.mdm.service;

/**
 *
 * 余款支付service
 *
 *
 */
public interface YuKuanSetService{
	
}
