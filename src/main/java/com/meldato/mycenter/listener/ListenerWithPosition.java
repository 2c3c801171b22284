/*
 * Click listener that carries a position and a holder object, both fixed at construction, and
 * passes them with the clicked view to a callback that is set later.
 */
package com.meldato.mycenter.listener;

import android.view.View;

public class ListenerWithPosition implements View.OnClickListener {
    private int mPosition;

    private Object mHolder;
    private OnClickWithPositionListener mOnClickListener;

    public ListenerWithPosition(int position, Object holder) {
        mPosition = position;
        mHolder = holder;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a callback is set are ignored.
        if (null != mOnClickListener) {
            mOnClickListener.onClick(v, mPosition, mHolder);
        }
    }

    public void setOnClickListener(OnClickWithPositionListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnClickWithPositionListener<T extends Object> {
        void onClick(View v, int position, T holder);
    }
}
