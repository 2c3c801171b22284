package com.meldato.mycenter.resp;

/**
 * The coupon a share award offers, bound to the share-award screen. status 0 means the coupon
 * is available; validTime non-zero means it is valid until couponEndDate; otherwise
 * isValidForLong 1 means no time limit, else it is valid from startDate to couponEndDate
 * (dates epoch milliseconds). couponTypeName and couponTime are display texts.
 */
public class ShareAwardResp {

    private int status;
    private String couponTypeName;
    private String couponTime;
    private int validTime;
    private int isValidForLong;
    private long startDate;
    private long couponEndDate;

    public int getStatus() {
        return status;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getIsValidForLong() {
        return isValidForLong;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getCouponEndDate() {
        return couponEndDate;
    }
}
