/*
 * Carries one temporary parking record: entry and leave times as longs, order, lot, plate, payment
 * and trade fields, and a boolean isGoPayMoney flag. It implements Serializable, and every field
 * is a primitive or a String, so instances can go through Java serialization as they stand. The
 * only logic is in getLeaveType, which maps the stored code to a fixed label instead of returning
 * it. Callers therefore never see the raw code through the getter.
 */
package com.meldato.mycenter.bean;

import com.waterbase.utile.StrUtil;

import java.io.Serializable;

public class TemporaryRecordBean  implements Serializable {

    private String leaveType;

    /**
     * Returns the display label for the leave type code, or an empty string when unknown.
     */
    public String getLeaveType() {
        // StrUtil.isEmpty handles null before the switch; switching on a null String would throw
        // NullPointerException.
        if (StrUtil.isEmpty(leaveType)) {
            return "";
        }
        // Matching is exact and case-sensitive: "free_time_leave" falls through to the default and
        // yields an empty string, the same result as a null or empty code.
        switch (leaveType) {
            case "FREE_TIME_LEAVE":
                return "免费时间内离开";
            case "ONLINE_MONTHLY_RENT":
                return "线上月租车";
            case "OFFLINE_MONTHLY_RENT":
                return "线下月租车";
            case "ONLINE_WHITE_LIST":
                return "线上白名单车辆";
            case "OFFLINE_FREE_CAR":
                return "线下免费车";
            default:
                return "";
        }
    }

    /**
     * Stores the raw code, but reading it back goes through the mapping above;
     * setLeaveType("ONLINE_MONTHLY_RENT") followed by getLeaveType() returns the label, not the
     * code.
     */
    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }
    /**
     * Independent of the other fields; it stays false until setGoPayMoney is called.
     */
    private boolean isGoPayMoney;

    public boolean isGoPayMoney() {
        return isGoPayMoney;
    }

    public void setGoPayMoney(boolean goPayMoney) {
        isGoPayMoney = goPayMoney;
    }

    /**
     * The entry and leave times are longs defaulting to 0, while payTime is a String; nothing in
     * the class converts between the two forms.
     */
    private long enterParkingTime;
    private String fullAddress;
    private long leaveParkingTime;

    private String orderNumber;
    private String parkingId;
    private String parkLotName;
    /**
     * Held as an int code; the class gives no meaning to its values and defaults it to 0.
     */
    private int payStatus;

    private String payTime;
    private String plateNumber;

    public long getEnterParkingTime() {
        return enterParkingTime;
    }

    public void setEnterParkingTime(long enterParkingTime) {
        this.enterParkingTime = enterParkingTime;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public long getLeaveParkingTime() {
        return leaveParkingTime;
    }

    public void setLeaveParkingTime(long leaveParkingTime) {
        this.leaveParkingTime = leaveParkingTime;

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

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Defaults to 0.0 when unset and is not tied by any code here to payStatus or tradeMethod.
     */
    private double tradeAmount;
    private String tradeMethod;

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }
}
