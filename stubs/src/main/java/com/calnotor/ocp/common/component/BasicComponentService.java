/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.EntityMeta;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;

/**
 * Generic operations on the table of the entity T (its @Document collection):
 * <ul>
 * <li>search(session, JSONObject): {"total_results": n, &lt;table&gt;: [rows]}</li>
 * <li>get(session, JSONObject): {&lt;table&gt;: row} (a master row with its detail lists)</li>
 * <li>add / update / save(session, String json): a row, an array of rows or {&lt;table&gt;: [rows]};
 * each row is stored through doSave with flag I / U / its own flag; the answer is
 * [{idKey: id}] (add/update of a single object answer {idKey: id})</li>
 * <li>delete(session, String json): {idKey: id}</li>
 * </ul>
 * The enterprise of the session is put in queries and rows when the table has ent_id.
 * The raw bean (new BasicComponentService(), "mall.common") has no T: the request names the
 * table under the key "table", which is resolved to the entity class mapped to it.
 * Hooks around writes: beforeInsert (may return the bean to insert), afterInsert, beforeUpdate,
 * afterUpdate, afterDelete (given the deleted row).
 */
public class BasicComponentService<T extends AbstractEntityBean> extends BasicComponent {
	/** request key naming the table for the raw "mall.common" bean */
	public static final String TABLE_KEY = "table";
	private static final Map<String, Class<?>> TABLES = new ConcurrentHashMap<String, Class<?>>();

	private Class<T> beanClass;
	private boolean beanClassResolved;

	@SuppressWarnings("unchecked")
	public Class<T> getBeanClass() {
		if (!beanClassResolved) {
			beanClass = (Class<T>) ResolvableType.forClass(getClass()).as(BasicComponentService.class).resolveGeneric(0);
			// the raw bean resolves T to its bound, an abstract base that maps no table
			if (beanClass != null && java.lang.reflect.Modifier.isAbstract(beanClass.getModifiers())) beanClass = null;
			beanClassResolved = true;
		}
		return beanClass;
	}

	protected String getBeanTable() {
		return AbstractEntityBean.fetchAnnotationTableName(getBeanClass());
	}

	public String getIdKey() {
		return EntityMeta.of(getBeanClass()).idKey();
	}

	public Field getIdField() {
		return EntityMeta.of(getBeanClass()).getField(firstKey(getIdKey()));
	}

	public String[] getUniqueKeys() {
		return EntityMeta.of(getBeanClass()).uniqueKeys();
	}

	/** the bean declares DEPENDENCY: its rows hang under a parent row of the same table */
	public boolean haveParentDependency() {
		Object dep = EntityMeta.of(getBeanClass()).constant("DEPENDENCY");
		return dep instanceof Map && !((Map<?, ?>) dep).isEmpty();
	}

