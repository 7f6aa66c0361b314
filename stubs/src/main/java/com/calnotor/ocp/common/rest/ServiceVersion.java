/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.rest;

/**
 * Version information of the program's REST services (bean "ServiceVersion"): the version text, a
 * flag and the data format, as the program's configuration gives them ("2.0.0 build x", "y", "json").
 */
public class ServiceVersion {
	private final String version;
	private final String flag;
	private final String format;

	public ServiceVersion(String version, String flag, String format) {
		this.version = version;
		this.flag = flag;
		this.format = format;
	}

	@Override
	public String toString() {
		return version + " (" + flag + ", " + format + ")";
	}
}
