/*
 * Serves two stock lookups and an after-audit hook for bills of the gbupdatehead kind. Both
 * lookups forward gdid, mktid, mfid and sample to different mapped queries. The hook reads the
 * bill type for the bill's module from DBUSRSYS.BILLMAIN. For type 150 it reloads the bill by
 * number and sets its status to X once its start date has arrived; for any other type it does
 * nothing. Errors while setting the status are swallowed, while errors in the bill-type lookup
 * propagate to the audit.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.goods.GbupdateheadBean;
import com.calnotor.mall.work.service.goods.GoodsChangeService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mss.goods.taxchange")
public class GoodstaxchangeServiceImpl extends MallBillCommonServiceImpl<GbupdateheadBean> implements GoodsChangeService {
	

	@SuppressWarnings({ "unchecked", "deprecation" })
	public ServiceResponse findstock(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;
		try {

			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("gdid", param.get("gdid"));
			map.put("mktid", param.get("mktid"));
			map.put("mfid", param.get("mfid"));
			// sample is added to the three keys used elsewhere, and missing keys become null in
			// the query parameters.
			map.put("sample", param.get("sample"));

			Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("Fgetstocktax", map);

			return ServiceResponse.buildSuccess(mapll);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	public ServiceResponse findmmstock(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("gdid", param.get("gdid"));
			map.put("mktid", param.get("mktid"));
			map.put("mfid", param.get("mfid"));
			map.put("sample", param.get("sample"));

			// Same parameter map as findstock. Only the mapped statement differs.
			Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("Fgetmmstocktax", map);
			
			return ServiceResponse.buildSuccess(mapll);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
	

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {

		String billmoduleid = bill.getBillmoduleid();
		String billtype = null;
		Criteria criteria_billtype = Criteria.where("modeid").is(billmoduleid);
		Query query_billtype = new Query(criteria_billtype);
		
		// The first BILLMAIN row whose modeid equals the module id decides the type. An empty
		// result makes get(0) throw, and a null billtype makes toString throw; both happen outside
		// the catch below.
		List<Map<String, Object>> billmain = this.getStorageOperations().select(query_billtype, "DBUSRSYS.BILLMAIN");
		billtype = billmain.get(0).get("billtype").toString();

		if (billtype.equals("150")) {

			FMybatisTemplate storage = null;
			try {
				storage = (FMybatisTemplate) getStorageOperations();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("billno",bill.getBillno());

				JSONObject jsonparam=new JSONObject();
				jsonparam.put("billno",bill.getBillno());
				// The bill is reloaded by number, so the start date comes from storage rather than
				// from the audited object.
				GbupdateheadBean bh=doSearchOne(jsonparam, GbupdateheadBean.class);


				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				
				// Both dates are formatted as fixed-width yyyy-MM-dd strings, so string order
				// equals date order and the time of day is ignored. A start of today or earlier
				// gives a result <= 0 and the status is set. A null start date makes format throw,
				// which the catch swallows.
				if(sdf.format(bh.getGbstartdate()).compareTo(sdf.format(new Date()))<=0) {
					
					Criteria criteria = Criteria.where("billno").is(jsonparam.getString("billno"));
					Query query = new Query(criteria);

					Update upt = new Update();
					upt.set("billstatus", "X");

					storage.update(query, upt, GbupdateheadBean.class);
				}

			} catch (Exception e) {
				// a failed status update does not fail the audit
			} finally {
				if (storage != null)
					storage.destroy();
			}

		} else {
			return;
		}

	}
}
