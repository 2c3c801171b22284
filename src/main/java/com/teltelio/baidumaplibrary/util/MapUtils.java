package com.teltelio.baidumaplibrary.util;

import android.content.Context;
import android.graphics.Point;
import android.view.animation.Interpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * Helpers of the map screens.
 */
public class MapUtils {

    /** The map position under the middle of the map view. */
    public static LatLng getMapCenterPoint(MapView mapView, AMap aMap) {
        int width = mapView.getWidth();
        int height = mapView.getHeight();
        if (width <= 0 || height <= 0) {
            return aMap.getCameraPosition().target;
        }
        LatLng center = aMap.getProjection().fromScreenLocation(new Point(width / 2, height / 2));
        return center != null ? center : aMap.getCameraPosition().target;
    }

    /** Lets the centre marker hop up and fall back, to show that the map has settled. */
    public static void startJumpAnimation(Marker marker, AMap aMap, Context context) {
        if (marker == null) {
            return;
        }
        LatLng latLng = marker.getPosition();
        Point point = aMap.getProjection().toScreenLocation(latLng);
        if (point == null) {
            return;
        }
        point.y -= (int) (40 * context.getResources().getDisplayMetrics().density);
        LatLng target = aMap.getProjection().fromScreenLocation(point);
        if (target == null) {
            return;
        }
        Animation animation = new TranslateAnimation(target);
        animation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                // up in the first half, back down in the second
                return input <= 0.5f
                        ? (float) (0.5f - 2 * (0.5 - input) * (0.5 - input))
                        : (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
            }
        });
        animation.setDuration(600);
        marker.setAnimation(animation);
        marker.startAnimation();
    }
}
