/*
 * Empty interface for the open-lock screen's view; it declares no methods.
 */
package com.inuker.bluetooth.library.my.mvpview;

public interface OpenLockView {
}
