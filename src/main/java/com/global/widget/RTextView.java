package com.global.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded background. The corner radius is 4dp unless changed with
 * setCornerRadius; the fill colour is taken from a plain colour background if the layout gives one.
 */
public class RTextView extends AppCompatTextView {

    private final GradientDrawable mShape = new GradientDrawable();

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            mShape.setColor(((android.graphics.drawable.ColorDrawable) getBackground()).getColor());
            setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics()));
            setBackground(mShape);
        }
    }

    public void setCornerRadius(float radiusPx) {
        mShape.setCornerRadius(radiusPx);
        invalidate();
    }
}
