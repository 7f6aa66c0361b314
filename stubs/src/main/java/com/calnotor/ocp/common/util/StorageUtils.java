/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.calnotor.omd.storage.EntityMeta;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.SqlRender;
import com.mongodb.BasicDBObject;

/**
 * Builds storage queries from the JSON query format and beans from JSON.
 * <p>
 * JSON query: a key that is a column (or an @Field expression field) of the class filters by
 * equality, or by an operator object {"$in": [..]}, {"$nin": [..]}, {"<=": v}, {">=": v},
 * {"<": v}, {">": v}, {"<>": v} / {"!=": v}, {"like": "%x%"}; a key "detail:column" keeps rows
 * that have a row in the detail table with that column value (linked by the class's
 * MASTER_SLAVE_KEY and ent_id); "$or" / "$and" hold an array of such objects (or one object). Other
 * keys are no columns of the class and are ignored. Reserved keys: fields, order_field /
 * order_direction (comma lists; default the class's ORDER_FLD / ORDER_DIR), page_no (from 1),
 * page_size (0 = all rows).
 */
public class StorageUtils {
	/** page size when paging is asked for without page_size, as MDMInformixService pages by default */
	public static final int DEFAULT_PAGE_SIZE = 100;

	private static final Set<String> RESERVED = new HashSet<String>(
			Arrays.asList("fields", "order_field", "order_direction", "page_no", "page_size"));
	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_$#]*(\\.[A-Za-z_][A-Za-z0-9_$#]*)*");

	public static Query createQueryFormJson(JSONObject json, Class<?> cls) {
		return createQueryFormJson(json, cls, true);
	}

	/** paging false: all rows unless page_size is given */
	public static Query createQueryFormJson(JSONObject json, Class<?> cls, boolean paging) {
		EntityMeta meta = EntityMeta.of(cls);
		Query query = new Query();
		if (json == null) json = new JSONObject();
		Criteria all = and(criteria(json, meta));
		if (all != null) query.addCriteria(all);

		String fields = json.getString("fields");
		if (fields != null) {
			for (String f : fields.split(",")) {
				String name = f.trim();
				if (meta.hasColumn(name)) query.fields().include(name);
				else if (meta.getExpressions().containsKey(name)) query.fields().include(meta.getExpressions().get(name) + " AS " + name);
			}
		}

		String orderField = json.getString("order_field");
		String orderDir = json.getString("order_direction");
		if (isEmpty(orderField)) {
			Object f = meta.constant("ORDER_FLD");
			Object d = meta.constant("ORDER_DIR");
			orderField = f == null ? null : f.toString();
			orderDir = d == null ? null : d.toString();
		}
		if (!isEmpty(orderField)) {
			String[] names = orderField.split(",");
			String[] dirs = isEmpty(orderDir) ? new String[0] : orderDir.split(",");
			List<Sort.Order> orders = new ArrayList<Sort.Order>();
			for (int i = 0; i < names.length; i++) {
				String name = names[i].trim();
				if (name.length() == 0) continue;
				String expr = meta.getExpressions().get(name);
				if (expr == null && !NAME.matcher(name).matches()) throw new IllegalArgumentException("bad order_field: " + name);
				boolean desc = i < dirs.length && "desc".equalsIgnoreCase(dirs[i].trim());
				orders.add(new Sort.Order(desc ? Sort.Direction.DESC : Sort.Direction.ASC, expr == null ? name : "(" + expr + ")"));
			}
			if (!orders.isEmpty()) query.with(new Sort(orders));
		}

		Object ps = json.get("page_size");
		int pageSize = ps != null && !"".equals(ps) ? json.getIntValue("page_size") : (paging ? DEFAULT_PAGE_SIZE : 0);
		if (pageSize > 0) {
			int pageNo = Math.max(1, json.getIntValue("page_no"));
			query.skip((pageNo - 1) * pageSize).limit(pageSize);
		}
		return query;
	}

	public static Object parseBeanObject(String json, Class<?> cls) {
		return json == null ? null : JSON.parseObject(json, cls, Feature.SupportNonPublicField);
	}

