/*
 * Single callback delivering the queried refund progress to the view.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.RefundProgressResp;

public interface RefundApplyResultView {
    void queryRefundProgressSuccess(RefundProgressResp refundProgressResp);
}
