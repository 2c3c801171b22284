package com.meldato.mycenter.bean;

/**
 * One community: its id, name, the upper-case first letter of its name (pinyin initial, used for
 * the letter index) and the parking lot whose cards it sells. Ordered by first letter, then name;
 * entries without a letter sort last.
 */
public class CommunitiesBean implements Comparable<CommunitiesBean> {

    private String id;
    private String name;
    private String nameFirstLetter;
    private String parkingLotId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameFirstLetter() {
        return nameFirstLetter;
    }

    public void setNameFirstLetter(String nameFirstLetter) {
        this.nameFirstLetter = nameFirstLetter;
    }

    public String getParkingLotId() {
        return parkingLotId;
    }

    public void setParkingLotId(String parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    @Override
    public int compareTo(CommunitiesBean other) {
        int byLetter = compareNullsLast(nameFirstLetter, other.nameFirstLetter);
        if (byLetter != 0) {
            return byLetter;
        }
        return compareNullsLast(name, other.name);
    }

    private static int compareNullsLast(String a, String b) {
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return a.compareTo(b);
    }
}
