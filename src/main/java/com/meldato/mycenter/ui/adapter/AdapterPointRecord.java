/*
 * Shows the user's point records as item_point_record rows. convert only attaches a PointRecordVM
 * built from each bean, so the layout's bindings supply all the row content.
 */
package com.meldato.mycenter.ui.adapter;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.PointRecordBean;
import com.meldato.mycenter.databinding.ItemPointRecordBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.PointRecordVM;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 我的-我的所有积分-adapter
 */

public class AdapterPointRecord extends BaseAdapter<PointRecordBean> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemLongClickListener itemLongClickListener;


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_point_record;
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, PointRecordBean bean, int position) {
        // The binding is taken from the recycled row view. A new view model replaces the old one
        // on every bind.
        ItemPointRecordBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new PointRecordVM(bean));

    }

    private ClickListener clickListener;

    /**
     * Stores the listener for later calls. Passing null clears it.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }





}
