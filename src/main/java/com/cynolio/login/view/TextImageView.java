package com.cynolio.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title-bar button that shows an icon and, after it, an optional text, both centred. The whole
 * view is the click target. In a layout, android:src gives the icon and android:text the text;
 * either may be left out, and a part with nothing to show stays GONE.
 */
public class TextImageView extends LinearLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ImageView mImageView;
    private final TextView mTextView;

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mImageView.setVisibility(View.GONE);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setVisibility(View.GONE);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            int src = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (src != 0) {
                setImageResource(src);
            }
            int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            CharSequence text = textRes != 0 ? context.getText(textRes) : attrs.getAttributeValue(ANDROID_NS, "text");
            if (text != null && text.length() > 0) {
                mTextView.setText(text);
                mTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows resId as the icon; 0 clears and hides it.
     */
    public void setImageResource(int resId) {
        mImageView.setImageResource(resId);
        mImageView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }
}
