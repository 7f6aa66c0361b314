package com.calnotor.tss;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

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

	/** calls as call(method, body) and asserts the answer's return code 0 */
	public static JSONObject ok(String method, String body) throws Exception {
		JSONObject answer = call(method, body);
		org.junit.Assert.assertEquals(method + " " + answer, "0", answer.getString("returncode"));
		return answer;
	}

	/** calls with the given session query string (empty: no session) */
	public static JSONObject call(String method, String session, String body) throws Exception {
		return post(method, session, "application/json;charset=UTF-8", body == null ? null : body.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * an upload for enterprise 1: the multipart form of param and one .xlsx file of the given rows
	 * (the first row names the fields; numbers and dates go as number and date cells)
	 */
	public static JSONObject upload(String method, String param, Object[][] rows) throws Exception {
		ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
		try (XSSFWorkbook book = new XSSFWorkbook()) {
			Sheet sheet = book.createSheet();
			CellStyle date = book.createCellStyle();
			date.setDataFormat(book.createDataFormat().getFormat("yyyy-mm-dd"));
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					if (rows[r][c] instanceof Number) row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
					else if (rows[r][c] instanceof Date) {
						row.createCell(c).setCellValue((Date) rows[r][c]);
						row.getCell(c).setCellStyle(date);
					} else row.createCell(c).setCellValue(String.valueOf(rows[r][c]));
				}
			}
			book.write(xlsx);
		}
		String b = "----testboundary";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"param\"\r\n\r\n" + param + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"rows.xlsx\"\r\nContent-Type: application/octet-stream\r\n\r\n")
				.getBytes(StandardCharsets.UTF_8));
		body.write(xlsx.toByteArray());
		body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return post(method, "ent_id=1&user_code=u1&user_name=Tester", "multipart/form-data; boundary=" + b, body.toByteArray());
	}

	private static JSONObject post(String method, String session, String type, byte[] body) throws Exception {
		URL url = new URL("http://127.0.0.1:" + context().getEmbeddedServletContainer().getPort() + "/rest?method="
				+ method + (session.isEmpty() ? "" : "&" + session));
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", type);
		try (OutputStream out = con.getOutputStream()) {
			if (body != null) out.write(body);
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (InputStream in = con.getInputStream()) {
			byte[] bytes = new byte[4096];
			for (int n; (n = in.read(bytes)) > 0;) buf.write(bytes, 0, n);
		}
		return JSONObject.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
	}
}
