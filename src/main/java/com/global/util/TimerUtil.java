package com.global.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * The 60-second wait on a "get verification code" button: the button is disabled and counts
 * down ("59s", "58s"...), then shows "重新获取" and works again.
 */
public class TimerUtil {

    public static final long COUNT_DOWN_MILLIS = 60 * 1000L;

    public static void countDown(View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (view instanceof TextView) {
                    ((TextView) view).setText((millisUntilFinished + 999) / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (view instanceof TextView) {
                    ((TextView) view).setText(com.global.R.string.global_get_code_again);
                }
                view.setEnabled(true);
            }
        }.start();
    }
}
