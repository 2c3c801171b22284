/*
 * Declares no methods, so implementing it adds no callbacks to a class.
 */
package com.global.ui.mvpview;

public interface FindCarSpaceView {
}
