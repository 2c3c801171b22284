/*
 * Callbacks for a booking-record screen: the first page and later pages of records, a cancelled
 * booking, an order fetched together with its record, and payment info for an order.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.BookRecordBean;
import com.global.bean.OrderInfoBean;
import com.global.resp.BookOrderInfoResp;

import java.util.List;

public interface BookRecordView {
    void getBookRecordDataSuccess(List<BookRecordBean> recordBeans);
    void loadMoreResult(List<BookRecordBean> recordBeans);

    void cancelParkingSpaceBookSuccess(BookRecordBean basePositionBean);

    void getParkingSpaceOrderSuccess(OrderInfoBean orderInfoBean, BookRecordBean bookRecordBean);

    void getPayInfoSuccess(BookOrderInfoResp orderInfoResp);
}
