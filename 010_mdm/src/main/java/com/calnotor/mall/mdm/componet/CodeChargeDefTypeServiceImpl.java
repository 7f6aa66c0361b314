/*
 * Handles CodeChargeDefTypeBean searches with the same flow as the other hand-written search
 * components. It validates the inputs, chooses between entity rows and field maps, and returns a
 * total plus the rows keyed by the bean's table annotation.
 */
package com.calnotor.mall.mdm.componet;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeChargeDefTypeBean;
import com.calnotor.mall.mdm.service.CodeChargeDefTypeService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

import org.springframework.util.StringUtils;

public class CodeChargeDefTypeServiceImpl extends BasicComponent implements CodeChargeDefTypeService {

    @Override
    public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
        // The failure response is built with the null session itself, since no other session
        // exists.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        StringBuffer total = new StringBuffer();
        List<?> list = null;
        // When fields is given, doSearchForMap runs instead of doSearch.
        if (StringUtils.isEmpty(jsonparam.get("fields"))) {
            list = doSearch(jsonparam, CodeChargeDefTypeBean.class, total);
        } else {
            list = doSearchForMap(jsonparam, CodeChargeDefTypeBean.class, total);
        }
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeDefTypeBean.class);
        JSONObject respdata = new JSONObject();
        // For example, total holding "25" with two rows gives {"total_results":25, <table
        // name>:[row, row]}. Empty text in total would throw here.
        respdata.put("total_results", Long.parseLong(total.toString()));
        respdata.put(tablename, list);
        return ServiceResponse.buildSuccess(respdata);
    }

}
