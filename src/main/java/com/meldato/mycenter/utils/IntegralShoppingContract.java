/*
 * Declares view and presenter interfaces for a list of Integer values, with refresh, load-more,
 * has-more, completion and initial-failure callbacks.
 */
package com.meldato.mycenter.utils;

import java.util.List;

public interface IntegralShoppingContract {
    interface View{
        void setListData(List<Integer> list);

        void setPageState(boolean hasMore);

        void onRefreshComplete();

        void onLoadMoreComplete();

        void onInitLoadFailed();
    }

    interface Presenter{

        void onRefresh();

        void onLoadMore();

        void onViewCreate();
    }
}
