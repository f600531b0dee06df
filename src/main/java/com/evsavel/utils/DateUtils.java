package com.evsavel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    /** True when start ("yyyy-MM-dd HH:mm") is before end. */
    public static boolean compareDate(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.getDefault());
        return format.parse(start).before(format.parse(end));
    }

    public static String getTodayDateTime(String pattern) {
        return getStringDateTime(new Date(), pattern);
    }

    public static String getStringDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getHourMinuteTime(Date date, String pattern) {
        return getStringDateTime(date, pattern);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate_Today() {
        return getTodayDateTime("yyyy-MM-dd");
    }

    /** The date as "yyyy-MM-dd". */
    public static String getTime(Date date) {
        return getStringDateTime(date, "yyyy-MM-dd");
    }

    /** Re-formats a date text from one pattern to another; a text that doesn't parse comes back as it is. */
    public static String testStringToDate(String source, String fromPattern, String toPattern) {
        if (source == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(source);
            return getStringDateTime(date, toPattern);
        } catch (ParseException e) {
            return source;
        }
    }
}
