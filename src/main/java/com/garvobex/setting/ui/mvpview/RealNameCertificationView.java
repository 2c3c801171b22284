/*
 * View contract for the real-name certification screen; it declares no callbacks.
 */
package com.garvobex.setting.ui.mvpview;

public interface RealNameCertificationView {
}
