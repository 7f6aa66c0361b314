/*
 * Serves supplier settlement payment bills: it computes a late-fee amount through the
 * Fgetznjamount select and writes delay amounts with two MyBatis update statements.
 * save_Delayamount sets the bill's delay amount and memo. update_Delayamount sets the delay and
 * adjustment amounts on a single row, identified by billno and browno.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.SupSetPayHeadBean;
import com.calnotor.mall.work.service.finance.SupSetPayService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.supsetpay")
public class SupSetPayServiceImpl extends MallBillCommonServiceImpl<SupSetPayHeadBean> implements SupSetPayService{

	/**
	 * Passes manatype and je to Fgetznjamount unchanged and returns its single row map; the
	 * storage handle is destroyed in finally.
	 */
	public ServiceResponse getZnjamount(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("manatype", jsonparam.getString("manatype"));
			map.put("je", jsonparam.get("je"));
			Map<String, Object> result = (Map<String, Object>) sqlsession.selectOne("Fgetznjamount", map);
			return ServiceResponse.buildSuccess(result);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}


	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse saveDelayamount(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		//更新滞纳金、结果集数据
		String billno = jsonparam.getString("billno");
		double delayamount = jsonparam.getDouble("delayamount");
		String transmemo = jsonparam.getString("transmemo");
		JSONObject json = new JSONObject();
		String update = "save_Delayamount";
		json.put("billno",billno);
		json.put("delayamount",delayamount);
		json.put("transmemo",transmemo);
		this.getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().update(update, json);
		return ServiceResponse.buildSuccess("OK");
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse updateDelayamount(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		//更新滞纳金、结果集数据
		String billno = jsonparam.getString("billno");
		String browno = jsonparam.getString("browno");
		double delayamount = jsonparam.getDouble("delayamount");
		double adjamount = jsonparam.getDouble("adjamount");
		JSONObject json = new JSONObject();
		String update = "update_Delayamount";
		json.put("billno",billno);
		json.put("browno",browno);
		json.put("delayamount",delayamount);
		json.put("adjamount",adjamount);
		// Returns "OK" whether or not any row matched the update.
		this.getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().update(update, json);
		return ServiceResponse.buildSuccess("OK");
	}
}
