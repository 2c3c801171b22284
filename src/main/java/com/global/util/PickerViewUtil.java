package com.global.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.global.listener.TextShow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pickers shown as dialogs: a list of options, and dates ("yyyy-MM-dd").
 */
public class PickerViewUtil {

    public interface SelectResultListener<T> {
        void result(T result);
    }

    public interface SelectTimeListener {
        void result(String time);
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /** A titled list of options; the one tapped goes to the listener. */
    public static <T> void showOptionsPickerView(Context context, String title,
                                                 SelectResultListener<T> listener, ArrayList<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            T option = options.get(i);
            labels[i] = option instanceof TextShow ? ((TextShow) option).getContent() : String.valueOf(option);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> listener.result(options.get(which)))
                .show();
    }

    /** A date from today on, starting at selectTime ("yyyy-MM-dd") when it can be read. */
    public static void showSelectDatePickerView(Context context, String selectTime, SelectTimeListener listener) {
        DatePickerDialog dialog = datePicker(context, selectTime, listener);
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    /** A date, past or future, starting at selectTime ("yyyy-MM-dd") when it can be read. */
    public static void showSelectDatePickerViewBefore(Context context, String selectTime, SelectTimeListener listener) {
        datePicker(context, selectTime, listener).show();
    }

    private static DatePickerDialog datePicker(Context context, String selectTime, SelectTimeListener listener) {
        Calendar start = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectTime)) {
            try {
                start.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(selectTime));
            } catch (ParseException ignored) {
                // start today
            }
        }
        return new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            listener.result(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(picked.getTime()));
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
    }
}
