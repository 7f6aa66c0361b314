package com.calnotor.mall.work.componet.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 农历: the Chinese lunar date, solar term, zodiac and week facts of one Gregorian day, for the
 * years 1900 to 2100. Lunar months come from the public month table (one word per year: bits 4-15
 * tell which of months 1-12 have 30 days, bits 0-3 the leap month, bit 16 a 30-day leap month);
 * solar terms from the sun's apparent longitude (low-precision solar formula), crossed during the
 * day in China time.
 */
public class Lunar {

	private static final long[] LUNAR_INFO = new long[] {
			0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900
			0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910
			0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920
			0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930
			0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940
			0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950
			0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960
			0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970
			0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980
			0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, // 1990
			0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000
			0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010
			0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020
			0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030
			0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040
			0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050
			0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060
			0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070
			0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080
			0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090
			0x0d520 }; // 2100

	private static final String[] GAN = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
	private static final String[] ZHI = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
	private static final String[] ANIMALS = { "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪" };
	private static final String[] MONTH_CN = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };
	private static final String[] DAY_TENS = { "初", "十", "廿", "三" };
	private static final String[] DIGITS_CN = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };
	/** the solar terms by the sun's apparent longitude / 15 degrees, from 0 (vernal equinox) */
	private static final String[] SOLAR_TERMS = { "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑",
			"立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰" };
	private static final String[] WEEK_CN = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
	private static final String[] WEEK_EN = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
	private static final String[] CONSTELLATIONS = { "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
			"狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座" };
	/** first day of each sign, per Gregorian month: before it the previous sign holds */
	private static final int[] CONSTELLATION_EDGE = { 20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22 };

	private static final long MS_PER_DAY = 86400000L;
	/** days from 1970-01-01 to 1900-01-31, lunar 1900-01-01 */
	private static final long BASE_EPOCH_DAY = -25537L;

	private final int gyear;
	private final int gmonth; // 1-12
	private final int gday;
	private final int dayOfWeek; // Calendar.SUNDAY..SATURDAY
	private final int weekOfYear;
	private final int weekOfMonth;
	private final long epochDay;

	private int year;
	private int month;
	private int day;
	private boolean leap;

	public Lunar(Calendar cal) {
		this.gyear = cal.get(Calendar.YEAR);
		this.gmonth = cal.get(Calendar.MONTH) + 1;
		this.gday = cal.get(Calendar.DAY_OF_MONTH);
		this.dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		this.weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
		this.weekOfMonth = cal.get(Calendar.WEEK_OF_MONTH);
		GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(gyear, gmonth - 1, gday);
		this.epochDay = Math.floorDiv(utc.getTimeInMillis(), MS_PER_DAY);
		toLunar();
	}

	private static long info(int y) {
		return LUNAR_INFO[y - 1900];
	}

	private static int leapMonth(int y) {
		return (int) (info(y) & 0xf);
	}

	private static int leapDays(int y) {
		return leapMonth(y) == 0 ? 0 : ((info(y) & 0x10000) != 0 ? 30 : 29);
	}

	private static int monthDays(int y, int m) {
		return (info(y) & (0x10000 >> m)) != 0 ? 30 : 29;
	}

	private static int yearDays(int y) {
		int sum = 348;
		for (int i = 0x8000; i > 0x8; i >>= 1) {
			if ((info(y) & i) != 0) {
				sum++;
			}
		}
		return sum + leapDays(y);
	}

	private void toLunar() {
		long offset = epochDay - BASE_EPOCH_DAY;
		if (offset < 0) {
			throw new IllegalArgumentException("Lunar dates start at 1900-01-31");
		}
		int y = 1900;
		int days = 0;
		for (; y <= 2100; y++) {
			days = yearDays(y);
			if (offset < days) {
				break;
			}
			offset -= days;
		}
		if (y > 2100) {
			throw new IllegalArgumentException("Lunar dates end with the lunar year 2100");
		}
		int lm = leapMonth(y);
		boolean isLeap = false;
		int m = 1;
		for (; m <= 12; m++) {
			days = monthDays(y, m);
			if (offset < days) {
				break;
			}
			offset -= days;
			if (m == lm) {
				days = leapDays(y);
				if (offset < days) {
					isLeap = true;
					break;
				}
				offset -= days;
			}
		}
		this.year = y;
		this.month = m;
		this.leap = isLeap;
		this.day = (int) offset + 1;
	}

	private static String two(int n) {
		return n < 10 ? "0" + n : String.valueOf(n);
	}

	/** 农历年月日, yyyyMMdd */
	public String numericYmd() {
		return year + two(month) + two(day);
	}

	/** 农历月日, MMdd */
	public String numericMd() {
		return two(month) + two(day);
	}

	/** 公历月日, MMdd */
	public String numericGmd() {
		return two(gmonth) + two(gday);
	}

	/** 是否闰月: Y or N */
	public String getRunYue() {
		return leap ? "Y" : "N";
	}

	/** 干支纪年, e.g. 甲辰 */
	public String cyclical() {
		int n = year - 1864;
		return GAN[n % 10] + ZHI[n % 12];
	}

	/** 生肖 */
	public String animalsYear() {
		return ANIMALS[(year - 4) % 12];
	}

	/** 农历月, e.g. 正月, 闰四月 */
	public String getMonth() {
		return (leap ? "闰" : "") + MONTH_CN[month - 1] + "月";
	}

	/** 农历日, e.g. 初一, 十五, 廿三 */
	public String getDate() {
		if (day == 10) {
			return "初十";
		}
		if (day == 20) {
			return "二十";
		}
		if (day == 30) {
			return "三十";
		}
		return DAY_TENS[day / 10] + DIGITS_CN[day % 10 - 1];
	}

	/** 节气 that starts on this day (China time), or the empty string */
	public String getSolarTerms() {
		// 00:00 in China (UTC+8) is 16:00 UTC the day before
		double start = sunLongitude(epochDay - 1 / 3.0);
		double end = sunLongitude(epochDay + 2 / 3.0);
		int a = (int) Math.floor(start / 15);
		int b = (int) Math.floor(end / 15);
		if (a == b) {
			return "";
		}
		return SOLAR_TERMS[b % 24];
	}

	/** apparent ecliptic longitude of the sun in degrees at the given day count from 1970-01-01 UTC */
	private static double sunLongitude(double epochDays) {
		double jd = epochDays + 2440587.5;
		double t = (jd - 2451545.0) / 36525.0;
		double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
		double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
		double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m) + (0.019993 - 0.000101 * t) * Math.sin(2 * m)
				+ 0.000289 * Math.sin(3 * m);
		double omega = Math.toRadians(125.04 - 1934.136 * t);
		double lambda = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
		lambda %= 360.0;
		return lambda < 0 ? lambda + 360.0 : lambda;
	}

	/** 星座 of the Gregorian day */
	public String date2Constellation() {
		return gday < CONSTELLATION_EDGE[gmonth - 1] ? CONSTELLATIONS[gmonth - 1] : CONSTELLATIONS[gmonth];
	}

	/** 公历年 */
	public String getGyear() {
		return String.valueOf(gyear);
	}

	/** 公历月, MM */
	public String getGmonth() {
		return two(gmonth);
	}

	/** 年内周次 */
	public String getWeekOfYear() {
		return String.valueOf(weekOfYear);
	}

	/** 月内周次 */
	public String getWeekOfMonth() {
		return String.valueOf(weekOfMonth);
	}

	/** 星期, e.g. 星期一 */
	public String getDayOfWeekCn() {
		return WEEK_CN[dayOfWeek - 1];
	}

	/** the weekday in English, e.g. Monday */
	public String getDayOfWeek() {
		return WEEK_EN[dayOfWeek - 1];
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s %s%s", cyclical(), getMonth(), getDate());
	}
}
