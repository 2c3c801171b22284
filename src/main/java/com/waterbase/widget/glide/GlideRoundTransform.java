/*
 * Glide bitmap transformation that first centre-crops the image to the requested size. It then
 * draws the crop through a shader into a rounded rectangle on another bitmap, leaving the corners
 * transparent. Both the crop and the result come from Glide's bitmap pool where it has one of the
 * size. Intermediate bitmaps go back to the pool, or are recycled when the pool refuses them.
 */
package com.waterbase.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Glide transformation: crops the picture to the target size (centre crop, since a transform
 * replaces Glide's own centerCrop) and rounds its four corners, 4dp by default.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final int RADIUS_DP = 4;

    private final float radius;

    public GlideRoundTransform(Context context) {
        super(context);
        // The radius is fixed in pixels at construction: 4dp at density 2.0 gives 8px.
        this.radius = context.getResources().getDisplayMetrics().density * RADIUS_DP;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap toReuse = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Bitmap cropped = TransformationUtils.centerCrop(toReuse, toTransform, outWidth, outHeight);
        // The pooled bitmap is kept only when centerCrop drew into it; otherwise it goes back to
        // the pool, or is recycled if the pool refuses it.
        if (toReuse != null && toReuse != cropped && !pool.put(toReuse)) {
            toReuse.recycle();
        }
        // The rounded copy is drawn before the crop is released, because the shader still reads
        // from the crop.
        Bitmap result = roundCrop(pool, cropped);
        // the crop was only a step (unless the picture already had the size): back to the pool
        if (cropped != toTransform && !pool.put(cropped)) {
            cropped.recycle();
        }
        return result;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap of the crop's size is reused when there is one; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The rounded radius joins the id, so cache entries differ by density: 8px and 12px give
        // two ids.
        return getClass().getName() + Math.round(radius);
    }
}
