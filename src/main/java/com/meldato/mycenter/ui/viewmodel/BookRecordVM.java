/*
 * Wraps a BookRecordBean for display, turning its raw fields into strings a view can show. Most
 * getters read straight from the wrapped bean, while their setters write into private fields that
 * those getters never read, so changing what is shown means replacing the bean through setData.
 * The MAC address, device number, ground-lock fields and the isPay flag are the exception: they
 * are held only in this object and read back from its own fields.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.BookRecordBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class BookRecordVM {
    /**
     * Source for every delegating getter, so it must be non-null before any of them is called.
     */
    private BookRecordBean data;

    public BookRecordVM(BookRecordBean data) {
        this.data = data;
    }

    public BookRecordBean getData() {
        return data;
    }

    /**
     * Swapping the bean here changes what all delegating getters return at once.
     */
    public void setData(BookRecordBean data) {
        this.data = data;
    }

    private String fullAddress;
    private String orderFulFillment;
    private String orderNumber;
    private String parkLotName;
    private String parkingId;
    private String parkingSpaceNumber;
    private int payStatus;
    private String payTime;
    private String plateNumber;
    private String sjintoParkingTime;
    private String sjyyoutParkingTime;
    private double tradeAmount;
    private long yyintoParkingTime;
    private long yyoutParkingTime;

    private String macAddress; //mac地址
    private String deviceNumber;//地锁编号
    private String deviceLoc;//设备位置
    private String groundLockOpen;//地锁状态
    private String groundLockClose;

    private boolean isPay;

    public String getFullAddress() {
        return data.getFullAddress();
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getOrderFulFillment() {
        return data.getOrderFulFillment();
    }

    public void setOrderFulFillment(String orderFulFillment) {
        this.orderFulFillment = orderFulFillment;
    }

    public String getOrderNumber() {
        return data.getOrderNumber();
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getParkLotName() {
        return data.getParkLotName();
    }

    public void setParkLotName(String parkLotName) {
        this.parkLotName = parkLotName;
    }

    public String getParkingId() {
        return data.getParkingId();
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingSpaceNumber() {
        return data.getParkingSpaceNumber();
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    /**
     * Returns the int status as text, so status 2 becomes "2".
     */
    public String getPayStatus() {
        return data.getPayStatus() + "";
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return data.getPayTime();
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPlateNumber() {
        return data.getPlateNumber();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getSjintoParkingTime() {
        return data.getSjintoParkingTime();
    }

    public void setSjintoParkingTime(String sjintoParkingTime) {
        this.sjintoParkingTime = sjintoParkingTime;
    }

    public String getSjyyoutParkingTime() {
        return data.getSjyyoutParkingTime();
    }

    public void setSjyyoutParkingTime(String sjyyoutParkingTime) {
        this.sjyyoutParkingTime = sjyyoutParkingTime;
    }

    /**
     * Concatenation uses Java's double formatting, so 12.5 becomes "12.5" and a whole amount of 10
     * becomes "10.0".
     */
    public String getTradeAmount() {
        return data.getTradeAmount()+"";
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * Formats the bean's long value with DateUtils in the yyyy-MM-dd HH:mm:ss pattern. If
     * DateUtils throws ParseException, the stack trace is printed and an empty string is shown
     * instead.
     */
    public String getYyintoParkingTime() {
        try {
            return DateUtils.longToString(data.getYyintoParkingTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setYyintoParkingTime(long yyintoParkingTime) {
        this.yyintoParkingTime = yyintoParkingTime;
    }

    /**
     * Same formatting and empty-string fallback as getYyintoParkingTime.
     */
    public String getYyoutParkingTime() {
        try {
            return DateUtils.longToString(data.getYyoutParkingTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setYyoutParkingTime(long yyoutParkingTime) {
        this.yyoutParkingTime = yyoutParkingTime;
    }

    /**
     * Reads this object's own field, not the bean, so it stays null until setMacAddress is called.
     */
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

    /**
     * Unlike the other device getters this one reads from the bean, so setDeviceLoc does not
     * change its result.
     */
    public String getDeviceLoc() {
        return data.getDeviceLoc();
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

    /**
     * Defaults to false and changes only through setPay; the bean is not consulted.
     */
    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}
