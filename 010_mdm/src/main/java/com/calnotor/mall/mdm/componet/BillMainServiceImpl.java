/*
 * Serves BillMainBean searches through the generic BasicComponentService search, after pointing
 * the component at the global storage operation. Every other operation is inherited unchanged.
 */
package com.calnotor.mall.mdm.componet;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.BillMainBean;
import com.calnotor.mall.mdm.service.BillMainService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 主单资料信息管理功能实现Component
 *
 */
public class BillMainServiceImpl extends BasicComponentService<BillMainBean> implements BillMainService {

	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 设置为“全局”库连接
		setStorageOperation_other("GlobalStorageOperation");
		// The storage switch is made first so that the inherited search reads through it.
		return super.search(session, jsonparam);
	}
}
