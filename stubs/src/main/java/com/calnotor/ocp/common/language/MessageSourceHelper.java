/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.language;

import org.springframework.context.MessageSource;

/** Hands the program's "messageSource" bean to MessageUtils. */
public class MessageSourceHelper {
	private static volatile MessageSource messageSource;

	public void setMessageSource(MessageSource source) {
		messageSource = source;
	}

	public static MessageSource getMessageSource() {
		return messageSource;
	}
}
