/*
 * Callbacks for the parking-card screen: card lists, the user's cars paired with a card, and a
 * card check result with price, phone numbers, plate, full flag and checked state.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.CarBean;
import com.meldato.mycenter.resp.ParkingCardResp;

import java.util.List;

public interface CardMvpView {
    void cardInitDataSuccess(List<ParkingCardResp> parkingCardResps);
    void getMyCarsDataSuccess(List<CarBean> carBeans, ParkingCardResp parkingCardResp);

    void getParkingCardSuccess(List<ParkingCardResp> parkingCardResps);

    void checkParkingCardSuccess(String id, double price, String mobile, String bindMobile, String carPlate, String isFull, boolean isChecked);
}
