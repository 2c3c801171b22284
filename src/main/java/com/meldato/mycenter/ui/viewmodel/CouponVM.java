/*
 * Presents a CouponBean to the view. Identifiers and flags pass straight through from the bean,
 * and its four timestamps are rendered as yyyy-MM-dd HH:mm:ss strings via DateUtils. The setters
 * store into private fields that the getters do not read, so the shown values follow only the bean
 * held in mCouponBean, which setCouponBean can replace.
 */
package com.meldato.mycenter.ui.viewmodel;

import com.meldato.mycenter.bean.CouponBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class CouponVM {
    /**
     * Every getter dereferences this, so it must be set before any getter runs.
     */
    private CouponBean mCouponBean;

    public CouponVM(CouponBean mCouponBean) {
        this.mCouponBean = mCouponBean;
    }

    public CouponBean getCouponBean() {
        return mCouponBean;
    }

    public void setCouponBean(CouponBean couponBean) {
        this.mCouponBean = couponBean;
    }

    private String id;
    private String createDate;
    private String modifyDate;
    private CouponBean.CouponTypeBean couponType;
    private boolean isValidForLong;
    private String getDate;
    private String endDate;
    private boolean isUsed;
    private String userId;

    public String getId() {
        return mCouponBean.getId();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * On a ParseException from DateUtils, the stack trace is printed and an empty string is
     * returned. The other three date getters use the same fallback.
     */
    public String getCreateDate() {
        try {
            return DateUtils.longToString(mCouponBean.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        try {
            return DateUtils.longToString(mCouponBean.getModifyDate(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public CouponBean.CouponTypeBean getCouponType() {
        return mCouponBean.getCouponType();
    }

    public void setCouponType(CouponBean.CouponTypeBean couponType) {
        this.couponType = couponType;
    }

    /**
     * Maps the bean's isIsValidForLong accessor to the shorter name used by this class.
     * setValidForLong does not affect the result.
     */
    public boolean isValidForLong() {
        return mCouponBean.isIsValidForLong();
    }

    public void setValidForLong(boolean validForLong) {
        isValidForLong = validForLong;
    }

    public String getGetDate() {
        try {
            return DateUtils.longToString(mCouponBean.getGetDate(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public String getEndDate() {
        try {
            return DateUtils.longToString(mCouponBean.getEndDate(), "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Reads the bean's isIsUsed accessor; setUsed writes only the private field.
     */
    public boolean isUsed() {
        return mCouponBean.isIsUsed();
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    public String getUserId() {
        return mCouponBean.getUserId();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
