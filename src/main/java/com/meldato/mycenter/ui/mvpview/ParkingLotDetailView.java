/*
 * Callbacks for a parking lot detail screen: the user's cars, the same cars with an id and three
 * plate name strings, a placed space order, route images, and the identify status.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.bean.ParkingEngineePicsBean;
import com.meldato.mycenter.resp.OrderParkingResp;

import java.util.List;

public interface ParkingLotDetailView {
    void getMyCarsDataSuccess(List<CarBean> carBeans);

    void getMyCarsDataPlateSuccess(List<CarBean> carBeans, String id, String plateName1, String plateName2, String plateName3);

    void addParkingSpaceOrderSuccess(OrderParkingResp orderParkingResp);

    void loadRouteImageSuccess(ParkingEngineePicsBean parkingEngineePicsBean);

    void checkIdentifyStatus(String identifyStatus);
}
