package com.global.even;

/**
 * EventBus message posted when a wallet top-up (or a payment that changes the balance) has
 * succeeded. It carries no data: subscribers reload the balance from the server.
 */
public class RechargeEvent {

    public RechargeEvent() {
    }
}
