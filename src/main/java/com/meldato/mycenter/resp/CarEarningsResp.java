/*
 * Holds one page of parking-space profit entries together with its paging info; both fields stay
 * null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.CarEarnings;

import java.util.List;

public class CarEarningsResp {
    private PageBeanResp page;
    /**
     * This has the same element type and name as in MyParkingEarningsResp, which carries no paging
     * info.
     */
    private List<CarEarnings> parkingSpaceProfitList;

    public PageBeanResp getPage() {
        return page;
    }

    public void setPage(PageBeanResp page) {
        this.page = page;
    }

    public List<CarEarnings> getParkingSpaceProfitList() {
        return parkingSpaceProfitList;
    }

    public void setParkingSpaceProfitList(List<CarEarnings> parkingSpaceProfitList) {
        this.parkingSpaceProfitList = parkingSpaceProfitList;
    }

}
