package com.global.wxkjutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Friendly display of "yyyy-MM-dd HH:mm" times.
 */
public class DateUtils {

    /**
     * "今天 HH:mm" or "昨天 HH:mm" for those days, "MM-dd HH:mm" within this year, else the time
     * as given.
     */
    public static String formatDateTime(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        Calendar that = Calendar.getInstance();
        that.setTime(date);
        Calendar today = Calendar.getInstance();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (that.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && that.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + hm;
        }
        if (that.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (that.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                return "今天 " + hm;
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return time;
    }
}
