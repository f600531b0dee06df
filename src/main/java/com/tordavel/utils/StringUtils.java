package com.tordavel.utils;

/**
 * Clean-up of recognised text.
 */
public class StringUtils {

    /**
     * The text without any whitespace.
     */
    public static String trimBlank(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /**
     * A VIN as read by OCR, made valid: no spaces, upper case, and the letters a VIN never holds
     * read as the digits they are mistaken for (I as 1, O and Q as 0).
     */
    public static String vinToChangeString(String vin) {
        return trimBlank(vin).toUpperCase().replace('I', '1').replace('O', '0').replace('Q', '0');
    }
}
