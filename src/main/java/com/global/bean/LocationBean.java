package com.global.bean;

import java.io.Serializable;

/**
 * Start and end point of a route, passed to the route screens as an Intent extra. X holds the
 * latitude and Y the longitude, in the order LatLonPoint(lat, lon) and LatLng(lat, lon) take them.
 */
public class LocationBean implements Serializable {

    private double startX;
    private double startY;
    private double endX;
    private double endY;

    public LocationBean(double startX, double startY, double endX, double endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public double getStartX() {
        return startX;
    }

    public double getStartY() {
        return startY;
    }

    public double getEndX() {
        return endX;
    }

    public double getEndY() {
        return endY;
    }
}
