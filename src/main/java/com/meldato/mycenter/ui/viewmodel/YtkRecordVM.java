/*
 * Presents a YtkRecordBean as display values, with every getter reading the bean held in data.
 * Begin and end times are turned from long values into text through DateUtils, and cost and hours
 * become text through string concatenation. parkingStatue maps a flag to a yes or no label on its
 * own. Fields declared below the constructor are written only by setters and are not read by any
 * getter.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.YtkRecordBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class YtkRecordVM {

    private YtkRecordBean data;

    /**
     * The bean must be non-null before any value getter is called, since each one dereferences
     * data directly.
     */
    public YtkRecordVM(YtkRecordBean data) {
        this.data = data;
    }

    public YtkRecordBean getData() {
        return data;
    }

    /**
     * Swapping the bean changes what every getter returns from then on.
     */
    public void setData(YtkRecordBean data) {
        this.data = data;
    }

    private String billsNumber;

    private String cardName;

    private long orderBeginTime;

    private long orderEndTime;

    private double parkingCost;

    private double parkingHours;

    private String parkingId;

    private boolean parkingPayStatus;

    private double parkingPrice;

    private String parking_lot_name;

    private String pcprStatus;

    private String plateNmuber;

    public String getBillsNumber() {
        return data.getBillsNumber();
    }

    public void setBillsNumber(String billsNumber) {
        this.billsNumber = billsNumber;
    }

    public String getCardName() {
        return data.getCardName();
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * Formats the bean's begin time with the pattern yyyy-MM-dd HH:mm:ss; on ParseException it
     * prints the trace and returns "" instead of throwing.
     */
    public String getOrderBeginTime() {
        String orderBeginTime = "";
        try {
            orderBeginTime = DateUtils.longToString(data.getOrderBeginTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderBeginTime;
    }

    public void setOrderBeginTime(long orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }

    /**
     * Follows the same formatting and empty-string fallback as getOrderBeginTime, applied to the
     * end time.
     */
    public String getOrderEndTime() {
        String orderEndTime = "";
        try {
            orderEndTime = DateUtils.longToString(data.getOrderEndTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    /**
     * Concatenation uses Java's default double-to-string form, so 12.5 becomes "12.5" and 3
     * becomes "3.0", with no rounding or currency format.
     */
    public String getParkingCost() {
        return data.getParkingCost() + "";
    }

    public void setParkingCost(double parkingCost) {
        this.parkingCost = parkingCost;
    }

    /**
     * Follows the same conversion rule as getParkingCost, so 1.5 hours becomes "1.5".
     */
    public String getParkingHours() {
        return data.getParkingHours() + "";
    }

    public void setParkingHours(double parkingHours) {
        this.parkingHours = parkingHours;
    }

    public String getParkingId() {
        return data.getParkingId();
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public boolean isParkingPayStatus() {
        return data.getParkingPayStatus();
    }

    public void setParkingPayStatus(boolean parkingPayStatus) {
        this.parkingPayStatus = parkingPayStatus;
    }

    public double getParkingPrice() {
        return data.getParkingPrice();
    }

    public void setParkingPrice(double parkingPrice) {
        this.parkingPrice = parkingPrice;
    }

    /**
     * Reads the bean's getParkingLotName, even though this accessor keeps the underscored property
     * name.
     */
    public String getParking_lot_name() {
        return data.getParkingLotName();
    }

    public void setParking_lot_name(String parking_lot_name) {
        this.parking_lot_name = parking_lot_name;
    }

    public String getPcprStatus() {
        return data.getPcprStatus();
    }

    public void setPcprStatus(String pcprStatus) {
        this.pcprStatus = pcprStatus;
    }

    public String getPlateNmuber() {
        return data.getPlateNmuber();
    }

    public void setPlateNmuber(String plateNmuber) {
        this.plateNmuber = plateNmuber;
    }

    /**
     * Ignores data and depends only on its argument: true gives "是" (yes) and false gives "否"
     * (no).
     */
    public String parkingStatue(boolean isStart) {
        if (isStart) return "是";
        else return "否";
    }
}
