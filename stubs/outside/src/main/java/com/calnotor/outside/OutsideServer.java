/*
 * Stand-in for the services outside this system that the three programs call; not the real
 * services. One HTTP server (port 18090) that
 * - speaks the programs' REST protocol (POST /rest?method=<bean>.<operation>&ent_id=..&user_code=..
 *   with the JSON text of the call as body, answer {"returncode":"0","data":...}) for the outside
 *   services the code calls (see MasterDataStandIn, OaStandIn, ReportStandIn, RegistrationStandIn);
 * - takes the plain HTTP calls whose URL is a setting (SMS gateway /sms, BPM /bpm/...);
 * - is the HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=18090) for the internet sites the
 *   code calls by fixed URL: the weather SOAP service and weather pages, the holiday service
 *   (WeatherStandIn, HolidayStandIn);
 * - runs the SMTP server that receives the programs' mail (MailStandIn).
 * Its state is kept in its own small tables (Tables). Settings (system properties): outside.port,
 * outside.data (folder of the tables), outside.smtp.port (0: no SMTP), outside.report.url/user/password.
 */
package com.calnotor.outside;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OutsideServer {

	/** One call of the REST protocol. */
	public static class Call {
		public final String method;
		public final Map<String, String> params;
		public final String body;

		Call(String method, Map<String, String> params, String body) {
			this.method = method;
			this.params = params;
			this.body = body;
		}

		/** the body as a JSON object (an empty one when there is no body) */
		public JSONObject json() {
			JSONObject j = body == null || body.trim().isEmpty() ? null : JSON.parseObject(body);
			return j == null ? new JSONObject() : j;
		}
	}

	/** An operation of the REST protocol: answers the whole answer object. */
	public interface Operation {
		JSONObject answer(Call call) throws Exception;
	}

	/** A plain HTTP request (proxied internet site or a URL setting). */
	public static class Request {
		public final String method;
		public final String host;
		public final String path;
		public final Map<String, String> params;
		public final byte[] body;
		public final HttpExchange exchange;

		Request(HttpExchange ex, String host, byte[] body) {
			URI uri = ex.getRequestURI();
			this.exchange = ex;
			this.method = ex.getRequestMethod();
			this.host = host;
			this.path = uri.getPath() == null ? "/" : uri.getPath();
			this.params = query(uri.getRawQuery());
			this.body = body;
		}

		public String header(String name) {
			return exchange.getRequestHeaders().getFirst(name);
		}

		public String text() {
			return new String(body, StandardCharsets.UTF_8);
		}
	}

	/** Answers a plain request; null when the page is not there (404). */
	public interface Page {
		Reply serve(Request request) throws Exception;
	}

	/** A plain answer: status, content type, text. */
	public static class Reply {
		final int status;
		final String type;
		final String text;

		public Reply(int status, String type, String text) {
			this.status = status;
			this.type = type;
			this.text = text;
		}

		public static Reply json(int status, Object o) {
			return new Reply(status, "application/json;charset=UTF-8", JSON.toJSONString(o, SerializerFeature.WriteMapNullValue));
		}
	}

	/** An error of a REST operation: answered as its code with the message as data. */
	public static class Failure extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final String code;

		public Failure(String code, String message) {
			super(message);
			this.code = code;
		}
	}

	private final Map<String, Operation> operations = new HashMap<String, Operation>();
	/** pages by host (proxied sites) or by local path prefix */
	private final Map<String, Page> sites = new HashMap<String, Page>();
	private final Map<String, Page> paths = new LinkedHashMap<String, Page>();
	private final Tables tables;
	private HttpServer server;
	private ExecutorService executor;
	private MailStandIn mail;

	public OutsideServer(Tables tables) {
		this.tables = tables;
	}

	public Tables tables() {
		return tables;
	}

	public void operation(String service, Operation op) {
		operations.put(service, op);
	}

	public void site(String host, Page page) {
		sites.put(host.toLowerCase(), page);
	}

	public void path(String prefix, Page page) {
		paths.put(prefix, page);
	}

	public static JSONObject ok(Object data) {
		JSONObject answer = new JSONObject(true);
		answer.put("returncode", "0");
		answer.put("data", data);
		return answer;
	}

	/** Starts every stand-in: HTTP on port, SMTP on smtpPort (none when 0), tables in dataDir. */
	public static OutsideServer start(int port, File dataDir, int smtpPort) throws IOException {
		OutsideServer s = new OutsideServer(new Tables(dataDir));
		MasterDataStandIn.register(s);
		OaStandIn.register(s);
		ReportStandIn.register(s);
		RegistrationStandIn.register(s);
		SmsStandIn.register(s);
		WeatherStandIn.register(s);
		HolidayStandIn.register(s);
		if (smtpPort > 0) {
			s.mail = MailStandIn.start(s, smtpPort);
		}
		s.listen(port);
		return s;
	}

	public void stop() {
		if (server != null) server.stop(0);
		if (executor != null) executor.shutdownNow();
		if (mail != null) mail.stop();
	}

	private void listen(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		server.start();
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			byte[] body = read(ex.getRequestBody());
			URI uri = ex.getRequestURI();
			// a proxied request names its site in the request line (absolute URI), else in Host
			String host = uri.getHost() != null ? uri.getHost() : hostHeader(ex);
			Page site = host == null ? null : sites.get(host.toLowerCase());
			Reply reply;
			if (site != null) {
				reply = site.serve(new Request(ex, host, body));
			} else if ("/rest".equals(uri.getPath())) {
				reply = Reply.json(200, rest(ex, body));
			} else {
				reply = null;
				for (Map.Entry<String, Page> p : paths.entrySet()) {
					if (uri.getPath().startsWith(p.getKey())) {
						reply = p.getValue().serve(new Request(ex, host, body));
						break;
					}
				}
			}
			if (reply == null) reply = new Reply(404, "text/plain;charset=UTF-8", "not served here: " + uri);
			send(ex, reply);
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, new Reply(500, "text/plain;charset=UTF-8", String.valueOf(e)));
		} finally {
			ex.close();
		}
	}

	private JSONObject rest(HttpExchange ex, byte[] body) {
		Map<String, String> params = query(ex.getRequestURI().getRawQuery());
		String method = params.get("method");
		Operation op = method == null ? null : operations.get(method);
		JSONObject answer;
		try {
			if (op == null) throw new Failure("50002", "service [" + method + "] is not served by the outside stand-in");
			answer = op.answer(new Call(method, params, new String(body, StandardCharsets.UTF_8)));
		} catch (Failure f) {
			answer = new JSONObject(true);
			answer.put("returncode", f.code);
			answer.put("data", f.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			answer = new JSONObject(true);
			answer.put("returncode", "50000");
			answer.put("data", String.valueOf(e.getMessage() != null ? e.getMessage() : e));
		}
		return answer;
	}

	private static String hostHeader(HttpExchange ex) {
		String h = ex.getRequestHeaders().getFirst("Host");
		if (h == null) return null;
		int colon = h.lastIndexOf(':');
		return colon > 0 && h.indexOf(']') < colon ? h.substring(0, colon) : h;
	}

	private static void send(HttpExchange ex, Reply reply) throws IOException {
		byte[] bytes = reply.text == null ? new byte[0] : reply.text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", reply.type);
		ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		}
	}

	static Map<String, String> query(String raw) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		if (raw == null || raw.isEmpty()) return m;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			try {
				String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
				m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			} catch (IOException e) {
				throw new IllegalArgumentException(e);
			}
		}
		return m;
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		int n;
		while ((n = in.read(b)) > 0) buf.write(b, 0, n);
		return buf.toByteArray();
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.getInteger("outside.port", 18090);
		int smtp = Integer.getInteger("outside.smtp.port", 18025);
		String data = System.getProperty("outside.data");
		File dir = data != null ? new File(data) : new File(jarFolder(), "data");
		start(port, dir, smtp);
		System.out.println("outside stand-in: http://127.0.0.1:" + port + (smtp > 0 ? ", smtp 127.0.0.1:" + smtp : "")
				+ ", tables in " + dir.getAbsolutePath());
	}

	/** target/: the folder of the running jar (jar:file:.../outside.jar!/BOOT-INF/classes!/) or of classes/ */
	private static File jarFolder() {
		try {
			String loc = OutsideServer.class.getProtectionDomain().getCodeSource().getLocation().toString();
			if (loc.startsWith("jar:")) loc = loc.substring(4);
			int jar = loc.indexOf(".jar!");
			if (jar > 0) loc = loc.substring(0, jar + 4);
			return new File(new URI(loc)).getParentFile();
		} catch (Exception e) {
			return new File(".");
		}
	}
}
