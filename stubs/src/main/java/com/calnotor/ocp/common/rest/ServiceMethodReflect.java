/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.rest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.springframework.aop.framework.Advised;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;

/**
 * Calls a component method by its service name "bean name.method" (split at the last dot) with the
 * session and the JSON text of the call, in the shapes the components have:
 * (ServiceSession, JSONObject), (ServiceSession, String json), (ServiceSession, JSONArray) and, for
 * uploads, (ServiceSession, String param, List files). An empty JSON text reaches the method as null.
 * An unknown bean or method throws ServiceException 50002.
 */
public class ServiceMethodReflect {
	public static final String NOT_FOUND = "50002";

	/** Local call of a service of this program; returns what the method returns. */
	public Object executeClassMethod(String name, ServiceSession session, String json) throws Exception {
		return execute(SpringBeanFactory.getContext(), name, session, json, null);
	}

	/** files != null marks an upload: json is then the form field "param". */
	static Object execute(ApplicationContext ctx, String name, ServiceSession session, String json, List<?> files) throws Exception {
		int dot = name == null ? -1 : name.lastIndexOf('.');
		if (dot <= 0 || dot == name.length() - 1) throw notFound(name);
		Object bean;
		try {
			bean = ctx.getBean(name.substring(0, dot));
		} catch (NoSuchBeanDefinitionException e) {
			throw notFound(name);
		}
		String operation = name.substring(dot + 1);
		Method method = findMethod(AopUtils.getTargetClass(bean), operation, files != null);
		if (method == null) throw notFound(name);

		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		args[0] = session;
		String text = json == null || json.trim().isEmpty() ? null : json;
		if (types.length == 3) {
			args[1] = text;
			args[2] = files != null ? files : Collections.emptyList();
		} else if (text != null) {
			Class<?> t = types[1];
			args[1] = t == String.class ? text
					: t == JSONObject.class ? JSON.parseObject(text)
					: t == JSONArray.class ? JSON.parseArray(text)
					: JSON.parseObject(text, t);
		}
		return invoke(bean, method, args);
	}

	/** The public method `operation` of the shape wanted; uploads prefer the 3-argument form. */
	static Method findMethod(Class<?> cls, String operation, boolean upload) {
		Method best = null;
		int bestRank = Integer.MAX_VALUE;
		for (Method m : cls.getMethods()) {
			if (!m.getName().equals(operation)) continue;
			Class<?>[] p = m.getParameterTypes();
			if (p.length < 2 || p.length > 3 || p[0] != ServiceSession.class) continue;
			int rank;
			if (p.length == 3) {
				if (p[1] != String.class || !List.class.isAssignableFrom(p[2])) continue;
				rank = upload ? 0 : 5;
			} else {
				rank = p[1] == JSONObject.class ? 1 : p[1] == String.class ? 2 : p[1] == JSONArray.class ? 3 : 4;
			}
			if (rank < bestRank) {
				best = m;
				bestRank = rank;
			}
		}
		return best;
	}

	/**
	 * Invokes through the bean's proxy (transactions apply) when the proxy exposes the method, else
	 * on the target object (a JDK proxy only shows its interfaces). Unwraps the method's exception.
	 */
	private static Object invoke(Object bean, Method method, Object[] args) throws Exception {
		Object target = bean;
		Method m = method;
		if (Proxy.isProxyClass(bean.getClass())) {
			try {
				m = bean.getClass().getMethod(method.getName(), method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				target = ((Advised) bean).getTargetSource().getTarget();
			}
		}
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof Exception) throw (Exception) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw e;
		}
	}

	static ServiceException notFound(String name) {
		String text = MessageUtils.getString(NOT_FOUND, name);
		if (text == null || text.equals(NOT_FOUND)) text = "service [" + name + "] does not exist";
		return new ServiceException(NOT_FOUND, text);
	}
}
