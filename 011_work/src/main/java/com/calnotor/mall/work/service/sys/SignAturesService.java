package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 用户签名表
 * 
 *
 */
public interface SignAturesService extends
		BaseServiceIntf {

}
