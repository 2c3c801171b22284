/*
 * Draws one driving route on the map and can take it off again. addToMap first removes anything it
 * drew before, then builds mPathPoints in order (start, every point of every step's polyline,
 * end), draws them as a single polyline and adds markers for step starts, through points, start
 * and end. Every marker and line it adds is kept in mMarkers or mLines, so removeFromMap can
 * delete them. zoomToSpan fits the camera to start, end and mPathPoints, so it covers the route
 * only after addToMap has run.
 */
package com.global.gaodemap.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: the path as a line, start and end markers, and (unless
 * switched off) a marker at the start of each step.
 */
public class DrivingRouteOverlay {

    private static final float LINE_WIDTH = 18f;

    private final Context mContext;
    private final AMap mAMap;
    private final DrivePath mDrivePath;
    private final LatLng mStart;
    private final LatLng mEnd;
    private final List<LatLonPoint> mThroughPoints;
    /**
     * Holds every marker from the last addToMap (step, through-point, start and end markers), so
     * setNodeIconVisibility and removeFromMap can reach them.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mLines = new ArrayList<>();
    /**
     * The point list of the last addToMap; removeFromMap leaves it in place, so zoomToSpan still
     * spans that route.
     */
    private final List<LatLng> mPathPoints = new ArrayList<>();
    private boolean mNodeIconVisible = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        mContext = context;
        mAMap = amap;
        mDrivePath = path;
        // toLatLng maps a null endpoint to null; a null start or end is then left out of the line
        // and its marker, and zoomToSpan does nothing.
        mStart = toLatLng(start);
        mEnd = toLatLng(end);
        mThroughPoints = throughPoints;
    }

    private static LatLng toLatLng(LatLonPoint p) {
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }

    /** Whether step markers are drawn by the next addToMap. */
    public void setNodeIconVisibility(boolean visible) {
        // Besides setting the flag for later calls, this shows or hides the step markers already
        // drawn.
        mNodeIconVisible = visible;
        for (Marker marker : mMarkers) {
            // Only step markers carry a DriveStep as their object (set in addToMap), so
            // through-point, start and end markers are left alone.
            if (marker.getObject() instanceof DriveStep) {
                marker.setVisible(visible);
            }
        }
    }

    public void addToMap() {
        // Removing first means repeated calls replace the route instead of drawing a second copy
        // over it.
        removeFromMap();
        mPathPoints.clear();
        if (mStart != null) {
            mPathPoints.add(mStart);
        }
        if (mDrivePath != null && mDrivePath.getSteps() != null) {
            for (DriveStep step : mDrivePath.getSteps()) {
                List<LatLonPoint> polyline = step.getPolyline();
                // A step without polyline points adds neither a marker nor line points.
                if (polyline == null || polyline.isEmpty()) {
                    continue;
                }
                if (mNodeIconVisible) {
                    Marker node = mAMap.addMarker(new MarkerOptions()
                            .position(toLatLng(polyline.get(0)))
                            .title(step.getAction())
                            .snippet(step.getInstruction())
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                    // The attached step is how setNodeIconVisibility tells step markers apart from
                    // the others.
                    node.setObject(step);
                    mMarkers.add(node);
                }
                for (LatLonPoint p : polyline) {
                    mPathPoints.add(toLatLng(p));
                }
            }
        }
        if (mEnd != null) {
            mPathPoints.add(mEnd);
        }
        // A line needs two points: for example, with no start, no end and a single step of one
        // point, the list holds 1 point and no polyline is drawn.
        if (mPathPoints.size() >= 2) {
            mLines.add(mAMap.addPolyline(new PolylineOptions()
                    .addAll(mPathPoints)
                    .width(LINE_WIDTH)
                    .color(Color.parseColor("#537edc"))));
        }
        // Through points get markers only; they are not added to mPathPoints, so the line and
        // zoomToSpan ignore them.
        if (mThroughPoints != null) {
            for (LatLonPoint p : mThroughPoints) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions()
                        .position(toLatLng(p))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))));
            }
        }
        if (mStart != null) {
            mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        }
        if (mEnd != null) {
            mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        // Clearing the lists after removal makes a second call harmless, since there is nothing
        // left to remove.
        mMarkers.clear();
        for (Polyline line : mLines) {
            line.remove();
        }
        mLines.clear();
    }

    /** Moves the camera so that the whole route is in view. */
    public void zoomToSpan() {
        if (mStart == null || mEnd == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(mStart);
        builder.include(mEnd);
        for (LatLng p : mPathPoints) {
            builder.include(p);
        }
        // 50 density-independent pixels turned into screen pixels: on a density of 3.0 the padding
        // is 150 px on each side.
        int padding = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }
}
