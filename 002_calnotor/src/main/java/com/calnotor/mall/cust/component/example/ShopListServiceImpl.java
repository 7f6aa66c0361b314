/*
 * Runs a fixed query against a second data source. The component is pointed at
 * StorageOperation_ocminfo, the SQL text is handed to the generic mybatis.sql.select statement,
 * and up to 10 cardlog rows come back under data.
 */
package com.calnotor.mall.cust.component.example;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.cust.bean.example.ShopListBean;
import com.calnotor.mall.cust.service.example.ShopListService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.rest.ServiceLogs;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component("mss.cust.shoplist")
public class ShopListServiceImpl extends BillCommonServiceImpl<ShopListBean> implements ShopListService {

	@Override
	public ServiceResponse testDynamicDataSource() {
		// Must come before getStorageOperations so that the storage returned is the named one and
		// not the default.
		this.setStorageOperation_other("StorageOperation_ocminfo");
		FMybatisTemplate storage = null;
		int rows = 0;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			
			String sql_para = "select * from cardlog limit 10";
			Map<String, Object> mapqz = new HashMap<>();
			mapqz.put("value", sql_para);
			List<Map<String, Object>> mpara = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", mapqz);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("data", mpara);
			return ServiceResponse.buildSuccess(jsonObject);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is rethrown as code 50000 carrying the full stack trace text, and the
			// storage is still destroyed in finally.
			throw new ServiceException("50000", ServiceLogs.getStackTrace(e));
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}	
}
