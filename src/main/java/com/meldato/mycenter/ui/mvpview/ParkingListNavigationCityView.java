/*
 * Callbacks for parking lots found by city name, as a first page and further pages, plus lots
 * found by longitude and latitude.
 */
package com.meldato.mycenter.ui.mvpview;

import com.global.bean.ContractParking;
import com.global.bean.ParkingLotByCityName;

public interface ParkingListNavigationCityView {
    void queryParkingLotByCityNameSuccess(ParkingLotByCityName parkingLotByCityName);

    void queryParkingLotByCityNameMoreSuccess(ParkingLotByCityName parkingLotByCityName);

    void queryParkingLotByLonAndLatSuccess(ContractParking contractParking);
}
