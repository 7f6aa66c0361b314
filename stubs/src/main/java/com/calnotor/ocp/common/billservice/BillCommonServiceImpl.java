/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.billservice;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.context.ApplicationContext;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.EntityMeta;
import com.calnotor.omd.storage.FStorageOperations;

/**
 * Bills: a head (BillAbstractHeadBean) with its detail lists, numbered from a numbering rule,
 * audited and cancelled. Besides the generic operations it offers the front end:
 * <ul>
 * <li>audit(session, {"billno": ..., [table]}): audits the bill (status N or A, or W when the
 * request's billsgno is "asyncaudit") to Y: hooks beforeBillAudit, bizBillAudit, afterBillAudit;
 * answers {"billno", "billstatus"};</li>
 * <li>cancel(session, {"billno": ...}): cancels (作废) a bill not yet cancelled to C: hooks
 * beforeBillCancel, bizBillCancel, afterBillCancel; answers {"billno", "billstatus"}.</li>
 * </ul>
 * Other members of the request's JSON that are head columns (billsgno, auditor, ...) are laid
 * over the stored bill before the flow starts. A new bill gets its number (doApplyBillNo) when it
 * has none and names its module, status N, and a log row; every operation is written to the bill
 * operation log (getOperlog).
 */
public class BillCommonServiceImpl<T extends BillAbstractHeadBean> extends MasterSlaveComponent<T> implements BillCommonService {
	/** the rule of bill numbers when the module names none in moderuleconfig */
	public static final String BILLNO_RULE = "billno";
	private BillOperLogSrvImpl operlog;

	/* --------------------------------------- numbers ------------------------------------- */

	/** a new bill number of the enterprise from the rule ruleId ({MODULEID} = billModuleId) */
	public String doApplyBillNo(long ent_id, String ruleId, String billModuleId, String parentCode, String level) {
		Map<String, Object> vars = new HashMap<String, Object>();
		vars.put("MODULEID", billModuleId);
		vars.put("BILLMODULEID", billModuleId);
		try {
			List<?> codes = globRule().doGenRuleCodeBatch(ent_id, StringUtils.isEmpty(ruleId) ? BILLNO_RULE : ruleId,
					parentCode, level, 1, vars);
			return (String) codes.get(0);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ServiceException("10000", e.getMessage());
		}
	}

