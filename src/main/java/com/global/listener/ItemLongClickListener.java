package com.global.listener;

import android.view.View;

/**
 * Long press on a list row: the pressed view, the row's data and its position.
 */
public interface ItemLongClickListener<T> {
    void itemLongClick(View v, T data, int position);
}
