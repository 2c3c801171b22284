/*
 * Adapts one of two objects nested in ParkingSpaceBookResult behind a flat set of getters. The
 * first six getters read through to a ListBean, and the last four read through to a
 * DynamicPriceBean. Each constructor fills only one of those two references, so an instance
 * supports only the getters that match the object it was built from.
 */
package com.meldato.mycenter.bean;

public class ParkingSpaceBookBean {
    private ParkingSpaceBookResult.ListBean.DynamicPriceBean data1;
    private ParkingSpaceBookResult.ListBean data;
    private int countValue;
    private int distance;
    private String fullAddress;
    private String id;
    private int type;
    private String parkingLotName;
    private String beginTime;
    private String endTime;
    private int price;
    private int unitHours;

    /**
     * Leaves data1 null, so getBeginTime, getEndTime, getPrice and getUnitHours throw
     * NullPointerException on an instance made here.
     */
    public ParkingSpaceBookBean(ParkingSpaceBookResult.ListBean data) {
        this.data = data;
    }

    /**
     * Leaves data null, so getCountValue through getParkingLotName throw NullPointerException on
     * an instance made here.
     */
    public ParkingSpaceBookBean(ParkingSpaceBookResult.ListBean.DynamicPriceBean data1) {
        this.data1 = data1;
    }

    /**
     * Reads the value from the wrapped ListBean on each call, so later changes to that object show
     * here.
     */
    public int getCountValue() {
        return  data.getCountValue();
    }

    public void setCountValue(int countValue) {
        this.countValue = countValue;
    }

    public int getDistance() {
        return data.getDistance();
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getFullAddress() {
        return data.getFullAddress();
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getId() {
        return data.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return data.getType();
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParkingLotName() {
        return data.getParkingLotName();
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getBeginTime() {
        return data1.getBeginTime();
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return data1.getEndTime();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPrice() {
        return data1.getPrice();
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getUnitHours() {
        return data1.getUnitHours();
    }

    public void setUnitHours(int unitHours) {
        this.unitHours = unitHours;
    }

}
