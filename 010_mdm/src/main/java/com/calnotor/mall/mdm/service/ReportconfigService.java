package com.calnotor.mall.mdm.service;

/**
 *报表配置service
 *
 *
 */
public interface ReportconfigService{
	
}
