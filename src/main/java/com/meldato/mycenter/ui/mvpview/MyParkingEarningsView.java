/*
 * Callbacks delivering parking earnings, the first page of rollout money records, and further
 * pages of those records.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.MyParkingEarningsResp;
import com.meldato.mycenter.resp.RolloutMoneyResp;

public interface MyParkingEarningsView {

    void getEarningsSuccess(MyParkingEarningsResp myParkingEarningsResp);

    void getRolloutMoneySuccess(RolloutMoneyResp rolloutMoneyResp);

    void getRolloutMoneyMoreSuccess(RolloutMoneyResp rolloutMoneyResp);
}
