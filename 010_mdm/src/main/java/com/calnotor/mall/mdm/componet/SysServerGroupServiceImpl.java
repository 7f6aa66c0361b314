/*
 * Serves SysServerGroupBean records through BasicComponentService. It overrides only search, so
 * that it first selects the global storage operation and then delegates to the inherited search.
 */
package com.calnotor.mall.mdm.componet;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.SysServerGroupBean;
import com.calnotor.mall.mdm.service.SysServerGroupService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 服务组设置管理功能实现Component
 *
 */
public class SysServerGroupServiceImpl extends BasicComponentService<SysServerGroupBean> implements SysServerGroupService {

	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 设置为“全局”库连接
		setStorageOperation_other("GlobalStorageOperation");
		// Delegation comes after the switch so that the inherited search uses the global storage.
		return super.search(session, jsonparam);
	}

}
