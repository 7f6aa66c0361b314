/*
 * Provides goods-category rule lookups. getglobrule reads one rule row by ruletable through a
 * mapped select. getcatcode calls a stored procedure to produce a category code. Both methods
 * reject a null session or parameter object with a failure code, open storage, and destroy it in a
 * finally block.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.GoodscatBean;
import com.calnotor.mall.work.service.common.MssBasicComponentService;
import com.calnotor.mall.work.service.masterdata.GoodscatService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.goodscat")
public class GoodscatServiceImlp  extends MssBasicComponentService<GoodscatBean> implements GoodscatService{

	@SuppressWarnings("static-access")
	public ServiceResponse getglobrule(ServiceSession session, JSONObject jsonparam) throws Exception {

		if(session == null){
			return ServiceResponse.buildFailure(session,"50001");//用户会话非法
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session,"50003");//领域信息不能为空
		}

		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("ruletable", jsonparam.get("ruletable"));
	        // MyBatis selectOne returns null when no row matches and throws if more than one row
	        // does. The row map, or null, becomes the payload.
	        Map<String, Object> map =(Map<String, Object>)storage.getSqlSessionTemplate().selectOne("mss.work.select_grobrule",param);
	        return ServiceResponse.buildSuccess(map);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
	}

	public ServiceResponse getcatcode(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");//用户会话非法
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");//领域信息不能为空
		}

		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("p_ruleid", jsonparam.getString("ruleid"));
			map.put("p_ruletype", jsonparam.getString("ruletype"));
			// A ruletype of "0" is passed to the procedure as an empty string. Every other value,
			// including null, passes through unchanged.
			if ("0".equals(jsonparam.getString("ruletype"))) {
				map.put("p_ruletype", "");
			}
			map.put("p_rolecls", jsonparam.getString("rolecls"));
			map.put("o_rulecode", "");
			Map<String, Object> mapa = new HashMap<String, Object>();
			// the procedure writes its result back into o_rulecode
			sqlsession.selectOne("call_prc_getrulecode", map);
			// The code is read from the parameter map after the call, not from selectOne's return
			// value, and is returned under the key catcode.
			mapa.put("catcode", map.get("o_rulecode"));
			return ServiceResponse.buildSuccess(mapa);
		} finally {
			// destroy runs whether the procedure call returns or throws.
			if (storage != null) {
				storage.destroy();
			}
		}
	}


}
