/*
 * Callbacks through which the home presenter delivers update, parking cost, order-usage and
 * weather results to the screen.
 */
package com.cynolio.ycw.ui.mvpview;

import com.global.bean.OrderInfoBean;
import com.global.resp.CalculateParkingCost;
import com.cynolio.ycw.bean.AppUpdate;
import com.cynolio.ycw.resp.WeatherResp;

public interface HomeView {
    void getApkUrlSuccess(AppUpdate appUpdate);
    void getParkingCostSuccess(CalculateParkingCost calculateParkingCost);
    void bookOrderUsingResultSuccess(OrderInfoBean orderInfoBean, String result);
    void getWeatherSuccess(WeatherResp weatherResp);
}
