/*
 * Declares three session-based operations that share one shape: each reads a JSON parameter
 * object, returns a ServiceResponse and may throw Exception.
 */
package com.calnotor.mall.work.service.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * @Description: 商家/经营单元申请单主表
 * 
 */
public interface BShopChgHeadService {

	ServiceResponse effectMerge(ServiceSession session, JSONObject param)throws Exception;

	ServiceResponse effectSplit(ServiceSession session, JSONObject param)throws Exception;

	ServiceResponse effectAreachg(ServiceSession session, JSONObject param)throws Exception;

}
