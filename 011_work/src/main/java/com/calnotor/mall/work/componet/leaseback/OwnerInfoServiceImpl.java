/*
 * Handles owner-info records: delCheck runs a shared check statement over table ownerinfo and
 * column ownercode for the requested owner code, and returns the filled parameter map. A null
 * session or empty JSON is rejected with a failure code, and the storage template is destroyed in
 * a finally block.
 */
package com.calnotor.mall.work.componet.leaseback;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.leaseback.OwnerInfoBean;
import com.calnotor.mall.work.service.leaseback.OwnerInfoService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.ownerinfo")
public class OwnerInfoServiceImpl extends MasterSlaveComponent<OwnerInfoBean> implements OwnerInfoService {
	public ServiceResponse delCheck(ServiceSession ss, JSONObject jsonObject) throws Exception {
		if (ss == null) {
		    return ServiceResponse.buildFailure(ss, "50001");
		}
		
		if (StringUtils.isEmpty(jsonObject)) {
		    return ServiceResponse.buildFailure(ss, "50003");
		}

		FMybatisTemplate storage=null;

        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            String isuse="";
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("tabname", "ownerinfo");
			map.put("tabcol", "ownercode");
			map.put("colval", jsonObject.getString("ownercode"));
			map.put("isuse", isuse);

            // The statement's return value is discarded and the parameter map itself is returned,
            // so the caller gets isuse as it stands after the call; it starts as an empty string.
            storage.getSqlSessionTemplate().selectOne("selectdeletemanaunit", map);

            return ServiceResponse.buildSuccess(map);
        }  finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }
}
