/*
 * Callbacks for the car list: an updated list, the loaded cars, and a completed car deletion.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.CarBean;

import java.util.List;

public interface MyCarsView {
    void response(List<CarBean> updateCarList);

    void getMyCarsDataSuccess(List<CarBean> carBeans);

    void deleteCarInfoSuccess();
}
