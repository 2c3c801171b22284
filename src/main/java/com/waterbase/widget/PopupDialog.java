/*
 * Shows centred full-screen popups from a shared instance: a notice with an optional icon and
 * title, and an input popup with one text field. Both inflate a layout, wrap it in a focusable
 * PopupWindow, wire the two buttons and fade the box in. Showing either kind first closes any open
 * popup of the same kind. The open windows, the faded box and the input field stay in fields so
 * callers can reach them. A detach listener clears those fields once the popup's view has left the
 * screen.
 */
package com.waterbase.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynolio.ycw.R;
import com.waterbase.ui.BaseActivity;

/** Centered popups over a dimmed screen: a notice (pop) and a one-field input (pop1). */
public class PopupDialog {

    private static PopupDialog instance;
    /**
     * Static, so getEt_con reaches it without the instance; it belongs to the last input popup and
     * is cleared once that popup's view leaves the screen.
     */
    private static EditText etCon;

    /**
     * Public so callers can dismiss or inspect the open notice and input popups; each is null when
     * none was shown or after its view detached.
     */
    public PopupWindow pop;
    public PopupWindow pop1;
    // The box of the popup shown last; it fades in, the callers clear its animation on dismiss
    public View rlPopup;

    public static synchronized PopupDialog getInstance() {
        if (instance == null) {
            instance = new PopupDialog();
        }
        return instance;
    }

    // The input field of the last showPopupWindow1
    public static EditText getEt_con() {
        return etCon;
    }

    // iconRes 0 shows no icon; an empty title or cancel text hides that view; a null listener
    // just closes the popup
    public void showNotLoginOrSomeBodyLoginPopupWindow(BaseActivity activity, int iconRes, String title,
                                                       String content, String cancelText, String confirmText,
                                                       View.OnClickListener cancelListener,
                                                       View.OnClickListener confirmListener) {
        // Only a notice still open is closed here; an open input popup in pop1 is left as it is.
        dismiss(pop);
        View root = LayoutInflater.from(activity).inflate(R.layout.waterbase_popup_notice, null);
        ImageView icon = root.findViewById(R.id.iv_popup_icon);
        // With 0 the icon keeps whatever visibility the layout gives it.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
        setTextOrHide(root.findViewById(R.id.tv_popup_title), title);
        ((TextView) root.findViewById(R.id.tv_popup_content)).setText(content);
        pop = createWindow(root);
        initButtons(root, pop, cancelText, confirmText, cancelListener, confirmListener);
        show(activity, root, pop);
    }

    // A popup asking for one value (e.g. a code); getEt_con() reads it in the listeners
    public void showPopupWindow1(BaseActivity activity, String title, String hint, String cancelText,
                                 String confirmText, View.OnClickListener cancelListener,
                                 View.OnClickListener confirmListener) {
        dismiss(pop1);
        View root = LayoutInflater.from(activity).inflate(R.layout.waterbase_popup_input, null);
        setTextOrHide(root.findViewById(R.id.tv_popup_title), title);
        etCon = root.findViewById(R.id.et_con);
        etCon.setHint(hint);
        pop1 = createWindow(root);
        initButtons(root, pop1, cancelText, confirmText, cancelListener, confirmListener);
        show(activity, root, pop1);
    }

    private PopupWindow createWindow(View root) {
        // MATCH_PARENT both ways lets the layout cover the whole screen around its box, and
        // focusable true lets the input field take the keyboard; the transparent background keeps
        // the layout's own look behind the box.
        PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(false);
        return window;
    }

    private void initButtons(View root, PopupWindow window, String cancelText, String confirmText,
                             View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        TextView cancel = root.findViewById(R.id.btn_popup_cancel);
        TextView confirm = root.findViewById(R.id.btn_popup_confirm);
        setTextOrHide(cancel, cancelText);
        // An empty confirm text keeps the layout's own text rather than hiding the button, so each
        // popup keeps a confirm button.
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        // The default listener closes this very window. A given listener replaces it, so that
        // listener must dismiss the popup itself if the popup should close.
        cancel.setOnClickListener(cancelListener != null ? cancelListener : v -> dismiss(window));
        confirm.setOnClickListener(confirmListener != null ? confirmListener : v -> dismiss(window));
    }

    private void show(BaseActivity activity, View root, PopupWindow window) {
        // Set before showing so callers can clear its animation on dismiss; the detach listener is
        // added before showAtLocation so it covers this showing.
        rlPopup = root.findViewById(R.id.rl_popup);
        rlPopup.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        releaseOnDetach(root, window);
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    // Drops the references to a popup once its view has left the window (dismissed or activity gone)
    private void releaseOnDetach(View root, PopupWindow window) {
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Posted to the main looper so the check runs after the detach has finished; a
                // view attached again in the meantime keeps its references.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (root.getWindowToken() != null) {
                        return;
                    }
                    // Each field is cleared only while it still points at this popup, so a newer
                    // popup shown before the post runs keeps its references.
                    if (pop == window) {
                        pop = null;
                    }
                    if (pop1 == window) {
                        pop1 = null;
                    }
                    if (rlPopup == root.findViewById(R.id.rl_popup)) {
                        rlPopup = null;
                    }
                    if (etCon == root.findViewById(R.id.et_con)) {
                        etCon = null;
                    }
                });
            }
        });
    }

    private void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void dismiss(PopupWindow window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
