package com.calnotor.mall.work.service.tenant;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

import javax.ws.rs.core.Response;

/**
 * 供应商档案 (BSupplierbaseServiceImlp, BSupplierfileServiceImlp)
 */
public interface BSupplierbaseService {

	// 校验申请单号是否已使用
	public ServiceResponse checkSqno(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 查询供应商档案
	public ServiceResponse getSupplierbase(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 查询申请模板
	public ServiceResponse getSqctemplet(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 上传照片
	public Object upPhoto(ServiceSession session, String param, List<FileImportObject> list) throws Exception;

	// 删除照片
	public ServiceResponse delPhoto(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 下载照片
	public Response.ResponseBuilder getPhoto(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 申请附件路径
	public ServiceResponse getSqurl(ServiceSession session, JSONObject jsonparam) throws Exception;
}
