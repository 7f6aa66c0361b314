/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;
import com.calnotor.ocp.common.util.BatchInsService;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.EntityMeta;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;

/**
 * Base of every component: storage handles by bean name, searches in the JSON query format,
 * checked parameter reads and the update of a bean by its key.
 */
public class BasicComponent implements ApplicationContextAware {
	/** the storage bean every DBConfig declares (@Primary) */
	public static final String DEFAULT_STORAGE = "StorageOperation";

	private String storageOperation_other;
	private ApplicationContext context;
	private Logger logger;

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		this.context = context;
	}

	/** this component's context, else the one the program handed to SpringBeanFactory */
	protected ApplicationContext getComponentContext() {
		return context != null ? context : SpringBeanFactory.getContext();
	}

	public Logger getLogger() {
		if (logger == null) logger = LoggerFactory.getLogger(getClass());
		return logger;
	}

	/** picks another storage bean (e.g. "GlobalStorageOperation") for this component */
	public void setStorageOperation_other(String bean) {
		this.storageOperation_other = bean;
	}

	public FStorageOperations getStorageOperations() {
		return getStorageOperations(storageOperation_other == null || storageOperation_other.isEmpty()
				? DEFAULT_STORAGE : storageOperation_other);
	}

	@SuppressWarnings("unchecked")
	public <S extends FStorageOperations> S getStorageOperations(Class<S> cls) {
		return (S) getStorageOperations();
	}

	public FStorageOperations getStorageOperations(String bean) {
		return getStorageOperations(bean, FStorageOperations.class);
	}

	public <S extends FStorageOperations> S getStorageOperations(String bean, Class<S> cls) {
		ApplicationContext ctx = getComponentContext();
		if (ctx == null) throw new ServiceException("50000", "No application context to find storage {0}", bean);
		return ctx.getBean(bean, cls);
	}

	/**
	 * What the platform read for the caller (a row, or a list of rows) before it is handed on:
	 * objClass is the class of the rows (a Map class for rows read as maps). Subclasses fill
	 * display fields here; this one answers data as it is.
	 */
	protected Object filter(Object data, Class<?> objClass) {
		return data;
	}

	/**
	 * Rows of cls matching the JSON query, master beans with their detail lists, passed through
	 * filter. A non-null total is cleared and set to the number of all matching rows, whatever the page.
	 */
	@SuppressWarnings("unchecked")
	public <X> List<X> doSearch(JSONObject json, Class<X> cls, StringBuffer total) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			List<X> rows = storage.select(StorageUtils.createQueryFormJson(json, cls, true), cls);
			for (X row : rows) fillDetails(storage, row);
			setTotal(storage, json, cls, total);
			return (List<X>) filter(rows, cls);
		} finally {
			storage.destroy();
		}
	}

	/** as doSearch, rows as maps ("fields" limits the columns), filtered as Map rows */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> doSearchForMap(JSONObject json, Class<?> cls, StringBuffer total) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			List<Map<String, Object>> rows = storage.select(StorageUtils.createQueryFormJson(json, cls, true),
					AbstractEntityBean.fetchAnnotationTableName(cls));
			setTotal(storage, json, cls, total);
			return (List<Map<String, Object>>) filter(rows, Map.class);
		} finally {
			storage.destroy();
		}
	}

	/** the first matching row or null, passed through filter; a master bean comes with its detail lists */
	@SuppressWarnings("unchecked")
	public <X> X doSearchOne(JSONObject json, Class<X> cls) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			Query query = StorageUtils.createQueryFormJson(json, cls, false);
			query.limit(1);
			X bean = storage.selectOne(query, cls);
			if (bean == null) return null;
			fillDetails(storage, bean);
			return (X) filter(bean, cls);
		} finally {
			storage.destroy();
		}
	}

	private void setTotal(FStorageOperations storage, JSONObject json, Class<?> cls, StringBuffer total) {
		if (total == null) return;
		total.setLength(0);
		total.append(storage.count(StorageUtils.createQueryFormJson(json, cls, false), cls));
	}

	/**
	 * reads the detail lists of a master bean: rows of each list's table linked to it (EntityMeta.detailLink),
	 * passed through filter
	 */
	protected void fillDetails(FStorageOperations storage, Object master) throws Exception {
		EntityMeta meta = EntityMeta.of(master.getClass());
		for (Field list : meta.detailLists()) {
			Class<?> det = detailType(list);
			String[] link = det == null ? null : meta.detailLink(det);
			Object key = link == null ? null : meta.getField(link[0]).get(master);
			if (key == null) continue;
			Criteria where = Criteria.where(link[1]).is(key);
			if (EntityMeta.of(det).hasColumn("ent_id") && meta.hasColumn("ent_id")) {
				where.and("ent_id").is(meta.getField("ent_id").get(master));
			}
			list.set(master, filter(storage.select(new Query(where), det), det));
		}
	}

	/** the entity type of a detail list field (List<X> with X mapped to a table), else null */
	protected static Class<?> detailType(Field list) {
		java.lang.reflect.Type t = list.getGenericType();
		if (!(t instanceof java.lang.reflect.ParameterizedType)) return null;
		java.lang.reflect.Type a = ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
		if (!(a instanceof Class) || !AbstractEntityBean.class.isAssignableFrom((Class<?>) a)) return null;
		return EntityMeta.of((Class<?>) a).getTable() == null ? null : (Class<?>) a;
	}

	/**
	 * param.key converted to the type of def (String, Date, Long, Double, Integer, ...). A missing
	 * or empty value gives def, or ServiceException 50004 when required.
	 */
	@SuppressWarnings("unchecked")
	public <X> X getParamWithCheck(JSONObject param, String key, boolean required, X def) throws Exception {
		Object v = param == null ? null : param.get(key);
		if (v == null || (v instanceof String && ((String) v).trim().isEmpty())) {
			if (required) throw new ServiceException("50004", "{0} {1} is empty", "param", key);
			return def;
		}
		if (def == null || def.getClass().isInstance(v)) return (X) v;
		try {
			return (X) TypeUtils.cast(v, def.getClass(), ParserConfig.getGlobalInstance());
		} catch (RuntimeException e) {
			throw new ServiceException("50000", "param {0} [{1}] is not a {2}", key, v, def.getClass().getSimpleName());
		}
	}

	/** param.key as text, def when missing */
	public String getParam(JSONObject param, String key, String def) {
		Object v = param == null ? null : param.get(key);
		return v == null ? def : v.toString();
	}

	/** session and parameter object must be given (50001 / 50003) */
	public void checkPara(ServiceSession session, JSONObject param) throws Exception {
		if (session == null) throw new ServiceException("50001", MessageUtils.getString("50001"));
		if (param == null || param.isEmpty()) throw new ServiceException("50003", MessageUtils.getString("50003"));
	}

	/**
	 * Updates the columns cols (all columns when null) of the row keyed by idKey (a comma list for
	 * a composite key) after checking the unique keys; returns the id, or 0 when no row matched.
	 */
	public Object doUpdate(AbstractEntityBean bean, Set<String> cols, String idKey, String... uniques) throws Exception {
		FStorageOperations storage = getStorageOperations();
		try {
			Query where = keyQuery(bean, idKey);
			Object original = storage.selectOne(where, bean.getClass());
			if (original == null) return 0;
			checkUnique(storage, bean, original, cols, idKey, uniques);
			storage.update(keyQuery(bean, idKey), updateOf(bean, cols, idKey), bean.getClass());
			return EntityMeta.of(bean.getClass()).getField(firstKey(idKey)).get(original);
		} finally {
			storage.destroy();
		}
	}

	public void batchInsert(FMybatisTemplate storage, Class<?> cls, List<?> rows) throws Exception {
		new BatchInsService().batchInsert(storage, cls, rows);
	}

	public void batchInsert(FMybatisTemplate storage, Class<?> cls, List<?> rows, int batchSize) throws Exception {
		new BatchInsService().batchInsert(storage, cls, rows, batchSize);
	}

	/* ---------------------------------------------------------------------------------------- */

	private static Validator validator;

	/**
	 * Bean Validation (the entity's @NotEmpty, @NotNull, @Min) of a row about to be stored: a
	 * violation is refused as an empty field, ServiceException 50004 "{table} {field} is empty"
	 */
	protected static void validate(Object row) {
		if (validator == null) validator = Validation.buildDefaultValidatorFactory().getValidator();
		Set<String> fields = new TreeSet<String>();
		for (ConstraintViolation<Object> v : validator.validate(row)) fields.add(v.getPropertyPath().toString());
		if (fields.isEmpty()) return;
		throw new ServiceException("50004", "{0} {1} is empty", EntityMeta.of(row.getClass()).getTable(), fields.iterator().next());
	}

	/** the row as an update leaves it: a copy of the stored row with the columns the update sets */
	protected static Object updatedRow(Object bean, Object original, Set<String> cols, String idKey) throws Exception {
		EntityMeta meta = EntityMeta.of(original.getClass());
		Object row = original.getClass().newInstance();
		for (Field f : meta.getReadFields()) f.set(row, f.get(original));
		Map<?, ?> set = (Map<?, ?>) updateOf(bean, cols, idKey).getUpdateObject().get("$set");
		if (set != null) {
			for (Map.Entry<?, ?> e : set.entrySet()) meta.getField(e.getKey().toString()).set(row, e.getValue());
		}
		return row;
	}

	static String firstKey(String idKey) {
		return idKey.split(",")[0].trim();
	}

	/** where <key columns> = bean values, plus ent_id when the table has it and the key is not it */
	protected static Query keyQuery(Object bean, String idKey) throws Exception {
		EntityMeta meta = EntityMeta.of(bean.getClass());
		Criteria where = null;
		for (String k : idKey.split(",")) {
			String col = k.trim();
			Field f = meta.getField(col);
			if (f == null) throw new ServiceException("10000", "{0} is NULL", meta.getTable() + "." + col);
			where = where == null ? Criteria.where(col).is(f.get(bean)) : where.and(col).is(f.get(bean));
		}
		if (meta.hasColumn("ent_id") && !("," + idKey.replace(" ", "") + ",").contains(",ent_id,")) {
			Object ent = meta.getField("ent_id").get(bean);
			if (ent instanceof Number && ((Number) ent).longValue() != 0) where.and("ent_id").is(ent);
		}
		return new Query(where);
	}

	/** SET of the given columns (all when cols is null), skipping key columns and non-columns */
	protected static Update updateOf(Object bean, Set<String> cols, String idKey) throws Exception {
		EntityMeta meta = EntityMeta.of(bean.getClass());
		List<String> keys = new ArrayList<String>();
		for (String k : idKey.split(",")) keys.add(k.trim());
		Set<String> named = null; // column names are matched in any case, as the database does
		if (cols != null) {
			named = new HashSet<String>();
			for (String c : cols) named.add(c.toLowerCase());
		}
		Update update = new Update();
		for (Map.Entry<String, Field> c : meta.getColumns().entrySet()) {
			if (keys.contains(c.getKey()) || named != null && !named.contains(c.getKey().toLowerCase())) continue;
			update.set(c.getKey(), c.getValue().get(bean));
		}
		return update;
	}

	/**
	 * Each unique key (a comma list = composite) must not be held by another row. original is the
	 * stored row being updated (null on insert); its values stand in for columns not updated.
	 */
	protected void checkUnique(FStorageOperations storage, Object bean, Object original, Set<String> cols,
			String idKey, String... uniques) throws Exception {
		if (uniques == null) return;
		EntityMeta meta = EntityMeta.of(bean.getClass());
		for (String unique : uniques) {
			if (unique == null || unique.trim().isEmpty()) continue;
			String[] ucols = unique.split(",");
			boolean touched = original == null;
			Criteria where = null;
			StringBuilder values = new StringBuilder();
			boolean complete = true;
			for (String u : ucols) {
				String col = u.trim();
				Field f = meta.getField(col);
				if (f == null) { complete = false; break; }
				boolean updated = cols == null || cols.contains(col);
				touched |= updated && !"ent_id".equals(col);
				Object v = f.get(original == null || updated ? bean : original);
				if (v == null || "".equals(v)) { complete = false; break; }
				where = where == null ? Criteria.where(col).is(v) : where.and(col).is(v);
				if (!"ent_id".equals(col)) values.append(values.length() > 0 ? "," : "").append(v);
			}
			if (!complete || !touched) continue;
			if (meta.hasColumn("ent_id") && !("," + unique.replace(" ", "") + ",").contains(",ent_id,")) {
				where.and("ent_id").is(meta.getField("ent_id").get(bean));
			}
			if (original != null && idKey != null) {
				String id = firstKey(idKey);
				// a key that holds the id is the row itself on an update
				if (("," + unique.replace(" ", "") + ",").contains("," + id + ",")) continue;
				where.and(id).ne(meta.getField(id).get(original));
			}
			if (storage.count(new Query(where), bean.getClass()) > 0) {
				throw new ServiceException("10000", "{0} {1} [{2}] already exists", meta.getTable(), unique, values);
			}
		}
	}
}
