/*
 * Sets sqstatus to C on bill-side qualification rows (BSupplierQcBean) in bulk. The session entry
 * point reads a ph_keys array from the request and rejects a null or empty value with error 10000.
 * It then walks the array, where each element is an object whose ph_key locates one row by
 * enterprise and key.
 */
package com.calnotor.mall.work.component.supplier;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BSupplierQcBean;
import com.calnotor.mall.work.service.supplier.BsupplierQcService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import org.springframework.util.StringUtils;

public class BsupplierQcServiceImpl extends BasicComponentService<BSupplierQcBean> implements BsupplierQcService {

    @Override
    public ServiceResponse updateSqstatus(ServiceSession session, JSONObject jsonparam) throws Exception {
        // isEmpty catches only null or an empty string. An empty JSON array passes, loops zero
        // times and still reports success.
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
    public BSupplierQcBean getByPhkey(long ent_id, String ph_key) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("ph_key",ph_key);
        return this.doSearchOne(json, BSupplierQcBean.class);
    }

    @Override
    public void updateSqstatusBatch(long ent_id, JSONArray jsonarray) throws Exception {
        // Rows are updated one at a time in array order, so an exception on one element leaves the
        // earlier elements already changed.
        for (int i = 0; i < jsonarray.size(); i++) {
            JSONObject json = jsonarray.getJSONObject(i);
            this.updateSqstatus(ent_id,json);
        }
    }

    @Override
    public void updateSqstatus(long ent_id, JSONObject json) throws Exception {
        String ph_key = getParamWithCheck(json, "ph_key",true,"");
        BSupplierQcBean bSupqc = this.getByPhkey(ent_id,ph_key);
        bSupqc.setSqstatus("C");
        this.updateBeanKeys(bSupqc,"sqstatus");
    }
}
