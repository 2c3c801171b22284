package com.meldato.mycenter.bean;

/**
 * One coupon of the user. Dates are epoch milliseconds. couponType describes the kind of coupon:
 * couponMethod is "novice", "invite", "redPacket", "limit" or "exchange"; useTime is the text
 * shown as its validity, useTime2 the free parking time it grants ("30分钟": the number before
 * "分" is read as minutes).
 */
public class CouponBean {

    private String id;
    private String userId;
    private long createDate;
    private long modifyDate;
    private long getDate;
    private long endDate;
    private boolean isUsed;
    private boolean isValidForLong;
    private CouponTypeBean couponType;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public long getGetDate() {
        return getDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public boolean isIsUsed() {
        return isUsed;
    }

    public boolean isIsValidForLong() {
        return isValidForLong;
    }

    public CouponTypeBean getCouponType() {
        return couponType;
    }

    public void setCouponType(CouponTypeBean couponType) {
        this.couponType = couponType;
    }

    public static class CouponTypeBean {

        private String couponMethod;
        private String useTime;
        private String useTime2;

        public String getCouponMethod() {
            return couponMethod;
        }

        public void setCouponMethod(String couponMethod) {
            this.couponMethod = couponMethod;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getUseTime2() {
            return useTime2;
        }

        public void setUseTime2(String useTime2) {
            this.useTime2 = useTime2;
        }
    }
}
