/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** commons-lang3's DateUtils plus the day helpers the code calls. */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {
	/** Calendar days from b to a (a - b), ignoring the time of day. */
	public static long getDaysBetween(Date a, Date b) {
		Calendar ca = toDay(a), cb = toDay(b);
		// the zone offsets differ across daylight-saving changes: count in UTC-free local days
		long ma = ca.getTimeInMillis() + ca.get(Calendar.ZONE_OFFSET) + ca.get(Calendar.DST_OFFSET);
		long mb = cb.getTimeInMillis() + cb.get(Calendar.ZONE_OFFSET) + cb.get(Calendar.DST_OFFSET);
		return TimeUnit.MILLISECONDS.toDays(ma - mb);
	}

	/** The last day of d's month, at 00:00. */
	public static Date getLastDayOfMonth(Date d) {
		Calendar c = toDay(d);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return c.getTime();
	}

	/** Today at 00:00. */
	public static Date gettoday() {
		return trunctoday(new Date());
	}

	/** d at 00:00 of its day. */
	public static Date trunctoday(Date d) {
		return truncate(d, Calendar.DAY_OF_MONTH);
	}

	private static Calendar toDay(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(truncate(d, Calendar.DAY_OF_MONTH));
		return c;
	}
}
