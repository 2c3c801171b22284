/*
 * Wraps one ShareRecordBean as a view model, and every getter except getShareRecordBean forwards
 * straight to the bean held in data. Values come back exactly as the bean returns them: strings
 * are not reformatted and the profit amount stays a raw double. The private fields other than data
 * are written only by their setters, so the bean is the single source for what callers read.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.ShareRecordBean;

public class ShareRecordVM {

    private String payTime;

    // getters read from the wrapped bean; setters only keep local copies
    private ShareRecordBean data;

    private String nearBy;

    private String orderEntryParkingLotTime;

    private String orderFulfillment;

    private String orderLeaveParkingLotTime;

    private String orderPayStatus;

    private String parkingLotName;

    private String parkingSpaceNumber;

    private String parkingSpaceZoneNumber;

    private String plateNumber;

    private double profitAmount;

    private String realEntryParkingLotTime;

    private String realLeaveParkingLotTime;

    private String useParkingSpaceTelephone;

    /**
     * Any value getter called while data is null throws NullPointerException, because each one
     * dereferences data with no check.
     */
    public ShareRecordVM(ShareRecordBean data) {
        this.data = data;
    }

    public String getPayTime() {
        return data.getPayTime();
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns the very bean that the getters read, so changes made through that bean's own setters
     * show up at once in this view model's getters.
     */
    public ShareRecordBean getShareRecordBean() {
        return data;
    }

    /**
     * Replacing the bean switches every value getter to the new bean at once; passing null makes
     * each of them throw on its next call.
     */
    public void setShareRecordBean(ShareRecordBean data) {
        this.data = data;
    }

    public String getNearBy() {
        return data.getNearBy();
    }

    public void setNearBy(String nearBy) {
        this.nearBy = nearBy;
    }

    public String getOrderEntryParkingLotTime() {
        return data.getOrderEntryParkingLotTime();
    }

    public void setOrderEntryParkingLotTime(String orderEntryParkingLotTime) {
        this.orderEntryParkingLotTime = orderEntryParkingLotTime;
    }

    public String getOrderFulfillment() {
        return data.getOrderFulfillment();
    }

    public void setOrderFulfillment(String orderFulfillment) {
        this.orderFulfillment = orderFulfillment;
    }

    public String getOrderLeaveParkingLotTime() {
        return data.getOrderLeaveParkingLotTime();
    }

    public void setOrderLeaveParkingLotTime(String orderLeaveParkingLotTime) {
        this.orderLeaveParkingLotTime = orderLeaveParkingLotTime;
    }

    public String getOrderPayStatus() {
        return data.getOrderPayStatus();
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getParkingLotName() {
        return data.getParkingLotName();
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getParkingSpaceNumber() {
        return data.getParkingSpaceNumber();
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public String getParkingSpaceZoneNumber() {
        return data.getParkingSpaceZoneNumber();
    }

    public void setParkingSpaceZoneNumber(String parkingSpaceZoneNumber) {
        this.parkingSpaceZoneNumber = parkingSpaceZoneNumber;
    }

    public String getPlateNumber() {
        return data.getPlateNumber();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * The amount is passed on unrounded and unformatted, so a bean value of 2.5 comes back as 2.5
     * and any display formatting is left to the caller.
     */
    public double getProfitAmount() {
        return data.getProfitAmount();
    }

    public void setProfitAmount(double profitAmount) {
        this.profitAmount = profitAmount;
    }

    /**
     * Unlike the record view models that format long timestamps, this time is already a string in
     * the bean and is returned without parsing.
     */
    public String getRealEntryParkingLotTime() {
        return data.getRealEntryParkingLotTime();

    }

    public void setRealEntryParkingLotTime(String realEntryParkingLotTime) {
        this.realEntryParkingLotTime = realEntryParkingLotTime;
    }

    public String getRealLeaveParkingLotTime() {
        return data.getRealLeaveParkingLotTime();
    }

    public void setRealLeaveParkingLotTime(String realLeaveParkingLotTime) {
        this.realLeaveParkingLotTime = realLeaveParkingLotTime;
    }

    public String getUseParkingSpaceTelephone() {
        return data.getUseParkingSpaceTelephone();
    }

    public void setUseParkingSpaceTelephone(String useParkingSpaceTelephone) {
        this.useParkingSpaceTelephone = useParkingSpaceTelephone;
    }
}
