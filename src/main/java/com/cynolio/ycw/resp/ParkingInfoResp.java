/*
 * Holds one parking record as plain fields, with a nested bean for the day and night pricing rules
 * tied to it. Each getter and setter reads or writes its field directly, with no checks and no
 * value worked out from other fields, so payAmount, parkingHours and costTime are only what was
 * set. Both classes implement Serializable, so an instance can be passed whole wherever Java
 * serialization is used, and toString gives a readable line for logs.
 */
package com.cynolio.ycw.resp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and earlier serialized copies no longer read back.
 */
public class ParkingInfoResp implements Serializable {

    /**
     * Kept as a String exactly as received; nothing here parses or checks it.
     */
    private String chargePriceSelect;
    /**
     * Primitive fields like this start at 0 and cannot show that a value was absent, so a missing
     * value and a real zero look the same.
     */
    private long costTime;
    /**
     * Stays null until set, so callers must check getDynamicPriceThree before reading rules from
     * it.
     */
    private DynamicPriceThreeBean dynamicPriceThree;
    private long enterParkingTime;
    private String fullAddress;
    private String orderNumber;
    /**
     * Stored apart from enterParkingTime and leaveParkingTime; this class never computes one from
     * the others, so they agree only if the source sent matching values.
     */
    private double parkingHours;
    private String parkingLotName;
    /**
     * Held as a binary double, so sums of amounts can drift, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before showing or comparing.
     */
    private double payAmount;
    private String plateNumber;

    private long leaveParkingTime;

    public String getChargePriceSelect() {
        return chargePriceSelect;
    }

    public void setChargePriceSelect(String chargePriceSelect) {
        this.chargePriceSelect = chargePriceSelect;
    }

