package com.global.resp;

import com.global.bean.ParkingCostBean;

/**
 * Pay information of a booking order: the cost prompt shown on the payment screen. parkingCostInfo
 * is null when the server has no cost for the order.
 */
public class BookOrderInfoResp {

    private ParkingCostBean parkingCostInfo;

    public ParkingCostBean getParkingCostInfo() {
        return parkingCostInfo;
    }

    public void setParkingCostInfo(ParkingCostBean parkingCostInfo) {
        this.parkingCostInfo = parkingCostInfo;
    }
}
