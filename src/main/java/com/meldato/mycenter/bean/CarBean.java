/*
 * Represents a car record as an Android Parcelable so it can be passed between components inside
 * an Intent or Bundle. Two constructors fill either seven fields or all eleven, and the Parcel
 * constructor together with CREATOR rebuilds an instance from what writeToParcel produced. Both
 * sides handle the same eleven strings in the same order, which is what keeps a round trip
 * correct.
 */
package com.meldato.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBean implements Parcelable {
    private String carId;
    private String plateNumber;
    private String color;
    private String carType;
    private String userId;
    private String carPicture;
    private String carPictureHttp;
    private String drivingLicenseFrontPic;
    private String drivingLicenseBackPic;
    private String vehicleCertificationStatus;
    private String vin;


    /**
     * Leaves drivingLicenseFrontPic, drivingLicenseBackPic, vehicleCertificationStatus and vin
     * null; writeToParcel still writes them, since Parcel.writeString accepts null and readString
     * returns it as null.
     */
    public CarBean(String carId, String plateNumber, String color, String carType, String userId, String carPicture, String carPictureHttp) {
        this.carId = carId;
        this.plateNumber = plateNumber;
        this.color = color;
        this.carType = carType;
        this.userId = userId;
        this.carPicture = carPicture;
        this.carPictureHttp = carPictureHttp;
    }

    public CarBean(String carId, String plateNumber, String color, String carType, String userId, String carPicture, String carPictureHttp, String drivingLicenseFrontPic, String drivingLicenseBackPic, String vehicleCertificationStatus, String vin) {
        this.carId = carId;
        this.plateNumber = plateNumber;
        this.color = color;
        this.carType = carType;
        this.userId = userId;
        this.carPicture = carPicture;
        this.carPictureHttp = carPictureHttp;
        this.drivingLicenseFrontPic = drivingLicenseFrontPic;
        this.drivingLicenseBackPic = drivingLicenseBackPic;
        this.vehicleCertificationStatus = vehicleCertificationStatus;
        this.vin = vin;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; parcelled strings carry no
     * field names, so adding, removing or reordering a field on one side only shifts every later
     * value into the wrong field.
     */
    protected CarBean(Parcel in) {
        carId = in.readString();
        plateNumber = in.readString();
        color = in.readString();
        carType = in.readString();
        userId = in.readString();
        carPicture = in.readString();
        carPictureHttp = in.readString();
        drivingLicenseFrontPic = in.readString();
        drivingLicenseBackPic = in.readString();
        vehicleCertificationStatus = in.readString();
        vin = in.readString();
    }

    /**
     * Android finds this factory by the field name CREATOR when unparcelling, so it must stay
     * public, static, final and keep that name.
     */
    public static final Creator<CarBean> CREATOR = new Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel in) {
            return new CarBean(in);
        }

        @Override
        public CarBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of CarBean.
            return new CarBean[size];
        }
    };

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarPicture() {
        return carPicture;
    }

    public void setCarPicture(String carPicture) {
        this.carPicture = carPicture;
    }

    public String getCarPictureHttp() {
        return carPictureHttp;
    }

    public void setCarPictureHttp(String carPictureHttp) {
        this.carPictureHttp = carPictureHttp;
    }

    public String getDrivingLicenseFrontPic() {
        return drivingLicenseFrontPic;
    }

    public void setDrivingLicenseFrontPic(String drivingLicenseFrontPic) {
        this.drivingLicenseFrontPic = drivingLicenseFrontPic;
    }

    public String getDrivingLicenseBackPic() {
        return drivingLicenseBackPic;
    }

    public void setDrivingLicenseBackPic(String drivingLicenseBackPic) {
        this.drivingLicenseBackPic = drivingLicenseBackPic;
    }

    public String getVehicleCertificationStatus() {
        return vehicleCertificationStatus;
    }

    public void setVehicleCertificationStatus(String vehicleCertificationStatus) {
        this.vehicleCertificationStatus = vehicleCertificationStatus;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because every field is a plain string with no nested Parcelable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carId);
        dest.writeString(plateNumber);
        dest.writeString(color);
        dest.writeString(carType);
        dest.writeString(userId);
        dest.writeString(carPicture);
        dest.writeString(carPictureHttp);
        dest.writeString(drivingLicenseFrontPic);
        dest.writeString(drivingLicenseBackPic);
        dest.writeString(vehicleCertificationStatus);
        dest.writeString(vin);
    }


}
