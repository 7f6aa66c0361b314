/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

/** Small general helpers. */
public class Utils {
	/** value, or def when value is null. */
	public static <X> X nvl(X value, X def) {
		return value == null ? def : value;
	}

	public static boolean stringArrayContainsKey(String[] array, String key, boolean ignoreCase) {
		if (array == null || key == null) return false;
		for (String s : array) {
			if (ignoreCase ? key.equalsIgnoreCase(s) : key.equals(s)) return true;
		}
		return false;
	}

	/**
	 * Value of a Content-Disposition header that downloads the file under its name: the name is
	 * URL-encoded (UTF-8) and also given as filename* (RFC 5987), which every current browser reads.
	 * The request may be null.
	 */
	public static String builderContentDispositionFileName(HttpServletRequest request, String filename) {
		String name = filename == null ? "" : filename;
		try {
			String enc = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
			return "attachment; filename=\"" + enc + "\"; filename*=UTF-8''" + enc;
		} catch (UnsupportedEncodingException e) {
			return "attachment; filename=\"" + name + "\"";
		}
	}
}
