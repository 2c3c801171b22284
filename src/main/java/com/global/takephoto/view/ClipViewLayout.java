/*
 * Hosts a full-size ImageView that centre-crops the bitmap, and draws the shade and frame over it
 * in dispatchDraw. updateFrame derives the square frame from the current size. Both dispatchDraw
 * and clip recompute it, so the frame follows any size change. clip renders the ImageView shifted
 * by the frame's corner, so it returns the pixels as displayed, not the source bitmap at its own
 * resolution.
 */
package com.global.takephoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows a picture with a square clipping frame in the middle (the area outside it dimmed);
 * clip() returns the part of the picture inside the frame.
 */
public class ClipViewLayout extends FrameLayout {

    private final ImageView mImageView;
    private final Paint mShade = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    private final Path mPath = new Path();

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShade.setColor(Color.parseColor("#99000000"));
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(2f);
        mBorder.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    private void updateFrame() {
        // Example: a 1000×600 view gives side 480, left 260 and top 60, so the frame runs from
        // 260,60 to 740,540.
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mFrame.set(left, top, left + side, top + side);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first, so the shade and border sit on top of the picture.
        super.dispatchDraw(canvas);
        updateFrame();
        mPath.reset();
        // With EVEN_ODD the inner rectangle becomes a hole, so the shade covers only the area
        // around the frame.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mPath.addRect(mFrame, Path.Direction.CW);
        canvas.drawPath(mPath, mShade);
        canvas.drawRect(mFrame, mBorder);
    }

    /** The picture inside the frame, as shown. */
    public Bitmap clip() {
        updateFrame();
        // The width is truncated to whole pixels; before layout it is 0, and clip returns null.
        int side = (int) mFrame.width();
        if (side <= 0) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Shifting by the frame's corner puts the frame at the bitmap's origin, so only the framed
        // region lands in the side×side output. The shade and border belong to this layout, not
        // the ImageView, so they are not included.
        canvas.translate(-mFrame.left, -mFrame.top);
        mImageView.draw(canvas);
        return out;
    }
}
