/*
 * Shows a titled screen of booking instructions with a back icon in the title bar. Its go-book
 * button, the only click it handles, closes the screen and returns to whichever screen opened it.
 */
package com.teltelio.baidumaplibrary.ui.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.global.ui.activity.TitleActivity;
import com.teltelio.baidumaplibrary.R;
import com.teltelio.baidumaplibrary.databinding.ABookingInstructionsBinding;

public class A_Booking_Instructions extends TitleActivity {

    private ABookingInstructionsBinding mBinding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, A_Booking_Instructions.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListener runs, because the click handler is set on it.
        mBinding = setView(R.layout.a_booking_instructions);
        initTitle();
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        // The handler checks the view id, so clicks from any other view bound to it are ignored.
        mBinding.setClick(v -> {
            if (v.getId() == R.id.tv_a_booking_instructions_go_book) {
                finish();
            }
        });
    }

    private void initTitle() {
        setTitleText("预约说明");
        setLeftOneImagePic(R.mipmap.ic_back);
    }

    private void initView() {
    }

    private void initData() {

    }
}
