/*
 * Callbacks delivering parking cost info, one for a parking cost query and one for booking fees
 * detail.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ParkingCostInfoBean;

public interface FeesDetailsFinishView {
        void getParkingCostSuccess(ParkingCostInfoBean parkingCostInfoBean);

        void getBookFeesDetailSuccess(ParkingCostInfoBean parkingCostInfoBean);
}
