/*
 * Holds a page of shared-parking records together with its paging info; both fields are null until
 * set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.PageBean;
import com.meldato.mycenter.bean.ShareRecordBean;

import java.util.ArrayList;

public class ShareRecordResp {

    /**
     * Paging here uses PageBean from the bean package, not the PageBeanResp that the other paged
     * responses use.
     */
    private PageBean page;
    private ArrayList<ShareRecordBean> sharedParkingList;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public ArrayList<ShareRecordBean> getSharedParkingList() {
        return sharedParkingList;
    }

    public void setSharedParkingList(ArrayList<ShareRecordBean> sharedParkingList) {
        this.sharedParkingList = sharedParkingList;
    }
}
