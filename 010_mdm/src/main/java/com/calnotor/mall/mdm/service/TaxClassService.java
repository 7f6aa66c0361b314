package com.calnotor.mall.mdm.service;

/**
 * 税收编码service
 *
 *
 */
public interface TaxClassService{
	
}
