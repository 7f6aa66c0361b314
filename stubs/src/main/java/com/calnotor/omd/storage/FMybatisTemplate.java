/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.executor.BatchResult;
import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.SqlSessionUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.calnotor.omd.storage.mybatis.SqlDbSession;

/**
 * FStorageOperations on MyBatis: queries become SQL run through the platform's generic mapped
 * statements (com/calnotor/omd/storage/mybatis/platform-mapper.xml, namespace mybatis.sql).
 * Reads go through the template; writes run on the template's session (the Spring transaction's
 * one when there is a transaction) and are flushed at once, so they return real row counts and
 * raise their errors where they are called, also under the BATCH executor. The template handed
 * out by getSqlSessionTemplate writes the same way: its insert/update/delete of a mapped
 * statement answer the rows it changed, not the BATCH executor's placeholder.
 */
public class FMybatisTemplate implements FStorageOperations {
	static final String SELECT = "mybatis.sql.omd_select";
	static final String EXECUTE = "mybatis.sql.omd_execute";
	private static final Pattern IDENT = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#]*");

	private final SqlSessionTemplate template;

	public FMybatisTemplate(SqlSessionFactory factory, ExecutorType type) {
		this.template = new SqlSessionTemplate(factory, type) {
			@Override public int insert(String id) { return execute(id, null); }
			@Override public int insert(String id, Object p) { return execute(id, p); }
			@Override public int update(String id) { return execute(id, null); }
			@Override public int update(String id, Object p) { return execute(id, p); }
			@Override public int delete(String id) { return execute(id, null); }
			@Override public int delete(String id, Object p) { return execute(id, p); }
		};
	}

	public FMybatisTemplate(SqlSessionFactory factory, String type) {
		this(factory, ExecutorType.valueOf(type));
	}

	public SqlSessionTemplate getSqlSessionTemplate() { return template; }

	/** the handle's session; the template's sessions are managed by Spring, so close() releases nothing */
	public SqlDbSession getSqlDbSession() { return new SqlDbSession(); }

	public <X> List<X> select(Query query, Class<X> cls) {
		EntityMeta meta = EntityMeta.of(cls);
		List<X> out = new ArrayList<X>();
		for (Map<String, Object> row : rows(meta.selectList(), meta.getTable(), query, skip(query), limit(query))) {
			out.add(toBean(row, meta, cls));
		}
		return out;
	}

	public List<Map<String, Object>> select(Query query, String table) {
		return rows(SqlRender.fields(query), table, query, skip(query), limit(query));
	}

	public <X> X selectOne(Query query, Class<X> cls) {
		EntityMeta meta = EntityMeta.of(cls);
		List<Map<String, Object>> rows = rows(meta.selectList(), meta.getTable(), query, skip(query), 1);
		return rows.isEmpty() ? null : toBean(rows.get(0), meta, cls);
	}

	public Map<String, Object> selectOne(Query query, String table) {
		List<Map<String, Object>> rows = rows(SqlRender.fields(query), table, query, skip(query), 1);
		return rows.isEmpty() ? null : rows.get(0);
	}

	public int insert(Object bean) {
		if (bean instanceof Map) throw new IllegalArgumentException("a row map needs its table: insert(row, table)");
		return insert(java.util.Collections.singletonList(bean), EntityMeta.of(bean.getClass()).getTable());
	}

	public int insert(Map<String, Object> row, String table) {
		return insert(java.util.Collections.singletonList(row), table);
	}

	/** rows are beans (their columns) or maps (JSONObject: key = column) */
	public int insert(List<?> rows, String table) {
		return insert(rows, table, Integer.MAX_VALUE);
	}

	/** inserts the rows, sending them to the database batchSize at a time; returns the rows written */
	public int insert(List<?> rows, String table, int batchSize) {
		List<Map<String, Object>> stmts = new ArrayList<Map<String, Object>>();
		for (Object row : rows) {
			if (row != null) stmts.add(insertStatement(row, table));
		}
		return execute(EXECUTE, stmts, batchSize <= 0 ? Integer.MAX_VALUE : batchSize);
	}

	public int update(Query query, Update update, Class<?> cls) {
		return update(query, update, EntityMeta.of(cls).getTable());
	}

	public int update(Query query, Update update, String table) {
		SqlRender r = new SqlRender();
		String set = r.set(update);
		return execute(statement("UPDATE " + table + set + r.where(query), r));
	}

	public int delete(Query query, Class<?> cls) {
		return delete(query, EntityMeta.of(cls).getTable());
	}

	public int delete(Query query, String table) {
		SqlRender r = new SqlRender();
		return execute(statement("DELETE FROM " + table + r.where(query), r));
	}

	/** deletes the rows whose columns equal the keys' values (a null value matches NULL) */
	public int delete(Map<String, Object> keys, String table) {
		SqlRender r = new SqlRender();
		StringBuilder w = new StringBuilder();
		for (Map.Entry<String, Object> e : keys.entrySet()) {
			if (w.length() > 0) w.append(" AND ");
			w.append(column(e.getKey())).append(e.getValue() == null ? " IS NULL" : " = " + r.value(e.getValue()));
		}
		return execute(statement("DELETE FROM " + table + (w.length() > 0 ? " WHERE " + w : ""), r));
	}

	public long count(Query query, Class<?> cls) {
		return count(query, EntityMeta.of(cls).getTable());
	}

	public long count(Query query, String table) {
		SqlRender r = new SqlRender();
		Map<String, Object> row = template.selectOne(SELECT,
				statement("SELECT COUNT(*) AS cnt FROM " + table + r.where(query), r));
		return ((Number) row.get("cnt")).longValue();
	}

	/** the template is shared by the application; nothing to release per use */
	public void destroy() { }

