package com.meldato.mycenter.bean;

/**
 * Paging data of a paged list reply (shared records, wallet list). A page that was never filled
 * reads as all zeros.
 */
public class PageBean {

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

    @Override
    public String toString() {
        return "PageBean{" +
                "totalCount=" + totalCount +
                ", totalPage=" + totalPage +
                ", pageSize=" + pageSize +
                ", currentPage=" + currentPage +
                ", pageStart=" + pageStart +
                '}';
    }
}
