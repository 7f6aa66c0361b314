package com.calnotor.mall.finance.util;

import java.math.BigDecimal;

/**
 * 商场费用精度控制: rounds an amount by a charge code's precision code (CodeChargeBean.ccprecision),
 * with the same codes as the contract fee calculation: 0 cuts to 2 decimals, 1 rounds half-up to 1,
 * 2 cuts to whole units, 3 cuts to 1, 4 rounds half-up to whole units, others round half-up to 2.
 */
public class MallPrecisionUtils {

	public static double doubleConvert(double v, int precision) {
		BigDecimal decimal = BigDecimal.valueOf(v);
		switch (precision) {
		case 0:
			return decimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
		case 1:
			return decimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
		case 2:
			return decimal.setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
		case 3:
			return decimal.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
		case 4:
			return decimal.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
		default:
			return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		}
	}
}
