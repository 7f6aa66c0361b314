package com.calnotor.mall.mdm.service;

/**
 * 交班service
 *
 *
 */
public interface BillMainService{
	
}
