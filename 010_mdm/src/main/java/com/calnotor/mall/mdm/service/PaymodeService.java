package com.calnotor.mall.mdm.service;

/**
 *
 * 支付方式service
 *
 *
 */
public interface PaymodeService{

}
