package com.calnotor.mall.work.service.app;

/**
 * 功能: 商家进驻
 *
 */
public interface MerchantService {
}
