/*
 * Callbacks for the first page of coupons and for each page loaded after it.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.CouponBean;

import java.util.List;

public interface CouponView {
    void loadCouponDataSuccess(List<CouponBean> couponBeans);
    void loadMoreResult(List<CouponBean> couponBeans);
}