	/** the numbering rule of a bill module (moderuleconfig.ruleid), "billno" when none is set */
	public String getBillNoRuleID(String billModuleId) {
		FStorageOperations storage = getStorageOperations();
		try {
			Map<String, Object> row = storage.selectOne(new Query(Criteria.where("modeid").is(billModuleId)).limit(1), "moderuleconfig");
			Object rule = null;
			if (row != null) {
				for (Map.Entry<String, Object> e : row.entrySet()) if (e.getKey().equalsIgnoreCase("ruleid")) rule = e.getValue();
			}
			return rule == null || "".equals(rule) ? BILLNO_RULE : rule.toString();
		} finally {
			storage.destroy();
		}
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> doSearchOneForMap(JSONObject json, Class<?> cls) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			Query query = StorageUtils.createQueryFormJson(json, cls, false);
			query.limit(1);
			Map<String, Object> row = storage.selectOne(query, AbstractEntityBean.fetchAnnotationTableName(cls));
			return row == null ? null : (Map<String, Object>) filter(row, Map.class);
		} finally {
			storage.destroy();
		}
	}

	/** the "BillOperLogSrv" bean of the program, else a log on this component's storage */
	public BillOperLogSrvImpl getOperlog() {
		ApplicationContext ctx = getComponentContext();
		if (ctx != null && ctx.containsBean(BillOperLogSrvImpl.BEAN)) return ctx.getBean(BillOperLogSrvImpl.BEAN, BillOperLogSrvImpl.class);
		if (operlog == null) {
			BillOperLogSrvImpl log = new BillOperLogSrvImpl();
			log.setApplicationContext(ctx);
			operlog = log;
		}
		return operlog;
	}

	/* ------------------------------------ add / delete ----------------------------------- */

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long doAdd(AbstractEntityBean bean, String id, String... uniques) throws Exception {
		BillAbstractHeadBean bill = bean instanceof BillAbstractHeadBean ? (BillAbstractHeadBean) bean : null;
		if (bill != null) {
			if (StringUtils.isEmpty(bill.getBillno()) && !StringUtils.isEmpty(bill.getBillmoduleid())) {
				bill.setBillno(doApplyBillNo(bill.getEnt_id(), getBillNoRuleID(bill.getBillmoduleid()), bill.getBillmoduleid(), null, null));
			}
			if (StringUtils.isEmpty(bill.getBillsgno())) bill.setBillsgno(bill.getBillno());
			if (StringUtils.isEmpty(bill.getBillstatus())) bill.setBillstatus("N");
			bill.setInputdate(new Date());
			bill.setLastmodby(bill.getInputer());
			bill.setLastmodby_name(bill.getInputer_name());
		}
		long key = super.doAdd(bean, id, uniques);
		if (bill != null) getOperlog().log(bill.getInputer(), bill.getInputer_name(), "新增", "", bill);
		return key;
	}

	/** a bill is deleted only while entered (N) */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doDelete(AbstractEntityBean bean, String id, String... keys) throws Exception {
		if (bean instanceof BillAbstractHeadBean) {
			BillAbstractHeadBean oribill = checkBillStatus((BillAbstractHeadBean) bean);
			if (!"N".equalsIgnoreCase(oribill.getBillstatus())) {
				throw new ServiceException("10000", "[{0}]单据不是录入状态的单据,不能删除!", oribill.getBillno());
			}
			Object key = super.doDelete(bean, id, keys);
			getOperlog().log(((BillAbstractHeadBean) bean).getLastmodby(), ((BillAbstractHeadBean) bean).getLastmodby_name(),
					"删除", "", oribill);
			return key;
		}
		return super.doDelete(bean, id, keys);
	}

	/** the stored bill (by billno, else by its id); ServiceException 10000 when there is none */
	protected BillAbstractHeadBean checkBillStatus(BillAbstractHeadBean bill) throws Exception {
		String by = StringUtils.isEmpty(bill.getBillno()) ? EntityMeta.of(bill.getClass()).idKey() : "billno";
		FStorageOperations storage = getStorageOperations();
		try {
			BillAbstractHeadBean stored = storage.selectOne(keyQuery(bill, by).limit(1), bill.getClass());
			if (stored == null) throw new ServiceException("10000", "找不到单据[{0}]", bill.getBillno());
			return stored;
		} finally {
			storage.destroy();
		}
	}

	/* ---------------------------------------- audit -------------------------------------- */

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse audit(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null || jsonparam.isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		BillAbstractHeadBean bill = requestedBill(session, jsonparam);
		if (bill == null) return ServiceResponse.buildFailure(session, "10000", "找不到单据[{0}]", jsonparam.get("billno"));
		doBillAudit(bill, session, false);
		return ServiceResponse.buildSuccess(state(bill));
	}

	/**
	 * Audits the bill: the stored bill must be entered (N), awaiting audit (A) or, for the async
	 * path (billsgno "asyncaudit"), W. Sets auditor, audit date and last modifier, runs
	 * beforeBillAudit and bizBillAudit (their column sets are written too), makes the status Y when
	 * no hook set another, writes the head, runs afterBillAudit and, unless force, logs "审核".
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doBillAudit(BillAbstractHeadBean bill, ServiceSession session, boolean force) throws Exception {
		BillAbstractHeadBean oribill = checkBillStatus(bill);
		String status = oribill.getBillstatus();
		if ("Y".equalsIgnoreCase(status)) {
			throw new ServiceException("10000", "[{0}]单据已审核,不能重复审核!", oribill.getBillno());
		}
		if (!"N".equalsIgnoreCase(status)) {
			if ("W".equalsIgnoreCase(status) && !"asyncaudit".equalsIgnoreCase(bill.getBillsgno())) {
				throw new ServiceException("10000", "[{0}]单据已审核,不能重复审核!", oribill.getBillno());
			}
			if (!"W".equalsIgnoreCase(status) && !"A".equalsIgnoreCase(status)) {
				throw new ServiceException("10000", "[{0}]单据不是待审核单据,不能审核!", oribill.getBillno());
			}
		}
		bill.setBillmoduleid(oribill.getBillmoduleid());
		bill.setBillstatus(null);
		if (StringUtils.isEmpty(bill.getAuditor()) && session != null) bill.setAuditor(session.getUser_code());
		if (StringUtils.isEmpty(bill.getAuditor_name()) && session != null) {
			bill.setAuditor_name("[" + session.getUser_code() + "]" + session.getUser_name());
		}
		bill.setAuditdate(new Date());
		bill.setLastmodby(bill.getAuditor());
		bill.setLastmodby_name(bill.getAuditor_name());

		Set<String> keys = new HashSet<String>();
		addAll(keys, beforeBillAudit(bill));
		addAll(keys, bizBillAudit(bill, session));
		if (StringUtils.isEmpty(bill.getBillstatus()) || "N".equalsIgnoreCase(bill.getBillstatus())) bill.setBillstatus("Y");
		bill.setPh_timestamp(new Date());
		addAll(keys, "billstatus", "ph_timestamp", "lastmodby", "lastmodby_name", "auditor", "auditor_name", "auditdate");
		execUpdate(bill, keys, "billno");
		afterBillAudit(bill);
		if (!force) getOperlog().log(bill.getAuditor(), bill.getAuditor_name(), "审核", "", bill);
		return null;
	}

	/* --------------------------------------- cancel -------------------------------------- */

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse cancel(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null || jsonparam.isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		BillAbstractHeadBean bill = requestedBill(session, jsonparam);
		if (bill == null) return ServiceResponse.buildFailure(session, "10000", "找不到单据[{0}]", jsonparam.get("billno"));
		doBillCancel(bill, session, false);
		return ServiceResponse.buildSuccess(state(bill));
	}

	/**
	 * Cancels (作废) the bill unless it is cancelled already (C): the last modifier from the
	 * session, beforeBillCancel and bizBillCancel (seeing the stored status), status C with the
	 * cancel date, the head written, afterBillCancel and, unless force, the log "作废".
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doBillCancel(BillAbstractHeadBean bill, ServiceSession session, boolean force) throws Exception {
		BillAbstractHeadBean oribill = checkBillStatus(bill);
		if ("C".equalsIgnoreCase(oribill.getBillstatus())) {
			throw new ServiceException("10000", "[{0}]单据已作废,不能重复作废!", oribill.getBillno());
		}
		bill.setBillmoduleid(oribill.getBillmoduleid());
		bill.setBillstatus(oribill.getBillstatus());
		if (session != null) {
			bill.setLastmodby(session.getUser_code());
			bill.setLastmodby_name("[" + session.getUser_code() + "]" + session.getUser_name());
		}
		Set<String> keys = new HashSet<String>();
		addAll(keys, beforeBillCancel(bill));
		bizBillCancel(bill, session);
		if (StringUtils.isEmpty(bill.getBillstatus()) || bill.getBillstatus().equalsIgnoreCase(oribill.getBillstatus())) {
			bill.setBillstatus("C");
		}
		bill.setCanceldate(new Date());
		bill.setPh_timestamp(new Date());
		addAll(keys, "billstatus", "canceldate", "ph_timestamp", "lastmodby", "lastmodby_name");
		execUpdate(bill, keys, "billno");
		afterBillCancel(bill);
		if (!force) getOperlog().log(bill.getLastmodby(), bill.getLastmodby_name(), "作废", "", bill);
		return null;
	}

	/* ---------------------------------------- hooks -------------------------------------- */

	/** before the head is written on audit; answers further columns to write (or null) */
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
		return null;
	}

	/** the business of the audit; answers further columns to write (or null) */
	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
		return null;
	}

	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
	}

	/** before the head is written on cancel; answers further columns to write (or null) */
	protected Set<String> beforeBillCancel(BillAbstractHeadBean bill) throws Exception {
		return null;
	}

	protected void bizBillCancel(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
	}

	protected void afterBillCancel(BillAbstractHeadBean bill) throws Exception {
	}

	/* --------------------------------------- helpers ------------------------------------- */

	/** the stored bill named by billno (with its details), the request's head columns laid over */
	private BillAbstractHeadBean requestedBill(ServiceSession session, JSONObject json) throws Exception {
		String billno = getParamWithCheck(json, "billno", true, "");
		Class<?> cls = entityClass(json);
		JSONObject q = new JSONObject();
		q.put("billno", billno);
		if (EntityMeta.of(cls).hasColumn("ent_id")) q.put("ent_id", session.getEnt_id());
		BillAbstractHeadBean bill = (BillAbstractHeadBean) doSearchOne(q, cls);
		if (bill == null) return null;
		EntityMeta meta = EntityMeta.of(cls);
		for (Map.Entry<String, Object> e : json.entrySet()) {
			String col = e.getKey();
			if ("billno".equals(col) || "ent_id".equals(col) || "billstatus".equals(col) || e.getValue() == null) continue;
			Field f = meta.getField(col);
			if (f != null) f.set(bill, TypeUtils.cast(e.getValue(), f.getType(), ParserConfig.getGlobalInstance()));
		}
		return bill;
	}

	private static JSONObject state(BillAbstractHeadBean bill) {
		JSONObject data = new JSONObject();
		data.put("billno", bill.getBillno());
		data.put("billstatus", bill.getBillstatus());
		return data;
	}

	private static void addAll(Set<String> keys, Set<String> more) {
		if (more != null) keys.addAll(more);
	}

	private static void addAll(Set<String> keys, String... more) {
		for (String k : more) keys.add(k);
	}
}
