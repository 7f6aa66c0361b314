/*
 * Extends BaseServiceIntf with two handlers, previewFile and sendEmail, that share one shape: a
 * ServiceSession and a JSON request go in and a ServiceResponse comes out.
 */
package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface PreviewEmailFileService extends BaseServiceIntf {
    public ServiceResponse previewFile(ServiceSession session, JSONObject request) throws Exception;
    
    public ServiceResponse sendEmail(ServiceSession session, JSONObject request) throws Exception;
}
