/*
 * Callback for a click on part of an item, passing the clicked view, its model and position.
 */
package com.meldato.mycenter.ui.listener;

import android.view.View;

public interface ClickListener<T> {

    public void partClick(View v, T model, int position);
}
