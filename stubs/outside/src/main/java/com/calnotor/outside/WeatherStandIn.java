/*
 * Stand-in for the weather sites on the internet (not the real ones), reached through the JVM's
 * HTTP proxy setting with the URLs of the code unchanged:
 * - www.webxml.com.cn: any GET answers 200 (the code's reachability check); POST
 *   /WebServices/WeatherWebService.asmx is the SOAP 1.1 weather service, operations
 *   getWeatherbyCityName(theCityName) and getWeatherbyCityNamePro(theCityName, theUserID), answered
 *   as the service's string array (index 5 temperature, 6 "date weather", 7 wind, 12-21 the next days);
 * - www.weather.com.cn: GET /weather/<city id>.shtml answers the 7-day page (ul "t clearfix").
 * The weather of a place on a day is computed from the place and the date: a temperature that follows
 * the season, a sky, a wind.
 */
package com.calnotor.outside;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.calnotor.outside.OutsideServer.Reply;

final class WeatherStandIn {
	static final String NS = "http://WebXml.com.cn/";
	static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String[] SKY = { "晴", "多云", "阴", "小雨", "阵雨", "中雨", "多云转晴" };
	private static final String[] WIND = { "北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风" };

	private WeatherStandIn() {}

	/** one day's weather at a place */
	static final class Day {
		final Date date;
		final String sky;
		final int low;
		final int high;
		final String windDirection;
		final String windForce;

		Day(String place, Date date) {
			this.date = date;
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			int h = (place + "/" + new SimpleDateFormat("yyyyMMdd").format(date)).hashCode();
			h = (h ^ (h >>> 16)) * 0x85ebca6b;
			h = (h ^ (h >>> 13)) * 0xc2b2ae35;
			int seed = (h ^ (h >>> 16)) & 0x7fffffff;
			// coldest mid-January, warmest mid-July
			double season = -Math.cos(2 * Math.PI * (c.get(Calendar.DAY_OF_YEAR) - 15) / 365.0);
			int mean = (int) Math.round(15 + 12 * season) + seed % 5 - 2;
			this.high = mean + 4;
			this.low = mean - 3 - (seed >> 3) % 3;
			String s = SKY[(seed >> 5) % SKY.length];
			this.sky = high <= 2 && s.contains("雨") ? s.replace("雨", "雪") : s;
			this.windDirection = WIND[(seed >> 8) % WIND.length];
			int force = (seed >> 11) % 3 + 1;
			this.windForce = force + "-" + (force + 1) + "级";
		}

		static Day of(String place, int daysAhead) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, daysAhead);
			return new Day(place, c.getTime());
		}
	}

	static void register(OutsideServer s) {
		s.site("www.webxml.com.cn", req -> {
			if ("GET".equals(req.method)) return new Reply(200, "text/html;charset=UTF-8", "<html><body>WebXml.com.cn</body></html>");
			if ("POST".equals(req.method) && req.path.endsWith("/WeatherWebService.asmx")) return soap(req.text());
			return null;
		});
		s.site("www.weather.com.cn", req -> {
			String p = req.path;
			if (!"GET".equals(req.method) || !p.matches("/weather/\\d+\\.shtml")) return null;
			return new Reply(200, "text/html;charset=UTF-8", page(p.substring(9, p.length() - 6)));
		});
	}

	/** answers one SOAP request envelope */
	static Reply soap(String envelope) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(envelope.getBytes("UTF-8")));
		Element body = (Element) doc.getElementsByTagNameNS(SOAP, "Body").item(0);
		Element op = body == null ? null : first(body);
		String name = op == null ? "" : op.getLocalName();
		if (!"getWeatherbyCityName".equals(name) && !"getWeatherbyCityNamePro".equals(name)) {
			return fault("operation [" + name + "] is not offered by this stand-in");
		}
		String city = null;
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && "theCityName".equals(n.getLocalName())) city = n.getTextContent().trim();
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
				.append(SOAP).append("\"><soap:Body><").append(name).append("Response xmlns=\"").append(NS).append("\"><")
				.append(name).append("Result>");
		for (String item : forecast(city)) xml.append("<string>").append(escape(item)).append("</string>");
		xml.append("</").append(name).append("Result></").append(name).append("Response></soap:Body></soap:Envelope>");
		return new Reply(200, "text/xml;charset=utf-8", xml.toString());
	}

	/** the service's answer for a city: 23 strings, or the empty-result message for no city */
	static List<String> forecast(String city) {
		List<String> out = new ArrayList<String>();
		if (city == null || city.isEmpty()) {
			out.add("查询结果为空！");
			return out;
		}
		SimpleDateFormat md = new SimpleDateFormat("M月d日");
		out.add("");
		out.add(city);
		out.add("");
		out.add(city + ".jpg");
		out.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		for (int i = 0; i < 3; i++) {
			Day d = Day.of(city, i);
			out.add(d.low + "℃/" + d.high + "℃");
			out.add(md.format(d.date) + " " + d.sky);
			out.add(d.windDirection + d.windForce);
			out.add((d.sky.hashCode() & 31) + ".gif");
			out.add((d.sky.hashCode() & 31) + ".gif");
			if (i == 0) {
				out.add("今日天气实况：" + d.sky + "；气温：" + d.low + "℃/" + d.high + "℃；风向/风力：" + d.windDirection + d.windForce);
				out.add("");
			}
		}
		out.add(city);
		return out;
	}

	/** the 7-day page of a city id */
	static String page(String cityId) {
		StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>\n")
				.append("<div id=\"7d\" class=\"c7d\"><ul class=\"t clearfix\">\n");
		SimpleDateFormat dayOfMonth = new SimpleDateFormat("d");
		for (int i = 0; i < 7; i++) {
			Day d = Day.of(cityId, i);
			html.append("<li class=\"sky skyid\"><h1>").append(dayOfMonth.format(d.date)).append("日").append(i == 0 ? "（今天）" : "")
					.append("</h1>\n<p title=\"").append(d.sky).append("\" class=\"wea\">").append(d.sky).append("</p>\n")
					.append("<p class=\"tem\"><span>").append(d.high).append("</span>/<i>").append(d.low).append("℃</i></p>\n")
					.append("<p class=\"win\"><em><span title=\"").append(d.windDirection).append("\" class=\"W\"></span></em><i>")
					.append(d.windForce).append("</i></p>\n</li>\n");
		}
		return html.append("</ul></div></body></html>\n").toString();
	}

	private static Reply fault(String message) {
		return new Reply(500, "text/xml;charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\""
				+ SOAP + "\"><soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(message)
				+ "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
	}

	private static Element first(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) return (Element) n;
		}
		return null;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
