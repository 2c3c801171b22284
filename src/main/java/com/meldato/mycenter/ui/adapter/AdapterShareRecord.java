/*
 * Shows shared-parking usage records as item_shared_record rows. convert binds a ShareRecordVM,
 * then uses the order status string to set the status text and colour, the amount or billing text,
 * the pay time, the date range and whether the call icon shows. A tap on the call icon is
 * forwarded to ClickListener.partClick. One text size, cached on the first bind, is shared across
 * rows so that recycled rows can be restored after the in-use state enlarges the text.
 */
package com.meldato.mycenter.ui.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.ShareRecordBean;
import com.meldato.mycenter.databinding.ItemSharedRecordBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.ShareRecordVM;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.global.util.DateUtils;
import com.waterbase.utile.StrUtil;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 马车位-共享记录-adapter
 */

public class AdapterShareRecord extends BaseAdapter<ShareRecordBean> {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemLongClickListener itemLongClickListener;

    /**
     * Pixel text size of the amount/state TextView, read from the layout on the first bind and
     * then reused. It lets the completed branch undo the 20 sp size set by the in-use branch.
     */
    private float carStateTextSizePx;


    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_shared_record;
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, ShareRecordBean bean, int position) {
        ItemSharedRecordBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new ShareRecordVM(bean));
        // Zero means nothing has been read yet. The first bound row has not been changed by this
        // adapter, so the size captured is the layout's own.
        if (carStateTextSizePx == 0) carStateTextSizePx = bind.tvItemShareRecordCarState.getTextSize();
        //已完成(使用结束)
        if (bean.getOrderFulfillment().equals("已完成")) {
            bind.tvItemShareRecordCarState.setVisibility(View.VISIBLE);
            // A recycled row may come from the in-use branch, which set 20 sp. Reapplying the
            // cached pixel size restores the original size.
            bind.tvItemShareRecordCarState.setTextSize(TypedValue.COMPLEX_UNIT_PX, carStateTextSizePx);
            // A non-empty pay time means the order was paid. The row then shows "received", the
            // profit as "+￥" plus the amount, and the pay time formatted by
            // DateUtils.replaceSecondWithBlank. Otherwise it shows "not received" and "awaiting
            // payment", and hides the time.
            if (!StrUtil.isEmpty(bean.getPayTime())) {
                bind.tvItemShareRecordParkState.setText("已收款");
                bind.tvItemShareRecordParkState.setTextColor(Color.argb(255, 0, 0, 0));
                bind.tvItemShareRecordCarState.setText("+￥" + bean.getProfitAmount());
                bind.tvItemShareRecordMakeCall.setVisibility(View.VISIBLE);
                bind.tvItemShareRecordMakeCall.setText(DateUtils.replaceSecondWithBlank(bean.getPayTime()));
            } else {
                bind.tvItemShareRecordParkState.setText("未收款");
                bind.tvItemShareRecordParkState.setTextColor(Color.argb(255, 0, 0, 0));
                bind.tvItemShareRecordCarState.setText("等待付款");
                bind.tvItemShareRecordMakeCall.setVisibility(View.GONE);
            }
            //左下角时间使用入场离场
            String showTime=DateUtils.showTime2Time(bean.getOrderEntryParkingLotTime(),bean.getRealLeaveParkingLotTime());
            bind.tvItemShareRecordDate.setText(showTime);


            // Completed orders hide the call icon, so partClick cannot fire for them.
            bind.ivItemShareRecordMakeCall.setVisibility(View.GONE);
        } else if (bean.getOrderFulfillment().equals("未使用")) {
            bind.tvItemShareRecordParkState.setText("未使用");
            bind.tvItemShareRecordParkState.setTextColor(Color.argb(255, 242, 150, 58));
            // INVISIBLE rather than GONE keeps the space of the amount text, so the row layout
            // does not shift between states.
            bind.tvItemShareRecordCarState.setVisibility(View.INVISIBLE);
            bind.tvItemShareRecordMakeCall.setVisibility(View.GONE);
            // An unused order has not left yet, so the entry time is passed as both ends of the
            // range.
            bind.tvItemShareRecordDate.setText(DateUtils.showTime2Time(bean.getOrderEntryParkingLotTime(), bean.getOrderEntryParkingLotTime()));

            // Only the unused and in-use states show the call icon, which is the one view the
            // click handler forwards.
            bind.ivItemShareRecordMakeCall.setVisibility(View.VISIBLE);
        } else if (bean.getOrderFulfillment().equals("已取消")) {
            bind.tvItemShareRecordParkState.setText("已取消");
            bind.tvItemShareRecordParkState.setTextColor(Color.argb(255, 0, 0, 0));
            bind.tvItemShareRecordCarState.setVisibility(View.INVISIBLE);
            bind.tvItemShareRecordMakeCall.setVisibility(View.GONE);
            // Cancelled and in-use orders use the planned leave time as the end of the range. Only
            // completed orders use the real leave time.
            bind.tvItemShareRecordDate.setText(DateUtils.showTime2Time(bean.getOrderEntryParkingLotTime(), bean.getOrderLeaveParkingLotTime()));

            bind.ivItemShareRecordMakeCall.setVisibility(View.GONE);
        } else if (bean.getOrderFulfillment().equals("使用中")) {
            bind.tvItemShareRecordParkState.setText("使用中");
            bind.tvItemShareRecordParkState.setTextColor(Color.argb(255, 242, 150, 58));
            bind.tvItemShareRecordCarState.setVisibility(View.VISIBLE);
            bind.tvItemShareRecordCarState.setText("计费中");
            // setTextSize(float) takes sp units, so the size changes with the user's font scale.
            // This is the size the completed branch later overrides with the cached pixel value.
            bind.tvItemShareRecordCarState.setTextSize(20);
            bind.tvItemShareRecordMakeCall.setVisibility(View.GONE);
            bind.tvItemShareRecordDate.setText(DateUtils.showTime2Time(bean.getOrderEntryParkingLotTime(), bean.getOrderLeaveParkingLotTime()));

            bind.ivItemShareRecordMakeCall.setVisibility(View.VISIBLE);
        }

        // Dispatches on the tapped view's id. Only the call icon calls partClick, passing the
        // whole row view with the bean and position from this bind. A null listener, read at tap
        // time, drops the tap.
        bind.setClick(v -> {
            if (clickListener == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_item_share_record_make_call:
                    clickListener.partClick(holder.itemView, bean, position);
                    break;
                default:
            }
        });
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