	/* ------------------------------------ operations ------------------------------------- */

	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null) return ServiceResponse.buildFailure(session, "50003");
		Class<?> cls = entityClass(jsonparam);
		putEnt(session, jsonparam, cls);
		StringBuffer total = new StringBuffer();
		List<?> rows;
		Object fields = jsonparam.get("fields");
		if (fields == null || "".equals(fields)) {
			rows = doSearch(jsonparam, cls, total);
		} else {
			rows = doSearchForMap(jsonparam, cls, total);
		}
		JSONObject data = new JSONObject();
		data.put("total_results", Long.parseLong(total.toString()));
		data.put(EntityMeta.of(cls).getTable(), rows);
		return ServiceResponse.buildSuccess(data);
	}

	public ServiceResponse get(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null || jsonparam.isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		Class<?> cls = entityClass(jsonparam);
		putEnt(session, jsonparam, cls);
		JSONObject data = new JSONObject();
		data.put(EntityMeta.of(cls).getTable(), doSearchOne(jsonparam, cls));
		return ServiceResponse.buildSuccess(data);
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse add(ServiceSession session, String param) throws Exception {
		return store(session, param, "I");
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse update(ServiceSession session, String param) throws Exception {
		return store(session, param, "U");
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session, String param) throws Exception {
		return store(session, param, null);
	}

	private ServiceResponse store(ServiceSession session, String param, String flag) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (param == null || param.trim().isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		Object obj = JSON.parse(param);
		JSONArray rows = rowsOf(obj);
		if (rows == null || rows.isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		for (int i = 0; i < rows.size(); i++) {
			if (flag != null) rows.getJSONObject(i).put("flag", flag);
			// the rows reach doSave (which a component may override) with the session's enterprise
			putEnt(session, rows.getJSONObject(i), entityClass(rows.getJSONObject(i)));
		}
		JSONArray result = doSave(session, rows);
		if (flag != null && obj instanceof JSONObject && rows.size() == 1 && result != null && result.size() == 1) {
			return ServiceResponse.buildSuccess(result.get(0));
		}
		return ServiceResponse.buildSuccess(result);
	}

	/** an array, {<table>: [rows]} or a single row object */
	private JSONArray rowsOf(Object obj) {
		if (obj instanceof JSONArray) return (JSONArray) obj;
		if (!(obj instanceof JSONObject)) return null;
		JSONObject json = (JSONObject) obj;
		Class<?> cls = getBeanClass();
		if (cls == null && json.get(TABLE_KEY) instanceof String) cls = tableClass(json.getString(TABLE_KEY));
		if (cls != null) {
			Object rows = json.get(EntityMeta.of(cls).getTable());
			if (rows instanceof JSONArray && json.size() <= 2) {
				JSONArray array = (JSONArray) rows;
				if (json.containsKey(TABLE_KEY)) {
					for (int i = 0; i < array.size(); i++) array.getJSONObject(i).put(TABLE_KEY, json.get(TABLE_KEY));
				}
				return array;
			}
		}
		JSONArray one = new JSONArray();
		one.add(json);
		return one;
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse delete(ServiceSession session, String param) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (param == null || param.trim().isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		Object obj = JSON.parse(param);
		JSONArray rows = rowsOf(obj);
		if (rows == null || rows.isEmpty()) return ServiceResponse.buildFailure(session, "50003");
		JSONArray result = new JSONArray();
		for (int i = 0; i < rows.size(); i++) {
			JSONObject row = rows.getJSONObject(i);
			Class<?> cls = entityClass(row);
			putEnt(session, row, cls);
			AbstractEntityBean bean = (AbstractEntityBean) StorageUtils.parseBeanObject(row, cls);
			bean.initUpdateMember(session);
			result.add(deleteRow(bean, rowKey(cls)));
		}
		return ServiceResponse.buildSuccess(obj instanceof JSONObject && result.size() == 1 ? result.get(0) : result);
	}

	private JSONObject deleteRow(AbstractEntityBean bean, String idKey) throws Exception {
		Object id;
		if (haveParentDependency()) {
			AbstractEntityBean original = execDelete(bean, idKey);
			id = null;
			if (original != null) {
				updateIsParent(original);
				id = bean.fetchDeclaredField(firstKey(idKey)).get(original);
			}
		} else {
			id = doDelete(bean, idKey);
		}
		JSONObject out = new JSONObject();
		out.put(idKey, id);
		return out;
	}

	/**
	 * Stores each row by its flag (any case): I inserts with a new id, U updates the columns the
	 * row names, D deletes. A row without flag gets an empty answer. Answers [{idKey: id}].
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray result = new JSONArray();
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject row = jsonarray.getJSONObject(i);
			JSONObject out = new JSONObject();
			String flag = row.getString("flag");
			if (flag != null) storeRow(session, row, flag, out);
			result.add(out);
		}
		return result;
	}

	/**
	 * stores one row by flag I/U/D, puts {idKey: id} into out (for I and U with the stored row's
	 * filled columns, so a caller reads the saved keys there) and answers the stored bean
	 */
	protected AbstractEntityBean storeRow(ServiceSession session, JSONObject row, String flag, JSONObject out)
			throws Exception {
		Class<?> cls = entityClass(row);
		putEnt(session, row, cls);
		String idKey = "I".equalsIgnoreCase(flag) ? EntityMeta.of(cls).idKey() : rowKey(cls);
		AbstractEntityBean bean = (AbstractEntityBean) StorageUtils.parseBeanObject(row, cls);
		if ("I".equalsIgnoreCase(flag)) {
			newIds(bean, idKey);
			bean.initInsertMember(session);
			doAdd(bean, idKey, EntityMeta.of(cls).uniqueKeys());
			if (idKey != null) out.put(idKey, EntityMeta.of(cls).getField(firstKey(idKey)).get(bean));
		} else if ("U".equalsIgnoreCase(flag)) {
			bean.initUpdateMember(session);
			out.put(idKey, doUpdate(bean, updatedColumns(row, cls), idKey, EntityMeta.of(cls).uniqueKeys()));
		} else if ("D".equalsIgnoreCase(flag)) {
			bean.initUpdateMember(session);
			out.putAll(deleteRow(bean, idKey));
			return bean;
		}
		for (Map.Entry<String, Field> c : EntityMeta.of(cls).getColumns().entrySet()) {
			if (!out.containsKey(c.getKey()) && c.getValue().get(bean) != null) out.put(c.getKey(), c.getValue().get(bean));
		}
		return bean;
	}

	/**
	 * the columns that name a stored row: ID_KEY, else the first UNIQUE_KEYS entry (a comma list);
	 * ServiceException 10000 when the class has neither
	 */
	static String rowKey(Class<?> cls) {
		EntityMeta meta = EntityMeta.of(cls);
		if (meta.idKey() != null) return meta.idKey();
		if (meta.uniqueKeys().length > 0 && meta.uniqueKeys()[0] != null) return meta.uniqueKeys()[0];
		throw new ServiceException("10000", "{0} is NULL", meta.getTable() + ".ID_KEY");
	}

	/** a new UniqueID for a numeric id column and for an empty ph_key */
	protected static void newIds(Object bean, String idKey) throws Exception {
		EntityMeta meta = EntityMeta.of(bean.getClass());
		Field id = idKey == null ? null : meta.getField(firstKey(idKey));
		if (id != null && isLong(id)) id.set(bean, UniqueID.getUniqueID());
		Field ph = meta.getField("ph_key");
		if (ph != null && isLong(ph) && (ph.get(bean) == null || ((Number) ph.get(bean)).longValue() == 0)) {
			ph.set(bean, UniqueID.getUniqueID());
		}
	}

	private static boolean isLong(Field f) {
		return f.getType() == long.class || f.getType() == Long.class;
	}

	/** the columns a row names, with the stamps initUpdateMember sets */
	protected static Set<String> updatedColumns(JSONObject row, Class<?> cls) {
		Set<String> cols = new LinkedHashSet<String>(row.keySet());
		EntityMeta meta = EntityMeta.of(cls);
		for (String stamp : new String[] { "lastmodby", "lastmodby_name", "lastmoddate" }) {
			if (meta.hasColumn(stamp)) cols.add(stamp);
		}
		return cols;
	}

	/** inserts the bean after its unique keys are checked; answers the numeric id (0 for a text id) */
	@Transactional(propagation = Propagation.REQUIRED)
	public long doAdd(AbstractEntityBean bean, String idKey, String... uniques) throws Exception {
		AbstractEntityBean row = beforeInsert(bean);
		if (row == null) row = bean;
		// an id left 0 is given here ("assigned when doAdd inserts")
		Field idf = idKey == null ? null : EntityMeta.of(row.getClass()).getField(firstKey(idKey));
		if (idf != null && isLong(idf) && ((Number) idf.get(row)).longValue() == 0) newIds(row, idKey);
		validate(row);
		FStorageOperations storage = getStorageOperations();
		try {
			checkUnique(storage, row, null, null, idKey, uniques);
			storage.insert(row);
		} finally {
			storage.destroy();
		}
		afterInsert(row);
		Object id = idKey == null ? null : EntityMeta.of(row.getClass()).getField(firstKey(idKey)).get(row);
		if (id instanceof Number) return ((Number) id).longValue();
		// a text id holding a number (callers set String.valueOf(UniqueID)) answers that number
		return id instanceof String && ((String) id).matches("-?\\d{1,18}") ? Long.parseLong((String) id) : 0;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doUpdate(AbstractEntityBean bean, Set<String> cols, String idKey, String... uniques) throws Exception {
		AbstractEntityBean original = execUpdate(bean, cols, idKey, uniques);
		if (original == null) return 0;
		return bean.fetchDeclaredField(firstKey(idKey)).get(original);
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public Object doDelete(AbstractEntityBean bean, String idKey, String... keys) throws Exception {
		AbstractEntityBean original = execDelete(bean, idKey, keys);
		if (original == null) return 0;
		return bean.fetchDeclaredField(firstKey(idKey)).get(original);
	}

	/** updates the row keyed by idKey; answers the row as it was before, null when none matched */
	@Transactional(propagation = Propagation.REQUIRED)
	public AbstractEntityBean execUpdate(AbstractEntityBean bean, Set<String> cols, String idKey, String... uniques)
			throws Exception {
		FStorageOperations storage = getStorageOperations();
		AbstractEntityBean original;
		try {
			original = (AbstractEntityBean) storage.selectOne(keyQuery(bean, idKey), bean.getClass());
			if (original == null) return null;
			beforeUpdate(bean);
			validate(updatedRow(bean, original, cols, idKey));
			checkUnique(storage, bean, original, cols, idKey, uniques);
			storage.update(keyQuery(bean, idKey), updateOf(bean, cols, idKey), bean.getClass());
		} finally {
			storage.destroy();
		}
		afterUpdate(bean);
		return original;
	}

	/**
	 * deletes the row keyed by idKey (by the columns keys when the id is empty); answers the row
	 * as it was, null when none matched
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public AbstractEntityBean execDelete(AbstractEntityBean bean, String idKey, String... keys) throws Exception {
		FStorageOperations storage = getStorageOperations();
		AbstractEntityBean original;
		try {
			Object id = EntityMeta.of(bean.getClass()).getField(firstKey(idKey)).get(bean);
			boolean noId = id == null || "".equals(id) || id instanceof Number && ((Number) id).longValue() == 0;
			String by = noId && keys != null && keys.length > 0 ? String.join(",", keys) : idKey;
			original = (AbstractEntityBean) storage.selectOne(keyQuery(bean, by), bean.getClass());
			if (original == null) return null;
			storage.delete(keyQuery(original, idKey), bean.getClass());
			deleteDetails(storage, original);
		} finally {
			storage.destroy();
		}
		afterDelete(original);
		return original;
	}

	/** the detail rows of a deleted master go with it (see MasterSlaveComponent) */
	protected void deleteDetails(FStorageOperations storage, AbstractEntityBean master) throws Exception {
	}

	/**
	 * After a row under a parent is deleted: the parent's flag says whether it still has rows
	 * under it. DEPENDENCY = {"pkey": column naming the parent's code, "key": the parent's code
	 * column, "flag": the parent's has-children column (Y/N)}.
	 */
	public void updateIsParent(AbstractEntityBean original) throws Exception {
		Object dep = EntityMeta.of(original.getClass()).constant("DEPENDENCY");
		if (!(dep instanceof Map)) return;
		Map<?, ?> d = (Map<?, ?>) dep;
		Object pkey = d.get("pkey"), key = d.get("key"), flag = d.get("flag");
		if (pkey == null || key == null || flag == null) return;
		Field pf = original.fetchDeclaredField(pkey.toString());
		Object parent = pf == null ? null : pf.get(original);
		if (parent == null || "".equals(parent)) return;
		FStorageOperations storage = getStorageOperations();
		try {
			Criteria children = Criteria.where(pkey.toString()).is(parent);
			Criteria self = Criteria.where(key.toString()).is(parent);
			if (EntityMeta.of(original.getClass()).hasColumn("ent_id")) {
				children.and("ent_id").is(original.getEnt_id());
				self.and("ent_id").is(original.getEnt_id());
			}
			long left = storage.count(new Query(children), original.getClass());
			storage.update(new Query(self), new Update().set(flag.toString(), left > 0 ? "Y" : "N"), original.getClass());
		} finally {
			storage.destroy();
		}
	}

	/** updates the columns keys (all when null) of the bean's row by its ID_KEY; answers the count */
	public int updateBean(AbstractEntityBean bean, Set<String> keys) throws Exception {
		String idKey = EntityMeta.of(bean.getClass()).idKey();
		FStorageOperations storage = getStorageOperations();
		try {
			return storage.update(keyQuery(bean, idKey), updateOf(bean, keys, idKey), bean.getClass());
		} finally {
			storage.destroy();
		}
	}

	/** updates the named columns (an argument may be a comma list) of the bean's row */
	public void updateBeanKeys(AbstractEntityBean bean, String... cols) throws Exception {
		Set<String> keys = new LinkedHashSet<String>();
		for (String c : cols) {
			for (String k : c.split(",")) if (!k.trim().isEmpty()) keys.add(k.trim());
		}
		updateBean(bean, keys);
	}

	/**
	 * The next code of the numbering rule (GlobRuleSrv, bean "mall.common.globrule"): under
	 * parentCode at level for a classed rule; the bean's fields fill the rule's variables.
	 */
	public String genRuleCode(AbstractEntityBean bean, String rule, String parentCode, String level) throws Exception {
		Map<String, Object> vars = new HashMap<String, Object>();
		for (Map.Entry<String, Field> c : EntityMeta.of(bean.getClass()).getColumns().entrySet()) {
			vars.put(c.getKey().toUpperCase(), c.getValue().get(bean));
		}
		List<?> codes = globRule().doGenRuleCodeBatch(bean.getEnt_id(), rule, parentCode, level, 1, vars);
		return (String) codes.get(0);
	}

	protected GlobRuleSrv globRule() {
		ApplicationContext ctx = getComponentContext();
		if (ctx != null && ctx.containsBean(GlobRuleSrvimpl.BEAN)) return ctx.getBean(GlobRuleSrvimpl.BEAN, GlobRuleSrv.class);
		GlobRuleSrvimpl srv = new GlobRuleSrvimpl();
		srv.setApplicationContext(ctx);
		return srv;
	}

	/** "Y" when a base table other than table has a column col holding value, else "N" */
	public String getIsUseFlag(FMybatisTemplate storage, String table, String col, String value) throws Exception {
		String bare = table.contains(".") ? table.substring(table.indexOf('.') + 1) : table;
		List<Map<String, Object>> tables = storage.select(new Query(Criteria.where("table_type").is("BASE TABLE")
				.and("table_schema").nin("mysql", "information_schema", "performance_schema", "sys")), "information_schema.tables");
		Set<String> base = new LinkedHashSet<String>();
		for (Map<String, Object> t : tables) {
			base.add((value(t, "table_schema") + "." + value(t, "table_name")).toLowerCase());
		}
		List<Map<String, Object>> holders = storage.select(new Query(Criteria.where("column_name").is(col)),
				"information_schema.columns");
		for (Map<String, Object> h : holders) {
			String name = String.valueOf(value(h, "table_name"));
			String full = (value(h, "table_schema") + "." + name).toLowerCase();
			if (name.equalsIgnoreCase(bare) || !base.contains(full)) continue;
			if (storage.count(new Query(Criteria.where(col).is(value)), full) > 0) return "Y";
		}
		return "N";
	}

	private static Object value(Map<String, Object> row, String key) {
		for (Map.Entry<String, Object> e : row.entrySet()) {
			if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
		}
		return null;
	}

	/* --------------------------------------- hooks --------------------------------------- */

	/** answers the bean to insert (the given one, or one made from it) */
	protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
		return bean;
	}

	protected void afterInsert(AbstractEntityBean bean) throws Exception {
	}

	protected void beforeUpdate(AbstractEntityBean bean) throws Exception {
	}

	protected void afterUpdate(AbstractEntityBean bean) throws Exception {
	}

	protected void afterDelete(AbstractEntityBean bean) throws Exception {
	}

	/** publishes a bean change (flag I/U/D) to the program's application listeners */
	protected void postBeanChangeEvent(String flag, String user, String userName, AbstractEntityBean oldBean,
			AbstractEntityBean newBean, String type) {
		final JSONObject change = new JSONObject();
		change.put("flag", flag);
		change.put("user", user);
		change.put("username", userName);
		change.put("type", type);
		AbstractEntityBean any = newBean != null ? newBean : oldBean;
		change.put("table", any == null ? null : AbstractEntityBean.fetchAnnotationTableName(any.getClass()));
		change.put("old", oldBean);
		change.put("new", newBean);
		getLogger().info("bean change " + change.toJSONString());
		ApplicationContext ctx = getComponentContext();
		if (ctx != null) ctx.publishEvent(new ApplicationEvent(change) {
			private static final long serialVersionUID = 1L;
		});
	}

	/* ------------------------------------- helpers -------------------------------------- */

	/** T, or for the raw bean the entity class mapped to the request's "table" */
	protected Class<?> entityClass(JSONObject json) {
		Class<?> cls = getBeanClass();
		if (cls != null) return cls;
		Object table = json == null ? null : json.get(TABLE_KEY);
		if (table == null) throw new ServiceException("50004", "{0} {1} is empty", "param", TABLE_KEY);
		return tableClass(table.toString());
	}

	/** the entity class whose @Document collection is table (searched under com.calnotor) */
	protected Class<?> tableClass(String table) {
		String key = table.toLowerCase();
		Class<?> cls = TABLES.get(key);
		if (cls != null) return cls;
		ClassPathScanningCandidateComponentProvider scan = new ClassPathScanningCandidateComponentProvider(false);
		scan.addIncludeFilter(new AnnotationTypeFilter(Document.class));
		for (BeanDefinition def : scan.findCandidateComponents("com.calnotor")) {
			try {
				Class<?> c = Class.forName(def.getBeanClassName(), false, getClass().getClassLoader());
				String t = AbstractEntityBean.fetchAnnotationTableName(c);
				if (t != null && AbstractEntityBean.class.isAssignableFrom(c)) TABLES.putIfAbsent(t.toLowerCase(), c);
			} catch (ClassNotFoundException | LinkageError e) {
				// a class that cannot load maps nothing
			}
		}
		cls = TABLES.get(key);
		if (cls == null) throw new ServiceException("10003", "{0} {1} [{2}] does not exist", "table", TABLE_KEY, table);
		return cls;
	}

	/** the session's enterprise into a query or row of a table with ent_id */
	protected static void putEnt(ServiceSession session, JSONObject json, Class<?> cls) {
		if (session != null && EntityMeta.of(cls).hasColumn("ent_id")) json.put("ent_id", session.getEnt_id());
	}
}
