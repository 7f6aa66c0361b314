package com.calnotor.mall.system.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * The bill main definitions (billmain): whether a module's bills run a workflow, and the module of
 * a bill type.
 */
public interface BillMainService {
    ServiceResponse getWorkflow(ServiceSession session, JSONObject jsonparam) throws Exception;

    String getBillmoduleid(long ent_id, String billtype) throws Exception;
}
