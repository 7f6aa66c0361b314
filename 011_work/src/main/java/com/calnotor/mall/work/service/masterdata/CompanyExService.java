/*
 * Adds one check operation to what BaseServiceIntf provides.
 */
package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * @description 维护公司扩展 业务逻辑层
 **/
public interface CompanyExService extends BaseServiceIntf {

    /**
     * Takes a session and a company id; the answer comes back as a ServiceResponse, or an
     * Exception is thrown.
     */
    ServiceResponse checkexist(ServiceSession session, String companyid) throws Exception;
}
