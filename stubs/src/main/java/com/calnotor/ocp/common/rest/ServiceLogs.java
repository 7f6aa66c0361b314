/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.rest;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Log helpers of the REST layer. */
public class ServiceLogs {
	/** The throwable's full stack trace, causes included, as text. */
	public static String getStackTrace(Throwable t) {
		if (t == null) return "";
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
