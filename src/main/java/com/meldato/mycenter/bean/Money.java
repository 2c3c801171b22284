package com.meldato.mycenter.bean;

/**
 * One choice of the withdraw-amount grid: its label ("50元", "自定义").
 */
public class Money {

    private String money;

    public Money(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
