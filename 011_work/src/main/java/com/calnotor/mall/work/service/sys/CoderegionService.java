/*
 * Declares an empty service interface that neither extends anything nor adds methods.
 */
package com.calnotor.mall.work.service.sys;

public interface CoderegionService {
}
