/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage.mybatis;

import java.util.HashMap;

/**
 * A row map whose keys are kept in lower case, so columns read the same whatever case the SQL used.
 * A label x.y (MariaDB labels SEQ.NEXTVAL as written, Oracle as NEXTVAL) is put by MyBatis as a
 * map y under x; its value also reads under y.
 */
public class HashMapCase extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	@Override
	public Object put(String key, Object value) {
		return super.put(key == null ? null : key.toLowerCase(), value);
	}

	@Override
	public Object get(Object key) {
		Object k = key instanceof String ? ((String) key).toLowerCase() : key;
		if (!(k instanceof String) || super.containsKey(k)) return super.get(k);
		for (Object v : values()) {
			if (v == null || v.getClass() != HashMap.class) continue;
			for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
				if (k.equals(String.valueOf(e.getKey()).toLowerCase())) return e.getValue();
			}
		}
		return null;
	}

	@Override
	public void putAll(java.util.Map<? extends String, ? extends Object> m) {
		for (java.util.Map.Entry<? extends String, ? extends Object> e : m.entrySet()) put(e.getKey(), e.getValue());
	}

	@Override
	public Object remove(Object key) {
		return super.remove(key instanceof String ? ((String) key).toLowerCase() : key);
	}

	@Override
	public boolean containsKey(Object key) {
		return super.containsKey(key instanceof String ? ((String) key).toLowerCase() : key);
	}
}
