package com.meldato.mycenter.bean;

import java.io.Serializable;

/**
 * A saved address of the user (home, company, a frequent place or a past search): the place's
 * name, its detailed address, its AMap address parts and uid, and its position (lat, lon).
 * isFrequently marks a frequent address. Passed back from the search screen as the "UA" extra.
 */
public class UsualAddressBean implements Serializable {

    private String name;
    private String detailed;
    private String address;
    private String province;
    private String city;
    private String district;
    private String uid;
    private double lat;
    private double lon;
    private boolean isFrequently;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getUid() {
        return uid;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public boolean isIsFrequently() {
        return isFrequently;
    }
}
