/*
 * Holds one parking order's cost summary plus three lists of per-segment charge rows, and flattens
 * the whole tree into an Android Parcel so it can be passed between components. The getters and
 * setters store and return values exactly as given, with no checks, so no total here is derived
 * from the lists or from the other totals. writeToParcel emits the fields in a fixed sequence, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, handing each list to its row type's own CREATOR. The three nested row types share one
 * field layout and one parcel sequence, so any field change must be made in both the write and the
 * read method of the type changed.
 */
package com.global.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Mutable holder with no validation. After the no-argument constructor every String and List field
 * is null and every number is 0, and that state still parcels and unparcels, because Parcel
 * accepts null strings and writeTypedList accepts a null list.
 */
public class ParkingCostBean  implements Parcelable {


    private String plateNumber;
    private String parkingLotName;
    private String parkingLotAddress;
    /**
     * Two separate pairs of timestamps are kept: the order enter/leave pair and the plain
     * enter/leave pair. Each is set on its own, and nothing checks that a begin value is at or
     * before its end value.
     */
    private long orderEnterParkingTime;
    private long orderLeaveParkingTime;
    private long enterParkingTime;
    private long leaveParkingTime;
    /**
     * Hours and costs are floats. toString prints them in Java float form, so 12.5f appears as
     * "12.5" and a whole 3f appears as "3.0".
     */
    private float normalParkingTotalHours;
    private float normalParkingTotalCost;
    /**
     * The begin/end pairs for the normal and over periods are longs here, while the row classes
     * below keep their begin and end times as Strings. No code in this class converts between the
     * two forms.
     */
    private long normalBeginTime;
    private long normalEndTime;
    private long overBeginTime;
    private long overEndTime;
    private float overParkingTotalHours;
    private float overParkingTotalCost;
    /**
     * This is not computed from the normal and over totals. It only holds what
     * setTotalParkingHours last stored, so callers must keep the two in step themselves if they
     * rely on a sum.
     */
    private float totalParkingHours;
    private float totalParkingCost;
    private String orderNumber;
    /**
     * Both the field and the parcel may hold null here. After a round trip through a Parcel, any
     * non-null list comes back as an ArrayList, whatever List implementation was set.
     */
    private List<NormalParkingCostBean> normalParkingCost;
    private List<OverParkingCostBean> overParkingCost;

