/*
 * Holds one carport record and moves it between screens as a Parcel. Each field is written to the
 * parcel in a fixed order and read back in that same order, so the two methods must stay in step.
 * The nested place record travels inside the outer parcel as its own Parcelable and is rebuilt
 * through its CREATOR. The screen-only fields are carried as well, so they survive the trip
 * between screens. The nested place record has only getters, so in this file its fields are filled
 * only when it is read from a parcel.
 */
package com.meldato.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's certified parking spaces (carports), as the carport list returns it, and the
 * view model of the carport detail / edit screens. It travels between screens as a Parcelable.
 * passStatus is the review state ("pass", "nopass", "checking"...), parkingStatus the sharing
 * state ("norelease", "released", "using", "redistribution"); beginTime and endTime bound the
 * published sharing period (epoch milliseconds). title and deleteColorType are set by the
 * screens only, never by the server.
 */
public class CarportBean implements Parcelable {

    private String id;
    private String codeNumber;
    private String parkingLotName;
    private String parkingSpaceNumber;
    /**
     * A primitive int, so it reads 0 until a value is set; 0 cannot be told apart from a real type
     * id of 0.
     */
    private int parkingSpaceTypeId;
    private String dictionary;
    private String parkingSpacePicture;
    private String parkingPropertyRights;
    private String passStatus;
    private String parkingStatus;
    /**
     * Both times are primitive longs and default to 0 (the epoch), not null, when no sharing
     * period has been published.
     */
    private long beginTime;
    private long endTime;
    /**
     * May be null. Parcel.writeParcelable writes a null marker and readParcelable returns null for
     * it, so a carport without a place still round-trips.
     */
    private AmapBean amap;
    private String title;
    private String deleteColorType;

    /**
     * Leaves all strings null and all numbers 0 until the setters run.
     */
    public CarportBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: nine strings and an int are
     * interleaved, then two longs, the nested parcelable and two more strings. If a field is added
     * or moved in only one of the two methods, every later read lands on the wrong bytes. For
     * example, a swapped readInt and readString would take the string's bytes as the type id.
     */
    protected CarportBean(Parcel in) {
        id = in.readString();
        codeNumber = in.readString();
        parkingLotName = in.readString();
        parkingSpaceNumber = in.readString();
        parkingSpaceTypeId = in.readInt();
        dictionary = in.readString();
        parkingSpacePicture = in.readString();
        parkingPropertyRights = in.readString();
        passStatus = in.readString();
        parkingStatus = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
        // AmapBean's own class loader is passed so the nested class can be found when the parcel
        // is read in another context. The default loader may not see app classes and then fails
        // with an exception.
        amap = in.readParcelable(AmapBean.class.getClassLoader());
        title = in.readString();
        deleteColorType = in.readString();
    }

    /**
     * This must mirror the parcel constructor field for field; see the order rule there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(codeNumber);
        dest.writeString(parkingLotName);
        dest.writeString(parkingSpaceNumber);
        dest.writeInt(parkingSpaceTypeId);
        dest.writeString(dictionary);
        dest.writeString(parkingSpacePicture);
        dest.writeString(parkingPropertyRights);
        dest.writeString(passStatus);
        dest.writeString(parkingStatus);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        // Passes the caller's flags on, so the nested record is written under the same flags as
        // the outer one.
        dest.writeParcelable(amap, flags);
        dest.writeString(title);
        dest.writeString(deleteColorType);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this public static field by name to rebuild instances.
     * newArray serves callers that unparcel typed arrays of carports.
     */
    public static final Creator<CarportBean> CREATOR = new Creator<CarportBean>() {
        @Override
        public CarportBean createFromParcel(Parcel in) {
            return new CarportBean(in);
        }

        @Override
        public CarportBean[] newArray(int size) {
            return new CarportBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The space's area code / number as the owner typed it. */
    public String getCodeNumber() {
        return codeNumber;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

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

    public int getParkingSpaceTypeId() {
        return parkingSpaceTypeId;
    }

    public void setParkingSpaceTypeId(int parkingSpaceTypeId) {
        this.parkingSpaceTypeId = parkingSpaceTypeId;
    }

    /** Name of the space's type (e.g. "地面车位"), matching parkingSpaceTypeId. */
    public String getDictionary() {
        return dictionary;
    }

    public void setDictionary(String dictionary) {
        this.dictionary = dictionary;
    }

    public String getParkingSpacePicture() {
        return parkingSpacePicture;
    }

    public void setParkingSpacePicture(String parkingSpacePicture) {
        this.parkingSpacePicture = parkingSpacePicture;
    }

    public String getParkingPropertyRights() {
        return parkingPropertyRights;
    }

    public void setParkingPropertyRights(String parkingPropertyRights) {
        this.parkingPropertyRights = parkingPropertyRights;
    }

    public String getPassStatus() {
        return passStatus;
    }

    public void setPassStatus(String passStatus) {
        this.passStatus = passStatus;
    }

    public String getParkingStatus() {
        return parkingStatus;
    }

    public void setParkingStatus(String parkingStatus) {
        this.parkingStatus = parkingStatus;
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

    public AmapBean getAmap() {
        return amap;
    }

    public void setAmap(AmapBean amap) {
        this.amap = amap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Set by the screens; it is parcelled like the other fields, so it survives passing the bean
     * to another screen.
     */
    public String getDeleteColorType() {
        return deleteColorType;
    }

    public void setDeleteColorType(String deleteColorType) {
        this.deleteColorType = deleteColorType;
    }

    /**
     * Where the space is: the AMap place it was certified at. latitude and longitude arrive as
     * text and are parsed by the callers.
     */
    public static class AmapBean implements Parcelable {

        /**
         * None of these fields has a setter. In this file they are filled only by the parcel
         * constructor, and a new AmapBean() keeps them null.
         */
        private String id;
        private String uid;
        private String name;
        private String address;
        private String detailAddress;
        private String province;
        private String city;
        private String district;
        private String latitude;
        private String longitude;

        public AmapBean() {
        }

        /**
         * Reads the ten strings in the same order writeToParcel writes them. As in the outer
         * class, the two methods must change together or the fields shift.
         */
        protected AmapBean(Parcel in) {
            id = in.readString();
            uid = in.readString();
            name = in.readString();
            address = in.readString();
            detailAddress = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            // The coordinates stay as text through the parcel, so no precision is lost or changed
            // on the way.
            latitude = in.readString();
            longitude = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(uid);
            dest.writeString(name);
            dest.writeString(address);
            dest.writeString(detailAddress);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(latitude);
            dest.writeString(longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer constructor's readParcelable uses this CREATOR, with AmapBean's class loader,
         * to rebuild the place.
         */
        public static final Creator<AmapBean> CREATOR = new Creator<AmapBean>() {
            @Override
            public AmapBean createFromParcel(Parcel in) {
                return new AmapBean(in);
            }

            @Override
            public AmapBean[] newArray(int size) {
                return new AmapBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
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

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
