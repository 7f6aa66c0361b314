/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FStorageOperations;

/**
 * Numbering rules: the rule rows of globrule (see GlobRuleBean for the template) and one counter
 * row per enterprise, rule and prefix in globruledet (ruleid, rulepre, ruleseq). A counter moves
 * by an UPDATE ... SET ruleseq = ruleseq + n, which holds the row until the caller's transaction
 * ends, so two callers never get the same value.
 */
public class GlobRuleSrvimpl extends BasicComponent implements GlobRuleSrv {
	/** the bean name every program gives it */
	public static final String BEAN = "mall.common.globrule";
	static final String RULE_TABLE = "globrule";
	static final String COUNTER_TABLE = "globruledet";
	private static final Pattern TOKEN = Pattern.compile("\\{([^{}]+)\\}");
	private static final Pattern SEQ = Pattern.compile("SEQ(\\d+)", Pattern.CASE_INSENSITIVE);
	private static final Pattern DATE = Pattern.compile("[yMd]+");

	@Override
	public GlobRuleBean getrule(long ent_id, String rule) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			GlobRuleBean bean = storage.selectOne(new Query(Criteria.where("ruleid").is(rule)).limit(1), GlobRuleBean.class);
			if (bean == null) {
				bean = storage.selectOne(new Query(Criteria.where("ruletable").is(rule)).limit(1), GlobRuleBean.class);
			}
			return bean;
		} finally {
			storage.destroy();
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long getnext(long ent_id, String seq, String pre, String suffix) throws Exception {
		return reserve(ent_id, seq, (pre == null ? "" : pre) + (suffix == null ? "" : suffix), 1);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public List<?> doGenRuleCodeBatch(long ent_id, String rule, String parentCode, String level, int count,
			Map<String, Object> vars) throws Exception {
		GlobRuleBean bean = getrule(ent_id, rule);
		if (bean == null || bean.getRuledef() == null || bean.getRuledef().trim().isEmpty()) {
			throw new ServiceException("10003", "{0} {1} [{2}] does not exist", RULE_TABLE, "ruleid", rule);
		}
		String[] levels = bean.getRuledef().split("\\|");
		int lv = 1;
		if (level != null && level.trim().matches("\\d+")) lv = Math.max(1, Integer.parseInt(level.trim()));
		String template = levels[Math.min(lv, levels.length) - 1];

		Map<String, Object> values = new HashMap<String, Object>();
		if (vars != null) {
			for (Map.Entry<String, Object> e : vars.entrySet()) values.put(e.getKey().toUpperCase(), e.getValue());
		}
		values.put("PARENT", parentCode == null ? "" : parentCode);
		values.put("ENT_ID", ent_id);

		StringBuilder head = new StringBuilder(), tail = new StringBuilder();
		int width = -1;
		Date now = new Date();
		Matcher m = TOKEN.matcher(template);
		int last = 0;
		while (m.find()) {
			StringBuilder to = width < 0 ? head : tail;
			to.append(template, last, m.start());
			last = m.end();
			String token = m.group(1).trim();
			Matcher seq = SEQ.matcher(token);
			if (seq.matches()) {
				if (width >= 0) throw new ServiceException("10000", "{0} {1} [{2}] has more than one SEQ", RULE_TABLE, "ruledef", rule);
				width = Integer.parseInt(seq.group(1));
			} else if (DATE.matcher(token).matches()) {
				to.append(new SimpleDateFormat(token).format(now));
			} else {
				Object v = values.get(token.toUpperCase());
				to.append(v == null ? "" : v.toString());
			}
		}
		(width < 0 ? head : tail).append(template.substring(last));
		if (width < 0) throw new ServiceException("10000", "{0} {1} [{2}] has no SEQ", RULE_TABLE, "ruledef", rule);

		String pre = head + "|" + tail;
		long first = reserve(ent_id, bean.getRuleid(), pre, count) - count + 1;
		List<String> codes = new ArrayList<String>(count);
		for (long n = first; n < first + count; n++) {
			String num = String.valueOf(n);
			while (num.length() < width) num = "0" + num;
			codes.add(head + num + tail);
		}
		return codes;
	}

	/* ---- REST forms (POST /rest?method=mall.common.globrule.<operation>), for the session's enterprise ---- */

	/** {"rule": ruleid or ruletable}: the rule row (null when there is none) */
	public ServiceResponse getrule(ServiceSession session, JSONObject param) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (param == null) return ServiceResponse.buildFailure(session, "50003");
		return ServiceResponse.buildSuccess(getrule(session.getEnt_id(), getParamWithCheck(param, "rule", true, "")));
	}

	/** {"seq", "pre", "suffix"}: the next value of the counter */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse getnext(ServiceSession session, JSONObject param) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (param == null) return ServiceResponse.buildFailure(session, "50003");
		return ServiceResponse.buildSuccess(getnext(session.getEnt_id(), getParamWithCheck(param, "seq", true, ""),
				getParam(param, "pre", ""), getParam(param, "suffix", "")));
	}

	/** {"rule", "parentCode", "level", "count" (1), "vars": {name: value}}: the new codes */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse doGenRuleCodeBatch(ServiceSession session, JSONObject param) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (param == null) return ServiceResponse.buildFailure(session, "50003");
		return ServiceResponse.buildSuccess(doGenRuleCodeBatch(session.getEnt_id(), getParamWithCheck(param, "rule", true, ""),
				getParam(param, "parentCode", null), getParam(param, "level", null), getParamWithCheck(param, "count", false, 1),
				param.getJSONObject("vars")));
	}

	/** takes count values of the counter; answers the last one taken */
	private long reserve(long ent_id, String ruleid, String pre, int count) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			Query key = new Query(Criteria.where("ent_id").is(ent_id).and("ruleid").is(ruleid).and("rulepre").is(pre));
			storage.update(key, new Update().inc("ruleseq", count), COUNTER_TABLE);
			Map<String, Object> row = storage.selectOne(key, COUNTER_TABLE);
			if (row != null) return ((Number) value(row, "ruleseq")).longValue();
			Map<String, Object> counter = new HashMap<String, Object>();
			counter.put("ent_id", ent_id);
			counter.put("ph_key", UniqueID.getUniqueID());
			counter.put("ph_timestamp", new Date());
			counter.put("ruleid", ruleid);
			counter.put("rulepre", pre);
			counter.put("ruleseq", count);
			storage.insert(counter, COUNTER_TABLE);
			return count;
		} finally {
			storage.destroy();
		}
	}

	private static Object value(Map<String, Object> row, String key) {
		for (Map.Entry<String, Object> e : row.entrySet()) {
			if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
		}
		return null;
	}
}
