package com.meldato.mycenter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The plate keyboard: each plate character has its own EditText. Box 0 takes a province
 * abbreviation, box 1 a letter, the rest letters and digits (no I or O). A key writes into the
 * current box and moves on to the next; the delete key empties the current box, or the previous
 * one when the current is empty. The keyboard shows at the bottom of the screen in place of the
 * system keyboard.
 */
public class KeyboardUtil {

    private static final String[] PROVINCES = {
            "京", "津", "沪", "渝", "冀", "晋", "蒙", "辽", "吉", "黑",
            "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤",
            "桂", "琼", "川", "贵", "云", "藏", "陕", "甘", "青", "宁",
            "新", "台", "港", "澳"};
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String DELETE = "删除";
    private static final int KEYS_PER_ROW = 10;

    private final Context mContext;
    private final EditText[] mEditTexts;
    private final LinearLayout mKeyboard;
    private final PopupWindow mPopup;
    private int mCurrent = 0;
    private int mMode = -1;

    public KeyboardUtil(Context context, EditText[] editTexts) {
        mContext = context;
        mEditTexts = editTexts;
        mKeyboard = new LinearLayout(context);
        mKeyboard.setOrientation(LinearLayout.VERTICAL);
        mKeyboard.setBackgroundColor(Color.parseColor("#d1d5db"));
        int pad = dp(4);
        mKeyboard.setPadding(pad, pad, pad, pad);
        mPopup = new PopupWindow(mKeyboard, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(false);
        changeKeyboard(0);
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The box the next key goes to. */
    public void setCurrentEditText(int index) {
        if (index >= 0 && index < mEditTexts.length) {
            mCurrent = index;
        }
    }

    /** Shows the keys for plate position index: provinces at 0, letters at 1, else letters and digits. */
    public void changeKeyboard(int index) {
        int mode = index == 0 ? 0 : (index == 1 ? 1 : 2);
        if (mode == mMode) {
            return;
        }
        mMode = mode;
        mKeyboard.removeAllViews();
        java.util.List<String> keys = new java.util.ArrayList<>();
        if (mode == 0) {
            java.util.Collections.addAll(keys, PROVINCES);
        } else {
            if (mode == 2) {
                for (char c : DIGITS.toCharArray()) {
                    keys.add(String.valueOf(c));
                }
            }
            for (char c : LETTERS.toCharArray()) {
                keys.add(String.valueOf(c));
            }
        }
        keys.add(DELETE);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                mKeyboard.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
            }
            row.addView(key(keys.get(i)));
        }
        // keep the last row's keys the same width as the others
        int rest = keys.size() % KEYS_PER_ROW;
        if (rest != 0) {
            for (int i = rest; i < KEYS_PER_ROW; i++) {
                View space = new View(mContext);
                row.addView(space, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    private TextView key(String label) {
        TextView key = new TextView(mContext);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(16);
        key.setTextColor(Color.parseColor("#333333"));
        key.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        int m = dp(2);
        lp.setMargins(m, m, m, m);
        key.setLayoutParams(lp);
        key.setOnClickListener(v -> onKey(label));
        return key;
    }

    private void onKey(String label) {
        if (DELETE.equals(label)) {
            EditText current = mEditTexts[mCurrent];
            if (current.length() == 0 && mCurrent > 0) {
                mCurrent--;
                current = mEditTexts[mCurrent];
            }
            current.setText("");
            current.requestFocus();
            changeKeyboard(mCurrent);
            return;
        }
        EditText current = mEditTexts[mCurrent];
        current.setText(label);
        if (mCurrent < mEditTexts.length - 1) {
            mCurrent++;
            mEditTexts[mCurrent].requestFocus();
        } else {
            current.setSelection(current.length());
        }
        changeKeyboard(mCurrent);
    }

    public void showKeyboard() {
        if (mPopup.isShowing() || !(mContext instanceof Activity)) {
            return;
        }
        View root = ((Activity) mContext).getWindow().getDecorView();
        mPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    public void hideKeyboard() {
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    /** Keeps the system keyboard away from the box while still showing its cursor. */
    public void hideSoftInputMethod(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
