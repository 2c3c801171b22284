/*
 * Callbacks for point records: the first page, further pages, and a separate response list.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.PointRecordBean;

import java.util.List;

public interface PointRecordView {
    void getPointRecordDataSuccess(List<PointRecordBean> pointRecordBeans);

    void loadMoreResult(List<PointRecordBean> pointRecordBeans);

    void response(List<PointRecordBean> arrayObjects);
}
