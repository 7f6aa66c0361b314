package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 帐户类型表
 * 
 *
 */
public interface AccountTypeService extends
		BaseServiceIntf {
}
