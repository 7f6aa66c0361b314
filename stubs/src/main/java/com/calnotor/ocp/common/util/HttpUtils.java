/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain HTTP calls to services outside the platform protocol. */
public class HttpUtils {
	/**
	 * POSTs body (JSON text, in charset) to url with the given Authorization header (none when empty)
	 * and returns the response text. A non-2xx answer throws an IOException carrying its text.
	 */
	public static String postRequest(String url, String body, String authorization, String charset) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(60000);
			conn.setRequestProperty("Content-Type", "application/json;charset=" + charset);
			conn.setRequestProperty("Accept", "*/*");
			if (authorization != null && !authorization.isEmpty()) conn.setRequestProperty("Authorization", authorization);
			byte[] data = (body == null ? "" : body).getBytes(charset);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(data);
			}
			int status = conn.getResponseCode();
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			String text = in == null ? "" : read(in, charset);
			if (status < 200 || status >= 300) throw new IOException("HTTP " + status + " from " + url + ": " + text);
			return text;
		} finally {
			conn.disconnect();
		}
	}

	static String read(InputStream in, String charset) throws IOException {
		try (InputStream is = in) {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			int n;
			while ((n = is.read(b)) > 0) buf.write(b, 0, n);
			return new String(buf.toByteArray(), charset);
		}
	}
}
