package com.global.even;

/**
 * EventBus message posted when a parking order has been paid. existNonPayOrder tells the
 * subscriber whether an unpaid order is still left (the payment screen stays open then);
 * orderNumber names the order concerned and may be null.
 */
public class OrderPayEvent {

    private boolean existNonPayOrder;
    private String orderNumber;

    public OrderPayEvent(boolean existNonPayOrder, String orderNumber) {
        this.existNonPayOrder = existNonPayOrder;
        this.orderNumber = orderNumber;
    }

    public boolean isExistNonPayOrder() {
        return existNonPayOrder;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
