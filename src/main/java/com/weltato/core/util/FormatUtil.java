package com.weltato.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for scores.
 */
public class FormatUtil {

    /**
     * Writes a number with at most two decimals and no trailing zeros: 3.0 gives "3", 2.50 gives
     * "2.5", 0.125 gives "0.13". A whole value never has a decimal point, so digits can be appended
     * to it and parsed as an int.
     */
    public static String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal decimal = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP);
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.stripTrailingZeros().toPlainString();
    }
}
