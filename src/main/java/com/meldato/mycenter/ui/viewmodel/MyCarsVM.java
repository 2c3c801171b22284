/*
 * Exposes a MyCarsBean to the view, and each getter, including both picture fields, returns the
 * bean's value unchanged. The setters store into private fields that no getter reads. There is no
 * way to replace the bean after construction, so the values shown are fixed by the bean passed in.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.MyCarsBean;

public class MyCarsVM {
    public MyCarsVM(MyCarsBean mMyCarsBean) {
        this.mMyCarsBean = mMyCarsBean;
    }

    /**
     * Assigned only by the constructor. Every getter dereferences it, so a null bean makes each
     * getter throw NullPointerException.
     */
    private MyCarsBean mMyCarsBean;
    private String carId;
    private String plateNumber;
    private String color;
    private String carType;
    private String userId;
    private String carPicture;
    private String carPictureHttp;

    public String getCarId() {
        return mMyCarsBean.getCarId();
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPlateNumber() {
        return mMyCarsBean.getPlateNumber();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getColor() {
        return mMyCarsBean.getColor();
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCarType() {
        return mMyCarsBean.getCarType();
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getUserId() {
        return mMyCarsBean.getUserId();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarPicture() {
        return mMyCarsBean.getCarPicture();
    }

    public void setCarPicture(String carPicture) {
        this.carPicture = carPicture;
    }

    /**
     * Returns the bean's second picture value as is; it is not derived from getCarPicture.
     */
    public String getCarPictureHttp() {
        return mMyCarsBean.getCarPictureHttp();
    }

    public void setCarPictureHttp(String carPictureHttp) {
        this.carPictureHttp = carPictureHttp;
    }


}