	public static Object parseBeanObject(JSONObject json, Class<?> cls) {
		return json == null ? null : parseBeanObject(json.toJSONString(), cls);
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	private static Criteria and(List<Criteria> list) {
		if (list.isEmpty()) return null;
		if (list.size() == 1) return list.get(0);
		return new Criteria().andOperator(list.toArray(new Criteria[list.size()]));
	}

	@SuppressWarnings("unchecked")
	private static List<Criteria> criteria(Map<String, Object> json, EntityMeta meta) {
		List<Criteria> out = new ArrayList<Criteria>();
		for (Map.Entry<String, Object> e : json.entrySet()) {
			String key = e.getKey();
			Object value = e.getValue();
			if (RESERVED.contains(key)) continue;
			if ("$or".equals(key) || "$and".equals(key)) {
				boolean or = "$or".equals(key);
				List<Object> items = new ArrayList<Object>();
				if (value instanceof Map) {
					// one object: its keys are the alternatives ($or) or the conditions ($and)
					for (Map.Entry<String, Object> i : ((Map<String, Object>) value).entrySet()) {
						items.add(Collections.singletonMap(i.getKey(), i.getValue()));
					}
				} else if (value instanceof Collection) {
					items.addAll((Collection<Object>) value);
				}
				List<Criteria> subs = new ArrayList<Criteria>();
				boolean always = false;
				for (Object item : items) {
					Criteria c = item instanceof Map ? and(criteria((Map<String, Object>) item, meta)) : null;
					if (c == null) always = true;
					else subs.add(c);
				}
				if (subs.isEmpty() || (or && always)) continue;
				Criteria[] arr = subs.toArray(new Criteria[subs.size()]);
				out.add(or ? new Criteria().orOperator(arr) : new Criteria().andOperator(arr));
			} else if (key.indexOf(':') > 0) {
				out.add(detail(key, value, meta));
			} else if (meta.hasColumn(key)) {
				out.add(criterion(key, value, meta.getField(key).getType()));
			} else if (meta.getExpressions().containsKey(key)) {
				out.add(criterion("(" + meta.getExpressions().get(key) + ")", value, fieldType(meta, key)));
			}
		}
		return out;
	}

	private static Class<?> fieldType(EntityMeta meta, String name) {
		for (Field f : meta.getReadFields()) {
			if (f.getName().equals(name)) return f.getType();
		}
		return null;
	}

	/** "detail:column": a row of the detail table linked by the master-slave key (and ent_id) matches */
	private static Criteria detail(String key, Object value, EntityMeta meta) {
		String table = key.substring(0, key.indexOf(':')).trim();
		String column = key.substring(key.indexOf(':') + 1).trim();
		if (!NAME.matcher(table).matches() || !NAME.matcher(column).matches()) throw new IllegalArgumentException("bad key " + key);
		List<String> links = new ArrayList<String>();
		String msk = meta.masterSlaveKey();
		if (msk != null) {
			for (String k : msk.split(",")) {
				if (meta.hasColumn(k.trim())) links.add(k.trim());
			}
		}
		if (links.isEmpty()) throw new IllegalArgumentException(meta.getType().getSimpleName() + " has no master-slave key for " + key);
		if (meta.hasColumn("ent_id") && !links.contains("ent_id")) links.add("ent_id");
		BasicDBObject d = new BasicDBObject();
		d.put("table", table);
		d.put("main", meta.getTable());
		d.put("links", links);
		d.put("where", criterion("d__." + column, value, null).getCriteriaObject());
		return Criteria.where(SqlRender.DETAIL).is(d);
	}

	@SuppressWarnings("unchecked")
	private static Criteria criterion(String column, Object value, Class<?> type) {
		Criteria c = Criteria.where(column);
		if (value instanceof Map) {
			for (Map.Entry<String, Object> op : ((Map<String, Object>) value).entrySet()) {
				String o = op.getKey().trim().toLowerCase();
				Object v = op.getValue();
				if ("$in".equals(o) || "in".equals(o)) c.in(values(v, type));
				else if ("$nin".equals(o) || "nin".equals(o)) c.nin(values(v, type));
				else if ("<=".equals(o) || "$lte".equals(o)) c.lte(cast(v, type));
				else if (">=".equals(o) || "$gte".equals(o)) c.gte(cast(v, type));
				else if ("<".equals(o) || "$lt".equals(o)) c.lt(cast(v, type));
				else if (">".equals(o) || "$gt".equals(o)) c.gt(cast(v, type));
				else if ("<>".equals(o) || "!=".equals(o) || "$ne".equals(o)) c.ne(cast(v, type));
				else if ("like".equals(o) || "$like".equals(o)) c.regex(Pattern.compile(String.valueOf(v), Pattern.LITERAL));
				else if ("=".equals(o) || "$eq".equals(o)) c.is(cast(v, type));
				else throw new IllegalArgumentException("unknown query operator " + op.getKey() + " on " + column);
			}
			return c;
		}
		if (value instanceof Collection) return c.in(values(value, type));
		return c.is(cast(value, type));
	}

	private static List<Object> values(Object v, Class<?> type) {
		List<Object> out = new ArrayList<Object>();
		if (v instanceof Collection) {
			for (Object o : (Collection<?>) v) out.add(cast(o, type));
		} else if (v != null) {
			out.add(cast(v, type));
		}
		return out;
	}

	/** a JSON value as the field's type (e.g. "2020-01-01" or epoch millis as a Date); as given when it does not convert */
	private static Object cast(Object v, Class<?> type) {
		if (v == null || type == null || v instanceof Map || v instanceof Collection) return v;
		try {
			Object c = FMybatisTemplate.convert(v, type);
			return c == null ? v : c;
		} catch (RuntimeException e) {
			return v;
		}
	}
}
