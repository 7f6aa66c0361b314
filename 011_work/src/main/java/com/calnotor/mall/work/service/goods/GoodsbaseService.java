/*
 * Declares a bill service contract that adds a single save operation working on a JSON array
 * within a service session.
 */
package com.calnotor.mall.work.service.goods;

import com.alibaba.fastjson.JSONArray;
import com.calnotor.ocp.common.billservice.BillCommonService;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 商品档案 (GoodsbasesServiceImpl, GoodsbaseSelfServiceImpl, GoodsbaseClothesServiceImpl)
 */
public interface GoodsbaseService extends BillCommonService {

	/**
	 * Takes the records to save as a JSON array and returns a JSON array; implementations may
	 * throw any checked exception.
	 */
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception;
}
