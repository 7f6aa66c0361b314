/*
 * Sets sqstatus to C on formal qualification rows (SupplierQcBean) in bulk. The session entry
 * point requires a non-empty ph_keys value and otherwise throws error 10000. It then treats each
 * array element as an object with a ph_key that locates one row under the session's enterprise.
 */
package com.calnotor.mall.work.component.supplier;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.mall.work.service.supplier.SupplierQcService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import org.springframework.util.StringUtils;

public class SupplierQcServiceImpl extends BasicComponentService<SupplierQcBean> implements SupplierQcService {

    @Override
    public ServiceResponse updateSqstatus(ServiceSession session, JSONObject jsonparam) throws Exception {
        // A null or empty-string ph_keys is rejected, but an empty array passes, updates nothing
        // and still returns the success message.
        if (!StringUtils.isEmpty(jsonparam.get("ph_keys"))) {
            this.updateSqstatusBatch(session.getEnt_id(), jsonparam.getJSONArray("ph_keys"));
        }else {
            throw new ServiceException("10000", "【{0}】 is Null","ph_keys");
        }
        JSONObject json = new JSONObject();
        json.put("msg","商户资质审核成功!");
        return ServiceResponse.buildSuccess(json);
    }

    @Override
    public SupplierQcBean getByPhkey(long ent_id, String ph_key) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("ph_key",ph_key);
        SupplierQcBean supqc = this.doSearchOne(json, SupplierQcBean.class);
        return supqc;
    }

    @Override
    public void updateSqstatusBatch(long ent_id, JSONArray jsonarray) throws Exception {
        // Elements are processed in order, each through the single-row overload. A failure on one
        // element stops the loop after the earlier rows are already written.
        for (int i = 0; i < jsonarray.size(); i++) {
            JSONObject json = jsonarray.getJSONObject(i);
            this.updateSqstatus(ent_id,json);
        }
    }

    @Override
    public void updateSqstatus(long ent_id, JSONObject json) throws Exception {
        // ph_key is required on every element. Only sqstatus is named to updateBeanKeys.
        String ph_key = getParamWithCheck(json, "ph_key",true,"");
        SupplierQcBean supqc = this.getByPhkey(ent_id,ph_key);
        supqc.setSqstatus("C");
        this.updateBeanKeys(supqc,"sqstatus");
    }
}
