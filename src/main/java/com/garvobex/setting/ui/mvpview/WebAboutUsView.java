/*
 * View contract for the about-us web screen; it declares no callbacks.
 */
package com.garvobex.setting.ui.mvpview;

public interface WebAboutUsView {
}
