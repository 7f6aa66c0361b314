/*
 * On audit of an assessment bill, beforeBillAudit reads the bill's header row to get its merchant
 * code and score. It then reads that merchant's running rating figures and writes back the new
 * count, total, two-decimal average and last-rater fields. autoReview separately passes an
 * optional merchant code to a stored statement and returns the string it yields. Both methods
 * borrow a storage template per call and release it in finally.
 */
package com.calnotor.mall.work.componet.tenant;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.shop.MerchantHeadBean;
import com.calnotor.mall.work.entity.tenant.AssessmentHdBean;
import com.calnotor.mall.work.service.tenant.AssessmentHdService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered under this bean name; the bill type parameter binds the inherited bill handling to
 * assessment headers, and beforeBillAudit overrides its audit hook.
 */
@Component(value = "mss.work.assessmenthead")
public class  AssessmentHdServiceImpl extends BillCommonServiceImpl<AssessmentHdBean> implements AssessmentHdService {

	
	/**
	 * Joins the caller's transaction or starts one, so the merchant update commits or rolls back
	 * with the audit. A missing header row or merchant row throws ServiceException 10000 before
	 * any update is made. On success it returns null, not a set.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage =(FMybatisTemplate)getStorageOperations();
			JSONObject json = new JSONObject();
			// ent_id is converted to a Long before being placed into the header query text.
			json.put("ent_id", Long.valueOf(bill.getEnt_id()));
			json.put("billno", bill.getBillno());
			// billno and sbcode are passed as bound parameters of the statement
			String sql_head = "select * from DBUSRPUB.assessmenthead where 1=1 and billno=#{billno} and ent_id='"+json.get("ent_id")+"'";
			Map<String, Object> map = new HashMap<String, Object>();
			// The SQL text goes under key value, and the value for each #{} placeholder goes under
			// its own name in the same map.
			map.put("value", sql_head);
			map.put("billno", String.valueOf(json.get("billno")));
			Map<String, Object> assessmentheadbean = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map);
			if(assessmentheadbean == null) {
				throw new ServiceException("10000", "表数据不存在！");
			}
			// Copies the header's merchant code, score and rater details into json; the rater
			// fields later become the merchant's last-rater fields.
			json.put("sbcode", assessmentheadbean.get("sbcode"));
			json.put("score", assessmentheadbean.get("score"));
			json.put("raters", assessmentheadbean.get("raters"));
			json.put("raters_name", assessmentheadbean.get("raters_name"));
			json.put("ratersdate", assessmentheadbean.get("ratersdate"));
			json.put("sbid", assessmentheadbean.get("sbid"));
			String sql_sbcode = "select * from DBUSRPUB.merchanthd where 1=1 and sbcode=#{sbcode}";
			Map<String, Object> map2 = new HashMap<String, Object>();
			map2.put("value", sql_sbcode);
			map2.put("sbcode", String.valueOf(json.get("sbcode")));
			Map<String, Object> merch = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map2);
			if(merch == null) {
				throw new ServiceException("10000", "没有找到商户为{0}的数据！",json.get("sbid"));
			}
			json.put("frequency", merch.get("frequency"));
			json.put("total", merch.get("total"));
			json.put("average", merch.get("average"));
			// String.valueOf turns a null column into the text null, which parseDouble rejects
			// with NumberFormatException. Score, frequency and total must therefore all be present
			// and numeric.
			double score = Double.parseDouble(String.valueOf(json.get("score")));
			double frequency = Double.parseDouble(String.valueOf(json.get("frequency")));
			double total = Double.parseDouble(String.valueOf(json.get("total"))); 
			DecimalFormat df = new DecimalFormat("0.00");
			// Adds this one rating to the running figures. With frequency 4, total 18 and score 5,
			// the new frequency is 5, the new total 23, and the average 23/5 = 4.6 is stored as
			// the text 4.60.
			double lastfrequency = frequency+1;
			double sum = total+score;
			double lastaverage = sum/lastfrequency;
			// Targets merchant records with this merchant code; frequency and total are written as
			// doubles and average as the formatted string.
			Criteria criteria2 = Criteria.where("sbcode").is(json.get("sbcode"));
			Query query = new Query(criteria2);
			Update upt = new Update();
			upt.set("frequency",lastfrequency);
			upt.set("total", sum);
			upt.set("average", df.format(lastaverage));
			upt.set("lastraters", json.get("raters"));
			upt.set("lastraters_name", json.get("raters_name"));
			upt.set("lastratersdate", json.get("ratersdate"));
			storage.update(query, upt, MerchantHeadBean.class);
		}finally {
			// Releases the template on both the success path and the exception path.
			if (storage != null) {
				storage.destroy();
			}
		}
		return null;
	}
	
	/**
	 * Returns failure 50001 for a missing session and 50003 for a null jsonparam; otherwise the
	 * result comes from the prc_Fgetautoreview statement.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse autoReview(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String,String> map = new HashMap<String,String>();
			// sbcode is passed only when it is present and non-empty; otherwise the statement runs
			// with an empty parameter map.
			if(jsonparam.containsKey("sbcode")&&!StringUtils.isEmpty(jsonparam.get("sbcode"))) {
				map.put("sbcode", jsonparam.get("sbcode").toString());
			}
			// The single result is cast to String, so the statement must return a string or null.
			String p_Result = (String)storage.getSqlSessionTemplate().selectOne("prc_Fgetautoreview", map);
			return ServiceResponse.buildSuccess(p_Result);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
	
	
}
