/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

/** Distance between two points given as latitude/longitude in degrees. */
public class LocationUtils {
	private static final double EARTH_RADIUS_M = 6371008.8;

	/** Great-circle (haversine) distance in metres. */
	public static double getDistance(double lat1, double lng1, Double lat2, Double lng2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
	}
}
