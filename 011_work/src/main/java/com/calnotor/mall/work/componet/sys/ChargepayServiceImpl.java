/*
 * Runs the chargepay database procedure for one bill after checking its inputs. A null session or
 * param returns a failure response with code 10000, while a blank billno, billid or session user
 * code throws a ServiceException instead. The mapped statement mss.work.call_chargepay then
 * receives p_billno, p_person and p_billid, and the method returns null when it finishes.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.sys.ChargepayService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.chargepay")
public class ChargepayServiceImpl extends BasicComponent implements ChargepayService{
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse chargepay(ServiceSession session,JSONObject jsonparam) throws Exception{
        if (session == null) {
            return ServiceResponse.buildFailure(session, "10000",
                    "{0} is NULL ", new Object[]{"session"});
        }
        // StringUtils.isEmpty on an object is true only for null or an empty string. An empty
        // JSONObject therefore passes here and fails later at the billno check.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "10000",
                    "{0} is NULL ", new Object[]{"param"});
        } else if (!(jsonparam instanceof JSONObject)) {
            throw new ServiceException("10000",
                    "{0} is not JSONObject ", new Object[]{"param in"});
        }
        if(StringUtils.isEmpty(jsonparam.getString("billno"))) {
            throw new ServiceException("10000", "单据编号不能为空");
        }
        if(StringUtils.isEmpty(jsonparam.getString("billid"))) {
            throw new ServiceException("10000", "单据类型不能为空"); 
        }
        if(StringUtils.isEmpty(session.getUser_code())) {
            throw new ServiceException("10000", "操作人不能为空"); 
        }
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("p_billno", jsonparam.getString("billno"));
			map.put("p_person", session.getUser_code());
			map.put("p_billid", jsonparam.getString("billid"));
			// There is no catch block, so procedure errors reach the caller unchanged, unlike the
			// message trimming in the bill hooks.
			sqlsession.selectOne("mss.work.call_chargepay" , map);
		} finally {
			if (storage != null) {storage.destroy();}
		}
		return null;
	}
}
