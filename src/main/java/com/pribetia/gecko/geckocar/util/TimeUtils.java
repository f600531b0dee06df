/*
 * Converts between epoch milliseconds, Date objects and date strings in a set of fixed patterns.
 * It also turns the time elapsed since a yyyyMMdd date into a localized "minutes/hours/days ago"
 * string, and opens preset date and time pickers. Methods named for the remote side pin the
 * formatter to GMT+8, while the rest use the device's default zone, and all of them use the
 * default locale. Every call builds its own SimpleDateFormat, so no formatter state is shared
 * between calls or threads. Parsing helpers report failure by returning null or an empty string
 * rather than throwing ParseException.
 */
package com.pribetia.gecko.geckocar.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvevex.superconsultant.R;
import com.cyvevex.application.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Description：日期Util<br>
 */
public class TimeUtils {

    /**
     * 86,400,000 ms. The product is computed in int arithmetic and fits without overflow.
     */
    public final static long INTERVAL_TIME_DAY = 1000 * 60 * 60 * 24;

    /**
     * Selected by checkDateFormat for strings containing "GMT".
     */
    private static final String FORMAT_DATE_GMT = "EEE, dd MMM yyyy HH:mm:ss z";
    public final static String LONG_DATE_FORMAT_WITH = "yyyyMMdd";
    public final static String LONG_DATE_FORMAT_WITH_1 = "yyyy年MM月dd日";
    public final static String LONG_DATE_FORMAT_WITH_2 = "yyyy/MM/dd HH:mm:ss";
    public final static String LONG_DATE_FORMAT_WITH_3 = "yyyy年MM月dd日 HH:mm:ss";
    public final static String LONG_DATE_FORMAT_WITH_4 = "yyyy-MM-dd HH:mm:ss";
    public final static String LONG_DATE_FORMAT_WITH_5 = "MM-dd HH:mm";
    public final static String LONG_DATE_FORMAT_WITH_6 = "yyyy年MM月dd日 HH:mm";
    public final static String LONG_DATE_FORMAT_WITH_7 = "yyyy-MM-dd";
    public final static String LONG_DATE_FORMAT_WITH_T = "yyyy-MM-dd'T'HH:mm:ss";
    private final static String LONG_DATE_FORMAT_WITH_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Both zones are fixed offsets with no daylight saving, so converting through TIME_ZONE_REMOTE
     * always shifts by exactly eight hours from UTC.
     */
    public final static TimeZone TIME_ZONE_REMOTE = TimeZone.getTimeZone("GMT+8");
    public final static TimeZone TIME_ZONE_LOCAL = TimeZone.getTimeZone("GMT");

    /**
     * Description : 生成订单号<br>
     */
    public static String createOrder() {
        Date date = new Date();
        // Uses the device's default zone and locale and gives 14 digits, so two calls within the
        // same second return the same string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String nowTime = sdf.format(date);
        return nowTime;
    }

    /**
     * Description:按服务器时区(GMT+8)解析yyyyMMdd格式的时间字符串;<br>
     */
    public static Date cvtRemote2LocalStr(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_DATE_FORMAT_WITH, Locale.getDefault());
        // Midnight of the given day is taken in GMT+8, so "20180904" yields the instant 2018-09-03
        // 16:00 UTC. A ParseException ends in a null return.
        sdf.setTimeZone(TIME_ZONE_REMOTE);
        try {
            Date dateNew = sdf.parse(date);
            return dateNew;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Description:按服务器时区(GMT+8)格式化时间戳后再解析为日期(精确到秒);<br>
     */
    public static Date cvtRemote2LocalLong(Long date) {
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T, Locale.getDefault());
        sdf.setTimeZone(TIME_ZONE_REMOTE);
        // Formatting and then parsing at second precision drops the milliseconds: 1536033600123
        // comes back as 1536033600000. The zone is the same both ways, so there is no hour shift.
        String dataDate = sdf.format(date);
        try {
            Date dateNew = sdf.parse(dataDate);
            return dateNew;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Description:将时间戳转换为服务器时区(GMT+8)的时间字符串;<br>
     */
    private static String cvtLocal2Remote(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T, Locale.getDefault());
        sdf.setTimeZone(TIME_ZONE_REMOTE);
        String remoteTime = sdf.format(date);
        return remoteTime;
    }

    /**
     * Description:将日期转换为服务器时区(GMT+8)的时间字符串;<br>
     */
    public static String cvtLocal2Remote(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T, Locale.getDefault());
        sdf.setTimeZone(TIME_ZONE_REMOTE);
        String remoteTime = sdf.format(date);
        return remoteTime;
    }

