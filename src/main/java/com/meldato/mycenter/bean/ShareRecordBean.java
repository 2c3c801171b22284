/*
 * Holds one shared-parking order record as plain mutable fields, each with a getter and setter. No
 * member computes or checks anything: every setter stores its argument unchanged and every getter
 * returns it as is. All time values are kept as strings, unlike the long timestamps in
 * TemporaryRecordBean. Any parsing or formatting therefore happens wherever the bean is filled or
 * read.
 */
package com.meldato.mycenter.bean;

public  class ShareRecordBean {
    /**
     * Unset, this and the other String fields read back as null, because nothing here initialises
     * them and the class declares no constructor.
     */
    private String payTime;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * The fields below keep the order times and the real times for entering and leaving the lot
     * side by side; the class never compares them or derives one pair from the other.
     */
    private String nearBy;
    private String orderEntryParkingLotTime;
    private String orderFulfillment;
    private String orderLeaveParkingLotTime;
    /**
     * Kept as free text; nothing in this class limits it to particular values, so any status
     * vocabulary is defined wherever it is set or read.
     */
    private String orderPayStatus;
    private String parkingLotName;
    private String parkingSpaceNumber;
    private String parkingSpaceZoneNumber;
    private String plateNumber;
    /**
     * The only numeric field; it defaults to 0.0 when never set, so this bean alone cannot tell a
     * zero amount from a missing one.
     */
    private double profitAmount;
    private String realEntryParkingLotTime;
    private String realLeaveParkingLotTime;
    /**
     * Stored exactly as passed to the setter, with no format or length check.
     */
    private String useParkingSpaceTelephone;

    public String getNearBy() {
        return nearBy;
    }

    public void setNearBy(String nearBy) {
        this.nearBy = nearBy;
    }

    public String getOrderEntryParkingLotTime() {
        return orderEntryParkingLotTime;
    }

    public void setOrderEntryParkingLotTime(String orderEntryParkingLotTime) {
        this.orderEntryParkingLotTime = orderEntryParkingLotTime;
    }

    public String getOrderFulfillment() {
        return orderFulfillment;
    }

    public void setOrderFulfillment(String orderFulfillment) {
        this.orderFulfillment = orderFulfillment;
    }

    public String getOrderLeaveParkingLotTime() {
        return orderLeaveParkingLotTime;
    }

    public void setOrderLeaveParkingLotTime(String orderLeaveParkingLotTime) {
        this.orderLeaveParkingLotTime = orderLeaveParkingLotTime;
    }

    public String getOrderPayStatus() {
        return orderPayStatus;
    }

    public void setOrderPayStatus(String orderPayStatus) {
        this.orderPayStatus = orderPayStatus;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public String getParkingSpaceZoneNumber() {
        return parkingSpaceZoneNumber;
    }

    public void setParkingSpaceZoneNumber(String parkingSpaceZoneNumber) {
        this.parkingSpaceZoneNumber = parkingSpaceZoneNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public String getRealEntryParkingLotTime() {
        return realEntryParkingLotTime;
    }

    public void setRealEntryParkingLotTime(String realEntryParkingLotTime) {
        this.realEntryParkingLotTime = realEntryParkingLotTime;
    }

    public String getRealLeaveParkingLotTime() {
        return realLeaveParkingLotTime;
    }

    public void setRealLeaveParkingLotTime(String realLeaveParkingLotTime) {
        this.realLeaveParkingLotTime = realLeaveParkingLotTime;
    }

    public String getUseParkingSpaceTelephone() {
        return useParkingSpaceTelephone;
    }

    public void setUseParkingSpaceTelephone(String useParkingSpaceTelephone) {
        this.useParkingSpaceTelephone = useParkingSpaceTelephone;
    }
}
