/*
 * Callbacks through which the presenter returns parking-lot query results; the two coordinate
 * queries also echo back the lat and lon they were called with.
 */
package com.teltelio.baidumaplibrary.ui.activity.ui.mvpview;

import com.global.bean.ContractParking;
import com.global.bean.ParkingLotByCityName;

public interface MapModeView {
    void queryParkingLotByLonAndLatSuccess(ContractParking parkingLot, double lat, double lon);

    void queryParkingLotByLonAndLatAndDistanceSuccess(ContractParking parkingLot, double lat, double lon);

    void queryParkingLotByCityNameSuccess(ParkingLotByCityName parkingLot);
}
