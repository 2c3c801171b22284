/*
 * Single callback asking the view to set up its head image.
 */
package com.meldato.mycenter.ui.mvpview;

public interface IntegralView {
    void initImageHead();
}