    /**
     * Returns the stored reference itself, so adding or removing rows on the result changes this
     * bean's state and what the next writeToParcel emits.
     */
    public List<DynamicParkingCostBean> getDynamicParkingCost() {
        return dynamicParkingCost;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up in this bean.
     */
    public void setDynamicParkingCost(List<DynamicParkingCostBean> dynamicParkingCost) {
        this.dynamicParkingCost = dynamicParkingCost;
    }

    /**
     * Declaring this field after its accessors has no effect in Java. Its position in the parcel
     * is fixed only by the order of the calls in writeToParcel and the Parcel constructor, where
     * it is the third list.
     */
    private List<DynamicParkingCostBean> dynamicParkingCost;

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

    public float getNormalParkingTotalHours() {
        return normalParkingTotalHours;
    }

    public void setNormalParkingTotalHours(float normalParkingTotalHours) {
        this.normalParkingTotalHours = normalParkingTotalHours;
    }

    public float getNormalParkingTotalCost() {
        return normalParkingTotalCost;
    }

    public void setNormalParkingTotalCost(float normalParkingTotalCost) {
        this.normalParkingTotalCost = normalParkingTotalCost;
    }

    public long getNormalBeginTime() {
        return normalBeginTime;
    }

    public void setNormalBeginTime(long normalBeginTime) {
        this.normalBeginTime = normalBeginTime;
    }

    public long getNormalEndTime() {
        return normalEndTime;
    }

    public void setNormalEndTime(long normalEndTime) {
        this.normalEndTime = normalEndTime;
    }

    public long getOverBeginTime() {
        return overBeginTime;
    }

    public void setOverBeginTime(long overBeginTime) {
        this.overBeginTime = overBeginTime;
    }

    public long getOverEndTime() {
        return overEndTime;
    }

    public void setOverEndTime(long overEndTime) {
        this.overEndTime = overEndTime;
    }

    public float getOverParkingTotalHours() {
        return overParkingTotalHours;
    }

    public void setOverParkingTotalHours(float overParkingTotalHours) {
        this.overParkingTotalHours = overParkingTotalHours;
    }

    public float getOverParkingTotalCost() {
        return overParkingTotalCost;
    }

    public void setOverParkingTotalCost(float overParkingTotalCost) {
        this.overParkingTotalCost = overParkingTotalCost;
    }

    public float getTotalParkingHours() {
        return totalParkingHours;
    }

    public void setTotalParkingHours(float totalParkingHours) {
        this.totalParkingHours = totalParkingHours;
    }

    public float getTotalParkingCost() {
        return totalParkingCost;
    }

    public void setTotalParkingCost(float totalParkingCost) {
        this.totalParkingCost = totalParkingCost;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Same sharing rule as the dynamic list: the live reference is returned and may be null.
     */
    public List<NormalParkingCostBean> getNormalParkingCost() {
        return normalParkingCost;
    }

    public void setNormalParkingCost(List<NormalParkingCostBean> normalParkingCost) {
        this.normalParkingCost = normalParkingCost;
    }

    public List<OverParkingCostBean> getOverParkingCost() {
        return overParkingCost;
    }

    public void setOverParkingCost(List<OverParkingCostBean> overParkingCost) {
        this.overParkingCost = overParkingCost;
    }

    /**
     * Parcelled last, after the three lists, both in writeToParcel and in the Parcel constructor.
     * Any new field should be appended after it in both places so earlier positions keep their
     * meaning.
     */
    private String parkingLotId;

    public String getParkingLotId() {
        return parkingLotId;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    /**
     * One priced row for the normal period. price, cost and parkingHour are stored independently,
     * and no method here multiplies or sums them.
     */
    public static class NormalParkingCostBean implements Parcelable {

        /**
         * The begin and end values, including the separate date fields, are free-form Strings.
         * They are stored and parcelled unparsed.
         */
        private String beginTime;
        private String endTime;
        private float price;
        private float cost;
        private float parkingHour;
        private String beginDate;
        private String endDate;
        private String unitHours;
        /**
         * These identifiers belong to each row on its own and are never compared with the
         * enclosing bean's orderNumber.
         */
        private String id;
        private String orderNumber;
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUnitHours() {
            return unitHours;
        }

        public void setUnitHours(String unitHours) {
            this.unitHours = unitHours;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getCost() {
            return cost;
        }

        public void setCost(float cost) {
            this.cost = cost;
        }

        public float getParkingHour() {
            return parkingHour;
        }

        public void setParkingHour(float parkingHour) {
            this.parkingHour = parkingHour;
        }


        /**
         * Returning 0 tells the framework that the parcel content carries no file descriptors.
         * That holds because only strings and primitives are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eleven values in declaration order: two strings, three floats, five strings and a
         * long. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeFloat(this.price);
            dest.writeFloat(this.cost);
            dest.writeFloat(this.parkingHour);
            dest.writeString(this.beginDate);
            dest.writeString(this.endDate);
            dest.writeString(this.unitHours);
            dest.writeString(this.id);
            dest.writeString(this.orderNumber);
            dest.writeLong(this.createTime);
        }

        /**
         * Needed to build an empty row that is then filled through the setters, since the only
         * other constructor requires a Parcel.
         */
        public NormalParkingCostBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type,
         * such as price and cost, would silently exchange their values. Swapping reads of
         * different types would misalign every later field.
         */
        protected NormalParkingCostBean(Parcel in) {
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.price = in.readFloat();
            this.cost = in.readFloat();
            this.parkingHour = in.readFloat();
            this.beginDate = in.readString();
            this.endDate = in.readString();
            this.unitHours = in.readString();
            this.id = in.readString();
            this.orderNumber = in.readString();
            this.createTime = in.readLong();
        }

        /**
         * Android finds this through the public static field named CREATOR. The enclosing bean's
         * Parcel constructor passes it to createTypedArrayList to rebuild the normal list.
         */
        public static final Parcelable.Creator<NormalParkingCostBean> CREATOR = new Parcelable.Creator<NormalParkingCostBean>() {
            @Override
            public NormalParkingCostBean createFromParcel(Parcel source) {
                return new NormalParkingCostBean(source);
            }

            @Override
            public NormalParkingCostBean[] newArray(int size) {
                // The array holds only nulls. The framework fills it element by element
                // afterwards.
                return new NormalParkingCostBean[size];
            }
        };
    }

    /**
     * Field for field the same as NormalParkingCostBean, with the same parcel sequence. It is a
     * separate type, so the over list cannot accept normal rows at compile time.
     */
    public static class OverParkingCostBean  implements Parcelable {

        private String beginTime;
        private String endTime;
        private float price;
        private float cost;
        private float parkingHour;
        private String beginDate;
        private String endDate;

        private String unitHours;
        private String id;
        private String orderNumber;
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUnitHours() {
            return unitHours;
        }

        public void setUnitHours(String unitHours) {
            this.unitHours = unitHours;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getCost() {
            return cost;
        }

        public void setCost(float cost) {
            this.cost = cost;
        }

        public float getParkingHour() {
            return parkingHour;
        }

        public void setParkingHour(float parkingHour) {
            this.parkingHour = parkingHour;
        }

        /**
         * Returns 0 because only strings and primitives are parcelled, never file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Keeps the same eleven-value sequence as the normal row. The Parcel constructor below
         * must mirror any edit made here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeFloat(this.price);
            dest.writeFloat(this.cost);
            dest.writeFloat(this.parkingHour);
            dest.writeString(this.beginDate);
            dest.writeString(this.endDate);
            dest.writeString(this.unitHours);
            dest.writeString(this.id);
            dest.writeString(this.orderNumber);
            dest.writeLong(this.createTime);
        }

        public OverParkingCostBean() {
        }

        /**
         * Must read in the same sequence writeToParcel writes, because Parcel values carry no
         * field names.
         */
        protected OverParkingCostBean(Parcel in) {
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.price = in.readFloat();
            this.cost = in.readFloat();
            this.parkingHour = in.readFloat();
            this.beginDate = in.readString();
            this.endDate = in.readString();
            this.unitHours = in.readString();
            this.id = in.readString();
            this.orderNumber = in.readString();
            this.createTime = in.readLong();
        }

        /**
         * Used by the enclosing bean to rebuild the over list from the parcel.
         */
        public static final Parcelable.Creator<OverParkingCostBean> CREATOR = new Parcelable.Creator<OverParkingCostBean>() {
            @Override
            public OverParkingCostBean createFromParcel(Parcel source) {
                return new OverParkingCostBean(source);
            }

            @Override
            public OverParkingCostBean[] newArray(int size) {
                return new OverParkingCostBean[size];
            }
        };
    }

    /**
     * Same layout and parcel sequence as the other two row types. This type is also the element
     * type of the dynamic list in ParkingCostInfoBean.
     */
    public static class DynamicParkingCostBean implements Parcelable {

        private String beginTime;
        private String endTime;
        private float price;
        private float cost;
        private float parkingHour;
        private String beginDate;
        private String endDate;

        private String unitHours;
        private String id;
        private String orderNumber;
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUnitHours() {
            return unitHours;
        }

        public void setUnitHours(String unitHours) {
            this.unitHours = unitHours;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getCost() {
            return cost;
        }

        public void setCost(float cost) {
            this.cost = cost;
        }

        public float getParkingHour() {
            return parkingHour;
        }

        public void setParkingHour(float parkingHour) {
            this.parkingHour = parkingHour;
        }

        /**
         * Returns 0 because none of the parcelled values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Uses the same eleven-value order as the two sibling row classes, and the constructor
         * below reads that order back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeFloat(this.price);
            dest.writeFloat(this.cost);
            dest.writeFloat(this.parkingHour);
            dest.writeString(this.beginDate);
            dest.writeString(this.endDate);
            dest.writeString(this.unitHours);
            dest.writeString(this.id);
            dest.writeString(this.orderNumber);
            dest.writeLong(this.createTime);
        }

        public DynamicParkingCostBean() {
        }

        /**
         * Reads the same eleven values in the order written above.
         */
        protected DynamicParkingCostBean(Parcel in) {
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.price = in.readFloat();
            this.cost = in.readFloat();
            this.parkingHour = in.readFloat();
            this.beginDate = in.readString();
            this.endDate = in.readString();
            this.unitHours = in.readString();
            this.id = in.readString();
            this.orderNumber = in.readString();
            this.createTime = in.readLong();
        }

        /**
         * Passed to createTypedArrayList by the enclosing bean to rebuild its third list.
         */
        public static final Parcelable.Creator<DynamicParkingCostBean> CREATOR = new Parcelable.Creator<DynamicParkingCostBean>() {
            @Override
            public DynamicParkingCostBean createFromParcel(Parcel source) {
                return new DynamicParkingCostBean(source);
            }

            @Override
            public DynamicParkingCostBean[] newArray(int size) {
                return new DynamicParkingCostBean[size];
            }
        };
    }

    /**
     * Written sequence: three strings, four longs, two floats, four longs, four floats, one
     * string, then the normal, over and dynamic lists, then one string. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these values by position, so this order is a contract
        // between the two methods. Reordering or inserting a value here without the same change
        // there shifts every later field.
        dest.writeString(this.plateNumber);
        dest.writeString(this.parkingLotName);
        dest.writeString(this.parkingLotAddress);
        dest.writeLong(this.orderEnterParkingTime);
        dest.writeLong(this.orderLeaveParkingTime);
        dest.writeLong(this.enterParkingTime);
        dest.writeLong(this.leaveParkingTime);
        dest.writeFloat(this.normalParkingTotalHours);
        dest.writeFloat(this.normalParkingTotalCost);
        dest.writeLong(this.normalBeginTime);
        dest.writeLong(this.normalEndTime);
        dest.writeLong(this.overBeginTime);
        dest.writeLong(this.overEndTime);
        dest.writeFloat(this.overParkingTotalHours);
        dest.writeFloat(this.overParkingTotalCost);
        dest.writeFloat(this.totalParkingHours);
        dest.writeFloat(this.totalParkingCost);
        dest.writeString(this.orderNumber);
        // writeTypedList writes a count of -1 for a null list. Otherwise it writes the size, then
        // for each element a presence marker and, when the element is non-null, that element's own
        // writeToParcel output.
        dest.writeTypedList(this.normalParkingCost);
        dest.writeTypedList(this.overParkingCost);
        dest.writeTypedList(this.dynamicParkingCost);
        // parkingLotId is written after the lists even though toString does not print it.
        dest.writeString(this.parkingLotId);
    }

    /**
     * Gives an all-default bean to be filled through the setters.
     */
    public ParkingCostBean() {
    }

    /**
     * Mirrors writeToParcel read for read. Each readString returns null where a null was written,
     * so unset strings survive the round trip as null.
     */
    protected ParkingCostBean(Parcel in) {
        this.plateNumber = in.readString();
        this.parkingLotName = in.readString();
        this.parkingLotAddress = in.readString();
        this.orderEnterParkingTime = in.readLong();
        this.orderLeaveParkingTime = in.readLong();
        this.enterParkingTime = in.readLong();
        this.leaveParkingTime = in.readLong();
        this.normalParkingTotalHours = in.readFloat();
        this.normalParkingTotalCost = in.readFloat();
        this.normalBeginTime = in.readLong();
        this.normalEndTime = in.readLong();
        this.overBeginTime = in.readLong();
        this.overEndTime = in.readLong();
        this.overParkingTotalHours = in.readFloat();
        this.overParkingTotalCost = in.readFloat();
        this.totalParkingHours = in.readFloat();
        this.totalParkingCost = in.readFloat();
        this.orderNumber = in.readString();
        // Returns null when the count read is -1, and an empty ArrayList when the count is 0. Each
        // element is rebuilt through the given CREATOR, so the element type must match what was
        // written at this position.
        this.normalParkingCost = in.createTypedArrayList(NormalParkingCostBean.CREATOR);
        this.overParkingCost = in.createTypedArrayList(OverParkingCostBean.CREATOR);
        this.dynamicParkingCost = in.createTypedArrayList(DynamicParkingCostBean.CREATOR);
        this.parkingLotId = in.readString();
    }

    /**
     * Entry point the framework uses to unparcel this bean. It simply delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<ParkingCostBean> CREATOR = new Parcelable.Creator<ParkingCostBean>() {
        @Override
        public ParkingCostBean createFromParcel(Parcel source) {
            return new ParkingCostBean(source);
        }

        @Override
        public ParkingCostBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the framework to fill.
            return new ParkingCostBean[size];
        }
    };

    @Override
    public String toString() {
        // Lists every field except parkingLotId. The lists print through their elements' toString,
        // which the row classes do not override, so each row shows only its class name and hash
        // code.
        return "ParkingCostBean{" +
                "plateNumber='" + plateNumber + '\'' +
                ", parkingLotName='" + parkingLotName + '\'' +
                ", parkingLotAddress='" + parkingLotAddress + '\'' +
                ", orderEnterParkingTime=" + orderEnterParkingTime +
                ", orderLeaveParkingTime=" + orderLeaveParkingTime +
                ", enterParkingTime=" + enterParkingTime +
                ", leaveParkingTime=" + leaveParkingTime +
                ", normalParkingTotalHours=" + normalParkingTotalHours +
                ", normalParkingTotalCost=" + normalParkingTotalCost +
                ", normalBeginTime=" + normalBeginTime +
                ", normalEndTime=" + normalEndTime +
                ", overBeginTime=" + overBeginTime +
                ", overEndTime=" + overEndTime +
                ", overParkingTotalHours=" + overParkingTotalHours +
                ", overParkingTotalCost=" + overParkingTotalCost +
                ", totalParkingHours=" + totalParkingHours +
                ", totalParkingCost=" + totalParkingCost +
                ", orderNumber='" + orderNumber + '\'' +
                ", normalParkingCost=" + normalParkingCost +
                ", overParkingCost=" + overParkingCost +
                ", dynamicParkingCost=" + dynamicParkingCost +
                '}';
    }

    /**
     * Returns 0 because neither this bean nor its rows write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
