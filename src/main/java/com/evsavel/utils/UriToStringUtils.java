package com.evsavel.utils;

public class UriToStringUtils {

    /** An 11-digit phone number with its middle four digits hidden: 138****1234. */
    public static String setPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
