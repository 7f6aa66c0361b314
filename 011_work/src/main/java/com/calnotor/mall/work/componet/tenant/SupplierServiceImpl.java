package com.calnotor.mall.work.componet.tenant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.SupplierBean;
import com.calnotor.mall.work.service.common.MssBasicComponentService;
import com.calnotor.mall.work.service.finance.SupplierService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

//供应商
@Component(value = "mss.base.supplier")
public class SupplierServiceImpl extends MssBasicComponentService<SupplierBean> implements SupplierService {

	/**
	 * A null session gives 50001. Empty text gives 50003, as does JSON that is neither an array
	 * nor an object.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session, String param) throws Exception{
		
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(param)) return ServiceResponse.buildFailure(session, "50003");
		
		JSONArray jsonarray = null;
		Object obj = JSON.parse(param);
		if(obj instanceof JSONArray) {
			jsonarray =  (JSONArray)obj;
			for(int i=0;i<jsonarray.size();i++) {
				JSONObject json = jsonarray.getJSONObject(i);
				// Only the array form assigns spid, and the flag match ignores case, so "i" also
				// counts.
				if("I".equalsIgnoreCase(json.getString("flag"))) {
					json.put("spid", UniqueID.getUniqueID());
				}
			}
		}else if(obj instanceof JSONObject) {
			// An object is read as a wrapper keyed by the bean's table name. Without that key, the
			// object itself becomes the single row: {"flag":"I"} is saved as [{"flag":"I"}] with
			// no spid added here.
			jsonarray = ((JSONObject)obj).getJSONArray(this.getBeanTable());
			if(jsonarray==null) {
				jsonarray = new JSONArray();
				jsonarray.add(obj);
			}
		}else {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// The array is turned back into text because the parent save takes a string.
		return super.save(session, jsonarray.toJSONString());
	}
	
}
