package com.calnotor.mall.work.service.supplier;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SupLinkManBean;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

/**
 * @Description: 供应商档案
 * 
 */
public interface SupplierService {
	
	// 获取供应商基本资料
	public SupplierBaseBean getByCode(long sellerid, String spid) throws Exception;

	// 供应商的可用联系人(issend Y)
	public List<SupLinkManBean> getBySbid(long sellerid, String sbid) throws Exception;

	// 供应商档案审核状态后续变更
	public void uptSupStatus(long sellerid, String sbid, String status) throws Exception;

	// 查询供应商主动迁确信息
	public SupplierQcBean getQcByPhkey(long sellerid, String phkey) throws Exception;

	// 供应商主动迁确新建（增加,更新）接口
	public ServiceResponse updateSqurl(ServiceSession session, JSONObject jsonparam) throws Exception;

}
