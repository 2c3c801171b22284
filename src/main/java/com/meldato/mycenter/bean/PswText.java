/*
 * Draws six boxes and accepts a PIN from either the soft keyboard or hardware keys, keeping the
 * digits in one StringBuilder. The soft keyboard reaches the view through the InputConnection from
 * onCreateInputConnection, and hardware keys reach it through onKeyDown. Both paths funnel into
 * appendDigit and deleteDigit, which change the buffer and call invalidate so onDraw shows one dot
 * per digit. The callback has to be set before the sixth digit arrives, or that digit reports
 * nothing.
 */
package com.meldato.mycenter.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Six-box PIN entry for the wallet password: digits typed on the number keyboard fill the boxes
 * (shown as dots); the sixth digit calls the InputCallBack with the PIN. Tapping the view brings
 * the keyboard up.
 */
public class PswText extends View {

    public static final int PSW_LENGTH = 6;

    /** Called when all six digits are in. */
    public interface InputCallBack {
        void onInputFinish(String psw);
    }

    /**
     * Never holds more than PSW_LENGTH characters, and only the digits '0' to '9', because
     * appendDigit is the only method that adds to it.
     */
    private final StringBuilder mPsw = new StringBuilder();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private InputCallBack mInputCallBack;

    public PswText(Context context) {
        this(context, null);
    }

    public PswText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PswText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without focus in touch mode the view would receive neither onKeyDown events nor the soft
        // keyboard's input connection.
        setFocusable(true);
        setFocusableInTouchMode(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2f);
        mBorderPaint.setColor(Color.parseColor("#cccccc"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        mInputCallBack = inputCallBack;
    }

    /** The digits typed so far. */
    public String getPsw() {
        return mPsw.toString();
    }

    /** Empties the boxes (e.g. after a wrong password). */
    public void clearPsw() {
        mPsw.setLength(0);
        invalidate();
    }

    public void showKeyBord() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyBord() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** Adds a digit (ignored once six are in); the sixth one reports the PIN. */
    public void appendDigit(char digit) {
        // Silently drops non-digits and every digit after the sixth. For example, pasting "12a34"
        // keeps "1234".
        if (digit < '0' || digit > '9' || mPsw.length() >= PSW_LENGTH) {
            return;
        }
        mPsw.append(digit);
        invalidate();
        // Fires exactly once, on the step from five digits to six. It fires after invalidate, so
        // the sixth dot is already requested when the callback runs, and it fires again only after
        // clearPsw or deleteDigit has made room.
        if (mPsw.length() == PSW_LENGTH && mInputCallBack != null) {
            mInputCallBack.onInputFinish(mPsw.toString());
        }
    }

    /** Removes the last digit. */
    public void deleteDigit() {
        if (mPsw.length() > 0) {
            mPsw.deleteCharAt(mPsw.length() - 1);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only to the finger lifting. Returning true for every action keeps the DOWN event,
        // so the UP event still reaches this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showKeyBord();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Tells the input method framework that this plain View edits text, so showSoftInput will
        // open a keyboard for it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Requests a numeric keyboard that hides its keys as password input.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // The false argument means no editable buffer is kept, so every commit and delete is
        // handled only by the overrides below.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    appendDigit(text.charAt(i));
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A delete request of length 0 still removes one digit, and a request for n
                // characters removes up to n digits.
                for (int i = 0; i < Math.max(beforeLength, 1); i++) {
                    deleteDigit();
                }
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so KEYCODE_7 minus KEYCODE_0 gives 7, which maps
            // to '7'.
            appendDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, the view uses 45dp per box. At density 2 that is 6 × 45 × 2 =
        // 540px.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (PSW_LENGTH * 45 * getResources().getDisplayMetrics().density);
        }
        // The boxes are square unless the layout fixes the height. For example, a width of 540
        // gives a height of 90.
        int height = width / PSW_LENGTH;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) PSW_LENGTH;
        // The 1px inset on every side keeps the 2px border stroke inside the view's bounds.
        float top = getPaddingTop() + 1;
        float bottom = getHeight() - getPaddingBottom() - 1;
        for (int i = 0; i < PSW_LENGTH; i++) {
            float left = getPaddingLeft() + i * box;
            mRect.set(left + 1, top, left + box - 1, bottom);
            canvas.drawRect(mRect, mBorderPaint);
            if (i < mPsw.length()) {
                // The dot radius is one eighth of the box's smaller side. With a width of 540 and
                // no padding, the box is 90 wide and 88 tall (from 1 to 89), so the radius is 88 /
                // 8 = 11.
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), Math.min(box, bottom - top) / 8f, mDotPaint);
            }
        }
    }
}
