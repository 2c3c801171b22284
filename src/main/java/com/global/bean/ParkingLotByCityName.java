package com.global.bean;

import java.util.ArrayList;

/**
 * Parking lots of a city, nearest first, as queryParkingLotByCityName returns them. content stays
 * null when the server sends no list.
 */
public class ParkingLotByCityName {

    private ArrayList<NearByParking> content;

    public ArrayList<NearByParking> getContent() {
        return content;
    }

    public void setContent(ArrayList<NearByParking> content) {
        this.content = content;
    }
}
