/*
 * Callbacks for temporary parking records: the first page, further pages, and payment info for a
 * temporary order.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.TemporaryRecordBean;
import com.meldato.mycenter.resp.TemporaryOrderInfoResp;

import java.util.List;

public interface TemporaryRecordView {
    void getTemporaryRecordDataSuccess(List<TemporaryRecordBean> pointRecordBeans);

    void loadMoreResult(List<TemporaryRecordBean> pointRecordBeans);

    void getPayInfoSuccess(TemporaryOrderInfoResp resp);
}
