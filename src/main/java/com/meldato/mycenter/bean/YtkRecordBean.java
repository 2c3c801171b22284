/*
 * Holds one parking bill record: bill and card identifiers, order begin and end times, cost,
 * hours, unit price, lot name, status fields, a plate, and a display flag isShowGoToPay. Every
 * member is a plain getter or setter with no derived values. Cost, hours and price are stored
 * independently, and the class never checks that one follows from the others.
 */
package com.meldato.mycenter.bean;

public class YtkRecordBean {

    /**
     * Defaults to false. Its setter is named setShowGoToPay, dropping the "is" prefix in line with
     * the JavaBean naming used for boolean properties.
     */
    private boolean isShowGoToPay;

    public boolean isShowGoToPay() {
        return isShowGoToPay;
    }

    public void setShowGoToPay(boolean showGoToPay) {
        isShowGoToPay = showGoToPay;
    }

    private String billsNumber;
    private String cardName;
    /**
     * The begin and end times are longs defaulting to 0, so an unset time reads as 0 rather than
     * null.
     */
    private long orderBeginTime;
    private long orderEndTime;
    /**
     * Unset, each of these doubles reads 0.0; setting parkingCost does not update parkingHours or
     * parkingPrice.
     */
    private double parkingCost;
    private double parkingHours;
    private String parkingId;
    /**
     * A boolean, unlike the String pcprStatus; its accessor uses the get prefix rather than is.
     */
    private boolean parkingPayStatus;
    private double parkingPrice;
    private String parkingLotName;
    private String pcprStatus;
    public String getPcprStatus() {
        return pcprStatus;
    }

    public void setPcprStatus(String pcprStatus) {
        this.pcprStatus = pcprStatus;
    }


    /**
     * Reached only through getPlateNmuber and setPlateNmuber, whose names match this field
     * exactly.
     */
    private String plateNmuber;


    public String getBillsNumber() {
        return billsNumber;
    }

    public void setBillsNumber(String billsNumber) {
        this.billsNumber = billsNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public long getOrderBeginTime() {
        return orderBeginTime;
    }

    public void setOrderBeginTime(long orderBeginTime) {
        this.orderBeginTime = orderBeginTime;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public double getParkingCost() {
        return parkingCost;
    }

    public void setParkingCost(double parkingCost) {
        this.parkingCost = parkingCost;
    }

    public double getParkingHours() {
        return parkingHours;
    }

    public void setParkingHours(double parkingHours) {
        this.parkingHours = parkingHours;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

        public boolean getParkingPayStatus() {
            return parkingPayStatus;
        }

        public void setParkingPayStatus(boolean parkingPayStatus) {
            this.parkingPayStatus = parkingPayStatus;
        }

    public double getParkingPrice() {
        return parkingPrice;
    }

    public void setParkingPrice(double parkingPrice) {
        this.parkingPrice = parkingPrice;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getPlateNmuber() {
        return plateNmuber;
    }

    public void setPlateNmuber(String plateNmuber) {
        this.plateNmuber = plateNmuber;
    }
}
