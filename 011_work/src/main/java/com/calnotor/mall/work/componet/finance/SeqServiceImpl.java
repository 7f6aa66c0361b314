/*
 * Generates settlement bills through database procedures. getSeq sends a contract, a settlement
 * period and a store to the getseq statement and returns the sequence that the statement writes
 * back as o_Seq. genbill takes that sequence and first calls updatemiddle, which writes the
 * caller's edited amounts into two middle collections keyed by the sequence as pseq. Only after
 * that does genbill run dogenbill to produce a bill number. A caller therefore calls getSeq first
 * and passes its result as seq, together with the prowno and browno row keys that belong to that
 * sequence. Each method gets its own storage and destroys it in finally.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.finance.SupSetPayDetMiddleBean;
import com.calnotor.mall.work.entity.finance.SupSetPaymentMiddleBean;
import com.calnotor.mall.work.service.finance.SeqService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.tenant")
public class SeqServiceImpl extends BasicComponent implements SeqService {

	/**
	 * 调用存储过程获取序号
	 * 
	 * @param session
	 * @param jsonparam
	 * @return
	 * @throws Exception
	 */
	@Override
	public ServiceResponse getSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 参数判断
		if (session == null) {
			// A missing session or a missing parameter object returns a failure response (codes
			// 50001 and 50003). A missing contract number throws a ServiceException instead.
			return ServiceResponse.buildFailure(session, "50001");
		}

		// 判断param是否存在
		if (StringUtils.isEmpty(jsonparam)) {
			// Spring's isEmpty(Object) is true only for null or "", so an empty JSONObject gets
			// past this check.
			return ServiceResponse.buildFailure(session, "50003");
		}

		// 判断合同号是否存在
		if (StringUtils.isEmpty(jsonparam.getString("contno"))) {
			throw new ServiceException("10000", "合同号不能为空");
		}

		FMybatisTemplate storage = null;
		try {
			// The cast is needed to reach the SqlSessionTemplate. It throws ClassCastException if
			// the configured storage is any other kind.
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

			Map<String, Object> map = new HashMap<String, Object>();
			// jsmonsend becomes the upper bound p_Maxdate and jsmonsstart becomes the lower bound
			// p_Mindate. Both are passed as strings, unparsed.
			map.put("p_Maxdate", jsonparam.getString("jsmonsend"));
			map.put("p_Mindate", jsonparam.getString("jsmonsstart"));
			map.put("p_Contno", jsonparam.getString("contno"));
			map.put("p_Muid", jsonparam.getString("muid"));
			map.put("p_Sbid", jsonparam.getString("sbid"));
			map.put("p_Jsbillno", jsonparam.getString("jsbillno"));
			// Bill type 50 and generation mode 1 are fixed. The generating operator is always the
			// session's user code.
			map.put("p_Billtype", "50");
			map.put("p_Genmode", "1");
			map.put("p_Genoper", session.getUser_code());
			map.put("p_Billmoduleid", jsonparam.getString("billmoduleid"));
			// A missing or empty manatype is sent as "" rather than null.
			map.put("p_manatype", StringUtils.isEmpty(jsonparam.get("manatype")) ?
					"" : jsonparam.getString("manatype"));
			// 出参会绑定到map里，调用后使用map.get读取
			sqlsession.selectOne("getseq", map);

			JSONObject result = new JSONObject();

			// When the procedure leaves o_Seq unset, the response is still a success, but it
			// carries nodata "0" instead of returncode.
			if (map != null && map.get("o_Seq") != null) {
				result.put("returncode", map.get("o_Seq").toString());
			} else {
				result.put("nodata", "0");
			}
			return ServiceResponse.buildSuccess(result);
		} finally {
			if (storage != null) {
				// Runs on every exit path, so the storage obtained for this call is destroyed even
				// when the procedure throws.
				storage.destroy();
			}
		}
	}

	/**
	 * Validates seq, pdate and billmoduleid in that order and throws on the first missing one. It
	 * then updates the middle collections and generates the bill. Any exception from either step
	 * is rethrown as a ServiceException with code 10000.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse genbill(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 参数判断
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		// 判断param是否存在
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		// 判断Seq是否存在
		if (StringUtils.isEmpty(jsonparam.getString("seq"))) {
			throw new ServiceException("10000", "序号不能为空");
		}

		// 判断pdate是否存在
		if (StringUtils.isEmpty(jsonparam.getString("pdate"))) {
			throw new ServiceException("10000", "手工到账日期不能为空");
		}
		// 判断billmoduleid是否存在
		if (StringUtils.isEmpty(jsonparam.getString("billmoduleid"))) {
			throw new ServiceException("10000", "模块号不能为空");
		}

		FMybatisTemplate storage = null;
		try {
			// 先更新中间表
			String code = updatemiddle(session, jsonparam);

			JSONObject result = new JSONObject();

			// updatemiddle returns "1" once both of its loops complete, and its failures arrive as
			// exceptions caught below. The nodata branch here covers any other return value.
			if (code.equals("1")) {
				// Storage is acquired only after updatemiddle has finished. updatemiddle gets and
				// destroys its own storage.
				storage = (FMybatisTemplate) getStorageOperations();
				SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

				Map<String, Object> map = new HashMap<String, Object>();
				map.put("p_Seq", jsonparam.getString("seq"));// 序号必须传入
				// pdate must begin with a yyyy-MM-dd date. Otherwise parse throws ParseException,
				// and the catch below turns it into a ServiceException.
				map.put("p_Date", new SimpleDateFormat("yyyy-MM-dd").parse(jsonparam.get("pdate").toString()));// 手工到账日期
				// cccode is not validated above, so it may be sent as null.
				map.put("p_Cccode", jsonparam.getString("cccode"));// 费用类型系统内码
				map.put("p_Billmoduleid", jsonparam.getString("billmoduleid"));// 模块
				// 生成单据
				sqlsession.selectOne("dogenbill", map);

				if (map != null && map.get("o_Billno") != null) {
					result.put("returncode", map.get("o_Billno").toString());
				} else {
					result.put("nodata", "0");
				}
			} else {
				result.put("nodata", "0");
			}

			return ServiceResponse.buildSuccess(result);
		} catch (Exception e) {
			// 只取数据库异常信息的第一行
			String msg = e.getMessage();
			// Keeps only the first line after the SQLException marker. For example, "x
			// java.sql.SQLException: bill locked\n### cause" becomes " bill locked", leading space
			// included. A message without the marker passes through unchanged.
			if (msg != null) {
				String[] parts = msg.split("java.sql.SQLException:");
				if (parts.length > 1) {
					String[] tempstr = parts[1].split("\n");
					msg = tempstr[0];
				}
			}

			// Every exception is rewrapped with code 10000, including ServiceExceptions from the
			// checks done here, and the message may be null.
			throw new ServiceException("10000", msg);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}

	}


	/**
	 * For each supsetpaydet_middle element, updates the SupSetPayDetMiddleBean rows matching pseq
	 * = seq and that element's prowno with the posted amounts, and marks them ibchecked Y. For
	 * each supsetpayment_middle element, updates the SupSetPaymentMiddleBean payamount matched by
	 * pseq and browno.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public String updatemiddle(ServiceSession session, JSONObject jsonparam) throws Exception {
		FStorageOperations storage = null;
		try {
			storage = getStorageOperations();

			// Every update below is scoped to this sequence, so rows belonging to other sequences
			// with the same row number are untouched.
			String pseq = jsonparam.getString("seq");

			JSONArray supsetpaydet_middle_array = jsonparam.getJSONArray("supsetpaydet_middle");
			JSONArray supsetpayment_middle_array = jsonparam.getJSONArray("supsetpayment_middle");
			// Both arrays must be present in jsonparam. An empty array simply updates nothing.
			for (int i = 0; i < supsetpaydet_middle_array.size(); i++) {
				JSONObject json = (JSONObject) supsetpaydet_middle_array.get(i);
				Criteria criteria =
						Criteria.where("pseq").is(pseq).and("prowno").is(json.get("prowno"));
				Query query = new Query(criteria);
				// 组织要更新的字段
				Update upt = new Update();
				// Amounts are copied exactly as received. No arithmetic or checks are done here.
				upt.set("bcpay", json.get("bcpay"));// 本次应结金额

				upt.set("ibchecked", "Y");// 是否已抓取过结算账单：N=未抓取过，Y=已抓取过
				upt.set("calcamount", json.get("calcamount"));// 毛利额
				upt.set("delayamount", json.get("delayamount"));// 延期补正金额
				upt.set("adjamount", json.get("adjamount"));// +正负补差
				upt.set("znjssamount", json.get("znjssamount"));// 智能分摊金额【整单合计】（费用明细）



				storage.update(query, upt, SupSetPayDetMiddleBean.class);
			}

			for (int i = 0; i < supsetpayment_middle_array.size(); i++) {
				JSONObject json = (JSONObject) supsetpayment_middle_array.get(i);
				JSONObject result = new JSONObject();
				Criteria criteria =
						Criteria.where("pseq").is(pseq).and("browno").is(json.get("browno"));
				Query query = new Query(criteria);
				// 组织要更新的字段
				Update upt = new Update();
				upt.set("payamount", json.get("payamount"));// 付款金额

				storage.update(query, upt, SupSetPaymentMiddleBean.class);
			}

			// Only reached after both loops finish. Any storage failure propagates instead.
			return "1";
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}


}
