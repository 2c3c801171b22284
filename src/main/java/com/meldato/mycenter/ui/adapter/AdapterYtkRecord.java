/*
 * Binds YtkRecordBean items to item_ytk_record rows, choosing labels from the status string
 * returned by getPcprStatus: "使用中", "已完成" or "已超时". In the "已超时" case the parking pay status
 * decides between showing the fee amount and showing "未付款" with a "去支付" action, and the unpaid
 * case also marks the record through setShowGoToPay(true). Taps on the action text go to the
 * ClickListener with the row view, the record and its position.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.YtkRecordBean;
import com.meldato.mycenter.databinding.ItemYtkRecordBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.YtkRecordVM;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

public class AdapterYtkRecord extends BaseAdapter<YtkRecordBean> {

    private ItemClickListener itemClickListener;  //全体点击事件
    private ClickListener clickListener;  //某个控件点击事件
    private ItemLongClickListener itemLongClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes(int type) {
        return R.layout.item_ytk_record;
    }

    @Override
    public void convert(BaseViewHolder holder, YtkRecordBean model, final int position) {
        ItemYtkRecordBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setViewModel(new YtkRecordVM(model));

        // The status is compared by string. A null status throws NullPointerException here. A
        // status matching none of the three leaves the texts and the out-time visibility as the
        // recycled row last had them.
        if (model.getPcprStatus().equals("使用中")) {
            // "使用中" and "已完成" both show the card name under the same title. They differ only in
            // the status text and in whether the out-time row is visible.
            binding.rlItemYtkRecordOutTime.setVisibility(View.GONE);
            binding.tvItemYtkRecordstatusRight.setText("使用中");
            binding.tvItemYtkRecordParkingLotComplaint.setText("车场投诉");
            binding.tvStatusTitle.setText("悠停卡类型");
            binding.tvStatusMoney.setText(model.getCardName());
        } else if (model.getPcprStatus().equals("已完成")) {
            binding.rlItemYtkRecordOutTime.setVisibility(View.VISIBLE);
            binding.tvItemYtkRecordstatusRight.setText("已完成");
            binding.tvStatusTitle.setText("悠停卡类型");
            binding.tvStatusMoney.setText(model.getCardName());
            binding.tvItemYtkRecordParkingLotComplaint.setText("车场投诉");
        } else if (model.getPcprStatus().equals("已超时")) {
            binding.tvItemYtkRecordstatusRight.setText("已超时");
            binding.rlItemYtkRecordOutTime.setVisibility(View.VISIBLE);
            //延时停车费是否已付款
            if (model.getParkingPayStatus()) {
                binding.tvStatusTitle.setText("延时停车费用");
                binding.tvItemYtkRecordParkingLotComplaint.setText("车场投诉");
                binding.tvStatusMoney.setText("￥" + model.getParkingCost());
            } else {
                binding.tvStatusTitle.setText("延时停车费用");
                binding.tvStatusMoney.setText("未付款");
                model.setShowGoToPay(true);
                binding.tvItemYtkRecordParkingLotComplaint.setText("去支付");
            }
        }


        // Only the action text forwards a tap, and only once a ClickListener has been set.
        binding.setClick(v -> {
            if (clickListener == null) {
                return;
            }
            if (v.getId() == R.id.tv_item_ytk_record_parking_lot_complaint) {
                clickListener.partClick(holder.itemView, model, position);
            }
        });
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {

    }


}
