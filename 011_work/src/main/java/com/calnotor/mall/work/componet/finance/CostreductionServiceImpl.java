/*
 * Registers the cost-reduction bill component, which inherits common bill handling and adds
 * doGenerateDet. That method passes the bill number, the session's user code and an empty flag to
 * the MyBatis statement prc_costReduction, then returns the same map as success data.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.CostReductionHeadBean;
import com.calnotor.mall.work.service.finance.CostreductionService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.costreductionhead")
public class CostreductionServiceImpl extends MallBillCommonServiceImpl<CostReductionHeadBean> implements CostreductionService {
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse doGenerateDet(ServiceSession session,JSONObject jsonparam) throws Exception{
		
		// A null session gives failure code 50001 before any storage is opened.
		if(session==null) {
			return  ServiceResponse.buildFailure(session, "50001");
		}
		
		// isEmpty on an object is true for null, so a missing parameter object gives failure code
		// 50003.
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		
		FMybatisTemplate storage = null;
		String v_Flag="";
		try {
			storage=(FMybatisTemplate)getStorageOperations();
			Map<String,Object> map=new HashMap<String, Object>();
			map.put("v_billno", jsonparam.getString("billno"));
			map.put("v_person", session.getUser_code());
			map.put("v_Flag", v_Flag);
			storage.getSqlSessionTemplate().selectOne("prc_costReduction", map);
			return ServiceResponse.buildSuccess(map);
		}catch (Exception e) {
			String msg=e.getMessage();
			// Keeps only the text after the ORA-20010 marker, up to the first newline; a message
			// without the marker, or a null message, is passed through unchanged.
			String str[]=msg==null?new String[0]:msg.split("java.sql.SQLException: ORA-20010:");//存储过程错误msg提取
			if(str.length>1){
				String[] tempstr=str[1].split("\n");
		        msg=tempstr[0];
			}
			throw new ServiceException("10000", msg);
		}finally {
			// The storage handle is released on every path, whether the call succeeds or fails.
			if(storage != null) storage.destroy();
		}
	}

}
