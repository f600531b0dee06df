package com.pribetia.gecko.geckocar.util;

/**
 * Premium and rebate amounts as text with two decimals.
 */
public class SwitchUtils {

    public static String doubleToString(double value) {
        return NumerUtils.doubleToString(value);
    }
}
