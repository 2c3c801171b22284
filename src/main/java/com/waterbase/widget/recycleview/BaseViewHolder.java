/*
 * Row holder that looks views up by id once and keeps them in a SparseArray for later binds.
 */
package com.waterbase.widget.recycleview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row holder that caches its looked-up views. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View find(int id) {
        View view = views.get(id);
        // An id missing from the row caches null, so it is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * The id must name a TextView; returning the holder lets setText calls be chained.
     */
    public BaseViewHolder setText(int id, CharSequence text) {
        ((TextView) find(id)).setText(text);
        return this;
    }
}
