/*
 * Callbacks for share records, delivering the first page and each later page.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.ShareRecordBean;

import java.util.ArrayList;

public interface SharedRecordView {

    void getShareRecordDataSuccess(ArrayList<ShareRecordBean> shareRecordBeans);
    void loadMoreResult(ArrayList<ShareRecordBean> shareRecordBeans);
}
