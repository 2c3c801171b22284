/*
 * Serializable counterpart of the parking cost summary, carrying the same per-order fields through
 * Java serialization instead of a Parcel. Totals and hours are doubles rather than floats. The
 * normal and over costs and their begin/end times are untyped Object values, so whatever a setter
 * stores comes back unchanged and the caller must cast it. Like the Parcelable bean, it does no
 * validation and derives no value, and every accessor is a plain field read or write.
 */
package com.global.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and instances serialized before such a change then fail to
 * deserialize.
 */
public class ParkingCostInfoBean implements Serializable {

    private String plateNumber;
    private String parkingLotName;
    private String parkingLotAddress;
    /**
     * Enter and leave times are longs, unlike the Object-typed normal and over begin/end values
     * below. Nothing checks that a leave time follows its enter time.
     */
    private long orderEnterParkingTime;
    private long orderLeaveParkingTime;
    private long enterParkingTime;
    private long leaveParkingTime;
    /**
     * Accepts any object with no type check. For serialization to succeed, the runtime value
     * stored here must itself be Serializable or null.
     */
    private Object normalParkingCost;
    /**
     * These are doubles while the Parcelable bean uses floats. Copying a float into a double is
     * exact. Narrowing can alter a value: for example 0.1 as a double becomes the nearest float,
     * whereas 2.5 survives both ways unchanged.
     */
    private double normalParkingTotalHours;
    private double normalParkingTotalCost;
    /**
     * The getter hands back the stored object as Object, so a caller expecting, say, a Long must
     * cast it, and the cast fails at run time if another type was stored.
     */
    private Object normalBeginTime;
    private Object normalEndTime;
    private Object overParkingCost;
    private Object overBeginTime;
    private Object overEndTime;
    private double overParkingTotalHours;
    private double overParkingTotalCost;
    /**
     * Independent of the normal and over totals. It holds only what setTotalParkingHours last
     * stored.
     */
    private double totalParkingHours;
    private double totalParkingCost;
    private String orderNumber;
    /**
     * Uses the same row type as the Parcelable bean's dynamic list and is declared as a concrete
     * ArrayList rather than List.
     */
    private ArrayList<ParkingCostBean.DynamicParkingCostBean> dynamicParkingCost;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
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

    public long getOrderEnterParkingTime() {
        return orderEnterParkingTime;
    }

    public void setOrderEnterParkingTime(long orderEnterParkingTime) {
        this.orderEnterParkingTime = orderEnterParkingTime;
    }

    public long getOrderLeaveParkingTime() {
        return orderLeaveParkingTime;
    }

    public void setOrderLeaveParkingTime(long orderLeaveParkingTime) {
        this.orderLeaveParkingTime = orderLeaveParkingTime;
    }

    public long getEnterParkingTime() {
        return enterParkingTime;
    }

    public void setEnterParkingTime(long enterParkingTime) {
        this.enterParkingTime = enterParkingTime;
    }

    public long getLeaveParkingTime() {
        return leaveParkingTime;
    }

    public void setLeaveParkingTime(long leaveParkingTime) {
        this.leaveParkingTime = leaveParkingTime;
    }

    public Object getNormalParkingCost() {
        return normalParkingCost;
    }

    public void setNormalParkingCost(Object normalParkingCost) {
        this.normalParkingCost = normalParkingCost;
    }

    public double getNormalParkingTotalHours() {
        return normalParkingTotalHours;
    }

    public void setNormalParkingTotalHours(double normalParkingTotalHours) {
        this.normalParkingTotalHours = normalParkingTotalHours;
    }

    public double getNormalParkingTotalCost() {
        return normalParkingTotalCost;
    }

    public void setNormalParkingTotalCost(double normalParkingTotalCost) {
        this.normalParkingTotalCost = normalParkingTotalCost;
    }

    public Object getNormalBeginTime() {
        return normalBeginTime;
    }

    public void setNormalBeginTime(Object normalBeginTime) {
        this.normalBeginTime = normalBeginTime;
    }

    public Object getNormalEndTime() {
        return normalEndTime;
    }

    public void setNormalEndTime(Object normalEndTime) {
        this.normalEndTime = normalEndTime;
    }

    public Object getOverBeginTime() {
        return overBeginTime;
    }

    public void setOverBeginTime(Object overBeginTime) {
        this.overBeginTime = overBeginTime;
    }

    public Object getOverEndTime() {
        return overEndTime;
    }

    public void setOverEndTime(Object overEndTime) {
        this.overEndTime = overEndTime;
    }

    public Object getOverParkingCost() {
        return overParkingCost;
    }

    public void setOverParkingCost(Object overParkingCost) {
        this.overParkingCost = overParkingCost;
    }

    public double getOverParkingTotalHours() {
        return overParkingTotalHours;
    }

    public void setOverParkingTotalHours(double overParkingTotalHours) {
        this.overParkingTotalHours = overParkingTotalHours;
    }

    public double getOverParkingTotalCost() {
        return overParkingTotalCost;
    }

    public void setOverParkingTotalCost(double overParkingTotalCost) {
        this.overParkingTotalCost = overParkingTotalCost;
    }

    public double getTotalParkingHours() {
        return totalParkingHours;
    }

    public void setTotalParkingHours(double totalParkingHours) {
        this.totalParkingHours = totalParkingHours;
    }

    public double getTotalParkingCost() {
        return totalParkingCost;
    }

    public void setTotalParkingCost(double totalParkingCost) {
        this.totalParkingCost = totalParkingCost;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Declared after the other accessors. Declaration order has no bearing on Java serialization,
     * which matches fields by name.
     */
    private String parkingLotId;

    public String getParkingLotId() {
        return parkingLotId;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }
}
