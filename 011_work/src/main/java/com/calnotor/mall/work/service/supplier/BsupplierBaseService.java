package com.calnotor.mall.work.service.supplier;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BSupplierQcBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * @Description: 供应商档案
 * 
 */
public interface BsupplierBaseService {

	// 查询供应商主动迁确信息
	BSupplierQcBean getQcByPhkey(long sellerid, String phkey) throws Exception;
	
	//更新供应商迁确信息的申请附件路径
	public ServiceResponse updateSqurl(ServiceSession session, JSONObject jsonparam) throws Exception;
}
