/*
 * Holds one record of identity and driving-licence details as a mutable bean. Each private field
 * is reached only through its own getter and setter pair, which read and write it directly with no
 * checks or conversion. Nothing is shared between instances and no call order is needed.
 */
package com.meldato.mycenter.bean;

public class IdentifyBean {

    private String idcardPicture;
    private String userInfoId;
    private String driveNumber;
    private String passStatus;
    private String drivePicture;
    private String idcard;
    /**
     * Typed as Object, so any value may be stored here and callers must cast or test its type
     * before use; it starts as null.
     */
    private Object carId;
    /**
     * A primitive long, so an instance that was never set reads 0 rather than null, and callers
     * cannot tell an unset value from a stored zero.
     */
    private long driveFirstDate;
    private String idcardBackPicture;
    private String realName;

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
