/*
 * Declares shop level refresh calls for one company: a void call over all shops, a void call
 * narrowed by a shop id string, and a request-style entry.
 */
package com.calnotor.mall.work.service.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface RefreshShopLevelService{

        /**
     * 全覆盖调商户分级
     * @param companyId
     * @throws Exception
     */
    public void refreshAllShopsLevel(long companyId)throws Exception;

    /**
     * 只覆盖当前商户调商户分级
     * @param companyId
     * @param shopId
     * @throws Exception
     */
    public void refreshOneShopsLevel(long companyId, String shopId)throws Exception;

    /**
     * Request-style variant: input arrives as JSON along with the caller's session, and the
     * outcome comes back as a ServiceResponse.
     */
    public ServiceResponse refreshShopsLevel(ServiceSession session, JSONObject request)throws Exception;
}
