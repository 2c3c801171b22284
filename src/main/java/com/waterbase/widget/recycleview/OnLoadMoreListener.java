package com.waterbase.widget.recycleview;

/** Called when a list scrolled to its last item and wants the next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
