package com.calnotor.mall.mdm.service;

/**
 * 时间维护service
 *
 *
 */
public interface ManaparaService{
	
}
