/*
 * Wraps a single parking-cost info object.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.ParkingCostInfoBean;

/**
 * @title  费用详情完成能返回的数据
 */

public class FeesDetailsFinishResp {
    /**
     * This field is public, so it can be read or written directly as well as through the getter
     * and setter.
     */
    public ParkingCostInfoBean parkingCostInfo;

    public ParkingCostInfoBean getParkingCostInfo() {
        return parkingCostInfo;
    }

    public void setParkingCostInfo(ParkingCostInfoBean parkingCostInfo) {
        this.parkingCostInfo = parkingCostInfo;
    }
}
