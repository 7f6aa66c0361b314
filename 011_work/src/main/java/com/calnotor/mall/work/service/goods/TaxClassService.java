/*
 * Declares a service interface with no methods, so implementations owe nothing.
 */
package com.calnotor.mall.work.service.goods;

public interface TaxClassService {
}
