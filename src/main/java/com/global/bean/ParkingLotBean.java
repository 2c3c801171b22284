/*
 * Holds one parking lot's record as plain fields with getters and setters, and lets Android pass
 * it between components as a Parcelable. The Parcel constructor and writeToParcel are a matched
 * pair: a parcel carries no field names, so both must handle fields in the same order and with the
 * same types. CREATOR is the entry point the platform uses to rebuild instances from that pair.
 * The three Object-typed fields are left out of the pair, so a copy rebuilt from a parcel has them
 * null.
 */
package com.global.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkingLotBean implements Parcelable {
    private String id;
    private String parkingLotNumber;
    /**
     * These three are ints, read and written with readInt/writeInt, and are 0 until set.
     */
    private int privince;
    private int city;
    private int county;
    private String parkingLotName;
    private String fullAddress;
    /**
     * Kept as doubles and parceled with writeDouble/readDouble, so no precision is lost in a round
     * trip.
     */
    private double lon;
    private double lat;
    private String ipAddress;
    /**
     * Typed as Object, like minibusLotArea and motorbusLotArea, and not written to or read from
     * the parcel; after a round trip it is null whatever it held before.
     */
    private Object macAddress;
    private int carLotTotal;
    private int carLotPublic;
    private String carLotArea;
    private double carLotPrice;
    private int carLotUsed;
    /**
     * The public accessors getMimibusLotTotal and setMimibusLotTotal use this same spelling, so
     * renaming the field alone leaves them unchanged, while renaming them changes the public API.
     */
    private int mimibusLotTotal;
    private int minibusLotPublic;
    private Object minibusLotArea;
    private int minibusLotPrice;
    private int minibusLotUsed;
    private int motorbusLotTotal;
    private int motorbusLotPublic;
    private Object motorbusLotArea;
    private int motorbusLotPrice;
    private int motorbusLotUsed;
    private String parkingLotType;
    private double parkingBusinessHours;
    private int supportEPay;

    /**
     * The only long in the record; it must be parceled with writeLong/readLong, because an int
     * read would take only part of its bytes and misalign every field after it.
     */
    private long distance;
    private String nearby;
    private String parkingPics;

    private int washCar;
    private int charging;
    private int parkingFreeMinutes;

    private int unitHours;
    /**
     * A float, unlike carLotPrice, which is a double; the parcel pair uses writeFloat/readFloat to
     * match.
     */
    private float price;


    /**
     * Kept as raw strings; nothing here parses them, so their format is whatever the code that
     * sets them uses.
     */
    private String beginTime;
    private String endTime;

    /**
     * Leaves every reference field null and every number 0 until setters run.
     */
    public ParkingLotBean() {
    }

    public int getParkingFreeMinutes() {
        return parkingFreeMinutes;
    }

    public void setParkingFreeMinutes(int parkingFreeMinutes) {
        this.parkingFreeMinutes = parkingFreeMinutes;
    }

    public int getUnitHours() {
        return unitHours;
    }

    public void setUnitHours(int unitHours) {
        this.unitHours = unitHours;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getWashCar() {
        return washCar;
    }

    public void setWashCar(int washCar) {
        this.washCar = washCar;
    }

    public int getCharging() {
        return charging;
    }

    public void setCharging(int charging) {
        this.charging = charging;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParkingLotNumber() {
        return parkingLotNumber;
    }

    public void setParkingLotNumber(String parkingLotNumber) {
        this.parkingLotNumber = parkingLotNumber;
    }

    public int getPrivince() {
        return privince;
    }

    public void setPrivince(int privince) {
        this.privince = privince;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Object getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(Object macAddress) {
        this.macAddress = macAddress;
    }

    public int getCarLotTotal() {
        return carLotTotal;
    }

    public void setCarLotTotal(int carLotTotal) {
        this.carLotTotal = carLotTotal;
    }

    public int getCarLotPublic() {
        return carLotPublic;
    }

    public void setCarLotPublic(int carLotPublic) {
        this.carLotPublic = carLotPublic;
    }

    public String getCarLotArea() {
        return carLotArea;
    }

    public void setCarLotArea(String carLotArea) {
        this.carLotArea = carLotArea;
    }

    public double getCarLotPrice() {
        return carLotPrice;
    }

    public void setCarLotPrice(double carLotPrice) {
        this.carLotPrice = carLotPrice;
    }

    public int getCarLotUsed() {
        return carLotUsed;
    }

    public void setCarLotUsed(int carLotUsed) {
        this.carLotUsed = carLotUsed;
    }

    public int getMimibusLotTotal() {
        return mimibusLotTotal;
    }

    public void setMimibusLotTotal(int mimibusLotTotal) {
        this.mimibusLotTotal = mimibusLotTotal;
    }

    public int getMinibusLotPublic() {
        return minibusLotPublic;
    }

    public void setMinibusLotPublic(int minibusLotPublic) {
        this.minibusLotPublic = minibusLotPublic;
    }

    public Object getMinibusLotArea() {
        return minibusLotArea;
    }

    public void setMinibusLotArea(Object minibusLotArea) {
        this.minibusLotArea = minibusLotArea;
    }

    public int getMinibusLotPrice() {
        return minibusLotPrice;
    }

    public void setMinibusLotPrice(int minibusLotPrice) {
        this.minibusLotPrice = minibusLotPrice;
    }

    public int getMinibusLotUsed() {
        return minibusLotUsed;
    }

    public void setMinibusLotUsed(int minibusLotUsed) {
        this.minibusLotUsed = minibusLotUsed;
    }

    public int getMotorbusLotTotal() {
        return motorbusLotTotal;
    }

    public void setMotorbusLotTotal(int motorbusLotTotal) {
        this.motorbusLotTotal = motorbusLotTotal;
    }

    public int getMotorbusLotPublic() {
        return motorbusLotPublic;
    }

    public void setMotorbusLotPublic(int motorbusLotPublic) {
        this.motorbusLotPublic = motorbusLotPublic;
    }

    public Object getMotorbusLotArea() {
        return motorbusLotArea;
    }

    public void setMotorbusLotArea(Object motorbusLotArea) {
        this.motorbusLotArea = motorbusLotArea;
    }

    public int getMotorbusLotPrice() {
        return motorbusLotPrice;
    }

    public void setMotorbusLotPrice(int motorbusLotPrice) {
        this.motorbusLotPrice = motorbusLotPrice;
    }

    public int getMotorbusLotUsed() {
        return motorbusLotUsed;
    }

    public void setMotorbusLotUsed(int motorbusLotUsed) {
        this.motorbusLotUsed = motorbusLotUsed;
    }

    public String getParkingLotType() {
        return parkingLotType;
    }

    public void setParkingLotType(String parkingLotType) {
        this.parkingLotType = parkingLotType;
    }

    public double getParkingBusinessHours() {
        return parkingBusinessHours;
    }

    public void setParkingBusinessHours(double parkingBusinessHours) {
        this.parkingBusinessHours = parkingBusinessHours;
    }

    public int getSupportEPay() {
        return supportEPay;
    }

    public void setSupportEPay(int supportEPay) {
        this.supportEPay = supportEPay;
    }


    public long getDistance() {
        return distance;
    }

    public String getNearby() {
        return nearby;
    }

    public String getParkingPics() {
        return parkingPics;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setNearby(String nearby) {
        this.nearby = nearby;
    }

    public void setParkingPics(String parkingPics) {
        this.parkingPics = parkingPics;
    }


    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each read consumes the next
     * value, so a dropped or swapped line shifts everything after it: without the readInt for
     * city, county would get the city value and parkingLotName would be read from the bytes of
     * county. Protected, so outside code rebuilds instances through CREATOR.
     */
    protected ParkingLotBean(Parcel in) {
        id = in.readString();
        parkingLotNumber = in.readString();
        privince = in.readInt();
        city = in.readInt();
        county = in.readInt();
        parkingLotName = in.readString();
        fullAddress = in.readString();
        lon = in.readDouble();
        lat = in.readDouble();
        ipAddress = in.readString();
        carLotTotal = in.readInt();
        carLotPublic = in.readInt();
        carLotArea = in.readString();
        carLotPrice = in.readDouble();
        carLotUsed = in.readInt();
        // The two bus area fields are not read here; they stay null.
        mimibusLotTotal = in.readInt();
        minibusLotPublic = in.readInt();
        minibusLotPrice = in.readInt();
        minibusLotUsed = in.readInt();
        motorbusLotTotal = in.readInt();
        motorbusLotPublic = in.readInt();
        motorbusLotPrice = in.readInt();
        motorbusLotUsed = in.readInt();
        parkingLotType = in.readString();
        parkingBusinessHours = in.readDouble();
        supportEPay = in.readInt();
        distance = in.readLong();
        nearby = in.readString();
        parkingPics = in.readString();
        washCar = in.readInt();
        charging = in.readInt();
        parkingFreeMinutes = in.readInt();
        unitHours = in.readInt();
        // Read as a float to match writeFloat; it is the only float in the sequence.
        price = in.readFloat();
        beginTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Writes every field except the three Object-typed ones; flags are not used. writeString
     * accepts null, so a null string comes back as null. Any new field must be added here and in
     * the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parkingLotNumber);
        dest.writeInt(privince);
        dest.writeInt(city);
        dest.writeInt(county);
        dest.writeString(parkingLotName);
        dest.writeString(fullAddress);
        dest.writeDouble(lon);
        dest.writeDouble(lat);
        dest.writeString(ipAddress);
        dest.writeInt(carLotTotal);
        dest.writeInt(carLotPublic);
        dest.writeString(carLotArea);
        dest.writeDouble(carLotPrice);
        dest.writeInt(carLotUsed);
        dest.writeInt(mimibusLotTotal);
        dest.writeInt(minibusLotPublic);
        dest.writeInt(minibusLotPrice);
        dest.writeInt(minibusLotUsed);
        dest.writeInt(motorbusLotTotal);
        dest.writeInt(motorbusLotPublic);
        dest.writeInt(motorbusLotPrice);
        dest.writeInt(motorbusLotUsed);
        dest.writeString(parkingLotType);
        dest.writeDouble(parkingBusinessHours);
        dest.writeInt(supportEPay);
        dest.writeLong(distance);
        dest.writeString(nearby);
        dest.writeString(parkingPics);
        dest.writeInt(washCar);
        dest.writeInt(charging);
        dest.writeInt(parkingFreeMinutes);
        dest.writeInt(unitHours);
        dest.writeFloat(price);
        dest.writeString(beginTime);
        dest.writeString(endTime);
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name, so it must stay public, static, final and named
     * CREATOR. newArray only allocates; its slots start as null.
     */
    public static final Creator<ParkingLotBean> CREATOR = new Creator<ParkingLotBean>() {
        @Override
        public ParkingLotBean createFromParcel(Parcel in) {
            return new ParkingLotBean(in);
        }

        @Override
        public ParkingLotBean[] newArray(int size) {
            return new ParkingLotBean[size];
        }
    };
}
