/*
 * Empty view contract for the scores screen; it declares no callbacks.
 */
package com.meldato.mycenter.ui.mvpview;

public interface MyScoresView {

}
