/*
 * Stand-in for the public-holiday service on the internet, tool.bitefu.net/jiari (not the real
 * one), reached through the JVM's HTTP proxy setting with the code's URLs unchanged. GET /jiari/
 * answers 200 (the code's reachability check); GET /jiari?d=<yyyy> answers the statutory holidays of
 * that year as {"<yyyy>": {"MMdd": 2, ...}}, computed from the rule: New Year's Day (1 Jan), Spring
 * Festival (lunar 1/1 to 1/3, and the eve from 2025 on), Qingming (the solar term), Labour Day
 * (1 May, and 2 May from 2025 on), Dragon Boat Festival (lunar 5/5), Mid-Autumn Festival (lunar
 * 8/15), National Day (1 to 3 Oct).
 */
package com.calnotor.outside;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TreeMap;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.outside.OutsideServer.Reply;
import com.ibm.icu.util.ChineseCalendar;

final class HolidayStandIn {
	private HolidayStandIn() {}

	static void register(OutsideServer s) {
		s.site("tool.bitefu.net", req -> {
			if (!"GET".equals(req.method) || !req.path.startsWith("/jiari")) return null;
			String d = req.params.get("d");
			if (d == null) return new Reply(200, "text/plain;charset=UTF-8", "jiari: ?d=<yyyy>");
			if (!d.matches("\\d{4}")) return new Reply(400, "text/plain;charset=UTF-8", "d must be a year (yyyy)");
			JSONObject answer = new JSONObject(true);
			answer.put(d, holidays(Integer.parseInt(d)));
			return Reply.json(200, answer);
		});
	}

	/** MMdd of each statutory holiday of year, value 2 (holiday) */
	static Map<String, Integer> holidays(int year) {
		Map<String, Integer> days = new TreeMap<String, Integer>();
		SimpleDateFormat mmdd = new SimpleDateFormat("MMdd");
		days.put("0101", 2);
		Date newYear = lunar(year, 1, 1);
		for (int i = year >= 2025 ? -1 : 0; i < 3; i++) days.put(mmdd.format(plus(newYear, i)), 2);
		// Qingming: 21st-century formula of the solar term
		int y = year % 100;
		days.put(String.format("04%02d", (int) (y * 0.2422 + 4.81) - y / 4), 2);
		days.put("0501", 2);
		if (year >= 2025) days.put("0502", 2);
		days.put(mmdd.format(lunar(year, 5, 5)), 2);
		days.put(mmdd.format(lunar(year, 8, 15)), 2);
		for (int i = 1; i <= 3; i++) days.put("100" + i, 2);
		return days;
	}

	/** the Gregorian date of lunar month/day of the lunar year that starts in Gregorian year */
	private static Date lunar(int year, int month, int day) {
		ChineseCalendar c = new ChineseCalendar();
		c.clear();
		c.set(ChineseCalendar.EXTENDED_YEAR, year + 2637);
		c.set(ChineseCalendar.MONTH, month - 1);
		c.set(ChineseCalendar.IS_LEAP_MONTH, 0);
		c.set(ChineseCalendar.DAY_OF_MONTH, day);
		return c.getTime();
	}

	private static Date plus(Date d, int days) {
		Calendar c = new GregorianCalendar();
		c.setTime(d);
		c.add(Calendar.DATE, days);
		return c.getTime();
	}
}
