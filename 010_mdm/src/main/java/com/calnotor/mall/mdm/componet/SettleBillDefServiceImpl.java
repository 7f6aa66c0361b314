/*
 * Looks up rows for a settlement type by running the MyBatis statement prc_approveqk with the
 * caller's enterprise id and settype. The rows are returned under CodeChargeBean's table name, and
 * other operations come from BasicComponentService.
 */
package com.calnotor.mall.mdm.componet;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.SettleBillDefBean;
import com.calnotor.mall.mdm.service.SettleBillDefService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结算控制维护功能实现Component
 *
 */
public class SettleBillDefServiceImpl extends BasicComponentService<SettleBillDefBean>
        implements SettleBillDefService {

    @Override
    public ServiceResponse getCccodeBySettype(ServiceSession session, JSONObject jsonparam) throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        // A null session fails here with a NullPointerException, and a missing settype is passed
        // on as null.
        map.put("ent_id", session.getEnt_id());
        map.put("settype", jsonparam.getString("settype"));
        FMybatisTemplate storage = null;
        try {
            // The cast throws ClassCastException unless the storage operations object is an
            // FMybatisTemplate.
            storage = (FMybatisTemplate) getStorageOperations();
            List<Map<String, Object>> list = storage.getSqlSessionTemplate().selectList("prc_approveqk", map);
            JSONObject json = new JSONObject();
            String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
            json.put(tablename, list);
            return ServiceResponse.buildSuccess(json);
        } finally {
            // The null check covers a failure before storage is assigned, and destroy runs whether
            // the query succeeds or throws.
            if (storage != null)
                storage.destroy();
        }
    }
}
