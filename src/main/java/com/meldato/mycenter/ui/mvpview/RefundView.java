/*
 * Single callback for a refund application, passing its untyped result data.
 */
package com.meldato.mycenter.ui.mvpview;

public interface RefundView {
    void applyRefundSuccess(Object data);
}
