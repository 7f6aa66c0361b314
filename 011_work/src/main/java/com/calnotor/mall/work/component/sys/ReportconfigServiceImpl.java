/*
 * Stores and searches report configurations, always through the "GlobalStorageOperation" storage,
 * and finds one configuration by enterprise id and module id.
 */
package com.calnotor.mall.work.component.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.ReportConfigBean;
import com.calnotor.mall.work.service.sys.ReportconfigService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public class ReportconfigServiceImpl extends BasicComponentService<ReportConfigBean> implements ReportconfigService {

    public ReportconfigServiceImpl() {
        super();
        // Selects the global storage at construction, so getBymoduleid searches it as well.
        setStorageOperation_other("GlobalStorageOperation");
    }

    @Override
    public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Reapplied before delegating, so search uses the global storage whatever the setting was
        // at call time.
        setStorageOperation_other("GlobalStorageOperation");
        return super.search(session, jsonparam);
    }

    @Override
    public ServiceResponse save(ServiceSession session, String param) throws Exception {
        // Reapplied before delegating, for the same reason as in search.
        setStorageOperation_other("GlobalStorageOperation");
        return super.save(session, param);
    }

    @Override
    public ReportConfigBean getBymoduleid(long ent_id, String vmoduleid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("moduleid", vmoduleid);
        // Returns the single match on enterprise and module id; previewFile and sendEmail treat an
        // empty result as a missing config.
        return doSearchOne(json, ReportConfigBean.class);
    }
}
