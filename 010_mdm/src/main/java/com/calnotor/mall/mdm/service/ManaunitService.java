package com.calnotor.mall.mdm.service;

/**
 * autogen service
 */
public interface ManaunitService{
	
}
