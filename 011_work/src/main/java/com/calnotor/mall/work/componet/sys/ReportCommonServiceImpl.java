/*
 * Serves invoice-generation and mall sales reports through a shared storage template that runs
 * MyBatis statements and stored procedures. Invoice work takes two calls: a search method gets a
 * new fpseq from a database sequence and passes the request's filters to a list procedure; a
 * create method then takes that fpseq with the client's edited rows, rebuilds the detail rows for
 * it, applies the selected flags and calls a bill procedure, returning the bill number read back
 * from its parameter map. The report methods run select statements and then post-process the rows
 * in Java: they round BigDecimal values to 2 places, compute year-on-year ratios, per-area figures
 * and shares, and append a total row. The only state shared between calls is the yyyy-MM-dd
 * formatter, which is used only through a synchronized helper.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.report")
public class ReportCommonServiceImpl extends BasicComponent {

	/**
	 * Shared by all callers of this component; SimpleDateFormat keeps mutable parse state, so it
	 * is reached only through parseYmd, which locks on it. Every other method builds its own local
	 * formatters.
	 */
	SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Parses a yyyy-MM-dd string under the formatter's lock. The formatter is lenient by default,
	 * so an out-of-range value rolls over, e.g. "2024-13-01" becomes 1 January 2025. Null text
	 * throws NullPointerException, and text with no parsable date prefix throws ParseException.
	 */
	private Date parseYmd(String text) throws ParseException {
		synchronized (sdfymd) {
			return sdfymd.parse(text);
		}
	}

	/**
	 * Rebuilds the invoice detail rows for one fpseq and generates a bill from them. The steps
	 * must run in this order: delete the old rows for the fpseq, insert every row in data, set
	 * flag on each row listed in select, then call prc_geninvoicebill. StringUtils.isEmpty(Object)
	 * is true only for null or "", so for a JSONObject only null gives code 50003; an empty {}
	 * passes and fails later on missing keys.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse create300514_yth(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		// Declared outside the try so the finally block can release it on both the success path
		// and the failure path.
		FMybatisTemplate storage = null;
		try {

			storage = (FMybatisTemplate) this.getStorageOperations();

			// One map serves two purposes: at first it holds only fpseq and acts as the delete
			// filter; later the procedure arguments are added to it, so the procedure also
			// receives fpseq.
			Map<String, Object> param = new HashMap<String, Object>();

			// 创建临时表参数
			int fpseq = Integer.valueOf(jsonparam.getString("fpseq"));
			// Integer.valueOf of a missing or non-numeric fpseq throws NumberFormatException. The
			// catch block below turns that into ServiceException 10000. A value such as "12345"
			// unboxes to 12345.
			param.put("fpseq", fpseq);

			// Clears every detail row already stored under this fpseq, so sending the same fpseq
			// again replaces its rows instead of adding duplicates.
			storage.delete(param, "invoicedetaillist");

			JSONArray data = jsonparam.getJSONArray("data");

			// 创建临时表
			for (int i = 0; i < data.size(); i++) {

				// A missing data array makes data.size() throw before any row is inserted. Each
				// element is copied field by field into a new object, so keys the client sends
				// beyond these are dropped.
				JSONObject temp = new JSONObject();

				JSONObject tempdata = data.getJSONObject(i);

				// Every row is stamped with the request-level fpseq, not with any fpseq inside the
				// element, so all inserted rows fall under the delete filter above.
				temp.put("fpseq", Integer.valueOf(fpseq));
				temp.put("setbillno", tempdata.getString("setbillno"));
				temp.put("fsbillno", tempdata.getString("fsbillno"));
				temp.put("fsrowno", tempdata.getString("fsrowno"));
				temp.put("contno", tempdata.getString("contno"));
				temp.put("itemcode", tempdata.getString("itemcode"));
				// Both dates must be present and parseable. A single bad row aborts the whole
				// request with ServiceException 10000.
				temp.put("startdate", parseYmd(tempdata.getString("startdate")));
				temp.put("enddate", parseYmd(tempdata.getString("enddate")));
				// Amounts are passed on as whatever type the JSON parser produced (number or
				// string), with no conversion or rounding.
				temp.put("ysamount", tempdata.get("ysamount"));
				temp.put("fsamount", tempdata.get("fsamount"));
				temp.put("flag", tempdata.getString("flag"));
				// The client's lowercase fptype is stored under the uppercase key FPTYPE.
				temp.put("FPTYPE", tempdata.getString("fptype"));
				temp.put("sbid", tempdata.getString("sbid"));
				temp.put("muid", tempdata.getString("muid"));

				storage.insert(temp, "invoicedetaillist");

			}

			// 更新临时表
			JSONArray select = jsonparam.getJSONArray("select");
			// For each selected entry, copies its flag onto the stored rows that match this fpseq
			// and the entry's key fields. A missing select array throws here, after the inserts
			// have already been issued.
			for (int j = 0; j < select.size(); j++) {

				JSONObject temp = select.getJSONObject(j);

				Criteria criteria = Criteria.where("fpseq").is(fpseq).and("setbillno").is(temp.get("setbillno"))
						.and("fsbillno").is(temp.get("setbillno")).and("fsrowno").is(temp.get("fsrowno"));
				Query query = new Query(criteria);
				// 属性
				Update uptdate = new Update();
				uptdate.set("flag", temp.get("flag"));
				storage.update(query, uptdate, "invoicedetaillist");
			}

			// gendate is parsed only after the staging writes, so a bad gendate fails the request
			// only at this point.
			Date gendate = parseYmd(jsonparam.getString("gendate"));

			param.put("gendate", gendate);
			// In this variant fpno_min and fpno_max are always empty strings; the non-_yth create
			// methods pass the client's values instead.
			param.put("fpno_min", "");
			param.put("fpno_max", "");
			param.put("fptype", jsonparam.getString("fptype"));
			param.put("person", session.getUser_code());
			// billno starts as an empty string, and the value left under this key after the
			// procedure call is what the method returns.
			param.put("billno", "");
			// fpcode and fykptype are added only when non-empty, so the procedure sees an absent
			// key rather than an empty string.
			if (!StringUtils.isEmpty(jsonparam.getString("fpcode"))) {
				param.put("fpcode", jsonparam.getString("fpcode"));
			}
			if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
				param.put("fykptype", jsonparam.getString("fykptype"));
			}

			// selectOne is used only to invoke the procedure; its return value is discarded, and
			// the outcome is read from param.
			storage.getSqlSessionTemplate().selectOne("prc_geninvoicebill", param);

			JSONObject result = new JSONObject();

			result.put("flag", "1");
			// If the procedure call leaves the key unchanged, billno comes back as the empty
			// string set above.
			result.put("billno", param.get("billno"));

			return ServiceResponse.buildSuccess(result);

		} catch (Exception e) {

			// Uses the message when there is one, otherwise toString(), so an exception with a
			// null message still yields text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();

			// Keeps only the first line of text after the SQLException marker. For a message like
			// "... java.sql.SQLException: bad row\n at ..." the result is " bad row", with its
			// leading space. Messages without the marker pass through whole. split takes a regex,
			// but the dots there also match literal dots.
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			// Every failure inside the try, whether parsing, storage or procedure, reaches the
			// caller as ServiceException code 10000 with the trimmed message.
			throw new ServiceException("10000", msg);

		} finally {
			// Runs on success and on failure alike, but only when the storage lookup itself
			// succeeded.
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Same flow as create300514_yth, applied to the set-detail rows: rows are keyed by setbillno
	 * and setrowno instead of fsbillno and fsrowno, and prc_geninvoicesetbill generates the bill.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse create300515_yth(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;
		try {

			storage = (FMybatisTemplate) this.getStorageOperations();

			Map<String, Object> param = new HashMap<String, Object>();

			// 创建临时表参数
			int fpseq = Integer.valueOf(jsonparam.getString("fpseq"));
			param.put("fpseq", fpseq);

			// Clears this fpseq's set-detail rows before re-inserting them, so a repeated submit
			// replaces rows instead of duplicating them.
			storage.delete(param, "invoicesetdetaillist");

			JSONArray data = jsonparam.getJSONArray("data");

			// 创建临时表
			for (int i = 0; i < data.size(); i++) {

				JSONObject temp = new JSONObject();

				JSONObject tempdata = data.getJSONObject(i);

				// As in the other _yth create, each row takes the request fpseq instead of a
				// per-row value.
				temp.put("fpseq", Integer.valueOf(fpseq));
				temp.put("setbillno", tempdata.getString("setbillno"));
				temp.put("setrowno", tempdata.getString("setrowno"));
				temp.put("contno", tempdata.getString("contno"));
				temp.put("itemcode", tempdata.getString("itemcode"));
				temp.put("startdate", parseYmd(tempdata.getString("startdate")));
				temp.put("enddate", parseYmd(tempdata.getString("enddate")));
				temp.put("ysamount", tempdata.get("ysamount"));
				temp.put("fsamount", tempdata.get("fsamount"));
				temp.put("flag", tempdata.getString("flag"));
				temp.put("FPTYPE", tempdata.getString("fptype"));
				temp.put("sbid", tempdata.getString("sbid"));
				temp.put("muid", tempdata.getString("muid"));

				storage.insert(temp, "invoicesetdetaillist");

			}

			// 更新临时表
			JSONArray select = jsonparam.getJSONArray("select");
			// The flag update matches on fpseq, setbillno and setrowno.
			for (int j = 0; j < select.size(); j++) {

				JSONObject temp = select.getJSONObject(j);

				Criteria criteria = Criteria.where("fpseq").is(fpseq).and("setbillno").is(temp.get("setbillno"))
						.and("setrowno").is(temp.get("setrowno"));
				Query query = new Query(criteria);
				// 属性
				Update uptdate = new Update();
				uptdate.set("flag", temp.get("flag"));
				storage.update(query, uptdate, "invoicesetdetaillist");
			}

			// gendate must be yyyy-MM-dd; it is parsed only after all set-detail writes have run.
			Date gendate = parseYmd(jsonparam.getString("gendate"));

			param.put("gendate", gendate);
			param.put("fpno_min", "");
			param.put("fpno_max", "");
			param.put("fptype", jsonparam.getString("fptype"));
			param.put("person", session.getUser_code());
			param.put("billno", "");
			if (!StringUtils.isEmpty(jsonparam.getString("fpcode"))) {
				param.put("fpcode", jsonparam.getString("fpcode"));
			}
			if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
				param.put("fykptype", jsonparam.getString("fykptype"));
			}

			// The bill number comes back through param under billno, as with the detail-list
			// procedure.
			storage.getSqlSessionTemplate().selectOne("prc_geninvoicesetbill", param);

			JSONObject result = new JSONObject();

			result.put("flag", "1");
			result.put("billno", param.get("billno"));

			return ServiceResponse.buildSuccess(result);

		} catch (Exception e) {

			String msg = e.getMessage() != null ? e.getMessage() : e.toString();

			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000", msg);

		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Starts a new invoice list: takes the next HX_INVOICE_SEQ value as fpseq, runs
	 * prc_genInvoiecList with the request filters, and returns only flag and fpseq. The caller
	 * then uses that fpseq in create300514_yth. This method has no catch, so exceptions reach the
	 * caller unchanged rather than as ServiceException 10000.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse search300514_yth(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		storage = (FMybatisTemplate) this.getStorageOperations();

		Map<String, Object> param = new HashMap<String, Object>();

		// The raw SQL text travels to the generic mybatis.sql.select statement under the key
		// value.
		param.put("value", "SELECT HX_INVOICE_SEQ.NEXTVAL fpseq FROM dual");
		Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",
				param);

		// The sequence column is converted with toString and then parsed, so a numeric type such
		// as BigDecimal 1024 becomes int 1024. If no row comes back, map is null and this line
		// throws. A value above Integer.MAX_VALUE throws NumberFormatException.
		int fpseq = Integer.valueOf(map.get("fpseq").toString());

		// The same map then becomes the procedure's argument map, so it still contains the value
		// key holding the sequence SQL.
		param.put("fpseq", fpseq);

		// 开票时间
		Date gendate = parseYmd(jsonparam.getString("gendate"));
		// gendate is required; a missing or malformed value throws before the procedure runs.
		param.put("gendate", gendate);

		if (!StringUtils.isEmpty(jsonparam.getString("sbid"))) {
			param.put("sbid", jsonparam.getString("sbid"));
		}
		// muid is always put, even as null, while the other filters are added only when non-empty.
		param.put("muid", jsonparam.getString("muid"));
		if (!StringUtils.isEmpty(jsonparam.getString("contno"))) {
			param.put("contno", jsonparam.getString("contno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("conttype"))) {
			param.put("conttype", jsonparam.getString("conttype"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("billno"))) {
			param.put("billno", jsonparam.getString("billno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
			param.put("fykptype", jsonparam.getString("fykptype"));
		}

		// The procedure's output is not read here; the only handle the caller gets back is fpseq.
		storage.getSqlSessionTemplate().selectOne("prc_genInvoiecList", param);

		JSONObject result = new JSONObject();

		result.put("flag", "1");
		result.put("fpseq", Integer.valueOf(fpseq));

		return ServiceResponse.buildSuccess(result);

	}

	/**
	 * Set-list counterpart of search300514_yth: the same sequence and filters, but
	 * prc_genInvoicesetList runs, and the returned fpseq is meant for create300515_yth.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse search300515_yth(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		storage = (FMybatisTemplate) this.getStorageOperations();

		Map<String, Object> param = new HashMap<String, Object>();

		param.put("value", "SELECT HX_INVOICE_SEQ.NEXTVAL fpseq FROM dual");
		Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",
				param);

		int fpseq = Integer.valueOf(map.get("fpseq").toString());
		param.put("fpseq", fpseq);

		// 开票时间
		Date gendate = parseYmd(jsonparam.getString("gendate"));
		param.put("gendate", gendate);

		if (!StringUtils.isEmpty(jsonparam.getString("sbid"))) {
			param.put("sbid", jsonparam.getString("sbid"));
		}

		param.put("muid", jsonparam.getString("muid"));

		if (!StringUtils.isEmpty(jsonparam.getString("contno"))) {
			param.put("contno", jsonparam.getString("contno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("conttype"))) {
			param.put("conttype", jsonparam.getString("conttype"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("billno"))) {
			param.put("billno", jsonparam.getString("billno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
			param.put("fykptype", jsonparam.getString("fykptype"));
		}

		storage.getSqlSessionTemplate().selectOne("prc_genInvoicesetList", param);

		JSONObject result = new JSONObject();

		result.put("flag", "1");
		result.put("fpseq", Integer.valueOf(fpseq));

		return ServiceResponse.buildSuccess(result);

	}

	/**
	 * Same as search300514_yth except that fpseq comes from the mss.report.select_fpseq statement,
	 * called with an empty map, and an optional manatype filter is added.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse search300514(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		storage = (FMybatisTemplate) this.getStorageOperations();

		Map<String, Object> param = new HashMap<String, Object>();

		// param is still empty at this call, so the statement receives no arguments.
		Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mss.report.select_fpseq",
				param);

		int fpseq = Integer.valueOf(map.get("fpseq").toString());
		param.put("fpseq", fpseq);

		// 开票时间
		Date gendate = parseYmd(jsonparam.getString("gendate"));
		param.put("gendate", gendate);

		if (!StringUtils.isEmpty(jsonparam.getString("sbid"))) {
			param.put("sbid", jsonparam.getString("sbid"));
		}

		param.put("muid", jsonparam.getString("muid"));

		if (!StringUtils.isEmpty(jsonparam.getString("contno"))) {
			param.put("contno", jsonparam.getString("contno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("conttype"))) {
			param.put("conttype", jsonparam.getString("conttype"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("billno"))) {
			param.put("billno", jsonparam.getString("billno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
			param.put("fykptype", jsonparam.getString("fykptype"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("manatype"))) {
			param.put("manatype", jsonparam.getString("manatype"));
		}

		storage.getSqlSessionTemplate().selectOne("prc_genInvoiecList", param);

		JSONObject result = new JSONObject();

		result.put("flag", "1");
		result.put("fpseq", Integer.valueOf(fpseq));

		return ServiceResponse.buildSuccess(result);

	}

	/**
	 * Same flow as create300514_yth, with four differences: each inserted row and each flag update
	 * take fpseq from the element itself, rows carry manatype, fpno_min and fpno_max come from the
	 * request, and isyth is forwarded. The delete still uses the request-level fpseq.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse create300514(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;
		try {

			storage = (FMybatisTemplate) this.getStorageOperations();

			Map<String, Object> param = new HashMap<String, Object>();

			// 创建临时表参数
			int fpseq = Integer.valueOf(jsonparam.getString("fpseq"));
			param.put("fpseq", fpseq);

			storage.delete(param, "invoicedetaillist");

			JSONArray data = jsonparam.getJSONArray("data");

			// 创建临时表
			for (int i = 0; i < data.size(); i++) {

				JSONObject temp = new JSONObject();

				JSONObject tempdata = data.getJSONObject(i);

				// The fpseq comes from the row object, not the request, so a row whose own fpseq
				// differs from the request value is stored under that other key.
				temp.put("fpseq", tempdata.get("fpseq"));
				temp.put("setbillno", tempdata.getString("setbillno"));
				temp.put("fsbillno", tempdata.getString("fsbillno"));
				temp.put("fsrowno", tempdata.getString("fsrowno"));
				temp.put("contno", tempdata.getString("contno"));
				temp.put("itemcode", tempdata.getString("itemcode"));
				temp.put("startdate", parseYmd(tempdata.getString("startdate")));
				temp.put("enddate", parseYmd(tempdata.getString("enddate")));
				temp.put("ysamount", tempdata.get("ysamount"));
				temp.put("fsamount", tempdata.get("fsamount"));
				temp.put("flag", tempdata.getString("flag"));
				temp.put("FPTYPE", tempdata.getString("fptype"));
				temp.put("sbid", tempdata.getString("sbid"));
				temp.put("muid", tempdata.getString("muid"));
				temp.put("manatype", tempdata.getString("manatype"));

				storage.insert(temp, "invoicedetaillist");

			}

			// 更新临时表
			JSONArray select = jsonparam.getJSONArray("select");
			for (int j = 0; j < select.size(); j++) {

				JSONObject temp = select.getJSONObject(j);

				// The match uses the entry's own fpseq rather than the request's.
				Criteria criteria = Criteria.where("fpseq").is(temp.get("fpseq")).and("setbillno")
						.is(temp.get("setbillno")).and("fsbillno").is(temp.get("setbillno")).and("fsrowno")
						.is(temp.get("fsrowno"));
				Query query = new Query(criteria);
				// 属性
				Update uptdate = new Update();
				uptdate.set("flag", temp.get("flag"));
				storage.update(query, uptdate, "invoicedetaillist");
			}

			Date gendate = parseYmd(jsonparam.getString("gendate"));

			param.put("gendate", gendate);
			// getString returns null for an absent key, so the procedure then gets null bounds.
			param.put("fpno_min", jsonparam.getString("fpno_min"));
			param.put("fpno_max", jsonparam.getString("fpno_max"));
			param.put("fptype", jsonparam.getString("fptype"));
			param.put("person", session.getUser_code());
			param.put("billno", "");
			if (!StringUtils.isEmpty(jsonparam.getString("fpcode"))) {
				param.put("fpcode", jsonparam.getString("fpcode"));
			}
			if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
				param.put("fykptype", jsonparam.getString("fykptype"));
			}

			if (!StringUtils.isEmpty(jsonparam.getString("manatype"))) {
				param.put("manatype", jsonparam.getString("manatype"));
			}

			// isyth is always put, even as null, unlike the optional keys above.
			param.put("isyth", jsonparam.getString("isyth"));

			storage.getSqlSessionTemplate().selectOne("prc_geninvoicebill", param);

			JSONObject result = new JSONObject();

			result.put("flag", "1");
			result.put("billno", param.get("billno"));

			return ServiceResponse.buildSuccess(result);

		} catch (Exception e) {

			String msg = e.getMessage() != null ? e.getMessage() : e.toString();

			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000", msg);

		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Set-list search whose fpseq comes from mss.report.select_fpsetseq; otherwise it matches
	 * search300514, including the manatype filter.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse search300515(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		storage = (FMybatisTemplate) this.getStorageOperations();

		Map<String, Object> param = new HashMap<String, Object>();

		Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mss.report.select_fpsetseq",
				param);

		int fpseq = Integer.valueOf(map.get("fpseq").toString());

		param.put("fpseq", fpseq);

		// 开票时间
		Date gendate = parseYmd(jsonparam.getString("gendate"));
		param.put("gendate", gendate);

		if (!StringUtils.isEmpty(jsonparam.getString("sbid"))) {
			param.put("sbid", jsonparam.getString("sbid"));
		}

		param.put("muid", jsonparam.getString("muid"));

		if (!StringUtils.isEmpty(jsonparam.getString("contno"))) {
			param.put("contno", jsonparam.getString("contno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("conttype"))) {
			param.put("conttype", jsonparam.getString("conttype"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("billno"))) {
			param.put("billno", jsonparam.getString("billno"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
			param.put("fykptype", jsonparam.getString("fykptype"));
		}

		if (!StringUtils.isEmpty(jsonparam.getString("manatype"))) {
			param.put("manatype", jsonparam.getString("manatype"));
		}

		storage.getSqlSessionTemplate().selectOne("prc_genInvoicesetList", param);

		JSONObject result = new JSONObject();

		result.put("flag", "1");
		result.put("fpseq", Integer.valueOf(fpseq));

		return ServiceResponse.buildSuccess(result);

	}
	
		/**
		 * Builds one chart point per entry of the ym array, in array order. Each entry needs a
		 * code, used as the query key, and a name, used as the label. A month with data uses the
		 * first row returned; a month without data gets a row of zeros, so the output always has
		 * exactly ym.size() items. The payload is the list itself.
		 */
		@Transactional(propagation = Propagation.REQUIRED)
		public ServiceResponse getMychartDataA10101(ServiceSession session, JSONObject jsonparam) throws Exception {

			if (session == null) {
				return ServiceResponse.buildFailure(session, "50001");
			}

			if (StringUtils.isEmpty(jsonparam)) {
				return ServiceResponse.buildFailure(session, "50003");
			}

			FMybatisTemplate storage = null;
			try {
				storage = (FMybatisTemplate) this.getStorageOperations();

				Map<String, Object> param = new HashMap<String, Object>();
				param.put("mucode", jsonparam.getString("mucode"));
				param.put("sbcode", jsonparam.getString("sbcode"));
				param.put("contno", jsonparam.getString("contno"));
				// A missing ym array throws on size(), which ends up as ServiceException 10000.
				JSONArray ym = jsonparam.getJSONArray("ym");
				List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
				for (int j = 0; j < ym.size(); j++) {
					// code and name must both be present; toString on a missing one throws.
					String code = ym.getJSONObject(j).get("code").toString();
					String name = ym.getJSONObject(j).get("name").toString();
					// param is reused across iterations, so only ym changes from one query to the
					// next.
					param.put("ym", code);
					List<Map<String, Object>> list = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10101", param);
					if (list.size() > 0) {
						// Only the first returned row is kept; its ym value is replaced by the
						// display name.
						Map<String, Object> temp = list.get(0);
						temp.put("ym", name);
						result.add(temp);
					} else {
						// 无数据的月份补零
						Map<String, Object> temp2 = new HashMap<String, Object>();
						// The zero row copies mucode, sbcode, contno and the current ym code, then
						// replaces ym with the name. For {code:"202401", name:"January"} with no
						// data, the item is {mucode, sbcode, contno, ym:"January"} with each
						// metric set to the string "0".
						temp2.putAll(param);
						temp2.put("ym", name);
						temp2.put("xssr", "0");
						temp2.put("rent", "0");
						temp2.put("txssr", "0");
						temp2.put("trent", "0");
						temp2.put("ssr", "0");
						temp2.put("tssr", "0");
						temp2.put("tbxssr", "0");
						temp2.put("tbrent", "0");
						temp2.put("tbssr", "0");
						result.add(temp2);
					}
				}
				JSONObject result2 =new JSONObject();
				result2.put("data", result);
				//返回结果集
				return ServiceResponse.buildSuccess(result);
			} catch (Exception e) {
				String msg = e.getMessage() != null ? e.getMessage() : e.toString();
				String[] str = msg.split("java.sql.SQLException:");
				if (str.length > 1) {
					String[] tempstr = str[1].split("\n");
					msg = tempstr[0];
				}
				throw new ServiceException("10000", msg);
			} finally {
				if (storage != null)
					storage.destroy();
			}
		}

		/**
		 * Widens the two dates to whole-month bounds: "2024-03-15" becomes "2024-03-01" and
		 * "2024-05-20" becomes "2024-05-31". mucode is passed as mktcode. resultMap is both the
		 * query argument and the response, so the response echoes sdate, edate and mktcode beside
		 * datalist and total_results.
		 */
		public ServiceResponse selectA10105(ServiceSession session, JSONObject params) {
			Map<String, Object> resultMap = new HashMap<String, Object>();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
			FMybatisTemplate storage = null;
			try {
				storage = (FMybatisTemplate) this.getStorageOperations();
				// Both dates are parsed as yyyy-MM-dd and reformatted to yyyy-MM, which drops the
				// day.
				String sdate = simpleDateFormat.format(sim.parse(params.getString("sdate")));
				String edate = simpleDateFormat.format(sim.parse(params.getString("edate")));
				resultMap.put("sdate", sdate + "-01");
				resultMap.put("edate", edate + "-31");
				resultMap.put("mktcode", params.get("mucode"));
				List<Map<String, Object>> selectA10105 = storage.getSqlSessionTemplate().selectList("mss.work.selectA10105", resultMap);
				resultMap.put("datalist", selectA10105);
				resultMap.put("total_results", selectA10105.size());
			} catch (Exception e) {
				resultMap.put("result", 0);
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			return ServiceResponse.buildSuccess(resultMap);
		}
	
		/**
		 * Same month bounds as selectA10105, plus an inclusive count of months between the two
		 * dates, passed as month.
		 */
		public ServiceResponse selectA10106(ServiceSession session, JSONObject params) {
			Map<String, Object> resultMap = new HashMap<String, Object>();
			SimpleDateFormat numsf = new SimpleDateFormat("yyyyMM");
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
			FMybatisTemplate storage = null;
			try {
				storage = (FMybatisTemplate) this.getStorageOperations();
				String sdate = simpleDateFormat.format(sim.parse(params.getString("sdate")));
				String edate = simpleDateFormat.format(sim.parse(params.getString("edate")));
				// yyyyMM as an int splits into year (divide by 100) and month (remainder).
				int sd = Integer.parseInt(numsf.format(sim.parse(params.getString("sdate"))));
				int ed = Integer.parseInt(numsf.format(sim.parse(params.getString("edate"))));
				
				resultMap.put("sdate", sdate + "-01");
				resultMap.put("edate", edate + "-31");
				resultMap.put("mktcode", params.get("mucode"));
				// With sd=202311 and ed=202402: (2024-2023)*12 + (2-11) + 1 = 12 - 9 + 1 = 4
				// months, November through February. If edate is before sdate, the count is zero
				// or negative.
				resultMap.put("month", (ed / 100 - sd / 100) * 12 + (ed % 100 - sd % 100) + 1);
				List<Map<String, Object>> selectA10106 = storage.getSqlSessionTemplate().selectList("mss.work.selectA10106", resultMap);
				resultMap.put("datalist", selectA10106);
				resultMap.put("total_results", selectA10106.size());
			} catch (Exception e) {
				resultMap.put("result", 0);
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			return ServiceResponse.buildSuccess(resultMap);
		}
		
		// 楼层销售额
				public ServiceResponse selectA101117_1(ServiceSession session, JSONObject jsonparam) throws Exception {
					// Floor sales for a month range compared with the same range a year earlier.
					// Each row is rounded and gets tb, pf, tpf, tbpf and pp, and a total row is
					// appended. Rows must carry non-null ysamount, tysamount and mmfusearea,
					// otherwise toString throws.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat numsf2 = new SimpleDateFormat("yyyyMM");

					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sym = jsonparam.getString("sym");
					// sym and eym are full yyyy-MM-dd dates; only their year and month are kept.
					String eym = jsonparam.getString("eym");


					// E.g. "2024-03-15" becomes accounting month "202403".
					String saccmon = numsf2.format(numsf.parse(sym));
					String eaccmon = numsf2.format(numsf.parse(eym));

					// 去年同期
					c.setTime(numsf.parse(sym));
					// Calendar moves back one year while keeping the month, so "2024-03-15" gives
					// "202303"; 29 February 2024 becomes 28 February 2023, which is still
					// "202302".
					c.add(Calendar.YEAR, -1);

					Date s = c.getTime();
					String tsaccmon = numsf2.format(s);

					c.setTime(numsf.parse(eym));
					c.add(Calendar.YEAR, -1);
					Date e = c.getTime();
					String teaccmon = numsf2.format(e);

					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					
					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sdate", saccmon);
					resultMap.put("edate", eaccmon);
					resultMap.put("tsdate", tsaccmon);
					resultMap.put("tedate", teaccmon);
					resultMap.put("muid", jsonparam.get("muid"));

					List<Map<String, Object>> selecttA10117_1 = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10117_1",
							resultMap);

					BigDecimal sum_ysamount = BigDecimal.ZERO;
					BigDecimal sum_tysamount = BigDecimal.ZERO;
					if (selecttA10117_1.size() > 0) {
						for (int i = 0; i < selecttA10117_1.size(); i++) {
							// Ratios and sums below use these unrounded values; only the strings
							// written back to the row are rounded.
							BigDecimal ysamount = new BigDecimal(selecttA10117_1.get(i).get("ysamount").toString());
							BigDecimal tysamount = new BigDecimal(selecttA10117_1.get(i).get("tysamount").toString());
							BigDecimal mmfusearea = new BigDecimal(selecttA10117_1.get(i).get("mmfusearea").toString());

							selecttA10117_1.get(i).put("ysamount", ysamount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							selecttA10117_1.get(i).put("tysamount", tysamount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							selecttA10117_1.get(i).put("mmfusearea", mmfusearea.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

							// 同比
							if (tysamount.compareTo(BigDecimal.ZERO) == 0) {
								// With no last-year amount, the growth ratio is set to "0" instead
								// of dividing by zero.
								selecttA10117_1.get(i).put("tb", "0");
							} else {
								// Growth to 4 places: ys 1200 and tys 1000 give (1200-1000)/1000 =
								// 0.2000.
								BigDecimal tb = ysamount.subtract(tysamount).divide(tysamount, 4, BigDecimal.ROUND_HALF_UP);
								selecttA10117_1.get(i).put("tb", tb.toString());
							}

							// 坪效、同期坪效、同比坪效
							if (mmfusearea.compareTo(BigDecimal.ZERO) == 0) {
								selecttA10117_1.get(i).put("pf", "0");
								selecttA10117_1.get(i).put("tpf", "0");
								selecttA10117_1.get(i).put("tbpf", "0");
							} else {
								// Both per-area figures divide by the current area mmfusearea, so
								// last year's figure also uses this year's area. ys 1500 over area
								// 300 gives pf 5.00.
								BigDecimal pf = ysamount.divide(mmfusearea,2,BigDecimal.ROUND_HALF_UP);
								BigDecimal tpf = tysamount.divide(mmfusearea,2,BigDecimal.ROUND_HALF_UP);
								selecttA10117_1.get(i).put("pf", pf.toString());
								selecttA10117_1.get(i).put("tpf", tpf.toString());
								if (tpf.compareTo(BigDecimal.ZERO) == 0) {
									selecttA10117_1.get(i).put("tbpf", "0");
								} else {
									// Relative change of the rounded per-area figures: pf 5.00 and
									// tpf 4.00 give 0.2500.
									BigDecimal tpfb = pf.subtract(tpf).divide(tpf, 4, BigDecimal.ROUND_HALF_UP);
									selecttA10117_1.get(i).put("tbpf", tpfb.toString());
								}
							}

							// Totals add the unrounded amounts.
							sum_ysamount = sum_ysamount.add(ysamount);
							sum_tysamount = sum_tysamount.add(tysamount);
						}
					
						
						// 占比
						for (int i = 0; i < selecttA10117_1.size(); i++) {
							// Reads the amount back from the row, which by now holds the 2-place
							// rounded string, and divides it by the unrounded total. Rows of 300
							// and 100 (total 400) give pp 0.7500 and 0.2500.
							BigDecimal ysamount = new BigDecimal(selecttA10117_1.get(i).get("ysamount").toString());
							
							if (sum_ysamount.compareTo(BigDecimal.ZERO) == 0) {
								selecttA10117_1.get(i).put("pp", "0");
							} else {
								BigDecimal pp = ysamount.divide(sum_ysamount,4,BigDecimal.ROUND_HALF_UP);
								selecttA10117_1.get(i).put("pp", pp.toString());
							}
						}
						
						// The total row carries only floorname, ysamount and tysamount; it has no
						// ratio or share keys.
						Map<String, Object> sum = new HashMap<String, Object>();
						sum.put("floorname", "合计");
						sum.put("ysamount", sum_ysamount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						sum.put("tysamount", sum_tysamount.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						
						selecttA10117_1.add(sum);
					}
					
					
					JSONObject result2 = new JSONObject();
					result2.put("report", selecttA10117_1);
					// A non-empty list always ends with the appended total row, so the count
					// leaves it out; rows 300 and 100 plus the total give total_results 2.
					if (selecttA10117_1.size() > 0) {
						result2.put("total_results", selecttA10117_1.size() - 1);
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}
		
				// 业态销售额
				public ServiceResponse selectA101117_2(ServiceSession session, JSONObject jsonparam) throws Exception {
					// Business-type sales, like selectA101117_1 but on zj and tzj, with separate
					// current (usearea) and last-year (tusearea) areas. Each row also gets a
					// display label ytname. Rows must carry non-null zj, tzj, usearea, tusearea,
					// mcode and yt.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat numsf2 = new SimpleDateFormat("yyyyMM");

					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sym = jsonparam.getString("sym");
					String eym = jsonparam.getString("eym");


					// E.g. sym "2024-03-15" gives sdate "202403"; the last-year values computed
					// below give "202303".
					String sdate = numsf2.format(numsf.parse(sym));
					String edate = numsf2.format(numsf.parse(eym));

					// 去年同期
					c.setTime(numsf.parse(sym));
					c.add(Calendar.YEAR, -1);

					Date s = c.getTime();
					String tsdate = numsf2.format(s);

					c.setTime(numsf.parse(eym));
					c.add(Calendar.YEAR, -1);
					Date e = c.getTime();
					String tedate = numsf2.format(e);

					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					
					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sdate", sdate);
					resultMap.put("edate", edate);
					resultMap.put("tsdate", tsdate);
					resultMap.put("tedate", tedate);
					resultMap.put("muid", jsonparam.get("muid"));

					List<Map<String, Object>> selecttA10117_2 = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10117_2",
							resultMap);

					BigDecimal sum_zj = BigDecimal.ZERO;
					BigDecimal sum_tzj = BigDecimal.ZERO;
					if (selecttA10117_2.size() > 0) {
						for (int i = 0; i < selecttA10117_2.size(); i++) {
							BigDecimal zj = new BigDecimal(selecttA10117_2.get(i).get("zj").toString());
							BigDecimal tzj = new BigDecimal(selecttA10117_2.get(i).get("tzj").toString());
							BigDecimal usearea = new BigDecimal(selecttA10117_2.get(i).get("usearea").toString());
							BigDecimal tusearea = new BigDecimal(selecttA10117_2.get(i).get("tusearea").toString());

							// Label of the form "[code]name": mcode "01" with yt "Food" gives
							// "[01]Food".
							selecttA10117_2.get(i).put("ytname", "["+selecttA10117_2.get(i).get("mcode").toString()+"]"+selecttA10117_2.get(i).get("yt").toString());

							selecttA10117_2.get(i).put("zj", zj.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							selecttA10117_2.get(i).put("tzj", tzj.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							selecttA10117_2.get(i).put("usearea", usearea.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							selecttA10117_2.get(i).put("tusearea", tusearea.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							
							// 同比
							if (tzj.compareTo(BigDecimal.ZERO) == 0) {
								selecttA10117_2.get(i).put("tb", "0");
							} else {
								// Growth to 4 places; when tzj is zero the string "0" above is
								// used instead.
								BigDecimal tb = zj.subtract(tzj).divide(tzj, 4, BigDecimal.ROUND_HALF_UP);
								selecttA10117_2.get(i).put("tb", tb.toString());
							}

							// 坪效、同期坪效、同比坪效
							BigDecimal pf = BigDecimal.ZERO;
							
							// pf stays BigDecimal zero when the current area is zero; the tbpf
							// calculation below then still uses it.
							if (usearea.compareTo(BigDecimal.ZERO) == 0) {
								selecttA10117_2.get(i).put("pf", "0");
							} else {
								pf = zj.divide(usearea,2,BigDecimal.ROUND_HALF_UP);
								selecttA10117_2.get(i).put("pf", pf.toString());
							}
							
							if (tusearea.compareTo(BigDecimal.ZERO) == 0) {
								selecttA10117_2.get(i).put("tpf", "0");
							} else {
								// Last year's figure uses last year's area, unlike the floor
								// report.
								BigDecimal tpf = tzj.divide(tusearea,2,BigDecimal.ROUND_HALF_UP);
								selecttA10117_2.get(i).put("tpf", tpf.toString());
								// When tusearea is zero, this branch does not run and the row gets
								// no tbpf key at all. With pf 0 and tpf 5.00, tbpf comes out as
								// (0-5.00)/5.00 = -1.0000.
								if (tpf.compareTo(BigDecimal.ZERO) == 0) {
									selecttA10117_2.get(i).put("tbpf", "0");
								} else {
									BigDecimal tbpf = pf.subtract(tpf).divide(tpf, 4, BigDecimal.ROUND_HALF_UP);
									selecttA10117_2.get(i).put("tbpf", tbpf.toString());
								}
							}

							sum_zj = sum_zj.add(zj);
							sum_tzj = sum_tzj.add(tzj);
						}
					
						
						// 占比
						for (int i = 0; i < selecttA10117_2.size(); i++) {
							// As on the floor report, the share uses the rounded zj string over
							// the unrounded total.
							BigDecimal zj = new BigDecimal(selecttA10117_2.get(i).get("zj").toString());
							
							if (sum_zj.compareTo(BigDecimal.ZERO) == 0) {
								selecttA10117_2.get(i).put("pp", "0");
							} else {
								BigDecimal pp = zj.divide(sum_zj,4,BigDecimal.ROUND_HALF_UP);
								selecttA10117_2.get(i).put("pp", pp.toString());
							}
						}
						
						// The total row fills both yt and ytname so that either column shows the
						// label.
						Map<String, Object> sum = new HashMap<String, Object>();
						sum.put("yt", "合计");
						sum.put("ytname", "合计");
						sum.put("zj", sum_zj.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						sum.put("tzj", sum_tzj.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						
						selecttA10117_2.add(sum);
					}
					
					
					JSONObject result2 = new JSONObject();
					result2.put("report", selecttA10117_2);
					if (selecttA10117_2.size() > 0) {
						// Leaves the appended total row out of the count.
						result2.put("total_results", selecttA10117_2.size() - 1);
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}
		
				public ServiceResponse selectA10121(ServiceSession session, JSONObject jsonparam) throws Exception {
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					// Groups monthly data under title names: one title query, then one data query
					// per title, producing a list of {name, data} items in title order.
					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat numsf2 = new SimpleDateFormat("yyyyMM");

					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sym = jsonparam.getString("sym");
					// The round trip through the lenient formatter normalises the date, e.g.
					// "2024-2-5" becomes "2024-02-05". An unparseable value throws.
					sym = numsf.format(numsf.parse(sym));
					


					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					Map<String, Object> titleMap = new HashMap<String, Object>();

					Map<String, Object> resultMap = new HashMap<String, Object>();

					titleMap.put("sym", sym);
					titleMap.put("swd", jsonparam.get("swd"));
					titleMap.put("mucode", jsonparam.get("mucode"));

					resultMap.put("sym",sym);
					resultMap.put("swd", jsonparam.get("swd"));
					resultMap.put("mucode", jsonparam.get("mucode"));
					
					List<Map<String, Object>> selectA10121 = new ArrayList<Map<String, Object>>();
					List<Map<String, Object>> selectA10121_data = null;
					List<Map<String, Object>> selectA10121_title = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10121_title",
							titleMap);
					
					if (selectA10121_title.size() > 0) {
						for (int i = 0; i < selectA10121_title.size(); i++) {
							Map<String, Object> temp = new HashMap<String, Object>();
							
							temp.put("name", selectA10121_title.get(i).get("name").toString());
						
							// resultMap is shared across iterations; only name changes between the
							// data queries. A title row without a name throws on toString.
							resultMap.put("name", selectA10121_title.get(i).get("name").toString());
							// Each call returns a new list, so every title keeps its own data even
							// though the variable is reused.
							selectA10121_data = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10121",
									resultMap);
						
							if(selectA10121_data.size()>0) {
								for (int j = 0; j < selectA10121_data.size(); j++) {
									BigDecimal sglxssr = new BigDecimal(selectA10121_data.get(j).get("sglxssr").toString());
									// yyyymm is rewritten as a string whatever type the row held,
									// and sglxssr is rounded to 2 places; both must be non-null.
									selectA10121_data.get(j).put("yyyymm", selectA10121_data.get(j).get("yyyymm").toString());
									selectA10121_data.get(j).put("sglxssr", sglxssr.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
								}
							}
							
							temp.put("data", selectA10121_data);
							selectA10121.add(temp);
						}
					
					}
						
					JSONObject result2 = new JSONObject();
					result2.put("report", selectA10121);
					// total_results is the number of titles, not the number of data rows.
					if (selectA10121_title.size() > 0) {
						result2.put("total_results", selectA10121_title.size());
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}

				// 营销分析-经营情况--销售排名
				public ServiceResponse selectA10113(ServiceSession session, JSONObject jsonparam) throws Exception {
					// Sales ranking for one month. mss.report.select_reportA10113_1 always runs;
					// when pm equals the string "2", its result is replaced by the result of
					// mss.report.select_reportA10113_2. The returned rows are unchanged apart from
					// an appended total row.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat numsf2 = new SimpleDateFormat("yyyyMM");

					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sym = jsonparam.getString("sym");
					// Normalises sym through parse and format; an unparseable date throws.
					sym = numsf.format(numsf.parse(sym));
					


					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sym", sym);
					resultMap.put("mucode", jsonparam.get("mucode"));
					resultMap.put("ppcode", jsonparam.get("ppcode"));
					resultMap.put("pm", jsonparam.get("pm"));
					
					List<Map<String, Object>> selecttA10113 = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10113_1",
							resultMap);
					// pm must be present, or equals is called on null and throws. A numeric 2 is
					// not equal to the string "2", so the first query's rows are kept.
					if(jsonparam.get("pm").equals("2")) {
						selecttA10113 = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10113_2",
								resultMap);
					}
					
					BigDecimal sum_mxssr = BigDecimal.ZERO;
					BigDecimal sum_yxssr = BigDecimal.ZERO;
					BigDecimal sum_kds = BigDecimal.ZERO;
					BigDecimal sum_area = BigDecimal.ZERO;
					if (selecttA10113.size() > 0) {
						for (int i = 0; i < selecttA10113.size(); i++) {
							// Each row needs non-null mxssr, yxssr, kds and area.
							BigDecimal mxssr = new BigDecimal(selecttA10113.get(i).get("mxssr").toString());
							BigDecimal yxssr = new BigDecimal(selecttA10113.get(i).get("yxssr").toString());
							BigDecimal kds = new BigDecimal(selecttA10113.get(i).get("kds").toString());
							BigDecimal area = new BigDecimal(selecttA10113.get(i).get("area").toString());
							
							sum_mxssr = sum_mxssr.add(mxssr);
							sum_yxssr = sum_yxssr.add(yxssr);
							sum_kds = sum_kds.add(kds);
							sum_area = sum_area.add(area);
						}
							
							Map<String, Object> sum = new HashMap<String, Object>();
							sum.put("ppcode_name", "合计");

							// The per-area total divides the summed sales by the summed area, not
							// the average of the rows; sales of 1000 and 500 over areas 100 and 50
							// give 10.00.
							if ((sum_area.compareTo(BigDecimal.ZERO) == 0)) {
								sum.put("mxspx", "0");
							} else {
								BigDecimal sum_mxspx = sum_mxssr.divide(sum_area,2,BigDecimal.ROUND_HALF_UP);
								sum.put("mxspx", sum_mxspx.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							}
							sum.put("mxssr", sum_mxssr.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							sum.put("yxssr", sum_yxssr.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							
							selecttA10113.add(sum);
					}
					
					
					JSONObject result2 = new JSONObject();
					result2.put("report", selecttA10113);
					// Leaves the total row out of the count.
					if (selecttA10113.size() > 0) {
						result2.put("total_results", selecttA10113.size() - 1);
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}
	
				// 日租售情况
				public ServiceResponse selectA10114(ServiceSession session, JSONObject jsonparam) throws Exception {
					// Daily leasing and sales figures for one date and the given filters. Rows
					// pass through unchanged, and a total row labelled under ppname is appended
					// with the four summed sales figures rounded to 2 places.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					
					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sdate = jsonparam.getString("sdate");
					// sdate is normalised to yyyy-MM-dd; an unparseable value throws.
					sdate = numsf.format(numsf.parse(sdate));


					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sdate", sdate);
					resultMap.put("mucode", jsonparam.get("mucode"));
					resultMap.put("ppcode", jsonparam.get("ppcode"));
					resultMap.put("sbid", jsonparam.get("sbid"));
					resultMap.put("spid", jsonparam.get("spid")); 
					resultMap.put("floorid", jsonparam.get("floorid"));
					List<Map<String, Object>> selectA10114 = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10114",
							resultMap);
					
					BigDecimal sum_area = BigDecimal.ZERO;
					BigDecimal sum_zxssl = BigDecimal.ZERO;
					BigDecimal sum_zxsje = BigDecimal.ZERO;
					BigDecimal sum_hyxssl = BigDecimal.ZERO;
					BigDecimal sum_hyxsje = BigDecimal.ZERO;
					if (selectA10114.size() > 0) {
						for (int i = 0; i < selectA10114.size(); i++) {
							// Every row needs non-null area, zxssl, zxsje, hyxssl and hyxsje.
							BigDecimal area = new BigDecimal(selectA10114.get(i).get("area").toString());
							BigDecimal zxssl = new BigDecimal(selectA10114.get(i).get("zxssl").toString());
							BigDecimal zxsje = new BigDecimal(selectA10114.get(i).get("zxsje").toString());
							BigDecimal hyxssl = new BigDecimal(selectA10114.get(i).get("hyxssl").toString());
							BigDecimal hyxsje = new BigDecimal(selectA10114.get(i).get("hyxsje").toString());
							
							sum_area = sum_area.add(area);
							sum_zxssl = sum_zxssl.add(zxssl);
							sum_zxsje = sum_zxsje.add(zxsje);
							sum_hyxssl = sum_hyxssl.add(hyxssl);
							sum_hyxsje = sum_hyxsje.add(hyxsje);
						}
							
							Map<String, Object> sum = new HashMap<String, Object>();
							sum.put("ppname", "合计");
							// Quantities are also written with 2 decimal places in the total row.
							sum.put("zxssl", sum_zxssl.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							sum.put("zxsje", sum_zxsje.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							sum.put("hyxssl", sum_hyxssl.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							sum.put("hyxsje", sum_hyxsje.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
							
							selectA10114.add(sum);
					}
					
					
					JSONObject result2 = new JSONObject();
					result2.put("report", selectA10114);
					if (selectA10114.size() > 0) {
						// Leaves the total row out of the count.
						result2.put("total_results", selectA10114.size() - 1);
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}				
				
				// 日租售情况Chart
				public ServiceResponse selectA10114Chart(ServiceSession session, JSONObject jsonparam) throws Exception {
					// Chart data for the daily report, selected by resolving chartname to a unit,
					// a floor or a shop, tried in that order. The first lookup that finds a code
					// picks the matching query. The code found is also written into the caller's
					// jsonparam. If chartname is empty or nothing matches, report is null and
					// total_results is 0.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					
					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sdate = jsonparam.getString("sdate");
					sdate = numsf.format(numsf.parse(sdate));


					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sdate", sdate);
					resultMap.put("mucode", jsonparam.get("mucode"));
					resultMap.put("ppcode", jsonparam.get("ppcode"));
					resultMap.put("sbid", jsonparam.get("sbid"));
					resultMap.put("spid", jsonparam.get("spid")); 
					resultMap.put("floorid", jsonparam.get("floorid"));

					// Stays null unless one of the three lookups succeeds.
					List<Map<String, Object>> selectA10114_Chart = null;
					
					Map<String,Object> mapOblect =  new HashMap<String, Object>();
					
					String chartname = jsonparam.getString("chartname");
					if(chartname !=null && !chartname.equals(""))
					{
						// 转义单引号，防止拼接SQL被注入
						String safeName = chartname.replace("'", "''");
						// Quotes in the name are doubled, so "O'Neil" becomes 'O''Neil' inside the
						// literal.
						String sql_mucode = "Select muid From Tmanaunit Where mucname ='"+ safeName +  "'";
						Map<String, Object> mapmucode = new HashMap<String, Object>();
						mapmucode.put("value", sql_mucode);
						// The lookup goes through the generic raw-SQL statement; a null result or
						// missing muid moves on to the floor lookup.
						Map<String, Object>  mucode = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmucode);
						if(mucode !=null && mucode.get("muid") !=null && mucode.get("muid") !="")
						{
							// The caller's jsonparam object is modified as well as the query map.
							jsonparam.put("muid",mucode.get("muid"));
							resultMap.put("muid",jsonparam.get("muid"));
							selectA10114_Chart = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10114_muid",
									resultMap);
						}
						else
						{
							String sql_floor = "Select floorcode From ShopsFloor Where floorname ='"+ safeName +  "'";
							Map<String, Object> mapfloor = new HashMap<String, Object>();
							mapfloor.put("value", sql_floor);
							Map<String, Object>  floor = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapfloor);
							if(floor !=null && floor.get("floorcode") !=null && floor.get("floorcode") !="")
							{
								jsonparam.put("floorcode",floor.get("floorcode"));
								resultMap.put("floorcode",jsonparam.get("floorcode"));
								selectA10114_Chart = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10114_floor",
										resultMap);
							}
							else
							{
								// Last fallback: a shop name from the same floor table. If this
								// also fails, the chart list stays null.
								String sql_spid = "Select spcode From ShopsFloor Where spname ='"+ safeName +  "'";
								Map<String, Object> mapspid = new HashMap<String, Object>();
								mapspid.put("value", sql_spid);
								Map<String, Object>  spid = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapspid);
								if(spid !=null && spid.get("spcode") !=null && spid.get("spcode") !="")
								{
									jsonparam.put("spcode",spid.get("spcode"));
									resultMap.put("spcode",jsonparam.get("spcode"));
									selectA10114_Chart = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10114_spid",
											resultMap);
								}
							}	
						}
					}
					
					JSONObject result2 = new JSONObject();
					result2.put("report", selectA10114_Chart);
					// The null check is needed because the list is null whenever no lookup
					// matched.
					if (selectA10114_Chart != null && selectA10114_Chart.size() > 0) {
						result2.put("total_results", selectA10114_Chart.size());
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}
				
				public ServiceResponse select300314(ServiceSession session, JSONObject jsonparam) throws Exception {

					// Usage rows between two dates for the given emid and mucode. curdate is
					// turned into a string and curuse rounded to 2 places, so both must be
					// non-null. There is no total row, so total_results equals the row count.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");

					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sdate = jsonparam.getString("sdate");
					// Both dates are normalised to yyyy-MM-dd; a missing or malformed one throws
					// before any query.
					String edate = jsonparam.getString("edate");
					sdate = numsf.format(numsf.parse(sdate));
					edate = numsf.format(numsf.parse(edate));
					
					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sdate", sdate);
					resultMap.put("edate", edate);
					resultMap.put("emid", jsonparam.get("emid"));
					resultMap.put("mucode", jsonparam.get("mucode"));
					
					List<Map<String, Object>> select300314 = storage.getSqlSessionTemplate().selectList("mss.report.select_report300314",
							resultMap);

					if (select300314.size() > 0) {
						for (int i = 0; i < select300314.size(); i++) {
							BigDecimal curuse = new BigDecimal(select300314.get(i).get("curuse").toString());
							
							select300314.get(i).put("curdate", select300314.get(i).get("curdate").toString());
							select300314.get(i).put("curuse", curuse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
						}
					
					}
					
					JSONObject result2 = new JSONObject();
					result2.put("report", select300314);
					if (select300314.size() > 0) {
						result2.put("total_results", select300314.size());
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				
				}
				
				@Transactional(propagation = Propagation.REQUIRED)
				public ServiceResponse create300515(ServiceSession session, JSONObject jsonparam) throws Exception {

					// Set-list counterpart of create300514: the rows and flag matches use the
					// element's own fpseq, manatype is added, fpno bounds and isyth come from the
					// request, and prc_geninvoicesetbill returns billno through param. Every
					// failure becomes ServiceException 10000.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					FMybatisTemplate storage = null;
					try {

						storage = (FMybatisTemplate) this.getStorageOperations();

						Map<String, Object> param = new HashMap<String, Object>();

						// 创建临时表参数
						int fpseq = Integer.valueOf(jsonparam.getString("fpseq"));
						param.put("fpseq", fpseq);

						// The delete uses the request fpseq, while the inserts below use each
						// element's fpseq.
						storage.delete(param, "invoicesetdetaillist");

						JSONArray data = jsonparam.getJSONArray("data");

						// 创建临时表
						for (int i = 0; i < data.size(); i++) {

							JSONObject temp = new JSONObject();

							JSONObject tempdata = data.getJSONObject(i);

							temp.put("fpseq", tempdata.get("fpseq"));
							temp.put("setbillno", tempdata.getString("setbillno"));
							temp.put("setrowno", tempdata.getString("setrowno"));
							temp.put("contno", tempdata.getString("contno"));
							temp.put("itemcode", tempdata.getString("itemcode"));
							temp.put("startdate", parseYmd(tempdata.getString("startdate")));
							temp.put("enddate", parseYmd(tempdata.getString("enddate")));
							temp.put("ysamount", tempdata.get("ysamount"));
							temp.put("fsamount", tempdata.get("fsamount"));
							temp.put("flag", tempdata.getString("flag"));
							temp.put("FPTYPE", tempdata.getString("fptype"));
							temp.put("sbid", tempdata.getString("sbid"));
							temp.put("muid", tempdata.getString("muid"));
							temp.put("manatype", tempdata.getString("manatype"));
							storage.insert(temp, "invoicesetdetaillist");

						}

						// 更新临时表
						JSONArray select = jsonparam.getJSONArray("select");
						for (int j = 0; j < select.size(); j++) {

							JSONObject temp = select.getJSONObject(j);

							// The flag update matches the entry's own fpseq with setbillno and
							// setrowno.
							Criteria criteria = Criteria.where("fpseq").is(temp.get("fpseq")).and("setbillno")
									.is(temp.get("setbillno")).and("setrowno").is(temp.get("setrowno"));
							Query query = new Query(criteria);
							// 属性
							Update uptdate = new Update();
							uptdate.set("flag", temp.get("flag"));
							storage.update(query, uptdate, "invoicesetdetaillist");
						}

						Date gendate = parseYmd(jsonparam.getString("gendate"));

						param.put("gendate", gendate);
						param.put("fpno_min", jsonparam.getString("fpno_min"));
						param.put("fpno_max", jsonparam.getString("fpno_max"));
						param.put("fptype", jsonparam.getString("fptype"));
						param.put("person", session.getUser_code());
						param.put("billno", "");
						if (!StringUtils.isEmpty(jsonparam.getString("fpcode"))) {
							param.put("fpcode", jsonparam.getString("fpcode"));
						}
						if (!StringUtils.isEmpty(jsonparam.getString("fykptype"))) {
							param.put("fykptype", jsonparam.getString("fykptype"));
						}
						if (!StringUtils.isEmpty(jsonparam.getString("manatype"))) {
							param.put("manatype", jsonparam.getString("manatype"));
						}
						// isyth is always put, even as null.
						param.put("isyth", jsonparam.getString("isyth"));
						storage.getSqlSessionTemplate().selectOne("prc_geninvoicesetbill", param);

						JSONObject result = new JSONObject();

						result.put("flag", "1");
						result.put("billno", param.get("billno"));

						return ServiceResponse.buildSuccess(result);

					} catch (Exception e) {

						String msg = e.getMessage() != null ? e.getMessage() : e.toString();

						String[] str = msg.split("java.sql.SQLException:");
						if (str.length > 1) {
							String[] tempstr = str[1].split("\n");
							msg = tempstr[0];
						}
						throw new ServiceException("10000", msg);

					} finally {
						if (storage != null) {
							storage.destroy();
						}
					}
				}
				
				// 销售排名
				public ServiceResponse selectA10120(ServiceSession session, JSONObject jsonparam) throws Exception {
					// Sales ranking for one month, with the same month of the previous year and
					// the previous month as comparison keys. field and order_field are passed
					// straight to the statement. Rows then get a dense ranking on the column named
					// by valuefield.
					if (session == null) {
						return ServiceResponse.buildFailure(session, "50001");
					}

					if (StringUtils.isEmpty(jsonparam)) {
						return ServiceResponse.buildFailure(session, "50003");
					}

					SimpleDateFormat numsf = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat numsf2 = new SimpleDateFormat("yyyyMM");

					Calendar c = Calendar.getInstance();

					// 格式化日期
					String sym = jsonparam.getString("sym");

					// E.g. sym "2024-01-10" gives sdate "202401"; below, tsdate becomes "202301"
					// and psdate "202312", since moving back one month crosses the year boundary.
					String saccmon = numsf2.format(numsf.parse(sym));

					// 去年同期
					c.setTime(numsf.parse(sym));
					c.add(Calendar.YEAR, -1);

					Date s = c.getTime();
					String tsaccmon = numsf2.format(s);

					// 上月
					c.setTime(numsf.parse(sym));
					c.add(Calendar.MONTH, -1);
					Date p = c.getTime();
					String psaccmon = numsf2.format(p);					
					
					FMybatisTemplate storage = null;
					storage = (FMybatisTemplate) this.getStorageOperations();

					
					Map<String, Object> resultMap = new HashMap<String, Object>();

					resultMap.put("sdate", saccmon);
					resultMap.put("tsdate", tsaccmon);
					resultMap.put("psdate", psaccmon);
					resultMap.put("muid", jsonparam.get("muid"));
					resultMap.put("field", jsonparam.get("field"));
					resultMap.put("order_field", jsonparam.get("order_field"));

					List<Map<String, Object>> selecttA10120 = storage.getSqlSessionTemplate().selectList("mss.report.select_reportA10120",
							resultMap);

					// 值相同的行并列排名
					int ranking = 0;
					// valuefield is required even when no rows come back; a missing value throws
					// on toString.
					String valuefield = jsonparam.get("valuefield").toString();
					String value = "";
					String nextvalue = "";
					if (selecttA10120.size() > 0) {
						
						for (int i = 0; i < selecttA10120.size(); i++) {
							
							// Each row must have a non-null value in the valuefield column.
							nextvalue = selecttA10120.get(i).get(valuefield).toString();
							
							// Ranking compares each row only with the previous row, so equal
							// values share a rank only when they are adjacent in the order the
							// statement returns. Values 500, 500, 300 give ranks 1, 1, 2. Because
							// value starts as "", a first row whose value is "" keeps rank 0.
							if (!value.equals(nextvalue)) {
								ranking++;
								value = nextvalue;
							} 
						
							selecttA10120.get(i).put("ranking", ranking);

						}
					
					}
					
					JSONObject result2 = new JSONObject();
					result2.put("report", selecttA10120);
					// No total row is appended here, so the count is the full list size.
					if (selecttA10120.size() > 0) {
						result2.put("total_results", selecttA10120.size());
					} else {
						result2.put("total_results", 0);
					}
					return ServiceResponse.buildSuccess(result2);

				}				
				
}
