/*
 * Starts voucher generation for one fnum. zcCwzzVoucher checks the session and parameters, passes
 * fnum as vfnum to the mapped Fzcvoucher statement, and returns a success whose returncode is
 * ServiceResponse.SUCCESS. The statement's own result is never read.
 */
package com.calnotor.mall.work.componet.voucher;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.voucher.CwzzVoucherBean;
import com.calnotor.mall.work.service.voucher.CwzzVoucherService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.cwzzvoucher") 
public class CwzzVoucherServiceImpl extends BasicComponentService<CwzzVoucherBean> implements CwzzVoucherService {
	
	@Override
	public ServiceResponse zcCwzzVoucher(ServiceSession session, JSONObject jsonparam) throws Exception {
		// A null session gives 50001 and an empty parameter object gives 50003; in both cases
		// storage is never touched.
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// Once storage is acquired, finally destroys it on every exit, including when the
		// statement throws.
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("vfnum", jsonparam.get("fnum"));
			
			sqlsession.selectOne("Fzcvoucher",map);   //凭证生成

			JSONObject result = new JSONObject();
			result.put("returncode", ServiceResponse.SUCCESS);

			return ServiceResponse.buildSuccess(result);

		}finally{
			if(storage != null){
				storage.destroy();
			}
		}

	}
	
}
