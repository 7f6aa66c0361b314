/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.rest.ServiceMethodReflect;
import com.calnotor.ocp.common.rest.ServiceRestReflect;

/**
 * Client of the platform's REST protocol (see ServiceRestReflect): {@code sendRequest(session,
 * "<bean name>.<method>", json)} POSTs the JSON text to {@code <base URL>/rest?method=<service>} with
 * the session's fields (ent_id, user_id, user_code, user_name, postid, token) as query parameters and
 * returns the answer {"returncode", "data"} as a ServiceResponse.
 * <p>
 * Targets, from the program's {@code *-restservice.ini}: one line per bean-name prefix, {@code
 * <prefix>=<base URL>}, e.g. {@code mall.mdm=http://127.0.0.1:18081}. A service takes the longest
 * prefix (whole dot-separated parts) that has a value starting with http:// or https://: for
 * "mall.mdm.brand.search" the keys "mall.mdm.brand.search", "mall.mdm.brand", "mall.mdm", "mall" are
 * tried in that order. With the config "OBJ:restinfogetfromenv" (setting calnotor.rest.filepath, the
 * default) the keys are read from the program's Spring environment, where the start class loads the
 * ini as a property source; any other config names the ini file itself ("FILE:" prefix optional,
 * "classpath:" allowed). A service with no target that a bean of this program serves is called
 * locally through the context. Connection errors and answers that are not of the protocol answer
 * return code 50000.
 */
public class RestClientUtils {
	private static final String ENV = "OBJ:restinfogetfromenv";
	private static volatile RestClientUtils defaultClient;

	private final Semaphore pool;
	private final int maxWait;
	private final String config;
	private volatile Properties fileTargets;
	private int connectTimeout = 200;
	private int readTimeout = 20000;

	public RestClientUtils() {
		this(60, 10000, ENV);
	}

	/** poolSize: requests running at once; maxWait: ms a request waits for a free place. */
	public RestClientUtils(int poolSize, int maxWait, String config) {
		this.pool = new Semaphore(poolSize > 0 ? poolSize : 60, true);
		this.maxWait = maxWait;
		this.config = config == null || config.isEmpty() ? ENV : config;
	}

	/** connectTimeout / readTimeout in ms (Integer or text). */
	public void setClientProperties(Map<String, Object> props) {
		if (props == null) return;
		if (props.get("connectTimeout") != null) connectTimeout = Integer.parseInt(props.get("connectTimeout").toString());
		if (props.get("readTimeout") != null) readTimeout = Integer.parseInt(props.get("readTimeout").toString());
	}

	/** The program's "RestUtils" bean, or a client with the default settings when it has none. */
	public static RestClientUtils getRestUtils() {
		return getRestUtils("RestUtils");
	}

	public static RestClientUtils getRestUtils(String beanName) {
		ApplicationContext ctx = SpringBeanFactory.getContext();
		if (ctx != null && ctx.containsBean(beanName)) return ctx.getBean(beanName, RestClientUtils.class);
		if (defaultClient == null) {
			synchronized (RestClientUtils.class) {
				if (defaultClient == null) defaultClient = new RestClientUtils();
			}
		}
		return defaultClient;
	}