    /**
     * Description : 将一个时区的日期转化为另一个时区的日期<br>
     */
    public static Date changeTimeZone(Date date, TimeZone oldZone, TimeZone newZone) {
        Date dateTmp = null;
        if (date != null) {
            // Only raw offsets are used, so daylight saving is ignored. From GMT+8 (28,800,000) to
            // GMT (0) the offset is 28,800,000, and the returned instant is eight hours earlier. A
            // null date returns null.
            int timeOffset = oldZone.getRawOffset() - newZone.getRawOffset();
            dateTmp = new Date(date.getTime() - timeOffset);
        }
        return dateTmp;
    }

    /**
     * Description : 获取指定天数后的日期<br>
     */
    public static Date addDay(Date date, int num) {
        Calendar startDT = Calendar.getInstance();
        startDT.setTime(date);
        // This runs on a default-zone calendar. A negative num goes back, and month and year
        // boundaries roll over, for example Jan 31 plus 1 gives Feb 1.
        startDT.add(Calendar.DAY_OF_MONTH, num);
        return startDT.getTime();
    }

    /**
     * 获取指定日期的小时时间，并且分钟、秒、毫秒等等时间为0,如：2018:09:04:12:00:00:00
     */
    public static Date getDayHourDate(Date date, int hour) {
        Calendar startDT = Calendar.getInstance();
        startDT.setTime(date);
        // Calendar is lenient by default, so an hour outside 0-23 rolls into a neighbouring day;
        // 24 gives midnight of the next day.
        startDT.set(Calendar.HOUR_OF_DAY, hour);
        startDT.set(Calendar.SECOND, 0);
        startDT.set(Calendar.MINUTE, 0);
        startDT.set(Calendar.MILLISECOND, 0);
        return startDT.getTime();
    }

    /**
     * Description : 将日期转换为多少分钟多少小时<br>
     */
    public static String getFriendlyTime(String time) {

        if (TextUtils.isEmpty(time)) return "";

        long duration = 0;
        // 将时间字符串转换为日期
        Date date = cvtRemote2LocalStr(time);
        // A failed parse leaves duration at 0, which the first branch shows as 1 minute.
        if (date != null) {
            long millisecond = System.currentTimeMillis() - date.getTime();
            duration = millisecond;
        }
        Context context = MyApplication.getInstance().getApplicationContext();
        if (duration <= 1000 * 60 * 60) {
            // Less than 60,000 ms divides to 0 minutes, which is shown as 1.
            return String.format(context.getResources().getString(R.string.duration_before_minutes), duration / (1000 * 60) == 0 ? 1 : duration / (1000 * 60));
        } else if (duration <= 1000 * 60 * 60 * 24) {
            // Whole hours are truncated, so 90 minutes (5,400,000 ms) is past one hour and shows
            // 1.
            return String.format(context.getResources().getString(R.string.duration_before_hours), duration / (1000 * 60 * 60));
        } else if (duration <= 1000L * 60 * 60 * 24 * 30) {
            return String.format(context.getResources().getString(R.string.duration_before_days), duration / (1000 * 60 * 60 * 24));
        } else if (duration <= 1000L * 60 * 60 * 24 * 365 * 30) {
            // Months are counted as 30-day spans, and this branch covers up to 30 × 365 days; 95
            // days gives 3.
            return String.format(context.getResources().getString(R.string.duration_before_months), duration / (1000L * 60 * 60 * 24 * 30));
        } else {
            // Past that bound, the count is duration divided by 30 × 365 days.
            return String.format(context.getResources().getString(R.string.duration_before_years), duration / (1000L * 60 * 60 * 24 * 365 * 30));
        }
    }

    /**
     * 根据提供的日期判断差值是否大于指定月数
     */
    public static boolean getTimeInterval(String time, int interval) {

        long duration = 0;
        // 将时间字符串转换为日期
        Date date = cvtRemote2LocalStr(time);
        if (date != null) {
            long millisecond = System.currentTimeMillis() - date.getTime();
            duration = millisecond;
        }
        // Beyond 30 × 365 days the result is always false. A failed parse leaves duration 0, which
        // gives false for any interval of 0 or more.
        if (duration <= 1000L * 60 * 60 * 24 * 365 * 30) {
            // Uses whole 30-day months and strict greater-than: 95 days gives 3, which is true for
            // interval 2 and false for interval 3.
            if (duration / (1000L * 60 * 60 * 24 * 30) > interval) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reparses a T-separated timestamp and renders it as LONG_DATE_FORMAT_WITH_3. Both steps use
     * the default zone, so the wall-clock time is unchanged. Any exception, including a
     * non-matching input, returns "".
     */
    public static String dateToFormeDate(String strDate) {
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T);
            Date date = dateFormatter.parse(strDate);
            dateFormatter = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_3);
            return dateFormatter.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    public static String dateToStringFormat(Date date) {
        // The default output is the date-only LONG_DATE_FORMAT_WITH_1 pattern.
        return dateToStringFormat(date, LONG_DATE_FORMAT_WITH_1);
    }

    public static String dateToStringFormat(Date date, String FORMAT) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
        return sdf.format(date);
    }

