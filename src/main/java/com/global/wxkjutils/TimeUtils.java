package com.global.wxkjutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for the user-centre lists.
 */
public class TimeUtils {

    /** "yyyy-MM-dd HH:mm" of a time in milliseconds. */
    public static String longToString(long time) {
        return longToString(time, "yyyy-MM-dd HH:mm");
    }

    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /** Milliseconds of a time string in the given format; 0 when it can't be read. */
    public static long stringToLong(String time, String format) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "MM-dd" of the day that many days from today (-6 is six days ago). */
    public static String getStatetime(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
