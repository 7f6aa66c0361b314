/*
 * Checks PrecisionUtils half-up rounding, truncation toward zero in mode 1, comparison at a given
 * scale and decimal arithmetic.
 */
package com.calnotor.ocp.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rounding rules the amount and area calculations rely on. */
public class PrecisionUtilsTest {
	@Test
	public void convertRoundsHalfUpOnTheDecimalValue() {
		assertEquals(2.68, PrecisionUtils.doubleConvert(2.675, 2), 0); // binary 2.67499.. still rounds up
		assertEquals(-1.5, PrecisionUtils.doubleConvert(-1.45, 1), 0);
		assertEquals(130.0, PrecisionUtils.doubleConvert(125, -1), 0); // price accuracy "10"
	}

	@Test
	public void modeOneCutsTowardZero() {
		assertEquals(1.23, PrecisionUtils.doubleConvert(1.239, 2, 1), 0);
		assertEquals(-1.23, PrecisionUtils.doubleConvert(-1.239, 2, 1), 0);
		assertEquals(2.3, PrecisionUtils.doubleConvert(2.3, 2, 1), 0); // 2.2999.. in binary is not cut to 2.29
	}

	@Test
	public void compareAtScale() {
		assertEquals(0, PrecisionUtils.doubleCompare(0.1 + 0.2, 0.3, 4));
		assertEquals(0, PrecisionUtils.doubleCompare(0.004, 0, 2));
		assertEquals(1, PrecisionUtils.doubleCompare(0.005, 0, 2));
		assertEquals(-1, PrecisionUtils.doubleCompare(-0.005, 0, 2));
	}

	@Test
	public void arithmeticIsDecimal() {
		assertEquals(0.3, PrecisionUtils.mul(0.1, 3), 0);
		assertEquals(0.1, PrecisionUtils.sub(0.3, 0.2), 0);
		assertEquals(0.3333333333, PrecisionUtils.div(1, 3), 0);
	}
}
