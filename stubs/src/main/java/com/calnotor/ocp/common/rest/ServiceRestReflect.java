/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.rest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

/**
 * The REST dispatcher of every program (servlet at /rest, registered by applicationContext-ocp.xml).
 * <p>
 * Request: {@code POST /rest?method=<bean name>.<operation>&ent_id=..&user_id=..&user_code=..&user_name=..&postid=..&token=..}
 * with the JSON text of the call as body (UTF-8), or for uploads a multipart body with the form field
 * {@code param} and the files. The session (http_uri = the request's base URL) is kept in
 * {@link #getLocale()} while the method runs; a request with none of the session parameters
 * reaches the method with the session null (the components answer 50001).
 * <p>
 * Answer (HTTP 200, JSON): {@code {"returncode":"0","data":<result>}}; a method's ServiceResponse is
 * answered as it is; a thrown ServiceException gives its code with its message as data; an unknown
 * bean or method gives 50002; any other error 50000 with its message. A method returning a JAX-RS
 * ResponseBuilder (downloads) is answered with that response's status, headers and entity bytes.
 */
public class ServiceRestReflect extends HttpServlet implements ApplicationContextAware {
	private static final long serialVersionUID = 1L;
	private static final Logger log = LoggerFactory.getLogger(ServiceRestReflect.class);
	private static final ThreadLocal<ServiceSession> LOCALE = new ThreadLocal<ServiceSession>();
	public static final String ERROR = "50000";

	private transient ApplicationContext context;

	/** The session of the request the current thread is serving (null outside a request). */
	public static ThreadLocal<ServiceSession> getLocale() {
		return LOCALE;
	}

	@Override
	public void setApplicationContext(ApplicationContext ctx) throws BeansException {
		this.context = ctx;
	}

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String contentType = req.getContentType();
		boolean multipart = contentType != null && contentType.toLowerCase().startsWith("multipart/");
		// the body is read before any parameter, so a form content type cannot swallow it
		String body = multipart ? null : read(req.getInputStream(), charset(req));
		String name = req.getParameter("method");

		Object result;
		try {
			ServiceSession session = session(req);
			LOCALE.set(session);
			if (multipart) {
				result = ServiceMethodReflect.execute(context, name, session, req.getParameter("param"), uploads(req));
			} else {
				result = ServiceMethodReflect.execute(context, name, session, body, null);
			}
		} catch (ServiceException e) {
			log.info("service " + name + ": " + e.getErrorCode() + " " + e.getMessage());
			result = new ServiceResponse(e.getErrorCode(), e.getMessage());
		} catch (Throwable e) {
			log.error("service " + name + " failed", e);
			result = new ServiceResponse(ERROR, e.getMessage() != null ? e.getMessage() : e.toString());
		} finally {
			LOCALE.remove();
		}

		if (result instanceof Response.ResponseBuilder) {
			writeDownload(((Response.ResponseBuilder) result).build(), resp);
			return;
		}
		ServiceResponse answer = result instanceof ServiceResponse ? (ServiceResponse) result : ServiceResponse.buildSuccess(result);
		JSONObject json = new JSONObject(true);
		json.put("returncode", answer.getReturncode());
		json.put("data", answer.getData());
		resp.setStatus(HttpServletResponse.SC_OK);
		resp.setContentType("application/json;charset=UTF-8");
		byte[] bytes = JSON.toJSONString(json, SerializerFeature.WriteMapNullValue,
				SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
		resp.setContentLength(bytes.length);
		resp.getOutputStream().write(bytes);
	}

	/** the session the request's parameters give; null when it carries none of them */
	private static ServiceSession session(HttpServletRequest req) {
		boolean any = false;
		for (String p : new String[] { "ent_id", "user_id", "user_code", "user_name", "postid", "token" }) {
			String v = req.getParameter(p);
			any |= v != null && !v.trim().isEmpty();
		}
		if (!any) return null;
		ServiceSession s = new ServiceSession();
		String ent = req.getParameter("ent_id");
		if (ent != null && !ent.trim().isEmpty()) s.setEnt_id(Long.parseLong(ent.trim()));
		s.setUser_id(req.getParameter("user_id"));
		s.setUser_code(req.getParameter("user_code"));
		s.setUser_name(req.getParameter("user_name"));
		s.setPostid(req.getParameter("postid"));
		s.setToken(req.getParameter("token"));
		s.setHttp_uri(req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath());
		return s;
	}

	/** The uploaded files of a multipart request. */
	private static List<FileImportObject> uploads(HttpServletRequest req) throws IOException, ServletException {
		List<FileImportObject> files = new ArrayList<FileImportObject>();
		for (Part part : req.getParts()) {
			if (part.getSubmittedFileName() != null) files.add(new FileImportObject(part.getSubmittedFileName(), part.getInputStream(), req));
		}
		return files;
	}

	private static void writeDownload(Response r, HttpServletResponse resp) throws IOException {
		resp.setStatus(r.getStatus());
		for (Map.Entry<String, List<String>> h : r.getStringHeaders().entrySet()) {
			for (String v : h.getValue()) resp.addHeader(h.getKey(), v);
		}
		Object entity = r.getEntity();
		OutputStream out = resp.getOutputStream();
		if (entity instanceof InputStream) {
			copy((InputStream) entity, out);
		} else if (entity instanceof File) {
			copy(new FileInputStream((File) entity), out);
		} else if (entity instanceof byte[]) {
			out.write((byte[]) entity);
		} else if (entity != null) {
			out.write((entity instanceof String ? (String) entity : JSON.toJSONString(entity)).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		try (InputStream is = in) {
			byte[] b = new byte[8192];
			int n;
			while ((n = is.read(b)) > 0) out.write(b, 0, n);
		}
	}

	private static Charset charset(HttpServletRequest req) {
		String enc = req.getCharacterEncoding();
		return enc == null ? StandardCharsets.UTF_8 : Charset.forName(enc);
	}

	private static String read(InputStream in, Charset cs) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		int n;
		while ((n = in.read(b)) > 0) buf.write(b, 0, n);
		return new String(buf.toByteArray(), cs);
	}
}
