/*
 * Serves merchant charge bills. It reads a bill's amount and runs a contract-change procedure
 * through MyBatis, and it imports charge detail rows from Excel into supsetchargedet. The import
 * reads every uploaded file into one JSON array and deletes the bill's existing detail rows. It
 * then checks each row in order, resolving the charge type, merchant, contract and shop codes
 * against lookup tables scoped to the store (muid), and inserts a trimmed record per row. The
 * lookups depend on one another: the merchant lookup supplies the sbcode used by the contract
 * check, and the contract check supplies the contno used by the shop check. Values placed into raw
 * SQL go through escapeSql.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.SupChargeHeadBean;
import com.calnotor.mall.work.service.finance.SupChargeHeadService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.supchargehead")
public class SupChargeHeadServiceImpl extends MallBillCommonServiceImpl<SupChargeHeadBean>
		implements SupChargeHeadService {

	SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Runs Fgetbillskje for one bill and returns its single result map, which may be null. Note
	 * that billid is filled from the request's billtype field.
	 */
	public ServiceResponse getBillskje(ServiceSession session, JSONObject jsonparam)
			throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("billid", jsonparam.getString("billtype"));

			// As a MyBatis selectOne, this throws if the statement returns more than one row.
			Map<String, Object> mapll = (Map) sqlsession.selectOne("Fgetbillskje", map);
			return ServiceResponse.buildSuccess(mapll);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Calls sp_supchgcont with the bill, person and contract. It reads no output and returns flag
	 * "1" whenever the call does not throw.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse setChgcont(ServiceSession session, JSONObject jsonparam)
			throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("billid", jsonparam.getString("billid"));
			map.put("person", jsonparam.getString("person"));
			map.put("contno", jsonparam.getString("contno"));

			storage.getSqlSessionTemplate().selectOne("sp_supchgcont", map);

			Map<String, Object> mapll = new HashMap<String, Object>();
			mapll.put("flag", "1");
			return ServiceResponse.buildSuccess(mapll);
		}

		finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * 批量商户费用导入
	 * 
	 * @param session
	 * @param param
	 * @param list
	 * @return
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Object importexcel(ServiceSession session, String param, List<FileImportObject> list)
			throws Exception {
		// starttime is the base for both durations reported at the end.
		long starttime = System.currentTimeMillis();
		getLogger().info("import start: " + starttime);
		String billmoduleid = null;
		String billno = null;
		String muid = null;

		Integer total_success = 0;
		Integer total_failed = 0;
		// 处理导入参数
		if (!StringUtils.isEmpty(param)) {
			// 转换成JSON对象
			JSONObject json = JSON.parseObject(param);
			// Each field is copied only when non-empty, so a blank value stays null and is
			// rejected by the required-field checks below.
			if (!StringUtils.isEmpty(json.get("billmoduleid"))) {
				billmoduleid = json.getString("billmoduleid");
			}
			if (!StringUtils.isEmpty(json.get("billno"))) {
				billno = json.getString("billno");
			}
			if (!StringUtils.isEmpty(json.get("muid"))) {
				muid = json.getString("muid");
			}
		}
		// A null or blank param leaves all three fields null, so the bill number error is reported
		// first.
		if (StringUtils.isEmpty(billno)) {
			throw new ServiceException("10000", "参数错误,单号不能为空");
		}
		if (StringUtils.isEmpty(billmoduleid)) {
			throw new ServiceException("10000", "参数错误,模块号不能为空");
		}

		if (StringUtils.isEmpty(muid)) {
			throw new ServiceException("10000", "参数错误,门店不能为空");
		}

		JSONArray ary = null;
		for (FileImportObject fio : list) {
			JSONArray fary;
			// The format is chosen by extension, ignoring case. "fees.XLSX" is read as XLSX, and
			// any other name is read as XLS.
			if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
				fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
			} else {
				fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
			}
			// The first file's array becomes the accumulator and later files are appended to it.
			// Files that yield null are skipped.
			if (ary == null) {
				ary = fary;
			} else if (fary != null) {
				ary.addAll(fary);
			}
		}

		// Counts every parsed row. Since any invalid row throws before the result is built, the
		// reported total equals the rows inserted.
		total_success = ary.size();

		// xlstime is the time spent reading the spreadsheets alone.
		long xlstime = System.currentTimeMillis() - starttime;
		getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");
		FMybatisTemplate storage = null;
		storage = (FMybatisTemplate) getStorageOperations();
		try {
		if (!StringUtils.isEmpty(billmoduleid)) {
			// One unique ID per row is fetched in a single batch, so ids.get(i) becomes row i's
			// ph_key.
			List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
			// Existing details for this bill are deleted before inserting, so a re-import replaces
			// them rather than appending.
			Criteria criteria = Criteria.where("billno").is(billno);
			// 使用query对象
			Query query = new Query(criteria);
			// 删除该单号原有的明细
			storage.delete(query, "supsetchargedet");
			// 逐行校验后入库
			for (int i = 0; i < ary.size(); i++) {
				JSONObject json = ary.getJSONObject(i);
				json.put("ent_id", session.getEnt_id());
				json.put("ph_timestamp", new Date());
				json.put("ph_key", ids.get(i));
				json.put("billno", billno);
				// Spreadsheet numbers may arrive as decimals, so "3.0" becomes 3. This value
				// labels error messages and becomes browno.
				int row = (int) Double.parseDouble(json.get("rowno").toString());
				// 判断结算年月是否为空
				if (json.get("accdate") == null || "".equals(json.get("accdate"))) {
					throw new ServiceException("10000", "第[{0}]行的结算月份不能为空！",
							row);
				}

				// 判断费用金额是否为空
				if (json.get("feeamount") == null || "".equals(json.get("feeamount"))) {
					throw new ServiceException("10000", "第[{0}]行的费用金额不能为空！",
							row);
				}
				// 判断开始时间是否为空
				if (json.get("fsdate") == null || "".equals(json.get("fsdate"))) {
					throw new ServiceException("10000", "第[{0}]行的开始时间不能为空！",
							row);
				}

				// 判断结束时间是否为空
				if (json.get("fedate") == null || "".equals(json.get("fedate"))) {
					throw new ServiceException("10000", "第[{0}]行的结束时间不能为空！",
							row);
				}

				// 判断费用类型是否为空
				if (json.get("cccname") == null || "".equals(json.get("cccname"))) {
					throw new ServiceException("10000", "第[{0}]行的费用类型不能为空！",
							row);
				} else {
					// 根据code获取费用类型
					String sql_sbid = "select code as cccode,'['||code||']'||name as ccname from v_codecharge where 1 = 1  and code ='"
							+ escapeSql(json.get("cccname")) + "'";

					// On input, cccname holds a charge code. The lookup returns the code as cccode
					// and a display form, so A01 becomes cccname "[A01]name".
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("value", sql_sbid);
					Map<String, Object> sbid =
							(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map);

					// No matching code stops the import with an error naming the row and the code.
					if (sbid == null) {
						throw new ServiceException("10000", "第[{0}]行的费用类型[{1}]不存在！",
								row, json.get("cccname"));
					}
					json.put("cccname", sbid.get("ccname"));
					json.put("cccode", sbid.get("cccode"));
				}

				// 判断商户是否为空
				if (json.get("sbname") == null || "".equals(json.get("sbname"))) {
					throw new ServiceException("10000", "第[{0}]行的商户不能为空！",
							row);
				} else {
					// 根据code获取sbid
					String sql_sbid1 =
							"SELECT b.sbid , b.sbcode ,'['||b.sbcode||']'||b.sbcname as sbname FROM supmkt a ,Supplierbase b WHERE  a.sbid = b.sbid and a.muid ='"
									+ escapeSql(muid) + "' and b.sbcode ='" + escapeSql(json.get("sbname")) + "'";
					// On input, sbname holds a merchant code, which must be linked to this store
					// through supmkt. On success, sbname becomes "[code]name", and sbid and sbcode
					// are set. The contract check below relies on that sbcode.
					Map<String, Object> map1 = new HashMap<String, Object>();
					map1.put("value", sql_sbid1);
					Map<String, Object> sbid1 =
							(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map1);
					if (sbid1 == null) {
						throw new ServiceException("10000",
								"第[{0}]行的商户[{1}]不属于当前门店！", row, json.get("sbname"));
					}
					json.put("sbname", sbid1.get("sbname"));
					json.put("sbid", sbid1.get("sbid"));
					json.put("sbcode", sbid1.get("sbcode"));
				}

				// 判断合同是否为空
				if (json.get("contno") == null || "".equals(json.get("contno"))) {
					throw new ServiceException("10000", "第[{0}]行的合同不能为空！",
							row);
				} else {
					// Uses the sbcode resolved just above. The contract must belong to both this
					// store and this merchant.
					String sql_contno =
							"select contno from dbusrpub.v_contmain where muid ='" + escapeSql(muid) + "'"
									+ " and sbcode ='" + escapeSql(json.get("sbcode")) + "'" + " and contno = '"
									+ escapeSql(json.get("contno")) + "'";
					Map<String, Object> map2 = new HashMap<String, Object>();
					map2.put("value", sql_contno);
					Map<String, Object> contno =
							(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map2);

					if (contno == null) {
						throw new ServiceException("10000",
								"第[{0}]行的合同[{1}]不属于当前商户！", row, json.get("contno"));
					} else {
						json.put("contno", contno.get("contno"));
					}
				}
				// 判断商铺是否为空
				if (json.get("spname") == null || "".equals(json.get("spname"))) {
					throw new ServiceException("10000", "第[{0}]行的商铺不能为空！",
							row);
				} else {
					// 根据合同获取spid
					String sql_spid =
							"SELECT b.spid,b.spcode FROM contmanaframe a ,shoplist b WHERE a.spid = b.spid and a.muid ='"
									+ escapeSql(muid) + "' and b.spcode ='" + escapeSql(json.get("spname")) + "'"
									+ " and a.contno = '" + escapeSql(json.get("contno")) + "'";

					// On input, spname holds a shop code, which must appear in contmanaframe for
					// this store and contract. spname is then set to that shop code, and spid is
					// set.
					Map<String, Object> map3 = new HashMap<String, Object>();
					map3.put("value", sql_spid);
					Map<String, Object> sp =
							(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map3);

					if (sp != null) {
						json.put("spid", sp.get("spid"));
						json.put("spname", sp.get("spcode"));
					} else {
						throw new ServiceException("10000", "第[{0}]行的商铺[{1}]不属于当前合同！",
								row, json.get("spname"));
					}
				}
				// Only these columns are inserted, so any other spreadsheet columns are dropped.
				// browno is the row number parsed from rowno.
				JSONObject json_imp = new JSONObject();
				json_imp.put("ph_key", json.get("ph_key"));
				json_imp.put("ent_id", json.get("ent_id"));
				json_imp.put("ph_timestamp", json.get("ph_timestamp"));
				json_imp.put("billno", json.get("billno"));
				json_imp.put("browno", row);
				json_imp.put("spid", json.get("spid"));
				json_imp.put("spname", json.get("spname"));
				json_imp.put("sbid", json.get("sbid"));
				json_imp.put("sbname", json.get("sbname"));
				json_imp.put("cccode", json.get("cccode"));
				json_imp.put("cccname", json.get("cccname"));
				json_imp.put("contno", json.get("contno"));
				json_imp.put("accdate", json.get("accdate"));
				json_imp.put("fsdate", json.get("fsdate"));
				json_imp.put("fedate", json.get("fedate"));
				json_imp.put("feeamount", json.get("feeamount"));
				json_imp.put("memo", json.get("memo"));
				storage.insert(json_imp, "supsetchargedet");
			}
		}
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		// endtime is the total elapsed time since the start, in milliseconds.
		long endtime = System.currentTimeMillis() - starttime;
		getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");

		StringBuffer sb = new StringBuffer();
		sb.append("导入数据合计" + total_success + "条<br>");
		// Query time is the total minus the spreadsheet time, so a total of 2500 ms with 800 ms of
		// spreadsheet reading reports 1.7 s here and 2.5 s in total.
		sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime) / 1000.0, 3) + " s  ");
		sb.append("总耗时: " + PrecisionUtils.doubleConvert(endtime / 1000.0, 3) + " s");
		JSONObject jsonobj = new JSONObject();
		// 导入后type刷新
		if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
			jsonobj.put("reload", billmoduleid);
		}
		jsonobj.put("elapsed", sb.toString());
		// Failures throw instead of being counted, so errtotal stays 0.
		jsonobj.put("errtotal", total_failed);
		jsonobj.put("returncode", '0');
		return jsonobj;
	}

	// 拼接到SQL字符串常量中的值需转义单引号
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