	/** The base URL configured for the service (longest prefix), or null. */
	public String queryServiceURI(String service) {
		String key = service;
		while (key != null && !key.isEmpty()) {
			String url = target(key);
			if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) return url.trim();
			int dot = key.lastIndexOf('.');
			key = dot > 0 ? key.substring(0, dot) : null;
		}
		return null;
	}

	public ServiceResponse sendRequest(ServiceSession session, String service, String json) throws Exception {
		String base = queryServiceURI(service);
		if (base == null) return local(session, service, json);
		String text;
		try {
			text = post(base, session, service, json);
		} catch (IOException e) {
			return new ServiceResponse(ServiceRestReflect.ERROR, "service [" + service + "] at " + base + ": " + e);
		}
		JSONObject answer;
		try {
			answer = JSON.parseObject(text);
		} catch (JSONException e) {
			answer = null;
		}
		if (answer == null || !answer.containsKey("returncode")) {
			return new ServiceResponse(ServiceRestReflect.ERROR, "service [" + service + "] at " + base + " answered: " + text);
		}
		return new ServiceResponse(answer.getString("returncode"), answer.get("data"));
	}

	/** flag ("notrace") asks for no call tracing; this client traces nothing. */
	public ServiceResponse sendRequest(ServiceSession session, String service, String json, String flag) throws Exception {
		return sendRequest(session, service, json);
	}

	/** Sends the call and hands the raw answer text to the callback; returns what it returns. */
	public Object sendRequest(ServiceSession session, String service, String json, defaultRequestCallback callback, String flag) throws Exception {
		String base = queryServiceURI(service);
		if (base == null) {
			throw new ServiceException(ServiceMethodReflect.NOT_FOUND, "service [{0}] has no target", service);
		}
		return callback.doWithResponse(post(base, session, service, json));
	}

	/** Answer handler of sendRequest: the default one returns the answer text as it is. */
	public class defaultRequestCallback {
		public Object doWithResponse(String text) {
			return text;
		}
	}

	private ServiceResponse local(ServiceSession session, String service, String json) throws Exception {
		Object result;
		try {
			result = new ServiceMethodReflect().executeClassMethod(service, session, json);
		} catch (ServiceException e) {
			return new ServiceResponse(e.getErrorCode(), e.getMessage());
		}
		return result instanceof ServiceResponse ? (ServiceResponse) result : ServiceResponse.buildSuccess(result);
	}

	private String post(String base, ServiceSession session, String service, String json) throws Exception {
		StringBuilder url = new StringBuilder(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
		url.append("/rest?method=").append(enc(service));
		if (session != null) {
			url.append("&ent_id=").append(session.getEnt_id());
			param(url, "user_id", session.getUser_id());
			param(url, "user_code", session.getUser_code());
			param(url, "user_name", session.getUser_name());
			param(url, "postid", session.getPostid());
			param(url, "token", session.getToken());
		}
		if (!pool.tryAcquire(maxWait, TimeUnit.MILLISECONDS)) {
			throw new ServiceException(ServiceRestReflect.ERROR, "no free connection for service [{0}] after {1} ms", service, maxWait);
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url.toString()).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			conn.setRequestProperty("Accept", "application/json");
			byte[] body = (json == null ? "" : json).getBytes(StandardCharsets.UTF_8);
			conn.setFixedLengthStreamingMode(body.length);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body);
			}
			int status = conn.getResponseCode();
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			String text = in == null ? "" : HttpUtils.read(in, "UTF-8");
			if (status != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + status + " " + text);
			return text;
		} finally {
			pool.release();
		}
	}

	private String target(String key) {
		if (ENV.equals(config)) {
			ApplicationContext ctx = SpringBeanFactory.getContext();
			Environment env = ctx == null ? null : ctx.getEnvironment();
			return env == null ? System.getProperty(key) : env.getProperty(key);
		}
		return fileTargets().getProperty(key);
	}

	private Properties fileTargets() {
		if (fileTargets == null) {
			String location = config.startsWith("FILE:") ? config.substring(5) : config;
			Resource res = new DefaultResourceLoader().getResource(location);
			Properties p = new Properties();
			try (InputStream in = res.getInputStream()) {
				p.load(in);
			} catch (IOException e) {
				throw new ServiceException(ServiceRestReflect.ERROR, "rest targets {0}: {1}", location, e.toString());
			}
			fileTargets = p;
		}
		return fileTargets;
	}

	private static void param(StringBuilder url, String name, String value) throws UnsupportedEncodingException {
		if (value != null) url.append('&').append(name).append('=').append(enc(value));
	}

	private static String enc(String s) throws UnsupportedEncodingException {
		return URLEncoder.encode(s, "UTF-8");
	}
}
