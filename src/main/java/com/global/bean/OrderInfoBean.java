/*
 * Holds one parking order's details, covering user, device, lot, times, pricing, prepayment and
 * ground-lock commands, as plain fields behind getters and setters. It implements Serializable so
 * the whole object can be written with Java serialization, for example as a Serializable extra;
 * every field is a String, double or int, so default serialization covers it with no custom code.
 * No method computes or checks anything: values stay exactly as set until replaced.
 */
package com.global.bean;

import java.io.Serializable;

/**
 * Default Java serialization matches fields by name and type, so renaming or retyping a field here
 * can break reading objects that were serialized before the change.
 */
public class OrderInfoBean implements Serializable {
    private String userId; //用户id
    private String macAddress; //设备mac地址
    private String deviceNumber; //设备编号
    private String deviceLoc; //停车位编号
    private String orderNumber; //订单号
    private String parkingLotName; //停车场名称
    private String parkingLotAddress; //停车场地址
    /**
     * Begin and end times are kept as Strings, so no date parsing or ordering check happens in
     * this class.
     */
    private String orderBeginTime; //订单开始时间
    private String orderEndTime; //订单结束时间
    private double parkingLotPrice; //停车场停车定价(每小时)
    private double parkingDuration; //停车时长
    /**
     * parkingCost is stored as supplied and is never derived here: with a price of 5 and a
     * duration of 2, parkingCost stays at whatever was set rather than becoming 10 unless a caller
     * sets it.
     */
    private double parkingCost; //停车费用
    private String advancePaymentOrderNumber; //预缴费用订单号
    private double advancePayAmount; //预缴费用成功缴纳金额
    private String parkingSpaceNumber; //车位编号
    private int parkingSequenceNumber; //停车场排序号，第几排 第几个车位
    private String plateNumber; //车位锁编号
    private String groundLockOpen; //地锁开指令
    private String groundLockClose; //地锁关指令
    private int reserveType; //预约的车位类型，0为普通车位，1为异型车位
    /**
     * isUsed is an int that is only stored and returned; no value range is enforced.
     */
    private int isUsed;

    /**
     * _id is separate from orderNumber and userId and is only stored and returned by its
     * accessors.
     */
    private int _id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMacAddress() {
        return macAddress;
    }


    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }


    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceLoc() {
        return deviceLoc;
    }

    public void setDeviceLoc(String deviceLoc) {
        this.deviceLoc = deviceLoc;
    }

    public String getOrderNumber() {
        return orderNumber;
    }


    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }


    public String getParkingLotAddress() {
        return parkingLotAddress;
    }

    public void setParkingLotAddress(String parkingLotAddress) {
        this.parkingLotAddress = parkingLotAddress;
    }

    public String getOrderBeginTime() {
        return orderBeginTime;
    }


    public void setOrderBeginTime(String orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }


    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public double getParkingLotPrice() {
        return parkingLotPrice;
    }

    public void setParkingLotPrice(double parkingLotPrice) {
        this.parkingLotPrice = parkingLotPrice;
    }


    public double getParkingDuration() {
        return parkingDuration;
    }

    public void setParkingDuration(double parkingDuration) {
        this.parkingDuration = parkingDuration;
    }

    public double getParkingCost() {
        return parkingCost;
    }

    public void setParkingCost(double parkingCost) {
        this.parkingCost = parkingCost;
    }

    public String getAdvancePaymentOrderNumber() {
        return advancePaymentOrderNumber;
    }

    public void setAdvancePaymentOrderNumber(String advancePaymentOrderNumber) {
        this.advancePaymentOrderNumber = advancePaymentOrderNumber;
    }

    public double getAdvancePayAmount() {
        return advancePayAmount;
    }

    public void setAdvancePayAmount(double advancePayAmount) {
        this.advancePayAmount = advancePayAmount;
    }

    public String getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public int getParkingSequenceNumber() {
        return parkingSequenceNumber;
    }

    public void setParkingSequenceNumber(int parkingSequenceNumber) {
        this.parkingSequenceNumber = parkingSequenceNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getGroundLockOpen() {
        return groundLockOpen;
    }

    /**
     * The open and close lock commands are independent Strings; setting one never changes the
     * other, and the close command's accessors are at the end of the class.
     */
    public void setGroundLockOpen(String groundLockOpen) {
        this.groundLockOpen = groundLockOpen;
    }

    public int getReserveType() {
        return reserveType;
    }

    /**
     * The value is not limited to the 0 and 1 listed on the field; any int is stored.
     */
    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getGroundLockClose() {
        return groundLockClose;
    }

    public void setGroundLockClose(String groundLockClose) {
        this.groundLockClose = groundLockClose;
    }
}
