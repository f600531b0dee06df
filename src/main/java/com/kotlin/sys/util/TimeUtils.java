/*
 * Formats and parses date-time strings with SimpleDateFormat, turns a day stamp into a relative
 * "time ago" string, and opens date and time pickers preset to now. Most string conversions pass
 * through stringToDateFormat, which parses strictly and yields null on failure, then through
 * dateToStringFormat. Each caller maps that null, or an empty input, to an empty string. Methods
 * tied to TIME_ZONE_REMOTE fix their formatter to GMT+8, and the rest use the device's default
 * zone. A new formatter is built on every call, so no formatter state is shared between calls.
 */
package com.kotlin.sys.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * 按照yyyyMMddHHmmss的格式，生成以当前时间的“年月日时分秒”组成的字符串
     *
     * @return
     */
    public static String createOrder() {
        // Fourteen digits, from year down to second, in the default zone. Two calls within the
        // same second return the same string.
        Date date = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filrName = dateFormat.format(date);
        return filrName;
    }

    /**
     * 86,400,000 ms, one day.
     */
    public static final long INTERVAL_TIME_DAY = 24 * 60 * 60 * 1000L;
    public static final String LONG_DATE_FORMAT_WITH = "yyyyMMdd";
    public static final String LONG_DATE_FORMAT_WITH_1 = "yyyy年MM月dd日";
    public static final String LONG_DATE_FORMAT_WITH_2 = "yyyy/MM/dd HH:mm:ss";
    public static final String LONG_DATE_FORMAT_WITH_3 = "yyyy年MM月dd日 HH:mm:ss";
    public static final String LONG_DATE_FORMAT_WITH_4 = "yyyy-MM-dd HH:mm:ss";
    public static final String LONG_DATE_FORMAT_WITH_5 = "MM-dd HH:mm";
    public static final String LONG_DATE_FORMAT_WITH_6 = "yyyy年MM月dd日 HH:mm";
    public static final String LONG_DATE_FORMAT_WITH_7 = "yyyy.MM.dd";
    public static final String LONG_DATE_FORMAT_WITH_8 = "yyyy-MM-dd HH:mm";
    public static final String LONG_DATE_FORMAT_WITH_T = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String LONG_DATE_FORMAT_WITH_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String FORMAT_DATE_GMT = "EEE, dd MMM yyyy HH:mm:ss z";

    /**
     * REMOTE is a fixed GMT+8 offset with no daylight saving. LOCAL is plain GMT.
     */
    public static final TimeZone TIME_ZONE_REMOTE = TimeZone.getTimeZone("GMT+8");
    public static final TimeZone TIME_ZONE_LOCAL = TimeZone.getTimeZone("GMT");


    public static Date cvtRemote2LocalStr(String remoteTimeStr) {
        // The day stamp is read as midnight in GMT+8, so the Date is that instant whatever the
        // device zone. An unparsable string prints a stack trace and returns null.
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        formatter.setTimeZone(TIME_ZONE_REMOTE);
        Date localTimeDate = null;
        try {
            localTimeDate = formatter.parse(remoteTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localTimeDate;
    }

    /**
     * 返回当前时间的毫秒值（精确到秒）
     *
     * @return Long
     */
    public static long getCurrentMillins() {
        Calendar calendar = Calendar.getInstance();
        // Fields are joined without zero padding, and the parse below still accepts single-digit
        // fields. Because the string stops at seconds, the result is the current time with
        // milliseconds cut to zero.
        String str = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
        return stringToDateFormat(str, LONG_DATE_FORMAT_WITH_4).getTime();
    }

    /**
     * 返回本地时间
     *
     * @return String
     */
    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // No zero padding, so five minutes past nine reads 9:5 rather than 09:05.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
    }

    /**
     * 格式yyyy-MM-dd'T'HH:mm:ss,yyyy-MM-dd'T'HH:mm:ssZ,如果服务端传的时间字符串以Z结尾，客户端不能使用该格式，否则会解析不出来，
     * <p/>
     * 如果时间字符串以时区正负8结尾，请使用ZZZZZ这种格式。
     *
     * @param remoteTimeLong
     * @return
     */
    public static Date cvtRemote2LocalLong(Long remoteTimeLong) {
        DateFormat formatter = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T, Locale.getDefault());
        formatter.setTimeZone(TIME_ZONE_REMOTE);

        // Formatting and then parsing with the same zone and pattern is a round trip that only
        // drops milliseconds. An input of 61,234 ms comes back as 61,000 ms.
        String remoteTimeStr = formatter.format(remoteTimeLong);

        Date localTimeDate = null;
        try {
            localTimeDate = formatter.parse(remoteTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return localTimeDate;
    }

    /**
     * 将本地时间转换成远程时间
     *
     * @param localTime
     * @return
     */
    private static String cvtLocal2Remote(long localTime) {
        // The output has no zone suffix, so readers must already know it is GMT+8 wall time.
        SimpleDateFormat df = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T, Locale.getDefault());
        df.setTimeZone(TIME_ZONE_REMOTE);
        return df.format(localTime);
    }

    /**
     * 将本地时间转换成远程时间
     *
     * @param localTime
     * @return
     */
    public static String longTimeToString(long localTime, String dataFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dataFormat, Locale.getDefault());
        // Renders the caller's pattern in GMT+8 whatever the device zone.
        df.setTimeZone(TIME_ZONE_REMOTE);
        return df.format(localTime);
    }

    /**
     * 将本地时间转换成远程时间
     *
     * @param date
     * @return
     */
    public static String cvtLocal2Remote(Date date) {
        SimpleDateFormat df = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T, Locale.getDefault());
        df.setTimeZone(TIME_ZONE_REMOTE);
        return df.format(date);
    }

    /**
     * 本地时间<=>远程时间
     *
     * @param time
     * @param srcTimeZone
     * @param desTimeZone
     * @return
     */
    public static Date changeTimeZone(Date time, TimeZone srcTimeZone, TimeZone desTimeZone) {
        Date gmtTime = null;
        if (time != null) {
            // Shifts by the difference of the raw offsets, which leave out daylight saving. Going
            // from GMT+8 to GMT subtracts 28,800,000 ms. A null time gives null.
            long gmtTimeLong = time.getTime() - (srcTimeZone.getRawOffset() - desTimeZone.getRawOffset());
            gmtTime = new Date(gmtTimeLong);
        }
        return gmtTime;
    }

    /**
     * 加n天
     *
     * @param date
     * @return
     */
    public static Date addDay(Date date, int n) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar.add carries into month and year, and a negative n moves back.
        cd.add(Calendar.DATE, n);// 增加n天
        return cd.getTime();
    }

    /**
     * 当天某一个小时整
     *
     * @param date
     * @param hour
     * @return
     */
    public static Date getDayHourDate(Date date, int hour) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        // Calendar is lenient by default, so an hour outside 0–23 rolls into a neighboring day.
        // For example, 24 gives midnight at the start of the next day.
        cd.set(Calendar.HOUR_OF_DAY, hour);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.MILLISECOND, 0);

        return cd.getTime();
    }

    /**
     * 根据时间间隔获取友好的时间字符串
     *
     * @param time 远程时间
     * @return 几分钟前、几小时前、几天前、几个月前或几年前
     */
    public static String getFriendlyTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long diffTime;
        // The input is a yyyyMMdd stamp, so the difference is measured from midnight GMT+8 of that
        // day. If it cannot be parsed, the difference is 0 and the result is the one-minute text.
        Date localTimeDate = cvtRemote2LocalStr(time); // 转换成本地时间，不改变时分秒值
        if (localTimeDate != null) {
            diffTime = System.currentTimeMillis() - localTimeDate.getTime();
        } else {
            diffTime = 0L;
        }
        Context c = MyApplication.getAppContext();
        // Buckets by elapsed time: up to an hour counts minutes with a floor of 1 (45 seconds
        // gives 1), and up to a day counts hours (90 minutes gives 1). Up to 30 days counts days,
        // and up to 10,950 days (365 × 30) counts 30-day months (40 days gives 1). Beyond that, it
        // divides by the same 10,950 days. A future stamp gives a negative difference and lands in
        // the minute bucket.
        if (diffTime <= TimeUnit.HOURS.toMillis(1)) {
            long divider = diffTime / TimeUnit.MINUTES.toMillis(1);
            if (divider == 0) {
                divider = 1;
            }
            return String.format(c.getResources().getString(R.string.duration_before_minutes), divider);
        } else if (diffTime <= TimeUnit.DAYS.toMillis(1)) {
            return String.format(c.getResources().getString(R.string.duration_before_hours), diffTime
                    / TimeUnit.HOURS.toMillis(1));
        } else if (diffTime <= TimeUnit.DAYS.toMillis(30)) {
            return String.format(c.getResources().getString(R.string.duration_before_days), diffTime
                    / TimeUnit.DAYS.toMillis(1));
        } else if (diffTime <= TimeUnit.DAYS.toMillis(365 * 30)) {
            return String.format(c.getResources().getString(R.string.duration_before_months), diffTime
                    / TimeUnit.DAYS.toMillis(30));
        } else {
            return String.format(c.getResources().getString(R.string.duration_before_years), diffTime
                    / TimeUnit.DAYS.toMillis(365 * 30));
        }
    }

    /**
     * 验证指定的区间时间，如果小于30年，并且间隔大于指定的月，返回true。
     *
     * @param time
     * @param month
     * @return
     */
    public static boolean getTimeInterval(String time, int month) {
        long diffTime;
        Date localTimeDate = cvtRemote2LocalStr(time); // 转换成本地时间，不改变时分秒值
        if (localTimeDate != null) {
            diffTime = System.currentTimeMillis() - localTimeDate.getTime();
        } else {
            diffTime = 0L;
        }
        // True when the stamp lies at most 10,950 days back and its whole 30-day periods exceed
        // month. With month 2, 95 days gives 3 > 2 and true, while 89 days gives 2 and false.
        // Unparsable input counts as 0 and gives false.
        if (diffTime <= TimeUnit.DAYS.toMillis(365 * 30) && diffTime / TimeUnit.DAYS.toMillis(30) > month) {
            return true;
        }
        return false;
    }

    public static String dateToFormeDate(String dd) {
        String newtime = "";
        // Parses and formats in the default zone. Any failure, including null input, returns an
        // empty string.
        SimpleDateFormat sdf1 = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_T);
        try {
            Date date = sdf1.parse(dd);
            SimpleDateFormat sdf2 = new SimpleDateFormat(LONG_DATE_FORMAT_WITH_3);
            newtime = sdf2.format(date);
        } catch (Exception e) {
        }
        return newtime;
    }

    /**
     * 2015年07月22日
     * @param date
     * @return
     */
    public static String dateToStringFormat(Date date){
        return dateToStringFormat(date,LONG_DATE_FORMAT_WITH_1);
    }

    /**
     * 字符串变格式(如：2015-08-05 17:40 --> 2015年08月05日)
     * @param date
     * @param dformat
     * @return
     */
    public static String dateToStringFormat(Date date,String dformat){
        // Uses the default zone and locale, so the same Date renders differently on devices in
        // other zones.
        SimpleDateFormat sdf1 = new SimpleDateFormat(dformat);
        return sdf1.format(date);
    }

    /**
     * 将默认时间yyyy/MM/dd HH:mm:ss格式的字符串转化为yyyy年MM月dd日 HH:mm:ss的时间
     * @param date
     * @return date string
     */
    public static String stringToDateString(String date){
        if(TextUtils.isEmpty(date))return "";
        String dformat = LONG_DATE_FORMAT_WITH_2; //显示的日期的格式
        // Shared pattern of the stringToDateString family: empty input or a failed strict parse
        // returns "", otherwise the parsed Date is reformatted into the target pattern.
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,LONG_DATE_FORMAT_WITH_3);
    }
    /**
     * 将默认时间yyyy-MM-dd HH:mm:ss格式的字符串转化为yyyy年MM月dd日 HH:mm:ss的时间
     * @param date
     * @return date string
     */
    public static String stringToDateString2(String date){
        if(TextUtils.isEmpty(date))return "";
        String dformat = LONG_DATE_FORMAT_WITH_4; //显示的日期的格式
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,LONG_DATE_FORMAT_WITH_3);
    }
    /**
     * 将默认时间yyyy-MM-dd HH:mm:ss格式的字符串转化为MM-dd HH:mm的时间
     * @param date
     * @return date string
     */
    public static String stringToDateString3(String date){
        if(TextUtils.isEmpty(date))return "";
        String dformat = LONG_DATE_FORMAT_WITH_4; //显示的日期的格式
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,LONG_DATE_FORMAT_WITH_5);
    }
    /**
     * 将默认时间yyyy-MM-dd HH:mm:ss格式的字符串转化为 yyyy-MM-dd HH:mm的时间
     * @param date
     * @return date string
     */
    public static String stringToDateString6(String date) {
        if(TextUtils.isEmpty(date))return "";
        String dformat = LONG_DATE_FORMAT_WITH_4; //显示的日期的格式
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,LONG_DATE_FORMAT_WITH_8);
    }

    /**
     * 将默认时间yyyy-MM-dd'T'HH:mm:ss格式的字符串变为yyyy-MM-dd的时间
     * @param date
     * @return String
     */
    public static String stringToDateString4(String date){
        if(TextUtils.isEmpty(date))return "";
        String dformat = LONG_DATE_FORMAT_WITH_T; //显示的日期的格式
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,"yyyy-MM-dd");
    }
    /**
     * 将默认时间yyyyMMdd的时间格式变为yyyy-MM-dd的时间
     * @param date
     * @return String
     */
    public static String stringToDateString5(String date){
        if(TextUtils.isEmpty(date))return "";
        String dformat = "yyyyMMdd"; //显示的日期的格式
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,"yyyy-MM-dd");
    }

    public static Date stringToDateFormat(String date,String dateFormat){
        SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over. A ParseException becomes null.
        sdf1.setLenient(false);
        Date mDate = null;
        try {
             mDate = sdf1.parse(date);
        } catch (ParseException e) {
        }
        return mDate;
    }

    /**
     * 按指定格式解析字符串，返回解析所得Date的toString结果，解析失败返回空字符串
     * @param dateTimeString
     * @param dateTimeFormat
     */
    public static String stringToDateFormatString(String dateTimeString, String dateTimeFormat) {
        try {
            // Lenient parse. Date.toString then prints in the default zone with its own fixed
            // layout, not in dateTimeFormat.
            return new SimpleDateFormat(dateTimeFormat).parse(dateTimeString).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 将默认时间以oldFormat转格式的字符串转化为newFormat日期
     * @param date
     * @return date string
     */
    public static String stringToDateString(String date, String oldFormat, String newFormat){
        if(TextUtils.isEmpty(date))return "";
        String dformat = oldFormat; //显示的日期的格式
        Date mdate = stringToDateFormat(date,dformat);
        if(null == mdate)return "";
        return dateToStringFormat(mdate,newFormat);
    }

    private static String checkDateFormat(String date) {
        // Picks a parse pattern from the string's content: empty input falls back to the plain T
        // pattern, and "GMT" selects the weekday-first GMT pattern. A T together with "+" selects
        // the pattern with a numeric zone such as +0800.
        if (TextUtils.isEmpty(date)) {
            return LONG_DATE_FORMAT_WITH_T;
        } else if (date.contains("GMT")) {
            return FORMAT_DATE_GMT;
        } else if (date.contains("T") && date.contains("+")) {
            return LONG_DATE_FORMAT_WITH_ZONE;
        } else {
            return LONG_DATE_FORMAT_WITH_T;
        }
    }

    /**
     * 获得一个时间选择器dialog,点击后的监听事件为listener
     * @param activity
     * @param listener 日期选择好后的监听
     * @param dismissListener 如果有取消操作的监听
     */
    public static void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener , DialogInterface.OnDismissListener dismissListener) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar.getInstance();
        // Calendar months are zero-based, which is what DatePickerDialog takes, so no adjustment
        // is needed.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int day = Calendar.getInstance().get(Calendar.DATE);
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(activity, R.style.MyDatePickerDialogTheme, listener,
                year, month, day);
        mDatePickerDialog.show();
        // The dismiss listener is set after show(), which is still before the user can close the
        // dialog.
        if(dismissListener != null){
            mDatePickerDialog.setOnDismissListener(dismissListener);

        }
    }

    public static void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener listener) {
    // Passes null so no dismiss listener is attached.
    showDatePickerDialog(activity,listener,null);
    }

    public static void showTimePickerDialog(Context context,TimePickerDialog.OnTimeSetListener listener){
        // Opens a 24-hour picker in the Holo light theme, starting at the current hour and minute.
        new TimePickerDialog(context,AlertDialog.THEME_HOLO_LIGHT,listener,
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                Calendar.getInstance().get(Calendar.MINUTE),true).show();
    }

}
