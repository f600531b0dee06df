package com.pribetia.gecko.geckocar.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Exact decimal sums of money amounts (no binary floating-point drift).
 */
public class ComputeUtil {

    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");

    public static double add(double a, double b) {
        return new BigDecimal(String.valueOf(a)).add(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(String.valueOf(a)).subtract(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    /**
     * The amount rounded to two decimals.
     */
    public static double showLastTwoPoint(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Whether the text is a plain (optionally signed, optionally decimal) number.
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }
}
