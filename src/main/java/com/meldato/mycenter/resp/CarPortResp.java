/*
 * Holds a list of parking-space entries with a getter and a setter; the list is null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.CarportBean;

import java.util.ArrayList;

/**
 * @title 车位分页获取
 */

public class CarPortResp  {

    private ArrayList<CarportBean> parkingSpaceList;

    public ArrayList<CarportBean> getParkingSpaceList() {
        return parkingSpaceList;
    }

    public void setParkingSpaceList(ArrayList<CarportBean> parkingSpaceList) {
        this.parkingSpaceList = parkingSpaceList;
    }
}
