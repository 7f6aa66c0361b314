/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * How an entity class maps to a table: the table from {@code @Document(collection)}, a column per
 * field (a subclass field hides a superclass field of the same name), {@code @Field} values as
 * read-only select expressions, {@code @Transient}, {@code @Virtual}, static and transient fields
 * left out. The metadata constants (ID_KEY, UNIQUE_KEYS, MASTER_SLAVE_KEY, ...) are read from the
 * class or its superclasses.
 */
public final class EntityMeta {
	private static final Map<Class<?>, EntityMeta> CACHE = new ConcurrentHashMap<Class<?>, EntityMeta>();

	private final Class<?> type;
	private final String table;
	/** writable columns, field name = column name */
	private final Map<String, Field> columns = new LinkedHashMap<String, Field>();
	/** read-only fields with their select expression */
	private final Map<String, String> expressions = new LinkedHashMap<String, String>();
	private final java.util.Set<String> seen = new java.util.HashSet<String>();
	/** the fields a row is read into: columns and expression fields */
	private final List<Field> readFields = new ArrayList<Field>();

	private EntityMeta(Class<?> type) {
		this.type = type;
		Document doc = findDocument(type);
		this.table = doc == null ? defaultTable(type) : doc.collection();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				String name = f.getName();
				if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
				// a column name is one whatever its case: the subclass's field hides the superclass's
				if (seen.contains(name.toLowerCase())) continue;
				org.springframework.data.mongodb.core.mapping.Field fa = f.getAnnotation(org.springframework.data.mongodb.core.mapping.Field.class);
				if (fa != null && fa.value().trim().length() > 0) {
					// an @Field value is a read-only select expression, also on @Transient fields
					if (!fa.value().trim().equalsIgnoreCase(name)) {
						// MariaDB has no Oracle (+) outer-join marker; in these scalar subqueries
						// it changes no result (no row and a row of nulls both read as null)
						expressions.put(name, unionAsCoalesce(fa.value().replace("(+)", "")));
						seen.add(name.toLowerCase());
						f.setAccessible(true);
						readFields.add(f);
						continue;
					}
				}
				if (f.isAnnotationPresent(Transient.class) || f.isAnnotationPresent(Virtual.class)) continue;
				if (List.class.isAssignableFrom(f.getType()) || Map.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				columns.put(name, f);
				seen.add(name.toLowerCase());
				readFields.add(f);
			}
		}
	}

	public static EntityMeta of(Class<?> type) {
		EntityMeta m = CACHE.get(type);
		if (m == null) {
			m = new EntityMeta(type);
			CACHE.put(type, m);
		}
		return m;
	}

	/** without @Document: the simple class name in lower case without a trailing "bean", as EntityFilterUtils.fetchName names it */
	private static String defaultTable(Class<?> type) {
		String name = type.getSimpleName().toLowerCase();
		return name.endsWith("bean") ? name.substring(0, name.length() - 4) : name;
	}

	/**
	 * A scalar subquery {@code (A union B)}: MariaDB 10.11.18 in Oracle mode refuses outer columns
	 * inside the branches of a UNION (MDEV-39522), so it is read as {@code coalesce((A), (B))}, the
	 * same value wherever the subquery gives at most one row. Other expressions stay as they are.
	 */
	static String unionAsCoalesce(String expression) {
		String e = expression.trim();
		if (!e.startsWith("(") || !e.endsWith(")")) return expression;
		List<String> branches = new ArrayList<String>();
		int depth = 0, start = 1;
		String lower = e.toLowerCase();
		for (int i = 1; i < e.length() - 1; i++) {
			char c = e.charAt(i);
			if (c == '\'') i = e.indexOf('\'', i + 1);
			else if (c == '(') depth++;
			else if (c == ')' && --depth < 0) return expression;
			else if (depth == 0 && lower.startsWith("union", i) && !Character.isLetterOrDigit(e.charAt(i - 1))
					&& !Character.isLetterOrDigit(e.charAt(i + 5))) {
				branches.add("(" + e.substring(start, i).trim().replaceFirst("(?i)^all\\s", "") + ")");
				start = i + 5;
			}
			if (i < 0) return expression;
		}
		if (branches.isEmpty()) return expression;
		branches.add("(" + e.substring(start, e.length() - 1).trim().replaceFirst("(?i)^all\\s", "") + ")");
		return "coalesce(" + String.join(", ", branches) + ")";
	}

	private static Document findDocument(Class<?> type) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			Document d = c.getAnnotation(Document.class);
			if (d != null) return d;
		}
		return null;
	}

	public Class<?> getType() { return type; }
	public String getTable() { return table; }
	public Map<String, Field> getColumns() { return columns; }
	public Map<String, String> getExpressions() { return expressions; }
	public List<Field> getReadFields() { return readFields; }
	public boolean hasColumn(String name) { return getField(name) != null; }
	/** the column's field, its name matched in any case */
	public Field getField(String name) {
		Field f = columns.get(name);
		if (f != null || name == null) return f;
		for (Map.Entry<String, Field> e : columns.entrySet()) {
			if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
		}
		return null;
	}

	/** the select list: columns, then the read-only expressions as aliases */
	public String selectList() {
		StringBuilder sb = new StringBuilder();
		for (String c : columns.keySet()) {
			if (sb.length() > 0) sb.append(',');
			sb.append(SqlRender.column(c));
		}
		for (Map.Entry<String, String> e : expressions.entrySet()) {
			if (sb.length() > 0) sb.append(',');
			sb.append(e.getValue()).append(" AS ").append(SqlRender.column(e.getKey()));
		}
		return sb.toString();
	}

	/** a metadata constant (ID_KEY, UNIQUE_KEYS, ...) of the class or a superclass, or null */
	public Object constant(String name) {
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				if (!Modifier.isStatic(f.getModifiers())) continue;
				f.setAccessible(true);
				return f.get(null);
			} catch (NoSuchFieldException e) {
				// look further up
			} catch (IllegalAccessException e) {
				return null;
			}
		}
		return null;
	}

	public String idKey() {
		Object v = constant("ID_KEY");
		if (v != null) return v.toString();
		return hasColumn("ph_key") ? "ph_key" : null;
	}

	/** the unique key: the elements of UNIQUE_KEYS (each may be a comma list) together as one composite key */
	public String[] uniqueKeys() {
		Object v = constant("UNIQUE_KEYS");
		if (!(v instanceof String[])) return new String[0];
		String[] keys = (String[]) v;
		return keys.length > 1 ? new String[] { String.join(",", keys) } : keys;
	}

	public String masterSlaveKey() {
		Object v = constant("MASTER_SLAVE_KEY");
		return v == null ? null : v.toString();
	}

	/**
	 * How a detail class links to this master: {this master's column, the detail's column that
	 * holds its value}. The master's MASTER_SLAVE_KEY goes into the detail's own MASTER_SLAVE_KEY
	 * when that is a column (e.g. a head's billno kept in sbid, a region's crcode in its children's
	 * crpcode), else into the column of the same name; a bill head's detail without that column
	 * holds its billno. null when the master has no key column or the detail none of these.
	 */
	public String[] detailLink(Class<?> det) {
		String key = masterSlaveKey();
		if (key == null || !hasColumn(key)) return null;
		EntityMeta dm = of(det);
		String own = dm.masterSlaveKey();
		if (own != null && dm.hasColumn(own)) return new String[] { key, own };
		if (dm.hasColumn(key)) return new String[] { key, key };
		return hasColumn("billno") && dm.hasColumn("billno") ? new String[] { "billno", "billno" } : null;
	}

	/** the detail lists of a master bean (transient List fields) */
	public List<Field> detailLists() {
		List<Field> out = new ArrayList<Field>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && List.class.isAssignableFrom(f.getType())) {
					f.setAccessible(true);
					out.add(f);
				}
			}
		}
		return out;
	}
}
