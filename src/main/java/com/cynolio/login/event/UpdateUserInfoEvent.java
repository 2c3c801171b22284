package com.cynolio.login.event;

/**
 * EventBus message posted when the signed-in user's data has been updated (registration, phone
 * change). It carries no data: screens that show the user reload it, the registration screen
 * closes.
 */
public class UpdateUserInfoEvent {

    public UpdateUserInfoEvent() {
    }
}
