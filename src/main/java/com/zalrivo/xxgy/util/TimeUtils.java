/*
 * Formats epoch milliseconds as year-month-day in the default time zone, using a new formatter on
 * each call.
 */
package com.zalrivo.xxgy.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String time(long time){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(time));
    }
}
