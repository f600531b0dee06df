package com.pribetia.gecko.geckocar.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Compares two "yyyy-MM-dd" dates.
 */
public class DateUtils {

    /**
     * 1 when date1 is before date2, 2 when after, 0 when equal or when either can't be read.
     */
    public static int compare_date(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            if (d1.getTime() < d2.getTime()) {
                return 1;
            } else if (d1.getTime() > d2.getTime()) {
                return 2;
            }
        } catch (ParseException e) {
            LogUtils.e("compare_date: " + e.getMessage());
        }
        return 0;
    }
}