    public static String stringToDateString(String desString) {

        if (TextUtils.isEmpty(desString)) return "";
        // The input must match LONG_DATE_FORMAT_WITH_2 strictly. A mismatch gives null here and so
        // an empty result.
        Date date = stringToDateFormat(desString, LONG_DATE_FORMAT_WITH_2);
        if (date == null) return "";
        return dateToStringFormat(date, LONG_DATE_FORMAT_WITH_3);
    }

    public static String stringToDateString2(String desString) {

        if (TextUtils.isEmpty(desString)) return "";
        Date date = stringToDateFormat(desString, LONG_DATE_FORMAT_WITH_4);
        if (date == null) return "";
        return dateToStringFormat(date, LONG_DATE_FORMAT_WITH_3);
    }

    public static String stringToDateString3(String desString) {

        if (TextUtils.isEmpty(desString)) return "";
        Date date = stringToDateFormat(desString, LONG_DATE_FORMAT_WITH_4);
        if (date == null) return "";
        // Reduces a full timestamp to month, day, hour and minute, dropping the year and seconds.
        return dateToStringFormat(date, LONG_DATE_FORMAT_WITH_5);
    }

    public static String stringToDateString4(String desString) {

        if (TextUtils.isEmpty(desString)) return "";
        Date date = stringToDateFormat(desString, LONG_DATE_FORMAT_WITH_7);
        if (date == null) return "";
        // The same pattern is used both ways, so this validates and normalizes.
        // DateFormat.parse(String) ignores text after the match, so "2018-09-04 12:00" returns
        // "2018-09-04".
        return dateToStringFormat(date, LONG_DATE_FORMAT_WITH_7);
    }

    public static Date stringToDateFormat(String desString, String FORMAT) {

        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
        // Non-lenient mode rejects out-of-range fields such as month 13 or February 30, which then
        // give null.
        sdf.setLenient(false);
        Date date = null;
        try {
            date = sdf.parse(desString);
        } catch (ParseException e) {
        }
        return date;
    }

    private static String checkDateFormat(String strDate) {

        //例如：strDate = "Mon, 25 Jan 2016 14:00:57 GMT"
        if (TextUtils.isEmpty(strDate)) return LONG_DATE_FORMAT_WITH_T;
        // "GMT" is tested first, so a GMT string that also has "T" and "+" still gets the GMT
        // pattern.
        if (strDate.contains("GMT")) {
            return FORMAT_DATE_GMT;
        }
        // A string with "T" but no "+", such as one ending in "Z", falls through to the zone-less
        // pattern.
        if (strDate.contains("T") && strDate.contains("+")) //2016-03-11T19:25:45+0800
        {
            return LONG_DATE_FORMAT_WITH_ZONE;
        }
        return LONG_DATE_FORMAT_WITH_T;
    }

    public static void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener, DialogInterface.OnDismissListener onDismissListener) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so the picker
        // opens on today's date.
        int month = calendar.get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DATE);
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, listener, year, month, day);
        dialog.show();
        if (onDismissListener != null) {
            // The listener is attached after show() and still fires when the dialog is dismissed
            // later.
            dialog.setOnDismissListener(onDismissListener);
        }
    }

    public static void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener) {

        showDatePickerDialog(activity, listener, null);
    }

    public static void showTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        int hr = calendar.get(Calendar.HOUR_OF_DAY);
        int min = Calendar.getInstance().get(Calendar.MINUTE);
        // The last argument selects the 24-hour view, starting at the current hour and minute.
        TimePickerDialog dialog = new TimePickerDialog(context, TimePickerDialog.THEME_HOLO_LIGHT, listener, hr, min, true);
        dialog.show();
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * 按指定格式严格解析时间字符串并重新格式化，解析失败返回空字符串
     */
    public static String getTimeString(String strDate, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setLenient(false);
        try {
            // One formatter parses and re-formats, so the output is the input rendered back in the
            // same pattern, or "" if the strict parse fails.
            Date date = sdf.parse(strDate);
            return sdf.format(date);
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * Description:获取当前时间，转换为毫秒<br>
     */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }

}
