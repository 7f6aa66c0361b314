/*
 * Runs pre-checks for manaorg records. delCheck reports, through the inherited getIsUseFlag,
 * whether a given mfid is in use. saveCheck counts the records that share an mfcode before an
 * insert. Both methods reject a null session or parameter object with a failure code and destroy
 * the storage in a finally block.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.ManaorgBean;
import com.calnotor.mall.work.service.masterdata.ManaorgService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.manaorg")
public class ManaorgServiceImpl extends BasicComponentService<ManaorgBean> implements ManaorgService {
	
	public ServiceResponse delCheck(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null){
			return ServiceResponse.buildFailure(session,"50001");//用户会话非法
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session,"50003");//领域信息不能为空
        }
		FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();   
            // The strings manaorg and mfid and the request's mfid value go to getIsUseFlag, and
            // its result is returned as the success payload.
            return ServiceResponse.buildSuccess(this.getIsUseFlag(storage, "manaorg","mfid", jsonparam.getString("mfid")));
        } finally {
            // destroy runs whether getIsUseFlag returns or throws.
            if (storage != null) {
                storage.destroy();
            }
        }
	}
	
	
	@SuppressWarnings("static-access")
    public ServiceResponse saveCheck(ServiceSession session, JSONObject jsonparam) throws Exception {
    	if (session == null) {
                return ServiceResponse.buildFailure(session,"50001");//用户会话非法
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session,"50003");//领域信息不能为空
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> map = new HashMap<String, Object>();
            // Only flag I, in either case, runs the count. Any other flag, or no flag, returns
            // success with null data.
            if ("I".equalsIgnoreCase(jsonparam.getString("flag"))) {
                map.put("mfcode", jsonparam.getString("mfcode"));
                Map<String, Object> m =(Map<String, Object>)storage.getSqlSessionTemplate().selectOne("select_chkmanaorg",map);
                // cnt is converted through its string form, so the numeric type the driver returns
                // does not matter as long as it prints as a whole number. For example, a cnt of 2
                // returns 2.
                return ServiceResponse.buildSuccess(Integer.parseInt(m.get("cnt").toString()));
            }
            return ServiceResponse.buildSuccess(null);
        } finally {
            // destroy runs in the finally block on every path, including the early null-data
            // return.
            if (storage != null) {
                storage.destroy();
            }
        }
    }


}
