/*
 * Builds a day, hour and minute picker inside an AlertDialog for a range fixed at construction.
 * show lists every calendar day from start to end, opens the wheels on the given time, and on
 * confirm rebuilds a Calendar from the wheel values. With time shown, that value is held within
 * start and end before formatting. showSpecificTime and setIsLoop must be called before show,
 * since it reads both flags.
 */
package com.global.wxkjutils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date-and-time picker between two times ("yyyy-MM-dd HH:mm"): wheels for the day, the hour and
 * the minute. The chosen time goes to the ResultHandler in the same form (only "yyyy-MM-dd" when
 * showSpecificTime(false)). A choice before the start time is moved up to the start time.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private final Context context;
    private final String title;
    private final ResultHandler handler;
    /**
     * The constructor keeps end at or after start, so the day list in show is never empty.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean showTime = true;
    private boolean loop = true;

    public CustomDatePicker(Context context, String title, String startDate, String endDate, ResultHandler handler) {
        this.context = context;
        this.title = title;
        this.handler = handler;
        // A null or unreadable start falls back to now. An unreadable end falls back to start,
        // which leaves a one-day range.
        start.setTime(parse(startDate, new Date()));
        end.setTime(parse(endDate, start.getTime()));
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
    }

    private static Date parse(String text, Date fallback) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    /** Whether the hour and minute wheels are shown. */
    public void showSpecificTime(boolean show) {
        // Also read when confirming: with false, the result is only the day and is not held within
        // the bounds.
        showTime = show;
    }

    /** Whether the wheels wrap around. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the picker on the given time ("yyyy-MM-dd HH:mm"). */
    public void show(String time) {
        Calendar current = Calendar.getInstance();
        // An unreadable time opens the wheels on start.
        current.setTime(parse(time, start.getTime()));

        List<Date> days = new ArrayList<>();
        // Both ends are cut to midnight so whole days are counted. For example, a start of 22:30
        // and an end of 08:00 the next day give two days.
        Calendar day = (Calendar) start.clone();
        clearTime(day);
        Calendar lastDay = (Calendar) end.clone();
        clearTime(lastDay);
        while (!day.after(lastDay)) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        String[] dayLabels = new String[days.size()];
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_FORMAT, Locale.CHINA);
        int dayIndex = 0;
        for (int i = 0; i < days.size(); i++) {
            dayLabels[i] = dayFormat.format(days.get(i));
            // Matched by day text. If current lies outside the range, dayIndex stays 0 (the first
            // day), while the hour and minute still come from current.
            if (dayLabels[i].equals(dayFormat.format(current.getTime()))) {
                dayIndex = i;
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        // dayLabels has at least one entry, so the maximum is never negative.
        NumberPicker dayWheel = wheel(0, dayLabels.length - 1, dayLabels, dayIndex);
        NumberPicker hourWheel = wheel(0, 23, labels(24, "时"), current.get(Calendar.HOUR_OF_DAY));
        NumberPicker minuteWheel = wheel(0, 59, labels(60, "分"), current.get(Calendar.MINUTE));
        root.addView(dayWheel);
        root.addView(hourWheel);
        root.addView(minuteWheel);
        // The hidden wheels are still built. Their values are used only when showTime is true.
        hourWheel.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(showTime ? View.VISIBLE : View.GONE);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(root)
                .setNegativeButton(com.global.R.string.global_cancel, null)
                .setPositiveButton(com.global.R.string.global_confirm, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // Each list entry is midnight of its day, so only the hour and minute need
                    // setting.
                    picked.setTime(days.get(dayWheel.getValue()));
                    if (showTime) {
                        picked.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
                        picked.set(Calendar.MINUTE, minuteWheel.getValue());
                    }
                    // For example, with a start of 09:30, choosing 08:15 on the first day yields
                    // 09:30.
                    if (showTime && picked.before(start)) {
                        picked.setTime(start.getTime());
                    }
                    // For example, with an end of 18:00, choosing 23:59 on the last day yields
                    // 18:00.
                    if (showTime && picked.after(end)) {
                        picked.setTime(end.getTime());
                    }
                    handler.handle(new SimpleDateFormat(showTime ? FORMAT : DAY_FORMAT, Locale.CHINA)
                            .format(picked.getTime()));
                })
                .show();
    }

    private NumberPicker wheel(int min, int max, String[] labels, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        // The value range must not exceed the label count. Clamping value keeps setValue within
        // min and max.
        picker.setMaxValue(Math.max(max, min));
        picker.setDisplayedValues(labels);
        picker.setValue(Math.min(Math.max(value, min), Math.max(max, min)));
        picker.setWrapSelectorWheel(loop);
        // Stops the wheel's inner text field from taking focus, so no keyboard opens and values
        // cannot be typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /**
     * Pads to two digits and appends the unit, so each index equals its value. For example,
     * labels(24, "时") runs from "00时" to "23时".
     */
    private static String[] labels(int count, String unit) {
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            labels[i] = (i < 10 ? "0" + i : String.valueOf(i)) + unit;
        }
        return labels;
    }

    /**
     * Midnight of the same date, so days compare by date alone.
     */
    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }
}
