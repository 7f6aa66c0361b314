package com.calnotor.mall.work.service.supplier;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * @Description: 供应商档案
 * 
 */
public interface SupplierQcService {
	
	// 供应商主动专区审核更新确成状态
	public ServiceResponse updateSqstatus(ServiceSession session, JSONObject jsonparam) throws Exception;

	// 根据(sellerid,bsbid)获取供应商主动迁确信息
	public SupplierQcBean getByPhkey(long sellerid, String phkey) throws Exception;
	
	// 批量审批质检资料回退处理，撤销质检资料填写
	public void updateSqstatusBatch(long sellerid, JSONArray ja)throws Exception;

	//单个审批质检资料回退处理，撤销质检资料填写
	public void updateSqstatus(long sellerid, JSONObject header)throws Exception ;

}
