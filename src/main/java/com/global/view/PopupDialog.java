package com.global.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.global.R;
import com.global.ui.mvpview.ShowPwdPayView;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;

/**
 * The app's shared popups, all shown over a dimmed screen. One instance serves the whole app: the
 * callers close the current popup through getInstance().pop.dismiss() and clear the animation of
 * the visible panel (rlPopup for the message popup, lsvPopup for the list, rlCarSelect for the
 * plate wheel).
 */
public class PopupDialog {

    private static PopupDialog instance;

    /** The popup on screen (the last one shown). */
    public PopupWindow pop;
    /** Panel of the message popup. */
    public View rlPopup;
    /** Panel of the list popup. */
    public View lsvPopup;
    /** Panel of the plate wheel popup. */
    public View rlCarSelect;

    private PopupDialog() {
    }

    public static synchronized PopupDialog getInstance() {
        if (instance == null) {
            instance = new PopupDialog();
        }
        return instance;
    }

    /** Gets the Alipay account and real name typed into the account popup. */
    public interface AlipayLoginListener {
        void getAlipayAccountAndRealname(String account, String realname);
    }

    private PopupWindow newPopup(View content) {
        dismissCurrent();
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setClippingEnabled(false);
        pop = window;
        return window;
    }

    private void dismissCurrent() {
        if (pop != null && pop.isShowing()) {
            try {
                pop.dismiss();
            } catch (RuntimeException ignored) {
                // the window's activity is already gone
            }
        }
    }

    private void showAtCenter(Activity activity, PopupWindow window, View panel) {
        panel.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void close(View panel) {
        if (pop != null) {
            pop.dismiss();
        }
        if (panel != null) {
            panel.clearAnimation();
        }
    }

    /**
     * Message popup: an optional icon (0 for none), a title (null or empty hides it), the message
     * and up to two buttons. A null button text hides that button; an empty one shows the default
     * label (取消 / 确定). A null click listener just closes the popup.
     */
    public void showPopupWindow(Activity activity, int imageRes, String title, SpannableString content,
                                String leftText, String rightText,
                                View.OnClickListener leftClick, View.OnClickListener rightClick) {
        showMessage(activity, imageRes, title, content, leftText, rightText, leftClick, rightClick);
    }

    /** The message popup with a plain text message. */
    public void showPopupWindow(Activity activity, int imageRes, String title, String content,
                                String leftText, String rightText,
                                View.OnClickListener leftClick, View.OnClickListener rightClick) {
        showMessage(activity, imageRes, title, content, leftText, rightText, leftClick, rightClick);
    }

    /** The message popup for any text (styled or plain); the payment screens' popup shows it too. */
    public void showMessage(Activity activity, int imageRes, CharSequence title, CharSequence content,
                             String leftText, String rightText,
                             View.OnClickListener leftClick, View.OnClickListener rightClick) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_global_message, null);
        PopupWindow window = newPopup(view);
        rlPopup = view.findViewById(R.id.rl_popup);
        ImageView icon = view.findViewById(R.id.iv_popup_icon);
        TextView tvTitle = view.findViewById(R.id.tv_popup_title);
        TextView tvContent = view.findViewById(R.id.tv_popup_content);
        TextView btnLeft = view.findViewById(R.id.btn_popup_left);
        TextView btnRight = view.findViewById(R.id.btn_popup_right);
        View divider = view.findViewById(R.id.view_popup_button_divider);

        if (imageRes != 0) {
            icon.setImageResource(imageRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        final View panel = rlPopup;
        setButton(btnLeft, leftText, R.string.global_cancel, leftClick, panel);
        setButton(btnRight, rightText, R.string.global_confirm, rightClick, panel);
        divider.setVisibility(btnLeft.getVisibility() == View.VISIBLE
                && btnRight.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.view_popup_bg).setOnClickListener(v -> close(panel));
        showAtCenter(activity, window, panel);
    }

    private void setButton(TextView button, String text, int defaultText, View.OnClickListener click, View panel) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        if (text.isEmpty()) {
            button.setText(defaultText);
        } else {
            button.setText(text);
        }
        if (click != null) {
            button.setOnClickListener(click);
        } else {
            button.setOnClickListener(v -> close(panel));
        }
    }

