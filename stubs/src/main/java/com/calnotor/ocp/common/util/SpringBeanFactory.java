/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import org.springframework.context.ApplicationContext;

/** Static holder of the program's context; every Application hands it over at start. */
public class SpringBeanFactory {
	private static volatile ApplicationContext context;

	public static void setContext(ApplicationContext ctx) {
		context = ctx;
	}

	public static ApplicationContext getContext() {
		return context;
	}

	public static Object getBean(String name) {
		return context.getBean(name);
	}

	public static <X> X getBean(String name, Class<X> type) {
		return context.getBean(name, type);
	}
}
