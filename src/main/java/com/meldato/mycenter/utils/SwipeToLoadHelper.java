/*
 * Downward scroll events drive this helper; it registers itself on the list when it is built and
 * compares the last visible row with the adapter's current count each time. The mLoading flag is
 * the only gate between loads: it turns on when onLoad fires and turns off only through
 * setLoadMoreFinish, so the caller must call it after every load, successful or not, or no further
 * load will ever start.
 */
package com.meldato.mycenter.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more for a RecyclerView: when the list is scrolled up to its last row, the listener's
 * onLoad is called once; the next load waits until setLoadMoreFinish. setSwipeToLoadEnabled(false)
 * stops it (e.g. while refreshing).
 */
public class SwipeToLoadHelper extends RecyclerView.OnScrollListener {

    public interface LoadMoreListener {
        void onLoad();
    }

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mAdapter;
    private LoadMoreListener mListener;
    private boolean mEnabled = true;
    /**
     * True from the moment onLoad is called until setLoadMoreFinish; every scroll in between is
     * ignored.
     */
    private boolean mLoading = false;

    public SwipeToLoadHelper(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        // Registration happens here, so building a second helper for the same list adds a second
        // listener.
        mRecyclerView.addOnScrollListener(this);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mListener = listener;
    }

    public void setSwipeToLoadEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setLoadMoreFinish() {
        mLoading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // A dy of zero or less (an upward scroll, or a callback with no vertical movement) never
        // starts a load.
        if (!mEnabled || mLoading || mListener == null || dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Layout managers that are not linear ones never trigger a load.
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        // With 20 items the last index is 19, so a load starts once row 19 is visible.
        if (last >= mAdapter.getItemCount() - 1) {
            mLoading = true;
            mListener.onLoad();
        }
    }
}
