/*
 * Wraps a CarPlateBean for display, and getCarNum reads the car number from that bean on every
 * call rather than from the carNum field.
 */
package com.cynolio.ycw.ui.viewmodel;

import com.cynolio.ycw.bean.CarPlateBean;

public class CarPlateVM {

    private String carNum;
    private CarPlateBean mCarPlateBean;


    public CarPlateVM(CarPlateBean carPlateBean) {
        this.mCarPlateBean = carPlateBean;
    }

    public String getCarNum() {
        return mCarPlateBean.getCarNum();
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }


}
