/*
 * Adapts a TemporaryRecordBean for display, reading every value from the wrapped bean. Entry and
 * leave times, held as long values in the bean, become text through DateUtils with a
 * year-to-second pattern, and the integer pay status becomes its decimal string. Other values pass
 * through unchanged, and the setters write only this object's own fields.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.TemporaryRecordBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class TemporaryRecordVM {
    private String tradeMethod;

    private long enterParkingTime;

    private String fullAddress;

    private long leaveParkingTime;

    private String orderNumber;

    private String parkLotName;

    private String parkingId;

    private int payStatus;

    private String plateNumber;

    private long payTime;

    private double tradeAmount;

    private TemporaryRecordBean data;

    public TemporaryRecordVM(TemporaryRecordBean data) {
        this.data = data;
    }

    /**
     * Formats the bean's entry time with DateUtils.longToString and the pattern yyyy-MM-dd
     * HH:mm:ss. If that call throws ParseException, the stack trace is printed and the empty
     * string set first is returned, so callers get "" instead of an exception.
     */
    public String  getEnterParkingTime() {
        String enterParkingTime = "";
        try {
            enterParkingTime = DateUtils.longToString(data.getEnterParkingTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return enterParkingTime;
    }

    public void setEnterParkingTime(long enterParkingTime) {
        this.enterParkingTime = enterParkingTime;
    }

    public String getFullAddress() {
        return data.getFullAddress();
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * Uses the same pattern and the same empty-string fallback as getEnterParkingTime, applied to
     * the bean's leave time.
     */
    public String getLeaveParkingTime() {
        String leaveParkingTime = "";
        try {
            leaveParkingTime = DateUtils.longToString(data.getLeaveParkingTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return leaveParkingTime;
    }

    public void setLeaveParkingTime(long leaveParkingTime) {
        this.leaveParkingTime = leaveParkingTime;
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

    /**
     * Concatenating with "" turns the int into its decimal text, so a status of 2 becomes "2"; the
     * result is never null.
     */
    public String getPayStatus() {
        return data.getPayStatus() + "";
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlateNumber() {
        return data.getPlateNumber();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * The bean's pay time is returned as a string unchanged, while setPayTime takes a long, so the
     * getter and setter do not share a type.
     */
    public String getPayTime() {
        return data.getPayTime();
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public double getTradeAmount() {
        return data.getTradeAmount();
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getTradeMethod() {
        return data.getTradeMethod();
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }
}
