// Replacement for com.lzy.widget.HexagonView (jeasonlzy's hexagon view; not served). Working, small: an ImageView
// drawn as a pointy-top hexagon with a fill colour, a border and centred text; an image (setImageResource or
// a loader such as Glide) is clipped to the hexagon. Text, text colour and text size come from android:text,
// android:textColor and android:textSize; fill, border colour and border width from the optional app attrs
// hexagonFillColor / hexagonBorderColor / hexagonBorderWidth when the app declares them.
package com.lzy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * Draws a pointy-top hexagon centred in the padded area in this order: fill, then the drawable
 * clipped to the hexagon, then the border, then the text centred on its font metrics. The radius
 * is the smaller of width/√3 and height/2, minus half the stroke so the border stays inside. For
 * example, 120×100 px with a 1 px stroke gives min(69.3, 50) − 0.5 = 49.5. When the radius is zero
 * or less, nothing is drawn, not even the image. App attrs that can't be found by name are
 * skipped.
 */
public class HexagonView extends ImageView {

    public interface OnHexagonViewClickListener {
        void onClick(HexagonView view);
    }

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText = "";

    public HexagonView(Context context) {
        this(context, null);
    }

    public HexagonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HexagonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(dp(1));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        if (attrs != null) readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        // obtainStyledAttributes needs the attr ids in ascending order: textSize < textColor < text.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        mTextPaint.setTextSize(a.getDimension(0, mTextPaint.getTextSize()));
        mTextPaint.setColor(a.getColor(1, mTextPaint.getColor()));
        CharSequence text = a.getText(2);
        if (text != null) mText = text.toString();
        a.recycle();
        int fill = appAttr(context, "hexagonFillColor");
        int border = appAttr(context, "hexagonBorderColor");
        int width = appAttr(context, "hexagonBorderWidth");
        if (fill != 0) { a = context.obtainStyledAttributes(attrs, new int[]{fill}); mFillPaint.setColor(a.getColor(0, mFillPaint.getColor())); a.recycle(); }
        if (border != 0) { a = context.obtainStyledAttributes(attrs, new int[]{border}); mBorderPaint.setColor(a.getColor(0, mBorderPaint.getColor())); a.recycle(); }
        if (width != 0) { a = context.obtainStyledAttributes(attrs, new int[]{width}); mBorderPaint.setStrokeWidth(a.getDimension(0, mBorderPaint.getStrokeWidth())); a.recycle(); }
    }

    private static int appAttr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setOnHexagonClickListener(final OnHexagonViewClickListener listener) {
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(v -> listener.onClick(HexagonView.this));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = mBorderPaint.getStrokeWidth();
        float r = Math.min(w / (float) Math.sqrt(3), h / 2f) - stroke / 2f;
        if (r <= 0) return;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        mPath.reset();
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i - 90);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) mPath.moveTo(x, y); else mPath.lineTo(x, y);
        }
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
        if (getDrawable() != null) {
            int save = canvas.save();
            canvas.clipPath(mPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        if (stroke > 0) canvas.drawPath(mPath, mBorderPaint);
        if (mText.length() > 0) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
