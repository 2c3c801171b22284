/*
 * Pairs a user's info with an order's info; each bean is stored as given and returned unchanged by
 * its getter, and is null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.UserBean;
import com.global.bean.OrderInfoBean;

public class OrderParkingResp {
    private UserBean userInfo;
    private OrderInfoBean orderInfo;

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }
}
