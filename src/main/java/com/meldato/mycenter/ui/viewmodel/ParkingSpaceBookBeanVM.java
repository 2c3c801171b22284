/*
 * Wraps a NearByParking bean for a booking list and exposes its count, distance, address, id, name
 * and a type code. Each getter reads the bean on every call. The setters store into local fields
 * that the getters do not read.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.global.bean.NearByParking;
import com.global.util.TransformUtil;

public class ParkingSpaceBookBeanVM {

    private NearByParking data;

    public ParkingSpaceBookBeanVM(NearByParking data) {
        this.data = data;
    }

    private int countValue;

    private int distance;

    private String fullAddress;

    private String id;

    private int type;


    private String parkingLotName;


    /**
     * Turns the count into text by concatenation, so 5 gives "5".
     */
    public String getCountValue() {
        return data.getCountValue() + "";
    }

    public void setCountValue(int countValue) {
        this.countValue = countValue;
    }

    /**
     * Formats with TransformUtil.distanceTransform without checking for zero or negative values.
     */
    public String getDistance() {
        return TransformUtil.distanceTransform(data.getDistance());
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

    /**
     * A bean type of 1 maps to 0, and every other value, including 0, maps to 8.
     */
    public int getType() {
        if (data.getType() == 1)
            return 0;
        else
            return 8;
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

}
