/*
 * Wraps a single ParkingCardTimeoutBean from the shared bean package, with a getter and a setter;
 * it is null until set.
 */
package com.meldato.mycenter.resp;

import com.global.bean.ParkingCardTimeoutBean;

public class YtkPayInfoResp {
    private ParkingCardTimeoutBean parkingCardTimeout;

    public ParkingCardTimeoutBean getParkingCardTimeout() {
        return parkingCardTimeout;
    }

    public void setParkingCardTimeout(ParkingCardTimeoutBean parkingCardTimeout) {
        this.parkingCardTimeout = parkingCardTimeout;
    }
}
