/*
 * Sets supplier qualification records to sqstatus "C", one record per ph_key, from a request that
 * carries a ph_keys array. The session method checks the array, the batch method walks it, and the
 * single-record method loads by ent_id and ph_key and writes only sqstatus.
 */
package com.calnotor.mall.work.componet.supplier;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.mall.work.service.supplier.SupplierQcService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName: SupplierQcServiceImpl
 * @Description: 商户资质信息表服务实现类
 */
public class SupplierQcServiceImpl extends BasicComponentService<SupplierQcBean> implements SupplierQcService {

    @Override
    public ServiceResponse updateSqstatus(ServiceSession session, JSONObject jsonparam) throws Exception {

        // A missing ph_keys value raises a ServiceException with code "10000" that names the key.
        if (!StringUtils.isEmpty(jsonparam.get("ph_keys"))) {
            this.updateSqstatusBatch(session.getEnt_id(), jsonparam.getJSONArray("ph_keys"));
        } else {
            throw new ServiceException("10000", "【{0}】 is Null", new Object[] {"ph_keys"});
        }
        JSONObject json = new JSONObject();
        json.put("msg", "商户资质审核成功!");
        return ServiceResponse.buildSuccess(json);
    }

    @Override
    public SupplierQcBean getByPhkey(long ent_id,String ph_key) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("ph_key", ph_key);
        SupplierQcBean supqc = doSearchOne(json, SupplierQcBean.class);
        return supqc;
    }

    @Override
    public void updateSqstatusBatch(long ent_id,JSONArray jsonarray) throws Exception {
        // Elements are processed in array order; an exception from one ends the loop, and the
        // elements after it are not processed.
        for (int i = 0; i < jsonarray.size(); i++) {
            JSONObject json = jsonarray.getJSONObject(i);
            updateSqstatus(ent_id,json);
        }
    }

    @Override
    public void updateSqstatus(long ent_id,JSONObject json) throws Exception {
        // Each array element must be an object that itself carries a ph_key.
        String ph_key = this.getParamWithCheck(json, "ph_key", true, "");
        SupplierQcBean supqc = getByPhkey(ent_id,ph_key);
        supqc.setSqstatus("C");
        updateBeanKeys(supqc,"sqstatus");
    }
}
