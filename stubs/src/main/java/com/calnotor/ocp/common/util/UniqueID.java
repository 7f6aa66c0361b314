/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Unique long ids (ph_key and the like), unique across the program's life and its restarts:
 * milliseconds since 2020-01-01 (41 bits), the host id (5 bits) and a sequence within the
 * millisecond (7 bits), 53 bits in all so that the ids stay exact as JSON numbers. The host id comes
 * from setHostId (bean "UniqueID", setting calnotor.custsale.uniqueid.hostid); a program that sets
 * none takes it from its process id, so two programs on one machine seldom share it.
 */
public class UniqueID {
	private static final long EPOCH = 1577836800000L;
	private static final int HOST_BITS = 5;
	private static final int SEQ_BITS = 7;
	private static final long SEQ_MASK = (1L << SEQ_BITS) - 1;

	private static long hostId = defaultHost();
	private static long lastMillis = -1;
	private static long sequence;

	public void setHostId(String id) {
		if (id == null || id.trim().isEmpty()) return;
		synchronized (UniqueID.class) {
			hostId = (Long.parseLong(id.trim()) & ((1L << HOST_BITS) - 1));
		}
	}

	public static synchronized long getUniqueID() {
		long now = System.currentTimeMillis();
		if (now < lastMillis) now = lastMillis; // clock moved back: stay on the last millisecond
		if (now == lastMillis) {
			sequence = (sequence + 1) & SEQ_MASK;
			if (sequence == 0) {
				while (now <= lastMillis) now = System.currentTimeMillis();
			}
		} else {
			sequence = 0;
		}
		lastMillis = now;
		return ((now - EPOCH) << (HOST_BITS + SEQ_BITS)) | (hostId << SEQ_BITS) | sequence;
	}

	public static List<Long> getUniqueIDArray(int count) {
		List<Long> ids = new ArrayList<Long>(Math.max(count, 0));
		for (int i = 0; i < count; i++) ids.add(getUniqueID());
		return ids;
	}

	private static long defaultHost() {
		String name = ManagementFactory.getRuntimeMXBean().getName(); // "pid@host"
		int at = name.indexOf('@');
		try {
			return Long.parseLong(at > 0 ? name.substring(0, at) : name) & ((1L << HOST_BITS) - 1);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
