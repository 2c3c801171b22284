/*
 * Plain data holder for the result of SettingService.isCertification: ten private fields, each
 * with a getter and setter that only read or write it, and no validation or other logic.
 */
package com.garvobex.setting.bean;

/**
 * 是否认证
 */
public class IdentifyBean {

    private String realName;
    private String driveNumber;
    /**
     * A primitive long, so an unset value reads 0 rather than null, unlike every other field here.
     */
    private long driveFirstDate;
    private String drivePicture;
    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    private Object carId;
    private String userInfoId;
    /**
     * Kept as a String; nothing here limits which values it may take.
     */
    private String passStatus;
    private String idcard;
    private String idcardPicture;
    private String idcardBackPicture;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDriveNumber() {
        return driveNumber;
    }

    public void setDriveNumber(String driveNumber) {
        this.driveNumber = driveNumber;
    }

    public long getDriveFirstDate() {
        return driveFirstDate;
    }

    public void setDriveFirstDate(long driveFirstDate) {
        this.driveFirstDate = driveFirstDate;
    }

    public String getDrivePicture() {
        return drivePicture;
    }

    public void setDrivePicture(String drivePicture) {
        this.drivePicture = drivePicture;
    }

    public Object getCarId() {
        return carId;
    }

    public void setCarId(Object carId) {
        this.carId = carId;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardPicture() {
        return idcardPicture;
    }

    public void setIdcardPicture(String idcardPicture) {
        this.idcardPicture = idcardPicture;
    }

    public String getIdcardBackPicture() {
        return idcardBackPicture;
    }

    public void setIdcardBackPicture(String idcardBackPicture) {
        this.idcardBackPicture = idcardBackPicture;
    }
}
