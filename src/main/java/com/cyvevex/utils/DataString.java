package com.cyvevex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date as the attendance screens show and send it. */
public class DataString {

    /** Today as "yyyy-M-d" (not zero-padded, the form the calendar builds). */
    public static String Data() {
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date());
    }

    /** Today as "yyyy年MM月dd日 星期X". */
    public static String StringData() {
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date());
    }
}
