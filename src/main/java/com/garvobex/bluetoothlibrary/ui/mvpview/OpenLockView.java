package com.garvobex.bluetoothlibrary.ui.mvpview;

/**
 * View contract for the lock test screen; the screen drives the lock itself, so the presenter has
 * no callbacks to make.
 */
public interface OpenLockView {

}
