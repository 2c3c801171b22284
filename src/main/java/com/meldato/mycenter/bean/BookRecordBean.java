/*
 * Holds one parking booking or order record as a plain Serializable bean whose fields are only
 * read and written through paired getters and setters, with no validation, derivation or
 * cross-field logic. The fields fall into groups: lot location and pricing, order timing and
 * payment, device and ground-lock details, and order, plate and trade details. Because the class
 * implements Serializable, instances can be written with Java object serialization, which stores
 * every non-transient field, including all the private ones declared further down.
 */
package com.meldato.mycenter.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default: null for strings, 0 for numbers, false for booleans.
 */
public class BookRecordBean implements Serializable {
    /**
     * Kept as a primitive int, so a record whose id was never set reads 0 rather than null.
     */
    private int _id;

    public int get_id() {
        return this._id;
    }

    public void set_id(int _id) {
        this._id = _id;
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

    /**
     * parkingCost is stored, not computed from parkingLotPrice and parkingDuration; the three
     * setters are independent, so keeping them consistent is up to the caller.
     */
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

    public int getParkingSequenceNumber() {
        return parkingSequenceNumber;
    }

    public void setParkingSequenceNumber(int parkingSequenceNumber) {
        this.parkingSequenceNumber = parkingSequenceNumber;
    }

    public int getReserveType() {
        return reserveType;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * The isPay/setPay pair follows the JavaBean convention for booleans, so tools that map
     * properties by accessor names see a property called pay, not isPay.
     */
    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    /**
     * Same naming pattern: the property seen through these accessors is cancleBook.
     */
    public boolean isCancleBook() {
        return isCancleBook;
    }

    public void setCancleBook(boolean cancleBook) {
        isCancleBook = cancleBook;
    }

    /**
     * Field declarations are split into several blocks between the accessors; where a field is
     * declared has no effect on how the getters and setters behave.
     */
    private String parkingLotAddress;
    private String orderBeginTime;
    private String orderEndTime;
    /**
     * Prices, durations, costs and amounts are doubles and carry binary floating-point rounding,
     * for example 0.1 + 0.2 gives 0.30000000000000004, so any display or equality check has to
     * round.
     */
    private double parkingLotPrice;
    private double parkingDuration;
    private double parkingCost;
    private String advancePaymentOrderNumber;
    private double advancePayAmount;
    private int parkingSequenceNumber;
    private int reserveType;
    /**
     * isUsed is an int, not a boolean like isPay and isCancleBook; setIsUsed accepts any int, and
     * no set of allowed values is enforced here.
     */
    private int isUsed;
    private boolean isPay;
    private boolean isCancleBook;

    /**
     * fullAddress is stored independently of parkingLotAddress; setting one never updates the
     * other.
     */
    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    private String fullAddress;
    private String orderFulFillment;
    private String orderNumber;
    private String parkLotName;
    private String parkingId;
    private String parkingSpaceNumber;
    /**
     * payStatus is likewise an int code with no range check in setPayStatus.
     */
    private int payStatus;
    /**
     * Times in this group come in two forms: payTime and the sj-prefixed times are strings that
     * default to null, while the yy-prefixed times are longs that default to 0 when unset.
     */
    private String payTime;
    private String plateNumber;
    private String sjintoParkingTime;
    private String sjyyoutParkingTime;
    private double tradeAmount;
    private long yyintoParkingTime;
    private long yyoutParkingTime;
    private String tradeMethod;


    /**
     * Device and ground-lock fields are all strings; groundLockOpen and groundLockClose hold
     * whatever text the caller sets, not booleans.
     */
    private String macAddress;
    private String deviceNumber;
    private String deviceLoc;
    private String groundLockOpen;
    private String groundLockClose;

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

    public String getGroundLockOpen() {
        return groundLockOpen;
    }

    public void setGroundLockOpen(String groundLockOpen) {
        this.groundLockOpen = groundLockOpen;
    }

    public String getGroundLockClose() {
        return groundLockClose;
    }

    public void setGroundLockClose(String groundLockClose) {
        this.groundLockClose = groundLockClose;
    }

    public String getOrderFulFillment() {
        return orderFulFillment;
    }

    public void setOrderFulFillment(String orderFulFillment) {
        this.orderFulFillment = orderFulFillment;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getParkLotName() {
        return parkLotName;
    }

    public void setParkLotName(String parkLotName) {
        this.parkLotName = parkLotName;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getSjintoParkingTime() {
        return sjintoParkingTime;
    }

    public void setSjintoParkingTime(String sjintoParkingTime) {
        this.sjintoParkingTime = sjintoParkingTime;
    }

    public String getSjyyoutParkingTime() {
        return sjyyoutParkingTime;
    }

    public void setSjyyoutParkingTime(String sjyyoutParkingTime) {
        this.sjyyoutParkingTime = sjyyoutParkingTime;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public long getYyintoParkingTime() {
        return yyintoParkingTime;
    }

    public void setYyintoParkingTime(long yyintoParkingTime) {
        this.yyintoParkingTime = yyintoParkingTime;
    }

    public long getYyoutParkingTime() {
        return yyoutParkingTime;
    }

    public void setYyoutParkingTime(long yyoutParkingTime) {
        this.yyoutParkingTime = yyoutParkingTime;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }


}
