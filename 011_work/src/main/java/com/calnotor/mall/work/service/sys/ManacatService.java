/*
 * Extends BaseServiceIntf with two lookups keyed by a category id string, each also taking a trace
 * id and declaring that any exception may be thrown.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.mall.entity.mallpub.ManaCatBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface ManacatService extends BaseServiceIntf {
    // 根据商户类别ID获取商户类别对象
	ManaCatBean getByMcid(long traceId, String mcId) throws Exception;
    
	 /**
     * 根据商户分类id获取商户id
     */
	 String getMpidByMcid(long traceId, String mcId) throws Exception;
}
