package com.global.gaodemap.maputils;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the search SDK's and the map SDK's coordinates, and map marker helpers.
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * A marker pinned to a screen position (it stays there while the map moves under it), e.g.
     * the map centre while the user drags the map.
     */
    public static Marker addMarkerInScreen(AMap aMap, Point screenPosition) {
        LatLng latLng = aMap.getCameraPosition().target;
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.defaultMarker()));
        marker.setPositionByPixels(screenPosition.x, screenPosition.y);
        marker.setZIndex(1);
        return marker;
    }
}
