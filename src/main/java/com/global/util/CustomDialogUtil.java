/*
 * Static helpers that attach a content view to a Dialog and set the position and size of its
 * window, plus two wrappers that open date pickers and write the chosen time into a TextView. Each
 * initDialog variant calls setContentView first and then edits the window's attributes, so
 * dialog.getWindow() must be non-null when they are called.
 */
package com.global.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 自定义dialog的显示样式
 */
public class CustomDialogUtil {

    /**
     * 通过选择器选择时间选择控件的文字内容
     */
    public static void showDateDialogFromToday(Context context, String selectTime, TextView textview) {
        // The picker callback writes the time string it receives straight into textview; the
        // picker's range and format come from PickerViewUtil.
        PickerViewUtil.showSelectDatePickerView(context, selectTime, time -> textview.setText(time));
    }

    /**
     * 通过选择器选择时间选择控件的文字内容
     */
    public static void showDateDialogFromBefore2After(Context context, String selectTime, TextView textview) {
        PickerViewUtil.showSelectDatePickerViewBefore(context, selectTime, time -> textview.setText(time));
    }

    /**
     * 将dialog底部显示
     */
    public static void initDialog(Dialog dialog, View resourceView, WindowManager wm){
        dialog.setContentView(resourceView);
        //将dialog显示在底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        //设置宽度充满屏幕
        Display d = wm.getDefaultDisplay(); // Activity继承于Context类,使用WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);//获取代表窗口的wm
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();// 得到该dialog的窗口参数
        // The width comes from the default display in pixels, so the bottom-anchored dialog spans
        // the full screen width, while the height keeps whatever value the window already had.
        wlp.width = d.getWidth(); // 设置宽度为屏幕的宽度
        dialog.getWindow().setAttributes(wlp);              // 将更改后的参数导入到该dialog中
    }

    /**
     * 将dialog居中显示
     */
    public static void initDialog2(Dialog dialog, View resourceView, WindowManager wm) {
        dialog.setContentView(resourceView);
        //将dialog显示在中间
        dialog.getWindow().setGravity(Gravity.CENTER);
        //点击空白处不可取消
        dialog.setCanceledOnTouchOutside(false);

        //设置宽度充满屏幕
        Display d = wm.getDefaultDisplay(); // Activity继承于Context类,使用WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);//获取代表窗口的wm
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();// 得到该dialog的窗口参数
        wlp.width = d.getWidth(); // 设置宽度为屏幕的宽度
        dialog.getWindow().setAttributes(wlp);              // 将更改后的参数导入到该dialog中
        // -1 is MATCH_PARENT for both width and height, so after this call the window fills its
        // parent in both directions, replacing the width assigned just above.
        dialog.getWindow().setLayout(-1,-1);
    }

    /**
     * 将dialog居中显示
     */
    public static void initDialog3(Dialog dialog, View resourceView, WindowManager wm) {
        dialog.setContentView(resourceView);
        //将dialog显示在中间
        dialog.getWindow().setGravity(Gravity.CENTER);
        //点击空白处不可取消
        dialog.setCanceledOnTouchOutside(false);

        Display d = wm.getDefaultDisplay(); // Activity继承于Context类,使用WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);//获取代表窗口的wm
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();// 得到该dialog的窗口参数
        // This width is applied first, but the setLayout(-1, -1) call below then sets both width
        // and height to MATCH_PARENT.
        wlp.width = resourceView.getWidth(); // 设置宽度为布局的宽度
        dialog.getWindow().setAttributes(wlp);              // 将更改后的参数导入到该dialog中
        dialog.getWindow().setLayout(-1,-1);
    }

}
