/*
 * Carries one parking lot's location, capacity, pricing and service data so it can be stored
 * through LitePalSupport and passed between Android components as a Parcelable. The getters and
 * setters store and return each field with no validation, so any value a caller sets is kept as
 * given. writeToParcel and the Parcel constructor form a matched pair: the constructor reads the
 * fields back in exactly the order and with exactly the types they were written, ending with the
 * dynamicPrice list of ParkingLotBean entries. CREATOR is the entry point the platform uses to
 * rebuild single instances and arrays from a Parcel.
 */
package com.global.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * A field added to this class is not carried across a Parcel unless it is also written in
 * writeToParcel and read at the same position in the Parcel constructor; LitePalSupport and
 * Parcelable handle the fields separately.
 */
public class NearByParking extends LitePalSupport implements Parcelable {

    /**
     * Integer key kept apart from the String id below; it is the first value parceled, so it must
     * stay the first int written and read.
     */
    private int _id;

    private String id;
    private String parkingLotNumber;
    /**
     * privince, city and county are held as ints and parceled as three consecutive ints in this
     * order, right after the two leading Strings.
     */
    private int privince;
    private int city;
    private int county;
    private String parkingLotName;
    private String fullAddress;
    /**
     * lon is written before lat and both are doubles, so swapping the read order would not fail
     * but would silently swap the coordinates.
     */
    private double lon;
    private double lat;
    private String ipAddress;
    private String macAddress;
    private int carLotTotal;
    private int carLotPublic;
    private String carLotArea;
    /**
     * Only the car price is a double; minibusLotPrice and motorbusLotPrice are ints, so they go
     * through writeInt and readInt and cannot hold a fractional part.
     */
    private double carLotPrice;
    private int carLotUsed;
    private int mimibusLotTotal;
    private int minibusLotPublic;
    private String minibusLotArea;
    private int minibusLotPrice;
    private int minibusLotUsed;
    private int motorbusLotTotal;
    private int motorbusLotPublic;
    private String motorbusLotArea;
    private int motorbusLotPrice;
    private int motorbusLotUsed;
    private String parkingLotType;
    /**
     * Held as a double and parceled with writeDouble, so it is a single number rather than text.
     */
    private double parkingBusinessHours;
    private int supportEPay;
    /**
     * distance and realityDistance are separate long values, both parceled with writeLong directly
     * after supportEPay.
     */
    private long distance;
    private long realityDistance;

    private String nearby;
    private String parkingPics;
    private int washCar;//洗车点

    private int charging;
    private int parkingFreeMinutes;

    private int type;//车位类型
    private int countValue;//我的订阅车位数量

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCountValue() {
        return countValue;
    }

    public void setCountValue(int countValue) {
        this.countValue = countValue;
    }

    private List<ParkingLotBean> dynamicPrice; //动态定价

    /**
     * Because the Parcel constructor is declared, Java supplies no implicit default constructor,
     * so this explicit one keeps plain new NearByParking() and reflective no-argument creation
     * working; all fields start at null or 0.
     */
    public NearByParking() {

    }

    public List<ParkingLotBean> getDynamicPrice() {
        return dynamicPrice;
    }

