/*
 * Decides whether a post may operate on a department by running the mapped statement
 * "call_checkoperrange" through the MyBatis session of the component's storage. The call's return
 * value is ignored; the answer is read from "checkflag" in the same parameter map after the call,
 * so the statement is expected to write it back there. Missing post or department ids
 * short-circuit to a positive answer, and any error during the lookup gives a negative one.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.operrange")
public class OperRangeServiceImpl extends BasicComponent {
	
	/**
	 * 检查岗位是否可以操作部门
	 * @param session   ServiceSession
	 * @param jsonparam {deptid:'',postid:'',opcurlevel:''} opcurlevel可以为空,为空时取Y
	 * @return          ServiceResponse 
	 * @throws Exception Exception
	 */
	public ServiceResponse checkRange(ServiceSession session, JSONObject  jsonparam) throws Exception {
		
		 // A null session fails with code 50001 and an empty parameter object fails with 50003,
		 // before any storage is opened.
		 if(session==null) {
		    	
		    	return ServiceResponse.buildFailure(session, "50001");
		    	
		   }else if(StringUtils.isEmpty(jsonparam)) {
		    	
		    	return ServiceResponse.buildFailure(session, "50003");
		    	 
		   }
	
		 
		FMybatisTemplate storage = null;
		
    	try {
    		
			storage = (FMybatisTemplate) getStorageOperations();
			
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
	
			// Absent or empty postid and deptid become "", and opcurlevel falls back to "Y", so
			// the map always holds all three keys.
			map.put("postid", StringUtils.isEmpty(jsonparam.get("postid")) ? "" : jsonparam.getString("postid"));
			
			map.put("deptid", StringUtils.isEmpty(jsonparam.get("deptid")) ? "" : jsonparam.getString("deptid"));
			
			map.put("opcurlevel", StringUtils.isEmpty(jsonparam.get("opcurlevel")) ? "Y" : jsonparam.getString("opcurlevel"));
			
			//判断postid、deptid是否存在null 或  ""
			if (StringUtils.isEmpty(map.get("postid")) || StringUtils.isEmpty(map.get("deptid"))) {
				//postid、deptid存在为空则返回成功
				return ServiceResponse.buildSuccess(true);
			}
			
			sqlsession.selectOne("call_checkoperrange", map);
			
			boolean flag = true;
			
			// Only an exact "N" denies, since the test is case-sensitive: a missing checkflag,
			// "Y", or even "n" all give true.
			if (StringUtils.isEmpty(map.get("checkflag")) || !map.get("checkflag").equals("N")) {
				flag = true;
			} else {
				flag = false;
			}
			
			return ServiceResponse.buildSuccess(flag);
			
		} catch(Exception ex) {
			
			ex.printStackTrace();
			
			// Errors are reported as a successful response carrying false, not as a failure, so
			// callers see "not permitted" rather than an error.
			return ServiceResponse.buildSuccess(false);
		} finally {
			
			// The storage is released on every path, including the early success return and the
			// error path.
			if (storage != null)
				storage.destroy();
		}
	}		
	
}