    /**
     * List popup: the items in a list; a tap is handed to the listener, which closes the popup
     * (pop.dismiss(), lsvPopup.clearAnimation()).
     */
    public void showPopupWindow(Activity activity, ArrayList<String> items, AdapterView.OnItemClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_global_list, null);
        PopupWindow window = newPopup(view);
        ListView listView = view.findViewById(R.id.lsv_popup);
        lsvPopup = listView;
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(listener);
        final View panel = lsvPopup;
        view.findViewById(R.id.view_popup_bg).setOnClickListener(v -> close(panel));
        showAtCenter(activity, window, panel);
    }

    /**
     * Plate wheel at the bottom of the screen: the wheel reports each change to valueListener
     * (picker, oldVal, newVal = index into plates); the confirm button calls confirmListener, which
     * closes the popup (pop.dismiss(), rlCarSelect.clearAnimation()).
     */
    public void showCarBottomPopupWindow(Activity activity, String[] plates, View.OnClickListener confirmListener,
                                         NumberPicker.OnValueChangeListener valueListener) {
        showCarWheel(activity, plates, confirmListener, valueListener, activity.getWindow().getDecorView());
    }

    /** The plate wheel shown over the given view's window. */
    public void showCarBottomPopupWindowTop(Activity activity, String[] plates, View.OnClickListener confirmListener,
                                            NumberPicker.OnValueChangeListener valueListener, View parent) {
        showCarWheel(activity, plates, confirmListener, valueListener,
                parent != null ? parent : activity.getWindow().getDecorView());
    }

    private void showCarWheel(Activity activity, String[] plates, View.OnClickListener confirmListener,
                              NumberPicker.OnValueChangeListener valueListener, View parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_global_car_select, null);
        PopupWindow window = newPopup(view);
        rlCarSelect = view.findViewById(R.id.rl_car_select);
        NumberPicker picker = view.findViewById(R.id.np_car_select);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(plates.length - 1, 0));
        picker.setDisplayedValues(plates.length > 0 ? plates : new String[]{""});
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setValue(0);
        picker.setOnValueChangedListener(valueListener);
        final View panel = rlCarSelect;
        view.findViewById(R.id.tv_car_select_confirm).setOnClickListener(confirmListener);
        view.findViewById(R.id.tv_car_select_cancel).setOnClickListener(v -> close(panel));
        view.findViewById(R.id.view_popup_bg).setOnClickListener(v -> close(panel));
        panel.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left));
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for the Alipay account and the real name. On confirm (both filled in) they go to the
     * listener, the popup closes and the pay-password dialog of payView is opened.
     */
    public void showAlipayLoginPopupWindowReturn(Activity activity, AlipayLoginListener listener, ShowPwdPayView payView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_global_alipay_login, null);
        PopupWindow window = newPopup(view);
        rlPopup = view.findViewById(R.id.rl_popup);
        EditText etAccount = view.findViewById(R.id.et_alipay_account);
        EditText etName = view.findViewById(R.id.et_alipay_realname);
        final View panel = rlPopup;
        view.findViewById(R.id.btn_popup_left).setOnClickListener(v -> close(panel));
        view.findViewById(R.id.btn_popup_right).setOnClickListener(v -> {
            String account = etAccount.getText().toString().trim();
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showToast(activity, activity.getString(R.string.global_input_alipay_account));
                return;
            }
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast(activity, activity.getString(R.string.global_input_alipay_realname));
                return;
            }
            listener.getAlipayAccountAndRealname(account, name);
            close(panel);
            if (payView != null) {
                payView.showDialog();
            }
        });
        showAtCenter(activity, window, panel);
    }
}
