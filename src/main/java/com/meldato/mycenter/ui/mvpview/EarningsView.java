/*
 * Single callback delivering the earnings data as a result map.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ResultMap;

public interface EarningsView {
    void initDataSuccess(ResultMap resultMap);
}
