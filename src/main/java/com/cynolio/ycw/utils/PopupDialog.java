/*
 * Builds full-screen popups over an activity and keeps the open window and its animated panel in
 * two public fields, so other screens can close whichever popup is up. The message popup comes
 * from another class's shared instance, and only its window and panel are copied here. The coupon
 * chooser is inflated here, and opening one first dismisses any popup this instance still shows.
 * The chooser's choice lives in a one-element array shared by the row and confirm listeners, and
 * confirm closes the popup before it reports the choice.
 */
package com.cynolio.ycw.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cynolio.ycw.R;
import com.meldato.mycenter.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment screens' popups: a message with up to two buttons, and the coupon chooser. Shared
 * instance; callers close it with getInstance().pop.dismiss() and rlPopup.clearAnimation().
 */
public class PopupDialog {

    /**
     * Created on first getInstance call; the synchronized getter keeps two threads from each
     * making one.
     */
    private static PopupDialog instance;

    /**
     * Whichever window was shown last, from either show method; close and newPopup act on it.
     */
    public PopupWindow pop;
    /**
     * The animated panel inside pop; callers must clear its animation when they dismiss pop.
     */
    public View rlPopup;

    /** The coupon chosen in the coupon popup: its position, or -1 for none. */
    public interface ConfirmClickListener {
        void clickListener(int position);
    }

    /**
     * Private so getInstance is the only way to get one.
     */
    private PopupDialog() {
    }

    public static synchronized PopupDialog getInstance() {
        if (instance == null) {
            instance = new PopupDialog();
        }
        return instance;
    }

    /**
     * Replaces any popup still showing before it builds the new one, so two popups never stack
     * through this instance.
     */
    private PopupWindow newPopup(View content) {
        if (pop != null && pop.isShowing()) {
            // A dismiss on a window whose activity has ended can throw; it is swallowed so the new
            // popup can still open.
            try {
                pop.dismiss();
            } catch (RuntimeException ignored) {
                // its activity is gone
            }
        }
        // Full width and height with focusable true, so back presses and touches go to the popup
        // rather than the screen under it.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background is needed for outside touches to register; transparent so the layout's own
        // dimmed backdrop shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // Lets the window extend past the screen's normal bounds so the backdrop covers the whole
        // display.
        window.setClippingEnabled(false);
        pop = window;
        return window;
    }

    /**
     * Shared by the chooser's cancel, backdrop and confirm handlers; both steps are null-checked
     * because either field may still be unset.
     */
    private void close() {
        if (pop != null) {
            pop.dismiss();
        }
        if (rlPopup != null) {
            rlPopup.clearAnimation();
        }
    }

    /**
     * Message popup (icon 0 for none): com.global.view.PopupDialog's message popup, whose window
     * and panel then stand in pop and rlPopup for this class's callers.
     */
    public void showPopupWindow(Activity activity, int imageRes, CharSequence title, CharSequence content,
                                String leftText, String rightText,
                                View.OnClickListener leftClick, View.OnClickListener rightClick) {
        com.global.view.PopupDialog message = com.global.view.PopupDialog.getInstance();
        message.showMessage(activity, imageRes, title, content, leftText, rightText, leftClick, rightClick);
        // Copied after showMessage, so close-by-field callers reach the message popup just as they
        // reach the coupon chooser.
        pop = message.pop;
        rlPopup = message.rlPopup;
    }

    /**
     * Coupon chooser: one row per coupon (its kind and its time), the chosen one ticked. Tapping
     * the chosen row again leaves none chosen. Confirm reports the position (-1 for none).
     */
    public void showPopupCouponWindow(Activity activity, List<CouponBean> coupons, int checkedPosition,
                                      ConfirmClickListener listener) {
        // Inflated with no parent; newPopup then gives it full-screen size.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_ycw_coupon, null);
        PopupWindow window = newPopup(view);
        rlPopup = view.findViewById(R.id.rl_popup);
        ListView listView = view.findViewById(R.id.lv_popup_coupon);
        // One text row per coupon, in list order, so a row position is also the index into
        // coupons.
        List<String> rows = new ArrayList<>();
        for (CouponBean coupon : coupons) {
            rows.add(couponText(coupon));
        }
        // Single choice lets the list draw the tick itself; setItemChecked moves it.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, rows));
        // An out-of-range start is treated as none: with 2 coupons, checkedPosition 3 or -5 both
        // give -1 and nothing is ticked.
        final int[] checked = {checkedPosition >= 0 && checkedPosition < coupons.size() ? checkedPosition : -1};
        if (checked[0] >= 0) {
            listView.setItemChecked(checked[0], true);
        }
        // Tapping the ticked row unticks it: with row 1 ticked, tapping 1 gives -1; tapping 0 then
        // gives 0.
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (checked[0] == position) {
                checked[0] = -1;
                listView.setItemChecked(position, false);
            } else {
                checked[0] = position;
                listView.setItemChecked(position, true);
            }
        });
        // Cancel closes without calling the listener, so the caller's choice stays as it was.
        view.findViewById(R.id.btn_popup_left).setOnClickListener(v -> close());
        view.findViewById(R.id.btn_popup_right).setOnClickListener(v -> {
            close();
            // Called after close, so a listener that opens another popup is not dismissed by it.
            listener.clickListener(checked[0]);
        });
        // Tapping the dimmed backdrop behaves like cancel.
        view.findViewById(R.id.view_popup_bg).setOnClickListener(v -> close());
        rlPopup.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        // Shown centred on the activity's decor view; the activity's window must already be
        // attached.
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Builds one row's text from the coupon's type: a fixed label for the method, then its use
     * time if there is one.
     */
    private static String couponText(CouponBean coupon) {
        // A coupon without a type still gets a row, but an empty one, so positions stay aligned
        // with coupons.
        if (coupon.getCouponType() == null) {
            return "";
        }
        // String.valueOf turns a missing method into "null", which falls to the default label
        // instead of failing in the switch.
        String method = String.valueOf(coupon.getCouponType().getCouponMethod());
        String kind;
        switch (method) {
            case "novice":
                kind = "新用户注册优惠券";
                break;
            case "invite":
                kind = "分享红包优惠券";
                break;
            case "limit":
                kind = "优选车位免费体验券";
                break;
            case "exchange":
                kind = "奖品兑换券";
                break;
            default:
                kind = "优惠券";
        }
        String time = coupon.getCouponType().getUseTime2();
        // Two spaces separate label and time; with an empty or null time, only the label is shown.
        return TextUtils.isEmpty(time) ? kind : kind + "  " + time;
    }
}
