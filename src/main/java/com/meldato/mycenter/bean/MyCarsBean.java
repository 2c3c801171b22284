package com.meldato.mycenter.bean;

/**
 * One car of the user: plate, colour, type and its photo (carPicture the stored name,
 * carPictureHttp the full URL).
 */
public class MyCarsBean {

    private String carId;
    private String userId;
    private String plateNumber;
    private String color;
    private String carType;
    private String carPicture;
    private String carPictureHttp;

    public String getCarId() {
        return carId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getColor() {
        return color;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarPicture() {
        return carPicture;
    }

    public String getCarPictureHttp() {
        return carPictureHttp;
    }
}
