package com.meldato.mycenter.resp;

import java.io.Serializable;

/**
 * What is due on a temporary parking order, passed to the payment screen as an Intent extra.
 * Times are epoch milliseconds (costTime is the time up to which the fee was computed);
 * parkingHours is hours and payAmount yuan.
 */
public class TemporaryOrderInfoResp implements Serializable {

    private String orderNumber;
    private String parkingLotName;
    private String fullAddress;
    private String plateNumber;
    private long enterParkingTime;
    private long costTime;
    private double parkingHours;
    private double payAmount;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public long getEnterParkingTime() {
        return enterParkingTime;
    }

    public long getCostTime() {
        return costTime;
    }

    public double getParkingHours() {
        return parkingHours;
    }

    public double getPayAmount() {
        return payAmount;
    }
}
