/*
 * The clip shape is rebuilt on every draw from the view's current size and type, so it follows
 * resizes and setType without extra state. It is applied to the canvas only around the superclass
 * draw, so the image is painted inside the path and nothing outside it.
 */
package com.meldato.mycenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a circle (type 0, the default) or to a rectangle with rounded corners
 * (type 1).
 */
public class CircleImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    /**
     * Any value other than TYPE_ROUND draws the circle.
     */
    private int mType = TYPE_CIRCLE;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        mType = type;
        // invalidate forces a redraw so the new shape shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mClip.reset();
        if (mType == TYPE_ROUND) {
            // Corner radius of 6 dp in pixels; at density 3 that is 18 px.
            float r = 6 * getResources().getDisplayMetrics().density;
            mRect.set(0, 0, w, h);
            mClip.addRoundRect(mRect, r, r, Path.Direction.CW);
        } else {
            // Centred circle of half the shorter side: a 100×60 view gets radius 30 at (50, 30),
            // cropping the long sides.
            mClip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        // save/restore keeps the clip from reaching anything drawn after this view.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
