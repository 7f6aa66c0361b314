/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Singleton view of the program's context. applicationContext-ocp.xml declares it, so Spring hands it
 * the context; before that it falls back to the context given to SpringBeanFactory.
 */
public class OcpApplicationContext implements ApplicationContextAware {
	private static final OcpApplicationContext INSTANCE = new OcpApplicationContext();
	private static volatile ApplicationContext context;

	public static OcpApplicationContext getInstance() {
		return INSTANCE;
	}

	@Override
	public void setApplicationContext(ApplicationContext ctx) throws BeansException {
		context = ctx;
	}

	public ApplicationContext getContext() {
		return context != null ? context : SpringBeanFactory.getContext();
	}

	public boolean contains(String name) {
		return getContext().containsBean(name);
	}

	public Object getBean(String name) {
		return getContext().getBean(name);
	}
}
