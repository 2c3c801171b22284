/*
 * Holds a list of parking-space profit entries without paging info; the list is null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.CarEarnings;

import java.util.List;

public class MyParkingEarningsResp {
    private List<CarEarnings> parkingSpaceProfitList;

    public List<CarEarnings> getParkingSpaceProfitList() {
        return parkingSpaceProfitList;
    }

    public void setParkingSpaceProfitList(List<CarEarnings> parkingSpaceProfitList) {
        this.parkingSpaceProfitList = parkingSpaceProfitList;
    }
}
