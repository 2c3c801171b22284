package com.meldato.mycenter.resp;

/**
 * Paging data of the earnings lists (earnings, transfers out). A page that was never filled
 * reads as all zeros.
 */
public class PageBeanResp {

    private int totalCount;
    private int totalPage;
    private int pageSize;
    private int currentPage;
    private int pageStart;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageStart() {
        return pageStart;
    }
}
