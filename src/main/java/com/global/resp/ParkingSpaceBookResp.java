package com.global.resp;

import com.global.bean.NearByParking;

import java.util.ArrayList;

/**
 * Parking lots near a point that take bookings. list stays null when the server sends none.
 */
public class ParkingSpaceBookResp {

    private ArrayList<NearByParking> list;

    public ArrayList<NearByParking> getList() {
        return list;
    }

    public void setList(ArrayList<NearByParking> list) {
        this.list = list;
    }
}
