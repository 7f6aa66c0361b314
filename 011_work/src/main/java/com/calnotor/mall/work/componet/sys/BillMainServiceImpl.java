/*
 * Serves bill-main records from the global data source: search and getWorkflow both switch the
 * component's storage to GlobalStorageOperation before querying. getWorkflow looks up one record
 * by module code and reports its workflow flag, answering N when nothing usable is found.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.BillMainBean;
import com.calnotor.mall.work.service.sys.BillMainService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import org.springframework.util.StringUtils;

public class BillMainServiceImpl  extends BasicComponentService<BillMainBean> implements BillMainService {

    @Override
    public ServiceResponse search(ServiceSession session, JSONObject jsondata) throws Exception {
        // 取global数据源
        setStorageOperation_other("GlobalStorageOperation");
        return super.search(session, jsondata);
    }



    /**
     * 获取指定模块是否启用工作流
     */
    @Override
    public ServiceResponse getWorkflow(ServiceSession session, JSONObject jsonparam) throws Exception {
        JSONObject rtnJson = new JSONObject();
        JSONObject json = new JSONObject();
        // A missing or empty modulecode fails at once with code 50000 rather than running a search
        // with no filter.
        if (StringUtils.isEmpty(jsonparam.get("modulecode"))) {
            throw new ServiceException("50000", "模块号不能为空！");
        }

        // Default answer is N. It is kept when no record matches or when the record's flag is
        // null.
        rtnJson.put("isworkflow", "N");
        json.put("modeid", jsonparam.get("modulecode"));

        // Must run before doSearchOne so that the lookup reads global storage.
        setStorageOperation_other("GlobalStorageOperation");

        BillMainBean billMainBean = this.doSearchOne(json, BillMainBean.class);
        if (null != billMainBean && null != billMainBean.getBillisworkflow()) {
            rtnJson.put("isworkflow", billMainBean.getBillisworkflow());
        }

        return ServiceResponse.buildSuccess(rtnJson);
    }
}
