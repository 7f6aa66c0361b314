/*
 * Works on smktdetail rows keyed by sccode. delCheck runs the mapped statement
 * selectdeletemanaunit with the table name, the column name and the given sccode, and returns the
 * parameter map as its payload. delbySccode removes every row holding that code inside a
 * transaction. Both calls take a storage handle from the inherited master-slave component and
 * destroy it in a finally block.
 */
package com.calnotor.mall.work.componet.property;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.SmktdetailBean;
import com.calnotor.mall.work.service.property.SmktDetailService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component(value = "mss.base.smktdetail")
public class SmktDetailServiceImpl extends MasterSlaveComponent<SmktdetailBean> implements SmktDetailService {

    public ServiceResponse delCheck(ServiceSession session, JSONObject jsonparam) throws Exception{
        if (session == null)
        {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam))
        {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try
        {
            storage= (FMybatisTemplate) getStorageOperations();
            
            // isuse is seeded into the parameter map before the call. Because the map itself is
            // returned, anything the statement places in it reaches the caller alongside the
            // inputs.
            String isuse = "";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("tabname", "smktdetail");
            map.put("tabcol", "sccode");
            map.put("colval", jsonparam.getString("sccode"));
            map.put("isuse", isuse);
            // The selectOne result is ignored; the response payload is the parameter map.
            storage.getSqlSessionTemplate().selectOne("selectdeletemanaunit", map);
            return ServiceResponse.buildSuccess(map);
        }
        finally
        {
            if(storage != null) {
                storage.destroy();
            }
        }
    }

    /**
     * Joins the caller's transaction if one exists, otherwise starts one, so the delete commits or
     * rolls back with it.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse delbySccode(ServiceSession session, JSONObject jsonparam) throws Exception{
        if (session == null)
        {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam))
        {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try
        {
            storage= (FMybatisTemplate) getStorageOperations();

            String sccode = jsonparam.getString("sccode");
            // A missing or empty sccode ends the call with null before anything is deleted, so the
            // delete never runs with a valueless criterion.
            if(sccode==null || "".equals(sccode)){
                return null;
            }
            // Matches every row whose sccode equals the given value, in the dbusrprop.smktdetail
            // table named at the delete.
            Criteria criteria = Criteria.where("sccode").is(sccode);
            Query query = new Query(criteria);
            storage.delete(query, "dbusrprop.smktdetail");

        }
        finally
        {
            if(storage != null) storage.destroy();
        }
        // Null is also the result after a completed delete, so failures surface only as thrown
        // exceptions.
        return null;
    }
}
