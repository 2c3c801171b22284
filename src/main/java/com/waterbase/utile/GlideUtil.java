/*
 * Loads URL images into image views with Glide, either cut to a circle or stretched to fill the
 * view.
 */
package com.waterbase.utile;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/** Image loading with Glide 3; a resource id of 0 means no placeholder / error image. */
public class GlideUtil {

    /**
     * asBitmap makes Glide hand a Bitmap to setResource, and centerCrop first fits it to the view,
     * so the circle is cut from the middle.
     */
    public static void loadCircleImage(ImageView imageView, String url, int placeholderId, int errorId) {
        Glide.with(imageView.getContext())
                .load(url)
                .asBitmap()
                .centerCrop()
                .placeholder(placeholderId)
                .error(errorId)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle =
                                RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        // The corner radius becomes half the shorter side, so a non-square bitmap
                        // still shows as a circle.
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }

    // Fills the view, ignoring the image's aspect ratio
    public static void loadImageStretch(ImageView imageView, String url, int placeholderId, int errorId) {
        // Set before loading so the placeholder and error images stretch too; dontTransform keeps
        // Glide from cropping the picture first.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(imageView.getContext())
                .load(url)
                .dontTransform()
                .placeholder(placeholderId)
                .error(errorId)
                .into(imageView);
    }
}
