/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

import com.mongodb.DBObject;

/**
 * Turns the parts of a spring-data-mongodb Query/Update into SQL text. Field names are columns
 * (quoted, see {@link #column(String)}), or SQL expressions passed through as written. Values
 * become MyBatis parameters {@code #{params.pN}} collected in {@link #getParams()}; a renderer
 * made with {@link #literals()} writes them as quoted SQL literals instead (for callers that need
 * the text alone).
 */
public class SqlRender {
	/** key of the criterion a JSON "detail:column" filter becomes: a row exists in a detail table */
	public static final String DETAIL = "$detail";
	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#]*(\\.[A-Za-z_][A-Za-z0-9_$#]*)*");

	private final Map<String, Object> params;

	public SqlRender() {
		this.params = new LinkedHashMap<String, Object>();
	}

	private SqlRender(boolean literal) {
		this.params = literal ? null : new LinkedHashMap<String, Object>();
	}

	public static SqlRender literals() {
		return new SqlRender(true);
	}

	public Map<String, Object> getParams() {
		return params;
	}

	/** a value as a parameter placeholder (or literal); null is NULL */
	public String value(Object v) {
		if (v == null) return "NULL";
		if (v instanceof Character) v = v.toString();
		if (params == null) return literal(v);
		String name = "p" + params.size();
		params.put(name, v);
		return "#{params." + name + "}";
	}

	/**
	 * A plain column name (or table.column) in backquotes, part by part, so that columns named by
	 * reserved words (range, key, offset, sql, ...) work; anything else (an SQL expression) as written.
	 */
	public static String column(String name) {
		if (name == null || !NAME.matcher(name).matches()) return name;
		return "`" + name.replace(".", "`.`") + "`";
	}

	static String literal(Object v) {
		if (v instanceof BigDecimal) return ((BigDecimal) v).toPlainString();
		if (v instanceof Number) return v.toString();
		if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
		if (v instanceof Date) return "TIMESTAMP'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) v) + "'";
		// sql_mode ORACLE keeps backslash escapes, so both quote and backslash are doubled; "#{" is
		// split because the text runs through a MyBatis ${} statement that then binds #{...}
		return "'" + v.toString().replace("\\", "\\\\").replace("'", "''").replace("#{", "#'||'{") + "'";
	}

	/** " WHERE ..." for the query, or "" */
	public String where(Query query) {
		if (query == null) return "";
		String w = conditions(query.getQueryObject());
		return w.length() == 0 ? "" : " WHERE " + w;
	}

	/** the conditions of one criteria object joined with AND; "" when there are none */
	public String conditions(DBObject dbo) {
		StringBuilder sb = new StringBuilder();
		for (String key : dbo.keySet()) {
			if (key == null) continue;
			String c = condition(key, dbo.get(key));
			if (c.length() == 0) continue;
			if (sb.length() > 0) sb.append(" AND ");
			sb.append(c);
		}
		return sb.toString();
	}

	private String condition(String key, Object value) {
		if ("$and".equals(key) || "$or".equals(key) || "$nor".equals(key)) {
			List<String> parts = new ArrayList<String>();
			for (Object o : toList(value)) {
				String c = conditions((DBObject) o);
				if (c.length() > 0) parts.add("(" + c + ")");
			}
			if (parts.isEmpty()) return "";
			String joined = join(parts, "$and".equals(key) ? " AND " : " OR ");
			return "$nor".equals(key) ? "NOT (" + joined + ")" : "(" + joined + ")";
		}
		if (DETAIL.equals(key)) return detail((DBObject) value);
		// a key with no operator after it (Criteria.where("1=1")) is a condition of its own
		if (value instanceof DBObject && ((DBObject) value).keySet().isEmpty()) return key;
		if (value instanceof DBObject && isOperators((DBObject) value)) {
			DBObject ops = (DBObject) value;
			StringBuilder sb = new StringBuilder();
			for (String op : ops.keySet()) {
				if (sb.length() > 0) sb.append(" AND ");
				sb.append(operator(key, op, ops.get(op)));
			}
			return sb.toString();
		}
		if (value == null) return column(key) + " IS NULL";
		if (value instanceof Pattern) return column(key) + " LIKE " + value(((Pattern) value).pattern());
		return column(key) + " = " + value(value);
	}

	private static boolean isOperators(DBObject dbo) {
		for (String k : dbo.keySet()) {
			if (k == null || !k.startsWith("$")) return false;
		}
		return !dbo.keySet().isEmpty();
	}

