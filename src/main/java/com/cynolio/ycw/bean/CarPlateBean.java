package com.cynolio.ycw.bean;

/**
 * One plate number of the scan-payment plate history. The history is stored as JSON and read back
 * as maps keyed "carNum", so the field name must stay carNum.
 */
public class CarPlateBean {

    private String carNum;

    public CarPlateBean(String carNum) {
        this.carNum = carNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
