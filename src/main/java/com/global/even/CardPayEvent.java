package com.global.even;

/**
 * EventBus message posted when a parking card purchase has been paid. It carries no data:
 * subscribers reload their card list.
 */
public class CardPayEvent {

    public CardPayEvent() {
    }
}
