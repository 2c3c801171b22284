/*
 * Wraps one NearByParking bean for display as NearByParkingVM does, with each getter except
 * getData reading the bean at call time. It differs in three outputs. Remaining spaces are
 * computed from the car-lot counts, an empty lot type gets no fallback, and the distance is
 * formatted without a zero check or prefix. It also has no realityDistance property. The setters
 * other than setData fill this class's own fields, which no getter reads, so what is shown depends
 * only on the wrapped bean.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.global.bean.NearByParking;
import com.global.bean.ParkingLotBean;
import com.global.util.TransformUtil;
import com.global.wxkjutils.StringUtils;
import com.waterbase.utile.StrUtil;

import java.util.List;

public class NearByParkingVM2 {
    /**
     * Must be non-null before any getter other than getData is called, since each of them
     * dereferences it.
     */
    private NearByParking data;
    private String        id;
    private String        parkingLotNumber;
    /**
     * Holds whatever setResidue receives; the shown remaining-space count is always derived from
     * carLotPublic and carLotUsed instead.
     */
    private String        residue;
    private int           privince;
    private int           city;
    private int           county;
    private String        parkingLotName;
    private String        fullAddress;
    private double        lon;
    private double        lat;
    private String        ipAddress;
    private Object        macAddress;
    private int           carLotTotal;
    private int           carLotPublic;
    private String        carLotArea;
    private double        carLotPrice;
    private int           carLotUsed;
    private int           mimibusLotTotal;
    private int           minibusLotPublic;
    private String        minibusLotArea;
    private int           minibusLotPrice;
    private int           minibusLotUsed;
    private int           motorbusLotTotal;
    private int           motorbusLotPublic;
    private String        motorbusLotArea;
    private int           motorbusLotPrice;
    private int           motorbusLotUsed;
    private String        parkingLotType;
    private double        parkingBusinessHours;
    private int           supportEPay;
    private long          distance;
    private String        nearby;
    private String        parkingPics;
    private int           washCar;
    private int           charging;
    private int           parkingFreeMinutes;
    private List<ParkingLotBean> dynamicPrice;

    /**
     * Stores the reference as given, so later changes made to the bean show through the getters.
     */
    public NearByParkingVM2(NearByParking data) {
        this.data = data;
    }

    public NearByParking getData() {
        return data;
    }

    /**
     * Swapping the bean here changes all later getter results, because none of them cache
     * anything.
     */
    public void setData(NearByParking data) {
        this.data = data;
    }

    /**
     * Remaining spaces are public car spaces minus used car spaces: 50 public and 12 used gives
     * "38", and 10 public with 12 used gives "-2". That text then goes through
     * StringUtils.hideInvalidBit before being returned, and the minibus and motorbus counts take
     * no part.
     */
    public String getResidue() {
        return StringUtils.hideInvalidBit(String.valueOf(data.getCarLotPublic() - data.getCarLotUsed()));
    }

    public void setResidue(String residue) {
        this.residue = residue;
    }

    public String getId() {
        return data.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParkingLotNumber() {
        return data.getParkingLotNumber();
    }

    public void setParkingLotNumber(String parkingLotNumber) {
        this.parkingLotNumber = parkingLotNumber;
    }

    public int getPrivince() {
        return data.getPrivince();
    }

    public void setPrivince(int privince) {
        this.privince = privince;
    }

    public int getCity() {
        return data.getCity();
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getCounty() {
        return data.getCounty();
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public String getParkingLotName() {
        return data.getParkingLotName();
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getFullAddress() {
        return data.getFullAddress();
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getLon() {
        return data.getLon();
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return data.getLat();
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getIpAddress() {
        return data.getIpAddress();
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Typed as Object because the bean returns Object; callers must cast or format it themselves.
     */
    public Object getMacAddress() {
        return data.getMacAddress();
    }

    public void setMacAddress(Object macAddress) {
        this.macAddress = macAddress;
    }

    public int getCarLotTotal() {
        return data.getCarLotTotal();
    }

    public void setCarLotTotal(int carLotTotal) {
        this.carLotTotal = carLotTotal;
    }

    /**
     * Together with getCarLotUsed, this count is an input to getResidue, so a change to either one
     * changes the remaining-space text.
     */
    public int getCarLotPublic() {
        return data.getCarLotPublic();
    }

    public void setCarLotPublic(int carLotPublic) {
        this.carLotPublic = carLotPublic;
    }

    public String getCarLotArea() {
        return data.getCarLotArea();
    }

    public void setCarLotArea(String carLotArea) {
        this.carLotArea = carLotArea;
    }

    /**
     * Builds the same price text as NearByParkingVM. A price of zero shows "暂无", and 5.0 becomes
     * "5.0元/小时".
     */
    public String getCarLotPrice() {
        // The comparison is against exact zero, so 0.0 shows "暂无", while any nonzero price, even a
        // negative one, gets the "元/小时" suffix.
        return data.getCarLotPrice() == 0 ? "暂无" : data.getCarLotPrice() + "元/小时";
    }

    public void setCarLotPrice(double carLotPrice) {
        this.carLotPrice = carLotPrice;
    }

    public int getCarLotUsed() {
        return data.getCarLotUsed();
    }

    public void setCarLotUsed(int carLotUsed) {
        this.carLotUsed = carLotUsed;
    }

    public int getMimibusLotTotal() {
        return data.getMimibusLotTotal();
    }

    public void setMimibusLotTotal(int mimibusLotTotal) {
        this.mimibusLotTotal = mimibusLotTotal;
    }

    public int getMinibusLotPublic() {
        return data.getMinibusLotPublic();
    }

    public void setMinibusLotPublic(int minibusLotPublic) {
        this.minibusLotPublic = minibusLotPublic;
    }

    public String getMinibusLotArea() {
        return data.getMinibusLotArea();
    }

    public void setMinibusLotArea(String minibusLotArea) {
        this.minibusLotArea = minibusLotArea;
    }

    /**
     * Minibus and motorbus prices come back as raw ints, without the "暂无" fallback or unit suffix
     * that getCarLotPrice adds.
     */
    public int getMinibusLotPrice() {
        return data.getMinibusLotPrice();
    }

    public void setMinibusLotPrice(int minibusLotPrice) {
        this.minibusLotPrice = minibusLotPrice;
    }

    public int getMinibusLotUsed() {
        return data.getMinibusLotUsed();
    }

    public void setMinibusLotUsed(int minibusLotUsed) {
        this.minibusLotUsed = minibusLotUsed;
    }

    public int getMotorbusLotTotal() {
        return data.getMotorbusLotTotal();
    }

    public void setMotorbusLotTotal(int motorbusLotTotal) {
        this.motorbusLotTotal = motorbusLotTotal;
    }

    public int getMotorbusLotPublic() {
        return data.getMotorbusLotPublic();
    }

    public void setMotorbusLotPublic(int motorbusLotPublic) {
        this.motorbusLotPublic = motorbusLotPublic;
    }

    public String getMotorbusLotArea() {
        return data.getMotorbusLotArea();
    }

    public void setMotorbusLotArea(String motorbusLotArea) {
        this.motorbusLotArea = motorbusLotArea;
    }

    public int getMotorbusLotPrice() {
        return data.getMotorbusLotPrice();
    }

    public void setMotorbusLotPrice(int motorbusLotPrice) {
        this.motorbusLotPrice = motorbusLotPrice;
    }

    public int getMotorbusLotUsed() {
        return data.getMotorbusLotUsed();
    }

    public void setMotorbusLotUsed(int motorbusLotUsed) {
        this.motorbusLotUsed = motorbusLotUsed;
    }

    /**
     * Returns the bean's type unchanged, so an empty string stays empty here, whereas
     * NearByParkingVM shows "地上" for it.
     */
    public String getParkingLotType() {
        return data.getParkingLotType();
    }

    public void setParkingLotType(String parkingLotType) {
        this.parkingLotType = parkingLotType;
    }

    /**
     * The int cast truncates, so 8.5 business hours show as "8".
     */
    public String getParkingBusinessHours() {
        return (int) data.getParkingBusinessHours() + "";
    }

    public void setParkingBusinessHours(double parkingBusinessHours) {
        this.parkingBusinessHours = parkingBusinessHours;
    }

    /**
     * The text comes wholly from TransformUtil.supportEPay.
     */
    public String getSupportEPay() {
        return TransformUtil.supportEPay(data.getSupportEPay());
    }

    public void setSupportEPay(int supportEPay) {
        this.supportEPay = supportEPay;
    }

    /**
     * Passes every distance to TransformUtil.distanceTransform, including zero and negative
     * values, and adds no "距离目的地" prefix; what a non-positive value turns into depends on that
     * utility.
     */
    public String getDistance() {
        return TransformUtil.distanceTransform(data.getDistance());
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getNearby() {
        return data.getNearby();
    }

    public void setNearby(String nearby) {
        this.nearby = nearby;
    }

    public String getParkingPics() {
        return data.getParkingPics();
    }

    public void setParkingPics(String parkingPics) {
        this.parkingPics = parkingPics;
    }

    public int getWashCar() {
        return data.getWashCar();
    }

    public void setWashCar(int washCar) {
        this.washCar = washCar;
    }

    public int getCharging() {
        return data.getCharging();
    }

    public void setCharging(int charging) {
        this.charging = charging;
    }

    public int getParkingFreeMinutes() {
        return data.getParkingFreeMinutes();
    }

    public void setParkingFreeMinutes(int parkingFreeMinutes) {
        this.parkingFreeMinutes = parkingFreeMinutes;
    }

    /**
     * Each entry is a ParkingLotBean, the type ParkingSpaceBookBeanVM2 accepts and reads begin
     * time, end time, price and unit hours from.
     */
    public List<ParkingLotBean> getDynamicPrice() {
        return data.getDynamicPrice();
    }

    public void setDynamicPrice(List<ParkingLotBean> dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }
}
