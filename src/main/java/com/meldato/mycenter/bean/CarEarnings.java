/*
 * Carries one parking space's earnings report: its id and number, a total profit amount, a paging
 * block and a list of per-entry earnings. The outer class and both nested classes implement
 * Parcelable, and the outer writeToParcel hands off to them, PageBean through writeParcelable and
 * each ListBean through writeTypedList, so a whole report is parcelled and rebuilt in one call.
 * Each class reads its fields back in the order it wrote them, which is the only thing linking the
 * write and read sides.
 */
package com.meldato.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarEarnings implements Parcelable {

    private String parkingSpaceId;
    private String parkingSpaceNumber;
    /**
     * page and list may be null; the parcel methods below carry a null across unchanged.
     */
    private PageBean page;
    private List<ListBean> list;
    private double totalProfitAmount;

    public String getParkingSpaceId() {
        return parkingSpaceId;
    }

    public void setParkingSpaceId(String parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
    }

    public String getParkingSpaceNumber() {
        return parkingSpaceNumber;
    }

    public void setParkingSpaceNumber(String parkingSpaceNumber) {
        this.parkingSpaceNumber = parkingSpaceNumber;
    }

    public double getTotalProfitAmount() {
        return totalProfitAmount;
    }

    public void setTotalProfitAmount(double totalProfitAmount) {
        this.totalProfitAmount = totalProfitAmount;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * Leaves page and list null and totalProfitAmount at 0.0; with the Parcel constructor
     * protected, this is how other code builds an instance to fill through setters.
     */
    public CarEarnings() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parkingSpaceId);
        dest.writeString(this.parkingSpaceNumber);
        // totalProfitAmount is written third, after the two strings, although it is declared last;
        // the Parcel constructor reads it third as well, and the two orders must stay in step.
        dest.writeDouble(this.totalProfitAmount);
        // writeParcelable records the class name before PageBean's own fields, which is why the
        // reader has to pass a class loader that can find PageBean.
        dest.writeParcelable(this.page, flags);
        // writeTypedList writes the count and then each element without a class name, so the
        // reader must supply ListBean.CREATOR; a null list is written as count -1 and read back as
        // null.
        dest.writeTypedList(this.list);
    }

    protected CarEarnings(Parcel in) {
        this.parkingSpaceId = in.readString();
        this.parkingSpaceNumber = in.readString();
        this.totalProfitAmount = in.readDouble();
        this.page = in.readParcelable(PageBean.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList through ListBean.CREATOR, so after
        // unparcelling the list is an ArrayList whatever List type was originally set.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<CarEarnings> CREATOR = new Creator<CarEarnings>() {
        public CarEarnings createFromParcel(Parcel source) {
            return new CarEarnings(source);
        }

        public CarEarnings[] newArray(int size) {
            return new CarEarnings[size];
        }
    };

    /**
     * Paging block whose five counters are stored as given, with no check that, for example,
     * totalPage agrees with totalCount and pageSize.
     */
    public static class PageBean implements Parcelable {

        private int totalCount;
        private int totalPage;
        private int pageSize;
        private int currentPage;
        private int pageStart;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageStart() {
            return pageStart;
        }

        public void setPageStart(int pageStart) {
            this.pageStart = pageStart;
        }


        public PageBean() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Five ints written in declaration order; PageBean(Parcel) must read them back in the same
         * order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeInt(this.totalPage);
            dest.writeInt(this.pageSize);
            dest.writeInt(this.currentPage);
            dest.writeInt(this.pageStart);
        }

        protected PageBean(Parcel in) {
            this.totalCount = in.readInt();
            this.totalPage = in.readInt();
            this.pageSize = in.readInt();
            this.currentPage = in.readInt();
            this.pageStart = in.readInt();
        }

        public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
            public PageBean createFromParcel(Parcel source) {
                return new PageBean(source);
            }

            public PageBean[] newArray(int size) {
                return new PageBean[size];
            }
        };
    }

    /**
     * One earnings entry: amounts and the percentage are stored as given, and profitAmount is not
     * computed here from payAccount and parkingSpaceOwnerCapturePercent, so any relation between
     * them is up to whoever fills the bean.
     */
    public static class ListBean implements Parcelable {

        private String parkingLotName;
        private String parkingSpaceNumber;
        private String plateNumber;
        private long intoParkingLotTime;
        private long outParkingLotTime;
        private double payAccount;
        private double parkingSpaceOwnerCapturePercent;
        private double profitAmount;
        private long createTime;

        public String getParkingLotName() {
            return parkingLotName;
        }

        public void setParkingLotName(String parkingLotName) {
            this.parkingLotName = parkingLotName;
        }

        public String getParkingSpaceNumber() {
            return parkingSpaceNumber;
        }

        public void setParkingSpaceNumber(String parkingSpaceNumber) {
            this.parkingSpaceNumber = parkingSpaceNumber;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public long getIntoParkingLotTime() {
            return intoParkingLotTime;
        }

        public void setIntoParkingLotTime(long intoParkingLotTime) {
            this.intoParkingLotTime = intoParkingLotTime;
        }

        public long getOutParkingLotTime() {
            return outParkingLotTime;
        }

        public void setOutParkingLotTime(long outParkingLotTime) {
            this.outParkingLotTime = outParkingLotTime;
        }

        public double getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(double payAccount) {
            this.payAccount = payAccount;
        }

        public double getParkingSpaceOwnerCapturePercent() {
            return parkingSpaceOwnerCapturePercent;
        }

        public void setParkingSpaceOwnerCapturePercent(double parkingSpaceOwnerCapturePercent) {
            this.parkingSpaceOwnerCapturePercent = parkingSpaceOwnerCapturePercent;
        }

        public double getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(double profitAmount) {
            this.profitAmount = profitAmount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


        public ListBean() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes three strings, two longs, three doubles and a final long; ListBean(Parcel) must
         * read the same types in the same sequence, because Parcel does not check types and a
         * mismatch yields wrong values without an exception.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.parkingLotName);
            dest.writeString(this.parkingSpaceNumber);
            dest.writeString(this.plateNumber);
            dest.writeLong(this.intoParkingLotTime);
            dest.writeLong(this.outParkingLotTime);
            dest.writeDouble(this.payAccount);
            dest.writeDouble(this.parkingSpaceOwnerCapturePercent);
            dest.writeDouble(this.profitAmount);
            dest.writeLong(this.createTime);
        }

        protected ListBean(Parcel in) {
            this.parkingLotName = in.readString();
            this.parkingSpaceNumber = in.readString();
            this.plateNumber = in.readString();
            this.intoParkingLotTime = in.readLong();
            this.outParkingLotTime = in.readLong();
            this.payAccount = in.readDouble();
            this.parkingSpaceOwnerCapturePercent = in.readDouble();
            this.profitAmount = in.readDouble();
            this.createTime = in.readLong();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
