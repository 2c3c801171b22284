/*
 * Shows the message categories, one item_message row per MessageBean. convert binds a MessageVM,
 * then sets a fixed title and icon from the bean's type, and wires a tap on the row to the item
 * click listener.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.MessageBean;
import com.meldato.mycenter.databinding.ItemMessageBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.MessageVM;
import com.global.listener.ItemClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 我的-消息界面
 */

public class AdapterMessage extends BaseAdapter<MessageBean> {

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
        return R.layout.item_message;
    }


    @Override
    public void convert(BaseViewHolder holder, MessageBean bean, int position) {
        ItemMessageBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new MessageVM(bean));
        // The view model above is built from the bean even when it is null. Only the title and
        // icon depend on this check.
        if (bean != null) {
            // getType must be non-null. A type other than "system" or "coupon" keeps the title and
            // icon of the recycled row.
            if (bean.getType().equals("system")) {
                bind.tvMessageTittle.setText("悠车位");
                bind.ivMessageIcon.setImageResource(R.mipmap.tab_icon_chat_yy);
            } else if (bean.getType().equals("coupon")) {
                bind.tvMessageTittle.setText("优惠券");
                bind.ivMessageIcon.setImageResource(R.mipmap.tab_icon_chat_coupon);
            }
        }

        // A fresh listener is attached on every bind, so it holds this bind's bean and position.
        // itemClickListener is read when the tap happens, so a listener set after binding still
        // gets the tap.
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
