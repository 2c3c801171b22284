/*
 * Binds each TextShow item to the item_text layout by writing its getContent() into tv_content,
 * and passes row clicks to an optional ItemClickListener along with the clicked view, the item and
 * its bound position.
 */
package com.global.ui.adapter;

import com.global.R;
import com.global.listener.ItemClickListener;
import com.global.listener.TextShow;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

public class Adapter_TextList<T extends TextShow> extends BaseAdapter<T> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_text;
    }

    @Override
    public void convert(BaseViewHolder holder, T text, int position) {
        holder.setText(R.id.tv_content, text.getContent());
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks; while none is set, clicks are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (null != itemClickListener){
                itemClickListener.itemClick(v, text, position);
            }
        });
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {

    }
}
