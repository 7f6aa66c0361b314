/*
 * Declares supplier QC operations. There is a session-based status update that answers with a
 * ServiceResponse, a BSupplierQcBean lookup by seller id and key, and void updates that take
 * either a JSONArray batch or a single JSONObject header. updateSqstatus is overloaded, with one
 * session form and one direct form.
 */
package com.calnotor.mall.work.service.supplier;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BSupplierQcBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface BsupplierQcService {
	// 供应商主动专区审核更新确成状态
	public ServiceResponse updateSqstatus(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 根据(sellerid,bsbid)获取供应商主动迁确信息
	public BSupplierQcBean getByPhkey(long sellerid, String phkey) throws Exception;
	
	// 批量审批质检资料回退处理，撤销质检资料填写
	public void updateSqstatusBatch(long sellerid, JSONArray ja)throws Exception;

	//单个审批质检资料回退处理，撤销质检资料填写
	public void updateSqstatus(long sellerid, JSONObject header)throws Exception ;

}
