/*
 * Callbacks delivering car earnings to a fragment, as a first page and further pages.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.CarEarningsResp;

public interface ParkingOneFragmentView {

    void getRolloutMoneyFragmentSuccess(CarEarningsResp carEarningsResp);

    void getRolloutMoneyMoreFragmentSuccess(CarEarningsResp carEarningsResp);
}
