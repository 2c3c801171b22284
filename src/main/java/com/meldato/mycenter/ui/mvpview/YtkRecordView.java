/*
 * Callbacks for Ytk records: the first page, further pages, and payment info for a parking card
 * timeout.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.YtkRecordBean;
import com.global.bean.ParkingCardTimeoutBean;

import java.util.List;

public interface YtkRecordView {
    void getYtkRecordDataSuccess(List<YtkRecordBean> carBeans);

    void loadMoreResult(List<YtkRecordBean> carBeans);

    void getPayInfoSuccess(ParkingCardTimeoutBean parkingCostInfoBean);
}
