/*
 * Formats a duration and the current time as strings. long2String turns milliseconds into
 * zero-padded minutes and seconds, and getCurrentTime stamps the present moment as year, month,
 * day, hour, minute and second digits.
 */
package com.evsavel.records;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * For example, 125000 ms is 125 seconds, which is 2 minutes and 5 seconds, so it returns
     * "02:05"; minutes are not capped at 59.
     */
    public static String long2String(long time){
        int sec = (int) time/1000;
        int min =sec/60;//分钟
        sec = sec % 60;//秒
        if(min<10){//分钟补0
            if(sec<10){//秒补0
                return "0"+min+":0"+sec ;
            }else{
                return "0"+min+":"+sec ;
            }
        }else{
            if(sec<10){//秒补0
                return min+":0"+sec ;
            }else{
                return min+":"+sec ;
            }
        }
    }

    public static String getCurrentTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }
}
