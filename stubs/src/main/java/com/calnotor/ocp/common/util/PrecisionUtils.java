/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.math.BigDecimal;

/**
 * Decimal-safe arithmetic on doubles. Each double is taken by its shortest decimal text
 * (BigDecimal.valueOf), so 2.675 rounds to 2.68 and 0.1 + 0.2 is 0.3.
 */
public class PrecisionUtils {
	/** Rounds half up to scale digits (a negative scale rounds to tens, hundreds...). */
	public static double doubleConvert(double v, int scale) {
		return doubleConvert(v, scale, BigDecimal.ROUND_HALF_UP);
	}

	/** Rounds to scale digits with a BigDecimal rounding mode (1 = ROUND_DOWN: cut toward zero). */
	public static double doubleConvert(double v, int scale, int mode) {
		return BigDecimal.valueOf(v).setScale(scale, mode).doubleValue();
	}

	/** Compares a and b after rounding both half up to scale digits: -1, 0 or 1. */
	public static int doubleCompare(double a, double b, int scale) {
		BigDecimal x = BigDecimal.valueOf(a).setScale(scale, BigDecimal.ROUND_HALF_UP);
		BigDecimal y = BigDecimal.valueOf(b).setScale(scale, BigDecimal.ROUND_HALF_UP);
		return x.compareTo(y);
	}

	public static double sub(double a, double b) {
		return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
	}

	public static double mul(double a, double b) {
		return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
	}

	/** a / b to 10 decimals, half up. */
	public static double div(double a, double b) {
		return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 10, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
