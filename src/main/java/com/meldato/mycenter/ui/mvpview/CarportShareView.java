/*
 * Callbacks for loaded carport info and a finished carport add operation.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.resp.CarPortResp;

public interface CarportShareView {
    void queryCarportInfoSuccess(CarPortResp carPortResp);

    void addOperationCarportInfoSuccess();
}