    /**
     * Stores the list reference itself; a null list is accepted and comes back as null after a
     * Parcel round trip.
     */
    public void setDynamicPrice(List<ParkingLotBean> dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    public int getParkingFreeMinutes() {
        return parkingFreeMinutes;
    }

    public void setParkingFreeMinutes(int parkingFreeMinutes) {
        this.parkingFreeMinutes = parkingFreeMinutes;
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

    public void setMacAddress(String macAddress) {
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

    public String getMinibusLotArea() {
        return minibusLotArea;
    }

    public void setMinibusLotArea(String minibusLotArea) {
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

    public String getMotorbusLotArea() {
        return motorbusLotArea;
    }

    public void setMotorbusLotArea(String motorbusLotArea) {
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

    public long getRealityDistance() {
        return realityDistance;
    }

    public void setRealityDistance(long realityDistance) {
        this.realityDistance = realityDistance;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel carries no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor replays, and does not
     * consult flags. Null Strings are allowed, since writeString records the null and readString
     * returns it. Example: _id=5 and id="A1" go out as int 5 then string "A1", and the constructor
     * calls readInt then readString to get the same pair back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.parkingLotNumber);
        dest.writeInt(this.privince);
        dest.writeInt(this.city);
        dest.writeInt(this.county);
        dest.writeString(this.parkingLotName);
        dest.writeString(this.fullAddress);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.lat);
        dest.writeString(this.ipAddress);
        dest.writeString(this.macAddress);
        dest.writeInt(this.carLotTotal);
        dest.writeInt(this.carLotPublic);
        dest.writeString(this.carLotArea);
        dest.writeDouble(this.carLotPrice);
        dest.writeInt(this.carLotUsed);
        dest.writeInt(this.mimibusLotTotal);
        dest.writeInt(this.minibusLotPublic);
        dest.writeString(this.minibusLotArea);
        dest.writeInt(this.minibusLotPrice);
        dest.writeInt(this.minibusLotUsed);
        dest.writeInt(this.motorbusLotTotal);
        dest.writeInt(this.motorbusLotPublic);
        dest.writeString(this.motorbusLotArea);
        dest.writeInt(this.motorbusLotPrice);
        dest.writeInt(this.motorbusLotUsed);
        dest.writeString(this.parkingLotType);
        dest.writeDouble(this.parkingBusinessHours);
        dest.writeInt(this.supportEPay);
        dest.writeLong(this.distance);
        dest.writeLong(this.realityDistance);
        dest.writeString(this.nearby);
        dest.writeString(this.parkingPics);
        dest.writeInt(this.washCar);
        dest.writeInt(this.charging);
        dest.writeInt(this.parkingFreeMinutes);
        // type and countValue are the last scalar fields, just before the list; a new scalar field
        // must go at the same position in both this method and the constructor.
        dest.writeInt(this.type);
        dest.writeInt(this.countValue);
        // The list goes last: writeTypedList writes its size, or -1 for a null list, then each
        // element through that element's own writeToParcel, which is why reading it needs
        // ParkingLotBean.CREATOR.
        dest.writeTypedList(this.dynamicPrice);
    }

    /**
     * Reads the fields in the exact order and with the exact types writeToParcel used; a single
     * mismatch misaligns every later read, so the two methods must be edited together. Being
     * protected, it is reachable from CREATOR, subclasses and code in the same package.
     */
    protected NearByParking(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.parkingLotNumber = in.readString();
        this.privince = in.readInt();
        this.city = in.readInt();
        this.county = in.readInt();
        this.parkingLotName = in.readString();
        this.fullAddress = in.readString();
        this.lon = in.readDouble();
        this.lat = in.readDouble();
        this.ipAddress = in.readString();
        this.macAddress = in.readString();
        this.carLotTotal = in.readInt();
        this.carLotPublic = in.readInt();
        this.carLotArea = in.readString();
        this.carLotPrice = in.readDouble();
        this.carLotUsed = in.readInt();
        this.mimibusLotTotal = in.readInt();
        this.minibusLotPublic = in.readInt();
        this.minibusLotArea = in.readString();
        this.minibusLotPrice = in.readInt();
        this.minibusLotUsed = in.readInt();
        this.motorbusLotTotal = in.readInt();
        this.motorbusLotPublic = in.readInt();
        this.motorbusLotArea = in.readString();
        this.motorbusLotPrice = in.readInt();
        this.motorbusLotUsed = in.readInt();
        this.parkingLotType = in.readString();
        this.parkingBusinessHours = in.readDouble();
        this.supportEPay = in.readInt();
        this.distance = in.readLong();
        this.realityDistance = in.readLong();
        this.nearby = in.readString();
        this.parkingPics = in.readString();
        this.washCar = in.readInt();
        this.charging = in.readInt();
        this.parkingFreeMinutes = in.readInt();
        this.type = in.readInt();
        this.countValue = in.readInt();
        // createTypedArrayList returns null when the written size was -1, so a null dynamicPrice
        // stays null, and otherwise yields a new ArrayList built with ParkingLotBean.CREATOR.
        this.dynamicPrice = in.createTypedArrayList(ParkingLotBean.CREATOR);
    }

    /**
     * The platform finds this public static field by name when unparceling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<NearByParking> CREATOR = new Creator<NearByParking>() {
        @Override
        public NearByParking createFromParcel(Parcel source) {
            return new NearByParking(source);
        }

        @Override
        public NearByParking[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the framework to fill
            // in.
            return new NearByParking[size];
        }
    };
}
