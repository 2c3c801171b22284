/*
 * Holds one RecyclerView row and caches its child views by id, so repeated lookups skip
 * findViewById. Chainable helpers set text and attach one position-aware click listener to chosen
 * children.
 */
package com.meldato.mycenter.ui.holder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldato.mycenter.listener.ListenerWithPosition;

public class CommonRecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Row index passed to the click listener; setOnClickListener reads it when called, so assign
     * it first.
     */
    public int position;

    public  View mConvertView;
    private SparseArray<View> mViews;
    public CommonRecyclerHolder(View itemView) {
        super(itemView);
        mConvertView=itemView;
        this.mViews = new SparseArray<View>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // On a cache miss, the row view is searched and the result is stored for later calls.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
    /**
     * 给TextView设置文字
     */
    public CommonRecyclerHolder setTextViewText(int pos, String str)
    {
        TextView tv = getView(pos);
        // Null or empty text is shown as a single space.
        if(!TextUtils.isEmpty(str)){
            tv.setText(str);
        }else{
            tv.setText(" ");
        }
        return this;
    }
    public CommonRecyclerHolder setOnClickListener(ListenerWithPosition.OnClickWithPositionListener clickWithPositionListener, int... resId){
        // One listener holding the current position serves every id given; with no ids, nothing is
        // attached.
        ListenerWithPosition withPosition =new ListenerWithPosition(position,this);
        withPosition.setOnClickListener(clickWithPositionListener);
        for (int i : resId){
            getView(i).setOnClickListener(withPosition);
        }
        return this;
    }
}
