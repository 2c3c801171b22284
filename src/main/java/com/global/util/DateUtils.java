package com.global.util;

import android.text.TextUtils;

import com.global.bean.OrderInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Times travel as milliseconds or as "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateUtils {

    public static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";
    /** A booked lock may be worked from this long before the booked start. */
    public static final long OPEN_AHEAD_MILLIS = 30 * 60 * 1000L;

    public static String longToString(long time, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm" of a time in milliseconds. */
    public static String longToString2(long time) throws ParseException {
        return longToString(time, "yyyy-MM-dd HH:mm");
    }

    public static long stringToLong(String time, String format) throws ParseException {
        if (time == null) {
            throw new ParseException("no time", 0);
        }
        return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentFormatString() {
        return new SimpleDateFormat(FORMAT_FULL, Locale.CHINA).format(new Date());
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls on today's date. */
    public static boolean isToday(String time) throws ParseException {
        Calendar that = Calendar.getInstance();
        that.setTime(new SimpleDateFormat(FORMAT_FULL, Locale.CHINA).parse(time));
        Calendar now = Calendar.getInstance();
        return that.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && that.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A booking's start must not lie in the past (to the minute): false for an earlier start or
     * one that can't be read.
     */
    public static boolean isTimeOk(String startTime) {
        long start = parseFlexible(startTime);
        if (start < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return start >= now.getTimeInMillis();
    }

    /**
     * Whether the lock of a booking may be worked now: from 30 minutes before the booked start
     * until the booked end.
     */
    public static boolean isOpenAuto(long beginTime, long endTime) {
        long now = System.currentTimeMillis();
        return now >= beginTime - OPEN_AHEAD_MILLIS && now <= endTime;
    }

    /** isOpenAuto for a booking kept in the local order table (its times are strings). */
    public static boolean isOpenAuto(OrderInfoBean bean) {
        if (bean == null) {
            return false;
        }
        long begin = parseFlexible(bean.getOrderBeginTime());
        long end = parseFlexible(bean.getOrderEndTime());
        if (begin < 0 || end < 0) {
            return false;
        }
        return isOpenAuto(begin, end);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or plain milliseconds; -1 if none fits. */
    private static long parseFlexible(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        String t = time.trim();
        if (t.matches("\\d{10,}")) {
            return Long.parseLong(t);
        }
        String[] formats = {FORMAT_FULL, "yyyy-MM-dd HH:mm"};
        for (String format : formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(t).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return -1;
    }

    /** Drops the seconds of "yyyy-MM-dd HH:mm:ss": "2019-05-01 10:20:30" gives "2019-05-01 10:20". */
    public static String replaceSecondWithBlank(String time) {
        if (time == null) {
            return "";
        }
        if (time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}.*")) {
            return time.substring(0, 16);
        }
        return time;
    }

    /** A duration in seconds as text: "45分钟", "2小时", "1小时5分钟" (under a minute: "1分钟"). */
    public static String second2hour(int seconds) {
        int minutes = (seconds + 59) / 60;
        if (minutes <= 0) {
            minutes = 1;
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        if (hours == 0) {
            return rest + "分钟";
        }
        if (rest == 0) {
            return hours + "小时";
        }
        return hours + "小时" + rest + "分钟";
    }

    /**
     * A period between two "yyyy-MM-dd HH:mm:ss" times for a record row: "MM-dd HH:mm - HH:mm"
     * when both are on the same day, else "MM-dd HH:mm - MM-dd HH:mm". A missing end shows only the
     * start.
     */
    public static String showTime2Time(String start, String end) {
        long s = parseFlexible(start);
        if (s < 0) {
            return start == null ? "" : start;
        }
        SimpleDateFormat dayTime = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        long e = parseFlexible(end);
        if (e < 0) {
            return dayTime.format(new Date(s));
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        if (day.format(new Date(s)).equals(day.format(new Date(e)))) {
            return dayTime.format(new Date(s)) + " - " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(e));
        }
        return dayTime.format(new Date(s)) + " - " + dayTime.format(new Date(e));
    }
}
