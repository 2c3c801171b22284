package com.global.resp;

import com.global.bean.ParkingCardTimeoutBean;
import com.global.bean.ParkingCostBean;

/**
 * Answer of the home screen's cost check. parkingCostInfo is set while a timed (pay per hour)
 * parking is running; otherwise parkingCardTimeout may carry a monthly card that is running out.
 * Both are null when there is nothing to show.
 */
public class CalculateParkingCost {

    private ParkingCostBean parkingCostInfo;
    private ParkingCardTimeoutBean parkingCardTimeout;

    public ParkingCostBean getParkingCostInfo() {
        return parkingCostInfo;
    }

    public void setParkingCostInfo(ParkingCostBean parkingCostInfo) {
        this.parkingCostInfo = parkingCostInfo;
    }

    public ParkingCardTimeoutBean getParkingCardTimeout() {
        return parkingCardTimeout;
    }

    public void setParkingCardTimeout(ParkingCardTimeoutBean parkingCardTimeout) {
        this.parkingCardTimeout = parkingCardTimeout;
    }
}
