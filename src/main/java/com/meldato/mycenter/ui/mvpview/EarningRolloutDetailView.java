/*
 * Single callback delivering the loaded earnings detail to the view.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.EarningsDetail;

public interface EarningRolloutDetailView {
    void initDatasSuccess(EarningsDetail earningsDetail);
}