	private String operator(String name, String op, Object v) {
		String key = column(name);
		if ("$ne".equals(op)) return v == null ? key + " IS NOT NULL" : key + " <> " + value(v);
		if ("$gt".equals(op)) return key + " > " + value(v);
		if ("$gte".equals(op)) return key + " >= " + value(v);
		if ("$lt".equals(op)) return key + " < " + value(v);
		if ("$lte".equals(op)) return key + " <= " + value(v);
		if ("$in".equals(op) || "$nin".equals(op)) {
			boolean in = "$in".equals(op);
			List<String> items = new ArrayList<String>();
			for (Object o : toList(v)) {
				if (o != null) items.add(value(o));
			}
			if (items.isEmpty()) return in ? "1=0" : "1=1";
			return key + (in ? " IN (" : " NOT IN (") + join(items, ",") + ")";
		}
		if ("$exists".equals(op)) return key + (Boolean.TRUE.equals(v) ? " IS NOT NULL" : " IS NULL");
		if ("$regex".equals(op)) return key + " LIKE " + value(v instanceof Pattern ? ((Pattern) v).pattern() : v);
		throw new IllegalArgumentException("unsupported query operator " + op + " on " + key);
	}

	/** EXISTS over a detail table linked to the main table by its master-slave key columns */
	private String detail(DBObject d) {
		String alias = "d__";
		String main = (String) d.get("main");
		StringBuilder sb = new StringBuilder("EXISTS (SELECT 1 FROM ").append(d.get("table")).append(' ').append(alias)
				.append(" WHERE ");
		boolean first = true;
		for (Object link : toList(d.get("links"))) {
			if (!first) sb.append(" AND ");
			sb.append(alias).append('.').append(column(link.toString())).append(" = ").append(main).append('.').append(column(link.toString()));
			first = false;
		}
		String w = conditions((DBObject) d.get("where"));
		if (w.length() > 0) sb.append(first ? "" : " AND ").append(w);
		else if (first) sb.append("1=1");
		return sb.append(')').toString();
	}

	/** " ORDER BY ..." for the query's sort, or "" */
	public String orderBy(Query query) {
		if (query == null) return "";
		DBObject sort = query.getSortObject();
		if (sort == null || sort.keySet().isEmpty()) return "";
		List<String> parts = new ArrayList<String>();
		for (String k : sort.keySet()) {
			Object dir = sort.get(k);
			parts.add(column(k) + (dir instanceof Number && ((Number) dir).intValue() < 0 ? " DESC" : " ASC"));
		}
		return " ORDER BY " + join(parts, ",");
	}

	/** " LIMIT ..." for the query's skip/limit, or "" */
	public static String limit(int skip, int limit) {
		if (limit <= 0 && skip <= 0) return "";
		return " LIMIT " + Math.max(skip, 0) + "," + (limit > 0 ? limit : Long.MAX_VALUE);
	}

	/** the query's included fields as a select list, or "*" */
	public static String fields(Query query) {
		DBObject f = query == null ? null : query.getFieldsObject();
		List<String> cols = new ArrayList<String>();
		if (f != null) {
			for (String k : f.keySet()) {
				Object v = f.get(k);
				if (!(v instanceof Number) || ((Number) v).intValue() != 0) cols.add(column(k));
			}
		}
		return cols.isEmpty() ? "*" : join(cols, ",");
	}

	/** the SELECT for a select list on a table with the query's conditions, order and paging */
	public String select(String selectList, String table, Query query, int skip, int limit) {
		return "SELECT " + selectList + " FROM " + table + where(query) + orderBy(query) + limit(skip, limit);
	}

	/** " SET ..." for an Update: $set pairs (null writes NULL) and $inc additions */
	public String set(Update update) {
		DBObject u = update.getUpdateObject();
		List<String> parts = new ArrayList<String>();
		for (String op : u.keySet()) {
			DBObject pairs = (DBObject) u.get(op);
			for (String col : pairs.keySet()) {
				Object v = pairs.get(col);
				if ("$set".equals(op)) parts.add(column(col) + " = " + value(v));
				else if ("$inc".equals(op)) parts.add(column(col) + " = " + column(col) + " + " + value(v));
				else throw new IllegalArgumentException("unsupported update operator " + op);
			}
		}
		if (parts.isEmpty()) throw new IllegalArgumentException("update without columns");
		return " SET " + join(parts, ",");
	}

	static List<Object> toList(Object v) {
		List<Object> out = new ArrayList<Object>();
		if (v instanceof Collection) out.addAll((Collection<?>) v);
		else if (v != null && v.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(v); i++) out.add(Array.get(v, i));
		} else if (v != null) out.add(v);
		return out;
	}

	static String join(List<String> parts, String sep) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts) {
			if (sb.length() > 0) sb.append(sep);
			sb.append(p);
		}
		return sb.toString();
	}
}
