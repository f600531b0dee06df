package com.pribetia.gecko.geckocar.util;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class RegexUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether the text is an 11-digit mainland mobile number.
     */
    public static boolean mobilePhoneRegex(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
