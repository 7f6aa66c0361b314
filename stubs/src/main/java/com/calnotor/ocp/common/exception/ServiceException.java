/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.exception;

import com.calnotor.ocp.common.entity.ServiceResponse;

/** Unchecked business error: a code and a MessageFormat text with its arguments. */
public class ServiceException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final String errorCode;
	private final Object[] errorArgs;

	public ServiceException(String errorCode, String message, Object... args) {
		super(ServiceResponse.format(message, args));
		this.errorCode = errorCode;
		this.errorArgs = args;
	}

	public String getErrorCode() { return errorCode; }
	public Object[] getErrorArgs() { return errorArgs; }
}
