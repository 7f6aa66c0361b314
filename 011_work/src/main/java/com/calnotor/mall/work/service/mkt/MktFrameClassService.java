/*
 * Declares classification operations keyed by seller id. These are a lookup by code and level,
 * session-based refreshes that answer with a ServiceResponse, a single refresh by a string key,
 * and an update that passes old and new id and name pairs.
 */
package com.calnotor.mall.work.service.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.MktFrameClassBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface MktFrameClassService {

    // 根据编码和级别获取业种分类
    public MktFrameClassBean getByMfpid(long sellerid, String mfpid, int classlevel) throws Exception;
    
    /**
     * Takes the same session and JSON parameter shape as refreshSpidShopsLevel, so only the
     * implementation and the parameter contents set the scope of the refresh.
     */
    ServiceResponse refreshShopsLevel(ServiceSession session,JSONObject jsonparam)throws Exception;

    // 更新经营单元业种信息（单个租户）
    ServiceResponse refreshSpidShopsLevel(ServiceSession session,JSONObject jsonparam)throws Exception;

    // 负责刷新单个经营单元/费用组合的业种信息
    public void refreshOneShopsLevel(long sellerid, String shop) throws Exception;
    
    // 业种调整时更新经营单元的业种信息
    public void uptMktFrameClass(long sellerid,int cType ,String oldId,
    		String oldName,String newId,String newname)throws Exception;

}
