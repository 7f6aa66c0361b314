/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.util.Map;

/** Typed reads from maps. */
public class MapUtils {
	/** The value's text, or def when the map or the value is null. */
	public static String getString(Map<String, Object> map, String key, String def) {
		if (map == null) return def;
		Object v = map.get(key);
		return v == null ? def : v.toString();
	}
}
