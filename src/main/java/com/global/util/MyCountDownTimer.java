/*
 * Runs a countdown on a code button, showing the whole seconds left and blocking clicks until the
 * countdown finishes.
 */
package com.global.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    TextView mBtnGetCode;

    /**
     * @param mBtnGetCode           获取验证码按钮
     * @param millisInFuture    总时长
     * @param countDownInterval 间隔
     */
    public MyCountDownTimer(TextView mBtnGetCode , long millisInFuture, long countDownInterval) {
        // Constructing the timer does not start it; start() must be called, and the button stays
        // clickable until the first onTick.
        super(millisInFuture, countDownInterval);
        this.mBtnGetCode = mBtnGetCode;
    }

    /**
     * 计时过程中,控制内容显示
     * @param millisUntilFinished 剩余时间
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mBtnGetCode.setClickable(false);
        // Integer division drops the fraction, so 59500 ms left shows "59".
        mBtnGetCode.setText(millisUntilFinished / 1000 + "");
    }

    @Override
    public void onFinish() {
        mBtnGetCode.setText("");
        mBtnGetCode.setClickable(true);
    }
}
