/*
 * Carries one parking-card timeout bill as a Parcelable so it can move between Android components:
 * the plate, card, lot, timeout hours, cost and unit price, and begin and end times. Getters and
 * setters store values without checks. writeToParcel and the Parcel constructor must stay in step,
 * because the constructor reads the thirteen fields in the same order and with the same types they
 * were written. toString builds a one-line text dump of all fields.
 */
package com.global.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkingCardTimeoutBean implements Parcelable {

    private long billsId;
    private String plateName;
    private String parkingCardId;
    private String parkingCardType;
    private String cardName;
    private String parkingLotId;
    private double parkingTimeoutHours;
    /**
     * Hours, cost and price are independent doubles and nothing here multiplies hours by price, so
     * 2 hours at 3.0 leaves parkingTimeoutCost at whatever was set, not 6.0.
     */
    private double parkingTimeoutCost;
    private double parkingTimeoutPrice;
    /**
     * beginTime and endTime are longs with no ordering check, so endTime may be set earlier than
     * beginTime.
     */
    private long beginTime;
    private long endTime;
    private String longPeriodsParkingOrderId;
    private String parkingLotName;

    public Object getBillsId() {
        return billsId;
    }

    public void setBillsId(long billsId) {
        this.billsId = billsId;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getParkingCardId() {
        return parkingCardId;
    }

    public void setParkingCardId(String parkingCardId) {
        this.parkingCardId = parkingCardId;
    }

    public String getParkingCardType() {
        return parkingCardType;
    }

    public void setParkingCardType(String parkingCardType) {
        this.parkingCardType = parkingCardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public double getParkingTimeoutHours() {
        return parkingTimeoutHours;
    }

    public void setParkingTimeoutHours(double parkingTimeoutHours) {
        this.parkingTimeoutHours = parkingTimeoutHours;
    }

    public double getParkingTimeoutCost() {
        return parkingTimeoutCost;
    }

    public void setParkingTimeoutCost(double parkingTimeoutCost) {
        this.parkingTimeoutCost = parkingTimeoutCost;
    }

    public double getParkingTimeoutPrice() {
        return parkingTimeoutPrice;
    }

    public void setParkingTimeoutPrice(double parkingTimeoutPrice) {
        this.parkingTimeoutPrice = parkingTimeoutPrice;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLongPeriodsParkingOrderId() {
        return longPeriodsParkingOrderId;
    }

    public void setLongPeriodsParkingOrderId(String longPeriodsParkingOrderId) {
        this.longPeriodsParkingOrderId = longPeriodsParkingOrderId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order: a long, five Strings, three doubles, two longs and
     * two Strings. Null Strings are written as null and read back as null; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.billsId);
        dest.writeString(this.plateName);
        dest.writeString(this.parkingCardId);
        dest.writeString(this.parkingCardType);
        dest.writeString(this.cardName);
        dest.writeString(this.parkingLotId);
        dest.writeDouble(this.parkingTimeoutHours);
        dest.writeDouble(this.parkingTimeoutCost);
        dest.writeDouble(this.parkingTimeoutPrice);
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.longPeriodsParkingOrderId);
        dest.writeString(this.parkingLotName);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default one; Strings
     * start as null and numbers as 0.
     */
    public ParkingCardTimeoutBean() {
    }

    /**
     * Mirrors writeToParcel read for read. If a String were written after parkingCardType but not
     * read here, cardName would receive that String and every read after it would be misaligned.
     */
    protected ParkingCardTimeoutBean(Parcel in) {
        this.billsId = in.readLong();
        this.plateName = in.readString();
        this.parkingCardId = in.readString();
        this.parkingCardType = in.readString();
        this.cardName = in.readString();
        this.parkingLotId = in.readString();
        this.parkingTimeoutHours = in.readDouble();
        this.parkingTimeoutCost = in.readDouble();
        this.parkingTimeoutPrice = in.readDouble();
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
        this.longPeriodsParkingOrderId = in.readString();
        this.parkingLotName = in.readString();
    }

    /**
     * Looked up by the platform as the public static CREATOR field; createFromParcel delegates to
     * the Parcel constructor and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ParkingCardTimeoutBean> CREATOR = new Parcelable.Creator<ParkingCardTimeoutBean>() {
        @Override
        public ParkingCardTimeoutBean createFromParcel(Parcel source) {
            return new ParkingCardTimeoutBean(source);
        }

        @Override
        public ParkingCardTimeoutBean[] newArray(int size) {
            return new ParkingCardTimeoutBean[size];
        }
    };

    /**
     * String fields are wrapped in single quotes and numbers are not. A null plateName prints as
     * plateName='null' because string concatenation turns null into that text, so output looks
     * like ParkingCardTimeoutBean{billsId=7, plateName='null', and so on.
     */
    @Override
    public String toString() {
        return "ParkingCardTimeoutBean{" +
                "billsId=" + billsId +
                ", plateName='" + plateName + '\'' +
                ", parkingCardId='" + parkingCardId + '\'' +
                ", parkingCardType='" + parkingCardType + '\'' +
                ", cardName='" + cardName + '\'' +
                ", parkingLotId='" + parkingLotId + '\'' +
                ", parkingTimeoutHours=" + parkingTimeoutHours +
                ", parkingTimeoutCost=" + parkingTimeoutCost +
                ", parkingTimeoutPrice=" + parkingTimeoutPrice +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", longPeriodsParkingOrderId='" + longPeriodsParkingOrderId + '\'' +
                ", parkingLotName='" + parkingLotName + '\'' +
                '}';
    }
}
