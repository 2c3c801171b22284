package com.meldato.mycenter.utils;

/**
 * EventBus event: an amount (as text, e.g. "20") moved from the profit to the balance.
 */
public class EarningsMoney {
    private final String money;

    public EarningsMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
