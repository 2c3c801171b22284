package com.global.listener;

import android.view.View;

/**
 * Click on a list row: the clicked view, the row's data and its position.
 */
public interface ItemClickListener<T> {
    void itemClick(View v, T data, int position);
}
