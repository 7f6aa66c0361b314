package com.calnotor.mall.mdm.service;

/**
 *
 * 区域表service
 *
 */
public interface CoderegionService {

}
