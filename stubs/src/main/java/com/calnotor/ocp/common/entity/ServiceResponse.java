/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.entity;

import java.text.MessageFormat;

import com.calnotor.ocp.common.language.MessageUtils;

/** A service's answer: return code "0" with its data, or the error code with the message text as data. */
public class ServiceResponse {
	public static final String SUCCESS = "0";
	private String returncode;
	private Object data;

	public ServiceResponse() {}
	public ServiceResponse(String returncode, Object data) { this.returncode = returncode; this.data = data; }

	public static ServiceResponse buildSuccess(Object data) {
		return new ServiceResponse(SUCCESS, data);
	}

	/** The text of the code comes from the message bundle (key = the code). */
	public static ServiceResponse buildFailure(ServiceSession session, String code) {
		return new ServiceResponse(code, MessageUtils.getString(code));
	}

	/** msg is a MessageFormat template filled from args. */
	public static ServiceResponse buildFailure(ServiceSession session, String code, String msg, Object... args) {
		return new ServiceResponse(code, format(msg, args));
	}

	public static String format(String msg, Object... args) {
		if (msg == null || args == null || args.length == 0) return msg;
		try {
			return MessageFormat.format(msg, args);
		} catch (IllegalArgumentException e) {
			return msg;
		}
	}

	public String getReturncode() { return returncode; }
	public void setReturncode(String returncode) { this.returncode = returncode; }
	public Object getData() { return data; }
	public void setData(Object data) { this.data = data; }
}
