package com.pribetia.gecko.geckocar.util;

import java.math.BigDecimal;

/**
 * Money amounts as text with two decimals.
 */
public class NumerUtils {

    public static String doubleToString(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
