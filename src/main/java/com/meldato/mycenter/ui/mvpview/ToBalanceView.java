/*
 * Single callback delivering the apply-to-balance result as a string map.
 */
package com.meldato.mycenter.ui.mvpview;

import java.util.Map;

public interface ToBalanceView {

    void applyToBalanceSuccess(Map<String, String> result);
}
