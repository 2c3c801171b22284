/*
 * Callbacks for the first page of the message list and for each later page.
 */
package com.meldato.mycenter.ui.mvpview;

import com.meldato.mycenter.bean.MessageListBean;

import java.util.List;

public interface MessageListView {
    void getMessageListSuccess(List<MessageListBean> messageListBeans);
    void loadMoreResult(List<MessageListBean> messageListBeans);
}
