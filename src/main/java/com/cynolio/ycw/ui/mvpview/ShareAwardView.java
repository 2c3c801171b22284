/*
 * Single callback delivering the share-award page coupon response to the screen.
 */
package com.cynolio.ycw.ui.mvpview;

import com.meldato.mycenter.resp.ShareAwardResp;

public interface ShareAwardView {
    void getShareAwardPageCouponDataSuccess(ShareAwardResp resp);
}
