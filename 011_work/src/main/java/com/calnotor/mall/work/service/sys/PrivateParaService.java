package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 系统配额参数表Service
 * 
 * 
 *
 */
public interface PrivateParaService extends
		BaseServiceIntf {

}
