/*
 * Serves two lookups through mapped statements: one reads a rule row for a given rule table, and
 * the other calls a procedure that yields a category code. Both reject a null session with 50001
 * and a null request with 50003 before opening storage, and both destroy the storage handle in
 * finally.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.GoodsstatcatBean;
import com.calnotor.mall.work.service.common.MssBasicComponentService;
import com.calnotor.mall.work.service.masterdata.GoodsstatcatService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.goodsstatcat")
public class GoodsstartcatServiceImpl extends MssBasicComponentService<GoodsstatcatBean> implements GoodsstatcatService {

	public ServiceResponse getglobrule(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;

		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}

		// Spring's StringUtils.isEmpty on an object is true only for null or an empty string, so
		// for a JSONObject this amounts to a null check.
		if (StringUtils.isEmpty(param)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}

		try {
			storage = getStorageOperations(FMybatisTemplate.class);

			Map<String, Object> param1 = new HashMap<>();
			
			param1.put("ruletable", param.get("ruletable"));

			// Only ruletable from the request is forwarded. Any other keys the caller sends are
			// ignored.
			Map<String, Object> map = storage.getSqlSessionTemplate().selectOne("mss.work.select_grobrule", param1);
     
			return ServiceResponse.buildSuccess(map);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	public ServiceResponse getcatcode(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;

		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}
		
		if (StringUtils.isEmpty(param)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}
		
		try {
			storage=(FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String, Object> map=new HashMap<String, Object>();
			map.put("p_ruleid",param.getString("ruleid"));
			map.put("p_ruletype",param.getString("ruletype"));
			// Rule type 0 is sent to the procedure as an empty string. Any other value, including
			// null, passes through unchanged.
			if("0".equals(param.getString("ruletype"))){
				map.put("p_ruletype","");
			}
			map.put("p_rolecls", param.getString("rolecls"));
			// The code is read back from this same map after the call, not from selectOne's return
			// value. The empty seed is what the caller gets if the call leaves the value
			// untouched.
			map.put("o_rulecode", "");
			
			Map<String, Object> mapa=new HashMap<String, Object>();
			sqlsession.selectOne("call_prc_getrulecode",map);
			mapa.put("catcode",map.get("o_rulecode"));
			return ServiceResponse.buildSuccess(mapa);
			
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
}
