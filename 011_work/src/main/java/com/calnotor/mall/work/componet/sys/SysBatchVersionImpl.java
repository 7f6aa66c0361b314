package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 批处理版本管理
 */
@Component(value = "mall.work.version")
public class SysBatchVersionImpl extends BasicComponent{

	public  ServiceResponse getVersionList (ServiceSession session, JSONObject jsonparam)  throws Exception{
		
		if(session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}		
		
		try {
			// "notrace" is passed through as the last argument to sendRequest.
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session,"mall.version.list", jsonparam.toJSONString(),"notrace");
			JSONObject json = (JSONObject) response.getData(); 
			// An empty data object is returned with result '0' added.
			if(json == null || json.size() == 0) {
				json.put("result", '0');
				return ServiceResponse.buildSuccess(json);
			}else {
				return ServiceResponse.buildSuccess(json);
			}
		}catch(Exception ex) {
			JSONObject json = new JSONObject();
			// The char '0' is stored here, not the string "0".
			json.put("result", '0');
			return ServiceResponse.buildSuccess(json);
		}				
	}
	
	public ServiceResponse getmallverdownloadurl(ServiceSession session, JSONObject jsonparam)  throws Exception{
		if(session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}		
		
		try {
			
			Environment env = SpringBeanFactory.getContext().getBean(Environment.class);
			// With a default given, getProperty never returns null here. The URL is left out only
			// when the property is set to an empty value.
			String mallverdownloadurl = env.getProperty("mallverdownloadurl", "http://localhost");
			
			JSONObject json = new JSONObject();
			if(mallverdownloadurl != null && !"".equals(mallverdownloadurl)){
				json.put("mallverdownloadurl", mallverdownloadurl);
			}
			// json is empty only in that empty-property case, and the reply is then {"result":
			// '0'}.
			if(json == null || json.size() == 0) {
				json.put("result", '0');
				return ServiceResponse.buildSuccess(json);
			}else {
				return ServiceResponse.buildSuccess(json);
			}
		}catch(Exception ex) {
			JSONObject json = new JSONObject();
			json.put("result", '0');
			return ServiceResponse.buildSuccess(json);
		}	
		
	}
	
	
}
