/*
 * Runs two read-only queries through MyBatis. getcode lists merchant charge rows for one nrowid
 * through select_supcharge. getDaysale calls prc_Daysale for a single day and returns its one
 * result map. Each call takes a fresh storage and destroys it in finally.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.finance.SupChargeListBean;
import com.calnotor.mall.work.service.finance.SupChargeListService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.supcharge")
public class SupChargeListServiceImpl extends BasicComponentService<SupChargeListBean>
		implements SupChargeListService {
	/**
	 * 按nrowid查询商户费用
	 * @param session 通讯信息
	 * @param jsonparam json入参
	 * @throws Exception 抛出异常
	 * @return 查询结果列表
	 */
	public ServiceResponse getcode(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 参数判断
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		// 判断param是否存在
		if (StringUtils.isEmpty(jsonparam)) {
			// An empty JSONObject passes this check, and nrowid is then sent as null.
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;
		try {
			storage = getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("nrowid", jsonparam.get("nrowid"));
			// The list is returned as-is and may be empty.
			List<Object> map = storage.getSqlSessionTemplate().selectList("mss.work.select_supcharge", param);
			return ServiceResponse.buildSuccess(map);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

/**
 * 调用prc_Daysale获取日销售数据
 * @param session 数据通信信息
 * @param jsonparam json的信息
 * @return 函数的返回结果
 * @throws Exception 抛出异常
 */
	public ServiceResponse getDaysale(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

			Map<String, Object> map = new HashMap<String, Object>();
			// fastjson's getDate converts thisdate from a date string or a number. A missing key
			// sends null.
			map.put("p_Date", jsonparam.getDate("thisdate"));

			// When no row comes back, selectOne yields null and the response is a success with
			// null data.
			Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("prc_Daysale", map);

			return ServiceResponse.buildSuccess(mapll);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
}
