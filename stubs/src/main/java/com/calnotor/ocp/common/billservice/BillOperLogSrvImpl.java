/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.billservice;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FStorageOperations;

/**
 * The bill operation log (table billoperlog): one row per operation on a bill (新增, 修改, 审核,
 * 作废, ...) with the operator, the time and a memo "operation[: memo]"; opertype "0" (custom).
 * setStorage names the storage bean ("StorageOperation_portal" in SETTLE); empty = the default.
 * REST: search(session, {"billno", ["billmoduleid"]}) answers the bill's rows in time order,
 * {"total_results": n, "billoperlog": [rows]}.
 */
public class BillOperLogSrvImpl extends BasicComponent {
	public static final String BEAN = "BillOperLogSrv";
	static final String TABLE = "billoperlog";

	public void setStorage(String bean) {
		setStorageOperation_other(bean);
	}

	/** an operation by the bill's last modifier */
	public void log(String oper, String memo, BillAbstractHeadBean bill) throws Exception {
		log(bill.getLastmodby(), bill.getLastmodby_name(), oper, memo, bill);
	}

	public void log(String user, String userName, String oper, String memo, BillAbstractHeadBean bill) throws Exception {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("billmoduleid", bill.getBillmoduleid());
		row.put("billno", bill.getBillno());
		row.put("oper", user);
		row.put("opername", userName);
		row.put("opertime", new Date());
		row.put("opertype", "0");
		row.put("memo", memo == null || memo.isEmpty() ? oper : oper + ": " + memo);
		FStorageOperations storage = getStorageOperations();
		try {
			storage.insert(row, TABLE);
		} finally {
			storage.destroy();
		}
	}

	public ServiceResponse search(ServiceSession session, JSONObject param) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (param == null) return ServiceResponse.buildFailure(session, "50003");
		Criteria where = Criteria.where("billno").is(getParamWithCheck(param, "billno", true, ""));
		if (getParam(param, "billmoduleid", null) != null) where.and("billmoduleid").is(param.getString("billmoduleid"));
		FStorageOperations storage = getStorageOperations();
		try {
			List<Map<String, Object>> rows = storage.select(new Query(where).with(new Sort("opertime")), TABLE);
			JSONObject data = new JSONObject();
			data.put("total_results", rows.size());
			data.put(TABLE, rows);
			return ServiceResponse.buildSuccess(data);
		} finally {
			storage.destroy();
		}
	}
}
