/*
 * Bill service for ContNewBean registered as mss.base.contnew. Besides the inherited bill
 * operations it offers getlist, which reads one row by bill number through a MyBatis statement.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.contract.ContNewBean;
import com.calnotor.mall.work.service.contract.ContNewService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.contnew")
public class ContNewServiceImpl extends BillCommonServiceImpl<ContNewBean> implements ContNewService {

	public ServiceResponse getlist(ServiceSession session, JSONObject jsonparam)throws Exception{
		FMybatisTemplate storage = null;
		// A null session or empty parameter returns a failure response before any storage is
		// opened, so the finally block has nothing to release.
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		try {
			storage = getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> param=new HashMap<String, Object>();
			param.put("billno", jsonparam.get("billno"));
			// selectOne gives one row or null, so the success payload may be null when no bill
			// matches; more than one matching row makes it throw.
			Map<String, Object>map=storage.getSqlSessionTemplate().selectOne("mss.work.select_contnew", param);
			
			return ServiceResponse.buildSuccess(map);
		}finally {
			// The storage handle is destroyed on every exit from the try, including exceptions.
			if (storage != null) {
				storage.destroy();
			}
		}
	}
}
