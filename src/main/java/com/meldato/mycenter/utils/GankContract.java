/*
 * Declares view and presenter interfaces for a GankNewsBean list: the presenter handles create,
 * refresh and load-more, and the view receives items, a has-more flag and completion callbacks.
 */
package com.meldato.mycenter.utils;

import com.meldato.mycenter.bean.GankNewsBean;

import java.util.List;

public interface GankContract {
    interface View{
        void setListData(List<GankNewsBean> list);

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
