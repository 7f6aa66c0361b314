package com.calnotor.mall.work.service.sale;

/**
 * 付款期限方案
 *
 */
public interface PaymentdateService {
}