	private static int skip(Query q) { return q == null ? 0 : q.getSkip(); }

	private static int limit(Query q) { return q == null ? 0 : q.getLimit(); }

	private List<Map<String, Object>> rows(String selectList, String table, Query query, int skip, int limit) {
		SqlRender r = new SqlRender();
		String sql = r.select(selectList, table, query, skip, limit);
		return template.selectList(SELECT, statement(sql, r));
	}

	private static Map<String, Object> statement(String sql, SqlRender r) {
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("sql", sql);
		p.put("params", r.getParams());
		return p;
	}

	private static String column(String name) {
		if (name == null || !IDENT.matcher(name).matches()) throw new IllegalArgumentException("not a column name: " + name);
		return SqlRender.column(name);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> insertStatement(Object row, String table) {
		SqlRender r = new SqlRender();
		StringBuilder cols = new StringBuilder();
		StringBuilder vals = new StringBuilder();
		if (row instanceof Map) {
			for (Map.Entry<String, Object> e : ((Map<String, Object>) row).entrySet()) {
				Object v = e.getValue();
				// nested lists/objects (detail rows) are no columns
				if (v == null || v instanceof Map || v instanceof Collection) continue;
				cols.append(cols.length() > 0 ? "," : "").append(column(e.getKey()));
				vals.append(vals.length() > 0 ? "," : "").append(r.value(v));
			}
		} else {
			for (Map.Entry<String, Field> e : EntityMeta.of(row.getClass()).getColumns().entrySet()) {
				Object v;
				try {
					v = e.getValue().get(row);
				} catch (IllegalAccessException ex) {
					throw new IllegalStateException(ex);
				}
				if (v == null) continue;
				cols.append(cols.length() > 0 ? "," : "").append(SqlRender.column(e.getKey()));
				vals.append(vals.length() > 0 ? "," : "").append(r.value(v));
			}
		}
		return statement("INSERT INTO " + table + " (" + cols + ") VALUES (" + vals + ")", r);
	}

	private int execute(Map<String, Object> stmt) {
		return execute(EXECUTE, java.util.Collections.singletonList(stmt), 1);
	}

	private int execute(String id, Object param) {
		return execute(id, java.util.Collections.singletonList(param), 1);
	}

	/**
	 * Runs the mapped statement id once per parameter on the session the template would use
	 * (joining a Spring transaction), flushing every batchSize statements, and returns the sum of
	 * their row counts.
	 */
	private int execute(String id, List<?> params, int batchSize) {
		SqlSessionFactory factory = template.getSqlSessionFactory();
		SqlSession session = SqlSessionUtils.getSqlSession(factory, template.getExecutorType(),
				template.getPersistenceExceptionTranslator());
		try {
			int total = 0;
			int pending = 0;
			for (Object param : params) {
				int n = session.update(id, param);
				pending++;
				if (template.getExecutorType() != ExecutorType.BATCH) total += n;
				else if (pending >= batchSize) {
					total += flush(session, pending);
					pending = 0;
				}
			}
			if (template.getExecutorType() == ExecutorType.BATCH && pending > 0) total += flush(session, pending);
			if (!SqlSessionUtils.isSqlSessionTransactional(session, factory)) session.commit(true);
			return total;
		} catch (PersistenceException e) {
			SqlSessionUtils.closeSqlSession(session, factory);
			session = null;
			DataAccessException t = template.getPersistenceExceptionTranslator().translateExceptionIfPossible(e);
			throw t != null ? t : e;
		} finally {
			if (session != null) SqlSessionUtils.closeSqlSession(session, factory);
		}
	}

	/**
	 * Flushes the session's batch; the last `count` update counts are ours (statements queued
	 * before by the template in the same transaction come first).
	 */
	private static int flush(SqlSession session, int count) {
		List<Integer> counts = new ArrayList<Integer>();
		for (BatchResult br : session.flushStatements()) {
			for (int c : br.getUpdateCounts()) counts.add(c);
		}
		int total = 0;
		for (int i = Math.max(0, counts.size() - count); i < counts.size(); i++) {
			// a driver that reports SUCCESS_NO_INFO (-2) for a statement counts it as one row
			total += counts.get(i) >= 0 ? counts.get(i) : 1;
		}
		return total;
	}

	/** a row (keys in lower case) as a bean: each column or expression field by its name, any case */
	static <X> X toBean(Map<String, Object> row, EntityMeta meta, Class<X> cls) {
		X bean;
		try {
			java.lang.reflect.Constructor<X> c = cls.getDeclaredConstructor();
			c.setAccessible(true);
			bean = c.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("cannot create " + cls.getName(), e);
		}
		for (Field f : meta.getReadFields()) {
			Object v = row.get(f.getName().toLowerCase());
			if (v == null) continue;
			Object cv = convert(v, f.getType());
			if (cv == null && f.getType().isPrimitive()) continue;
			try {
				f.set(bean, cv);
			} catch (Exception e) {
				throw new IllegalStateException("cannot set " + cls.getSimpleName() + "." + f.getName() + " from " + v, e);
			}
		}
		return bean;
	}

	/** a value as the given field type: fastjson conversions, dates written as text in String fields */
	public static Object convert(Object v, Class<?> type) {
		if (type == String.class && v instanceof Date) {
			String fmt = v instanceof java.sql.Date ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
			return new SimpleDateFormat(fmt).format((Date) v);
		}
		if (type == Date.class && v instanceof Date) return new Date(((Date) v).getTime());
		if (type == Timestamp.class && v instanceof Date) return new Timestamp(((Date) v).getTime());
		if (Modifier.isAbstract(type.getModifiers()) && !type.isPrimitive() && type.isInstance(v)) return v;
		return TypeUtils.cast(v, type, ParserConfig.getGlobalInstance());
	}
}
