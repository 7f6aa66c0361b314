/*
 * Sends SOAP operations of the weather service to one endpoint fixed at construction. Each public
 * operation passes its name and alternating parameter name/value strings to call. call builds the
 * envelope, posts it, reads and parses the whole reply through parse, and returns the first
 * matching result element. The operation then unpacks that element into strings or into the
 * data-set elements. The timeout can be changed at any time and applies to later calls; no other
 * state survives a call, so a failed call leaves the stub usable.
 */
package com.calnotor.mall.work.componet.weather;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Client of the weather SOAP port (SOAP 1.1 document/literal over HTTP POST, namespace
 * http://WebXml.com.cn/). Each call posts one request envelope to the endpoint and reads the
 * operation's result element from the reply; a fault or a failed request is a RemoteException.
 */
public class WeatherWebServiceSoapStub implements WeatherWebServiceSoap {

	static final String NAMESPACE = "http://WebXml.com.cn/";

	private final URL endpoint;
	/**
	 * Milliseconds, used for both the connect and the read timeout of every call; with
	 * HttpURLConnection, 0 means wait without limit.
	 */
	private int timeout = 30000;

	public WeatherWebServiceSoapStub(URL endpoint) {
		this.endpoint = endpoint;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String[] getSupportCity(String byProvinceName) throws RemoteException {
		return strings(call("getSupportCity", "byProvinceName", byProvinceName));
	}

	public String[] getSupportProvince() throws RemoteException {
		return strings(call("getSupportProvince"));
	}

	public GetSupportDataSetResponseGetSupportDataSetResult getSupportDataSet() throws RemoteException {
		// Unlike the string operations, an absent result element gives an empty element array here
		// rather than null.
		Element result = call("getSupportDataSet");
		List<Element> any = new ArrayList<Element>();
		if (result != null) {
			// Only element children are kept; whitespace text between them is skipped.
			for (Node n = result.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					any.add((Element) n);
				}
			}
		}
		return new GetSupportDataSetResponseGetSupportDataSetResult(any.toArray(new Element[any.size()]));
	}

	public String[] getWeatherbyCityName(String cityName) throws RemoteException {
		return strings(call("getWeatherbyCityName", "theCityName", cityName));
	}

	public String[] getWeatherbyCityNamePro(String cityName, String userId) throws RemoteException {
		// Two name/value pairs; a null value leaves its element out of the request rather than
		// sending it empty.
		return strings(call("getWeatherbyCityNamePro", "theCityName", cityName, "theUserID", userId));
	}

	/** the string items of a result element; null when the result is nil */
	private static String[] strings(Element result) {
		if (result == null) {
			return null;
		}
		List<String> out = new ArrayList<String>();
		for (Node n = result.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only children named string count, matched by local name, which works because parse
			// builds a namespace-aware document. For example <string>a</string><string>b</string>
			// yields {"a", "b"}.
			if (n instanceof Element && "string".equals(n.getLocalName())) {
				out.add(n.getTextContent());
			}
		}
		return out.toArray(new String[out.size()]);
	}

	/** posts operation with the (name, value) pairs and answers its <operation>Result element */
	private Element call(String operation, String... params) throws RemoteException {
		StringBuilder body = new StringBuilder();
		body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
				.append('<').append(operation).append(" xmlns=\"").append(NAMESPACE).append("\">");
		// Walks params two at a time, so a trailing name without a value is dropped. For example
		// ("theCityName", "X") becomes <theCityName>X</theCityName> inside the operation element.
		for (int i = 0; i + 1 < params.length; i += 2) {
			if (params[i + 1] != null) {
				body.append('<').append(params[i]).append('>').append(escape(params[i + 1])).append("</")
						.append(params[i]).append('>');
			}
		}
		body.append("</").append(operation).append("></soap:Body></soap:Envelope>");
		byte[] request = body.toString().getBytes(StandardCharsets.UTF_8);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) endpoint.openConnection();
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// The SOAPAction header is the namespace immediately followed by the operation name,
			// all wrapped in double quotes.
			conn.setRequestProperty("SOAPAction", "\"" + NAMESPACE + operation + "\"");
			OutputStream os = conn.getOutputStream();
			os.write(request);
			// The body is written and the stream closed before getResponseCode, which is where the
			// reply is awaited.
			os.close();
			int status = conn.getResponseCode();
			// Replies with status 400 and above are read from the error stream, because
			// getInputStream would throw and the fault envelope sits in that body.
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			if (in == null) {
				throw new RemoteException("HTTP " + status + " from " + endpoint);
			}
			Document doc = parse(in);
			NodeList faults = doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Fault");
			// The fault is checked before the status, so its faultstring, when present, becomes
			// the exception message instead of the bare HTTP status.
			if (faults.getLength() > 0) {
				NodeList fs = ((Element) faults.item(0)).getElementsByTagName("faultstring");
				throw new RemoteException(fs.getLength() > 0 ? fs.item(0).getTextContent() : "SOAP fault from " + endpoint);
			}
			if (status >= 400) {
				throw new RemoteException("HTTP " + status + " from " + endpoint);
			}
			NodeList results = doc.getElementsByTagNameNS(NAMESPACE, operation + "Result");
			// A reply without the result element gives null, which strings turns into a null
			// array.
			return results.getLength() == 0 ? null : (Element) results.item(0);
		} catch (RemoteException e) {
			// RemoteExceptions raised above pass through unchanged; every other failure, such as
			// I/O, parser setup or XML errors, is wrapped with the operation name and endpoint.
			throw e;
		} catch (Exception e) {
			throw new RemoteException(operation + " failed at " + endpoint, e);
		} finally {
			if (conn != null) {
				// Runs on success and on every failure, releasing the connection after each call.
				conn.disconnect();
			}
		}
	}

	private static Document parse(InputStream in) throws Exception {
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			// Buffers the whole reply in memory before parsing, reading until read returns -1.
			for (int r; (r = in.read(b)) > 0;) {
				buf.write(b, 0, r);
			}
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			// Any reply that carries a DOCTYPE declaration fails to parse, and call reports that
			// as a RemoteException.
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			return f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(buf.toByteArray()));
		} finally {
			try {
				// A close failure is ignored, since the reply has already been read or another
				// exception is already on its way out.
				in.close();
			} catch (IOException e) {
				// closing a read reply
			}
		}
	}

	private static String escape(String s) {
		// Replaces the four characters listed below, so "a<b&c" becomes "a&lt;b&amp;c"; call only
		// passes non-null values.
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
