package com.calnotor.tss;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;

/**
 * The WORK program, started once for all test classes of this JVM as its README starts it (on the
 * database of db/start.sh, on a free port), and called the way its users call it: POST /rest.
 */
public final class WorkProgram {
	private static EmbeddedWebApplicationContext context;

	private WorkProgram() {}

	public static synchronized EmbeddedWebApplicationContext context() {
		if (context == null) {
			System.setProperty("rocketmq.client.log.loadconfig", "false");
			System.setProperty("rocketmq.client.logUseSlf4j", "false");
			context = (EmbeddedWebApplicationContext) SpringApplication.run(Application.class, "--server.port=0");
		}
		return context;
	}

	public static JdbcTemplate jdbc() {
		return context().getBean("JdbcTemplate", JdbcTemplate.class);
	}

	/** calls bean.operation for enterprise 1 and user u1; body may be null (no body) */
	public static JSONObject call(String method, String body) throws Exception {
		return call(method, "ent_id=1&user_code=u1&user_name=" + URLEncoder.encode("Tester", "UTF-8"), body);
	}

	/** calls with the given session query string (empty: no session) */
	public static JSONObject call(String method, String session, String body) throws Exception {
		URL url = new URL("http://127.0.0.1:" + context().getEmbeddedServletContainer().getPort() + "/rest?method="
				+ method + (session.isEmpty() ? "" : "&" + session));
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		try (OutputStream out = con.getOutputStream()) {
			if (body != null) out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (InputStream in = con.getInputStream()) {
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
		}
		return JSONObject.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
	}
}
