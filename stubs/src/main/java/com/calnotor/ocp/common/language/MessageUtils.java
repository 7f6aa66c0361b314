/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.language;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;

/**
 * Localized text from the "message" bundle: through the program's messageSource when one is set,
 * else straight from message.properties on the classpath. An unknown key answers itself.
 */
public class MessageUtils {
	public static String getString(String key, Object... args) {
		if (key == null) return null;
		MessageSource source = MessageSourceHelper.getMessageSource();
		if (source != null) {
			try {
				return source.getMessage(key, args, Locale.getDefault());
			} catch (NoSuchMessageException e) {
				return format(key, args);
			}
		}
		try {
			return format(ResourceBundle.getBundle("message").getString(key), args);
		} catch (MissingResourceException e) {
			return format(key, args);
		}
	}

	private static String format(String text, Object... args) {
		if (args == null || args.length == 0) return text;
		try {
			return MessageFormat.format(text, args);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}
}
