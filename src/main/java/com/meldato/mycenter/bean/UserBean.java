package com.meldato.mycenter.bean;

/**
 * The user part of a booking reply: whether the user has not ordered before (first-order offer).
 */
public class UserBean {

    private boolean isFirstOrder;

    public boolean isFirstOrder() {
        return isFirstOrder;
    }

    public void setFirstOrder(boolean firstOrder) {
        isFirstOrder = firstOrder;
    }
}
