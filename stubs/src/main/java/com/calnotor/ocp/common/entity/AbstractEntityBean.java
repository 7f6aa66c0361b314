/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.entity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;

import com.calnotor.omd.storage.EntityMeta;

/** Base of every stored bean: table metadata and the audit stamps set before a write. */
public abstract class AbstractEntityBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/** the @Document collection, i.e. the table */
	public static String fetchAnnotationTableName(Class<?> cls) {
		return EntityMeta.of(cls).getTable();
	}

	/** appends the comma list of the mapped fields of cls */
	public static void fetchAllDeclaredField(Class<?> cls, StringBuffer fields) {
		for (String c : EntityMeta.of(cls).getColumns().keySet()) {
			if (fields.length() > 0) fields.append(',');
			fields.append(c);
		}
	}

	/** the field of this bean's class or a superclass, accessible; null when there is none */
	public Field fetchDeclaredField(String name) {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look further up
			}
		}
		return null;
	}

	public long getEnt_id() {
		Object v = readField("ent_id");
		return v instanceof Number ? ((Number) v).longValue() : 0;
	}

	public void setEnt_id(long ent_id) {
		writeField("ent_id", ent_id);
	}

	/** stamps enterprise, inputer and dates before an insert */
	public void initInsertMember(ServiceSession session) {
		if (session == null) return;
		if (getEnt_id() == 0) setEnt_id(session.getEnt_id());
		Date now = new Date();
		writeIfEmpty("inputer", session.getUser_code());
		writeIfEmpty("inputer_name", session.getUser_name());
		writeIfEmpty("inputdate", now);
		initUpdateMember(session);
	}

	/** stamps the last modifier and date before an update */
	public void initUpdateMember(ServiceSession session) {
		if (session == null) return;
		if (getEnt_id() == 0) setEnt_id(session.getEnt_id());
		writeField("lastmodby", session.getUser_code());
		writeField("lastmodby_name", session.getUser_name());
		writeField("lastmoddate", new Date());
	}

	private Object readField(String name) {
		Field f = fetchDeclaredField(name);
		try {
			return f == null ? null : f.get(this);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	private void writeIfEmpty(String name, Object value) {
		Object v = readField(name);
		if (v == null || "".equals(v)) writeField(name, value);
	}

	/** sets the field when it exists and takes the value's type */
	private void writeField(String name, Object value) {
		Field f = fetchDeclaredField(name);
		if (f == null || value == null) return;
		Class<?> t = f.getType();
		try {
			if (t.isInstance(value)) {
				f.set(this, value);
			} else if ((t == long.class || t == Long.class) && value instanceof Number) {
				f.set(this, ((Number) value).longValue());
			}
		} catch (IllegalAccessException e) {
			// not writable: leave it
		}
	}
}