    public long getCostTime() {
        return costTime;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public DynamicPriceThreeBean getDynamicPriceThree() {
        return dynamicPriceThree;
    }

    /**
     * Stores the reference as given, so later changes to the passed bean show through this object.
     */
    public void setDynamicPriceThree(DynamicPriceThreeBean dynamicPriceThree) {
        this.dynamicPriceThree = dynamicPriceThree;
    }

    public long getEnterParkingTime() {
        return enterParkingTime;
    }

    public void setEnterParkingTime(long enterParkingTime) {
        this.enterParkingTime = enterParkingTime;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getParkingHours() {
        return parkingHours;
    }

    public void setParkingHours(double parkingHours) {
        this.parkingHours = parkingHours;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    public long getLeaveParkingTime() {
        return leaveParkingTime;
    }

    public void setLeaveParkingTime(long leaveParkingTime) {
        this.leaveParkingTime = leaveParkingTime;
    }

    /**
     * Lists every field except leaveParkingTime and prints the nested bean through its own
     * toString, which it does not override, so the bean shows as a class name and hash.
     */
    @Override
    public String toString() {
        return "ParkingInfoResp{" +
                "chargePriceSelect='" + chargePriceSelect + '\'' +
                ", costTime=" + costTime +
                ", dynamicPriceThree=" + dynamicPriceThree +
                ", enterParkingTime=" + enterParkingTime +
                ", fullAddress='" + fullAddress + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", parkingHours=" + parkingHours +
                ", parkingLotName='" + parkingLotName + '\'' +
                ", payAmount=" + payAmount +
                ", plateNumber='" + plateNumber + '\'' +
                '}';
    }

    /**
     * Static nested, so it can be built without a ParkingInfoResp; it must stay Serializable
     * itself, because serializing the outer object also writes this field, and a non-serializable
     * value there throws NotSerializableException.
     */
    public static class DynamicPriceThreeBean implements  Serializable{

        /**
         * Declared int while dayHighestCharge and nightHighestCharge are double, so its setter
         * takes only whole numbers and a fractional value cannot be held here.
         */
        private int alldayHighestCharge;
        private long createTime;
        /**
         * Each day field except dayBeginTime and dayEndTime has a night counterpart of the same
         * type further down, and the class keeps them as separate values with no shared logic
         * between the two sides.
         */
        private int dayAfterEveryChargeMinutes;
        private double dayAfterEveryChargePrice;
        /**
         * Kept as text; any comparison with a clock time must parse it first, since string order
         * matches time order only when both values share one fixed-width format like "08:00" and
         * "20:00".
         */
        private String dayBeginTime;
        private String dayEndTime;
        private int dayFirstChargeMinutes;
        private double dayFirstChargePrice;
        private double dayHighestCharge;
        private int dayParkingFreeMinutes;
        private double dayStartChargePrice;
        private String dynamicPriceId;
        /**
         * Stored as a bare int; this class attaches no meaning to its values.
         */
        private int lineType;
        private int nightAfterEveryChargeMinutes;
        private double nightAfterEveryChargePrice;
        private int nightFirstChargeMinutes;
        private double nightFirstChargePrice;
        private double nightHighestCharge;
        private int nightParkingFreeMinutes;
        private double nightStartChargePrice;
        /**
         * A String id that nothing here checks against any other object; comparing ids must use
         * equals, not ==.
         */
        private String parkingLotId;

        public int getAlldayHighestCharge() {
            return alldayHighestCharge;
        }

        public void setAlldayHighestCharge(int alldayHighestCharge) {
            this.alldayHighestCharge = alldayHighestCharge;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDayAfterEveryChargeMinutes() {
            return dayAfterEveryChargeMinutes;
        }

        public void setDayAfterEveryChargeMinutes(int dayAfterEveryChargeMinutes) {
            this.dayAfterEveryChargeMinutes = dayAfterEveryChargeMinutes;
        }

        public double getDayAfterEveryChargePrice() {
            return dayAfterEveryChargePrice;
        }

        public void setDayAfterEveryChargePrice(double dayAfterEveryChargePrice) {
            this.dayAfterEveryChargePrice = dayAfterEveryChargePrice;
        }

        public String getDayBeginTime() {
            return dayBeginTime;
        }

        public void setDayBeginTime(String dayBeginTime) {
            this.dayBeginTime = dayBeginTime;
        }

        public String getDayEndTime() {
            return dayEndTime;
        }

        public void setDayEndTime(String dayEndTime) {
            this.dayEndTime = dayEndTime;
        }

        public int getDayFirstChargeMinutes() {
            return dayFirstChargeMinutes;
        }

        public void setDayFirstChargeMinutes(int dayFirstChargeMinutes) {
            this.dayFirstChargeMinutes = dayFirstChargeMinutes;
        }

        public double getDayFirstChargePrice() {
            return dayFirstChargePrice;
        }

        public void setDayFirstChargePrice(double dayFirstChargePrice) {
            this.dayFirstChargePrice = dayFirstChargePrice;
        }

        public double getDayHighestCharge() {
            return dayHighestCharge;
        }

        public void setDayHighestCharge(double dayHighestCharge) {
            this.dayHighestCharge = dayHighestCharge;
        }

        public int getDayParkingFreeMinutes() {
            return dayParkingFreeMinutes;
        }

        public void setDayParkingFreeMinutes(int dayParkingFreeMinutes) {
            this.dayParkingFreeMinutes = dayParkingFreeMinutes;
        }

        public double getDayStartChargePrice() {
            return dayStartChargePrice;
        }

        public void setDayStartChargePrice(double dayStartChargePrice) {
            this.dayStartChargePrice = dayStartChargePrice;
        }

        public String getDynamicPriceId() {
            return dynamicPriceId;
        }

        public void setDynamicPriceId(String dynamicPriceId) {
            this.dynamicPriceId = dynamicPriceId;
        }

        public int getLineType() {
            return lineType;
        }

        public void setLineType(int lineType) {
            this.lineType = lineType;
        }

        public int getNightAfterEveryChargeMinutes() {
            return nightAfterEveryChargeMinutes;
        }

        public void setNightAfterEveryChargeMinutes(int nightAfterEveryChargeMinutes) {
            this.nightAfterEveryChargeMinutes = nightAfterEveryChargeMinutes;
        }

        public double getNightAfterEveryChargePrice() {
            return nightAfterEveryChargePrice;
        }

        public void setNightAfterEveryChargePrice(double nightAfterEveryChargePrice) {
            this.nightAfterEveryChargePrice = nightAfterEveryChargePrice;
        }

        public int getNightFirstChargeMinutes() {
            return nightFirstChargeMinutes;
        }

        public void setNightFirstChargeMinutes(int nightFirstChargeMinutes) {
            this.nightFirstChargeMinutes = nightFirstChargeMinutes;
        }

        public double getNightFirstChargePrice() {
            return nightFirstChargePrice;
        }

        public void setNightFirstChargePrice(double nightFirstChargePrice) {
            this.nightFirstChargePrice = nightFirstChargePrice;
        }

        public double getNightHighestCharge() {
            return nightHighestCharge;
        }

        public void setNightHighestCharge(double nightHighestCharge) {
            this.nightHighestCharge = nightHighestCharge;
        }

        public int getNightParkingFreeMinutes() {
            return nightParkingFreeMinutes;
        }

        public void setNightParkingFreeMinutes(int nightParkingFreeMinutes) {
            this.nightParkingFreeMinutes = nightParkingFreeMinutes;
        }

        public double getNightStartChargePrice() {
            return nightStartChargePrice;
        }

        public void setNightStartChargePrice(double nightStartChargePrice) {
            this.nightStartChargePrice = nightStartChargePrice;
        }

        public String getParkingLotId() {
            return parkingLotId;
        }

        /**
         * Like every setter here, it assigns without checks, so a null or empty id is stored as
         * given.
         */
        public void setParkingLotId(String parkingLotId) {
            this.parkingLotId = parkingLotId;
        }
    }
}
