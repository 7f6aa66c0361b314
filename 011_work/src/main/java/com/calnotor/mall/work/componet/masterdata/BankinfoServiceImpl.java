/*
 * Normalises the input of the bank info save before delegating to the inherited save. The
 * parameter text may be a JSON array of rows or a single object; either way it becomes an array,
 * which is passed on as a JSON string. The override runs under a required transaction.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.BankinfoBean;
import com.calnotor.mall.work.service.common.MssBasicComponentService;
import com.calnotor.mall.work.service.masterdata.BankinfoService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.bankinfo")
public class BankinfoServiceImpl extends MssBasicComponentService<BankinfoBean>  implements BankinfoService {
	/**
	 * 保存实体
	 * @param session
	 * @param param
	 * @return
	 * @throws Exception
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session, String param) throws Exception {
		if (session == null)  return ServiceResponse.buildFailure(session, "50001"); 
        if (StringUtils.isEmpty(param))  return ServiceResponse.buildFailure(session, "50003"); 
        
        JSONArray jsonarray = null; 
        // Only a parsed array or object is accepted below.
        Object obj = JSON.parse(param);  

        // In array input, each row whose flag is "I" in any letter case, for example "i", gets a
        // fresh spid, while other rows pass unchanged.
        if(obj instanceof JSONArray){
        	jsonarray = (JSONArray) obj;
        	
        	for (int i=0;i<jsonarray.size();i++) {
        		JSONObject json = jsonarray.getJSONObject(i);
        		
        		if ("I".equalsIgnoreCase(json.getString("flag"))) {
                	json.put("spid", UniqueID.getUniqueID());
        		}
        	}
        } else if(obj instanceof JSONObject){
            JSONObject json = (JSONObject)obj;
            
            // In object input, a nested array under the bean's table name is used as the rows;
            // without one, the object itself becomes a one-row array. Rows from this branch get no
            // spid here.
            jsonarray = json.getJSONArray(this.getBeanTable());
            if (jsonarray == null) {
            	jsonarray = new JSONArray();
            	jsonarray.add(obj);
            }
        } else {
            // Any other parsed value, such as a bare number or string, is refused with 50003.
            return ServiceResponse.buildFailure(session, "50003");
        }
         
        return super.save(session,jsonarray.toJSONString());
	}
}
