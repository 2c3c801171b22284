/*
 * Callbacks for parking lots found by city name, split into the first page and further pages.
 */
package com.meldato.mycenter.ui.mvpview;

import com.global.bean.ParkingLotByCityName;

public interface ParkingListCityView {
    void queryParkingLotByCityNameSuccess(ParkingLotByCityName parkingLotByCityName);

    void queryParkingLotByCityNameMoreSuccess(ParkingLotByCityName parkingLotByCityName);
}
