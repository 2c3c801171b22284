/*
 * Lists wallet recharge options as item_recharge rows. convert binds a RechargeListVM from each
 * RechargeList and forwards a tap on the row to the item click listener with the option and its
 * position.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.RechargeList;
import com.meldato.mycenter.databinding.ItemRechargeBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.viewModel.RechargeListVM;
import com.global.listener.ItemClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 我的-钱包充值界面列表
 */

public class AdapterRechargeList extends BaseAdapter<RechargeList> {
    /**
     * Overwritten on every convert call, so it refers to the most recently bound row, not to the
     * row at any given position.
     */
    private ItemRechargeBinding bind;

    /**
     * 点击短按
     */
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
        return R.layout.item_recharge;
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeList rechargeList, int position) {
        // Stores into the shared field instead of a local, replacing the binding of whichever row
        // was bound before.
        bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new RechargeListVM(rechargeList));

        // The option and position come from this bind. The listener is read at tap time, so a null
        // listener simply drops the tap.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(view, rechargeList, position);
            }
        });

    }
}
