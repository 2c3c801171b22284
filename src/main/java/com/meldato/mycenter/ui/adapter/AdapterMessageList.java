/*
 * Shows the messages inside one category as item_message_list rows. convert binds a MessageListVM
 * from each bean and forwards a tap on the whole row to the item click listener.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.MessageListBean;
import com.meldato.mycenter.databinding.ItemMessageListBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.MessageListVM;
import com.global.listener.ItemClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 我的-消息界面-消息列表界面adapter
 */

public class AdapterMessageList extends BaseAdapter<MessageListBean> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_message_list;
    }


    @Override
    public void convert(BaseViewHolder holder, MessageListBean bean, int position) {
        // The binding comes from the recycled row view, and a new view model replaces the previous
        // one on each bind.
        ItemMessageListBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new MessageListVM(bean));
        // The bean and position are captured at bind time. The listener field is checked only when
        // the tap happens, so taps before setItemClickListener is called are dropped.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(view, bean, position);

            }
        });
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }
}
