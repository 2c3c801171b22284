/*
 * Shows the shared PopupDialog singleton as an unpaid-parking prompt whose pay button opens
 * RobParkingActivity with the parking data as intent extras. Each overload builds its own popup
 * text. The button handler then closes the popup through the singleton's pop and rlPopup fields,
 * so it relies on that same instance still holding the window it just showed.
 */
package com.cynolio.ycw.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.global.bean.ParkingCardTimeoutBean;
import com.global.bean.ParkingCostBean;
import com.global.wxkjutils.StringUtils;
import com.cynolio.ycw.R;
import com.cynolio.ycw.ui.activity.RobParkingActivity;

public class PayPopupUtils {

    /**
     * Fixed-text prompt for an unpaid order, which passes the whole cost bean plus its order
     * number to RobParkingActivity.
     */
    public static void showPay(final Activity activity, final ParkingCostBean parkingCostBean) {
        PopupDialog.getInstance().showPopupWindow(activity,
                R.mipmap.tab_icon_release_undeposit1,
                "未支付订单", "您有未支付订单\n请先完成支付，以免影响您再次使用",
                "稍后提醒我", "马上去支付", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, RobParkingActivity.class);
                        // The extra "go_to_rob_parking_activity" set to 1 is sent only on this
                        // path, not by the card-timeout overload.
                        intent.putExtra("Extra_PayPromptInfo", parkingCostBean);
                        intent.putExtra("orderNumber", parkingCostBean.getOrderNumber());
                        intent.putExtra("go_to_rob_parking_activity", 1);
                        activity.startActivity(intent);

                        // Dismisses the popup and stops the popup layout's animation after
                        // starting the activity.
                        PopupDialog.getInstance().pop.dismiss();
                        PopupDialog.getInstance().rlPopup.clearAnimation();

                    }
                });
    }

    /**
     * Builds styled texts for an overdue parking-card charge and shows them with one pay button
     * that passes the timeout bean on.
     */
    public static void showPay(final Activity activity, final ParkingCardTimeoutBean parkingCardTimeoutBean) {
        SpannableString headStr = new SpannableString(parkingCardTimeoutBean.getParkingLotName() + "\n" +
                parkingCardTimeoutBean.getCardName() + "延时停车计费");
        headStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)), 0, parkingCardTimeoutBean.getParkingLotName().length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置指定位置文字的前景颜色

        String contentStr = "您在购入时段外停车" + StringUtils.hideInvalidBit(parkingCardTimeoutBean.getParkingTimeoutHours()) +
                "小时\n需支付停车费" + StringUtils.hideInvalidBit(parkingCardTimeoutBean.getParkingTimeoutCost()) +
                "元\n（" + StringUtils.hideInvalidBit(parkingCardTimeoutBean.getParkingTimeoutPrice()) + "元/小时）";
        SpannableString contentSpanStr = new SpannableString(contentStr);
        // Points at the "\n" just before 需; with hours "2", the prefix is 9 characters, so the
        // first span covers 9 to 12 ("2小时").
        int index = contentStr.indexOf("需支付停车费") - 1;
        contentSpanStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)), "您在购入时段外停车".length(), index, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // index + 7 skips "\n" and the six characters of 需支付停车费 to reach the cost (19 in the
        // example), and the span ends after the first 元 in the text.
        contentSpanStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)), index + 7, contentStr.indexOf("元") + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours the price in its full-width parentheses, brackets included.
        int index2 = contentStr.indexOf("（");
        int index3 = contentStr.indexOf("）") + 1;
        contentSpanStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(R.color.orange)), index2, index3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        PopupDialog.getInstance().showPopupWindow(activity, R.mipmap.tab_icon_release_undeposit1
                , headStr, contentSpanStr, null, "去支付", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, RobParkingActivity.class);
                        intent.putExtra("Extra_CardTimeoutPayInfo", parkingCardTimeoutBean);
                        activity.startActivity(intent);

                        PopupDialog.getInstance().pop.dismiss();
                        PopupDialog.getInstance().rlPopup.clearAnimation();
                    }
                });
    }
}
