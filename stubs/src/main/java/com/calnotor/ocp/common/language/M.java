/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.language;

/** Short form of MessageUtils.getString. */
public class M {
	public static String s(String key, String... args) {
		return MessageUtils.getString(key, (Object[]) args);
	}
}
