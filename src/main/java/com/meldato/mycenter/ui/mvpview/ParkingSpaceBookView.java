/*
 * Single callback delivering nearby parking lots together with an int type.
 */
package com.meldato.mycenter.ui.mvpview;

import com.global.bean.NearByParking;

import java.util.ArrayList;

public interface ParkingSpaceBookView {

    void loadNearbyParkingDataSuccess(ArrayList<NearByParking> arrayObjects, int type);
}
