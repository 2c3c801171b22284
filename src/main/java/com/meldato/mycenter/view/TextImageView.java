/*
 * Both child views are created in the constructor, the image first and the text after it. The
 * setters forward to those children, with the image kept hidden until a non-zero resource is
 * given, and getText reads the shown text back as a String. The layout itself is made clickable,
 * so click handling belongs to this view rather than to its children.
 */
package com.meldato.mycenter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A title-bar button: an image followed by a text, either of which may be empty.
 */
public class TextImageView extends LinearLayout {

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
        setGravity(Gravity.CENTER_VERTICAL);
        mImageView = new ImageView(context);
        // Starts hidden, so a text-only button reserves no space for the image.
        mImageView.setVisibility(GONE);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        // The size is in scaled pixels, the unit the one-argument setTextSize uses.
        mTextView.setTextSize(15);
        mTextView.setTextColor(Color.parseColor("#333333"));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The children are not clickable, so touches on them fall through to this layout and its
        // listener.
        setClickable(true);
    }

    public void setTextViewText(String text) {
        mTextView.setText(text);
    }

    /** Text colour from a colour resource. */
    public void setTextViewColor(int colorRes) {
        // colorRes must be a colour resource id; passing an ARGB value instead fails the resource
        // lookup.
        mTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setImageResource(int resId) {
        mImageView.setImageResource(resId);
        // Passing 0 clears the image and hides it again.
        mImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public String getText() {
        // Returns "" when no text has been set.
        return mTextView.getText().toString();
    }
}
