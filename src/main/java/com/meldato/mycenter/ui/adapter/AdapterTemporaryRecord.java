/*
 * Binds each temporary parking record to an item_temporary_record row: convert() attaches a
 * TemporaryRecordVM through data binding, then picks which time rows are visible and what status,
 * fee and action text to show. A record with a non-empty leave type is shown as finished;
 * otherwise pay status 0 or 1 picks the unpaid or the paid layout, and that choice is also written
 * back into the record through setGoPayMoney. Taps on the action text go to the ClickListener set
 * by setClickListener, along with the row view, the record and its position.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.TemporaryRecordBean;
import com.meldato.mycenter.databinding.ItemTemporaryRecordBinding;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.TemporaryRecordVM;
import com.global.listener.ItemClickListener;
import com.global.util.DateUtils;
import com.waterbase.utile.StrUtil;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

import java.text.ParseException;

public class AdapterTemporaryRecord extends BaseAdapter<TemporaryRecordBean> {

    private ItemClickListener itemClickListener;  //全体点击事件
    /**
     * Null until setClickListener is called; while it is null, taps on the row's action text are
     * ignored.
     */
    private ClickListener clickListener;  //某个控件点击事件

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes(int type) {
        return R.layout.item_temporary_record;
    }

    @Override
    public void convert(BaseViewHolder holder, TemporaryRecordBean model, final int position) {

        // Rows are recycled, so visibility or text left by an earlier record stays unless a branch
        // below sets it again. With no leave type and a pay status other than 0 or 1, no branch
        // sets any of them.
        ItemTemporaryRecordBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setViewModel(new TemporaryRecordVM(model));
        //已离场
        if (!StrUtil.isEmpty(model.getLeaveType())) {
            // A finished record shows the out time, hides the pay time and hides the action text,
            // so the click handler below cannot be reached from this row. For example, a leave
            // type "L" gives the fee text "(L)".
            binding.rlItemTemporaryRecordOutTime.setVisibility(View.VISIBLE);
            binding.rlItemTemporaryRecordPayTime.setVisibility(View.GONE);
            try {
                // longToString2 formats the long leave time. On a ParseException only the stack
                // trace is printed, and the text keeps whatever the recycled row last held.
                binding.tvItemTemporaryRecordOutTime.setText(DateUtils.longToString2(model.getLeaveParkingTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                binding.tvItemTemporaryRecordOutTime.setText(DateUtils.longToString2(model.getLeaveParkingTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.tvItemTemporaryRecordParkingState.setText("已完成");
            binding.tvItemTemporaryRecordFee.setText("(" + model.getLeaveType() + ")");

            binding.tvItemTemporaryRecordParkingLotComplaint.setVisibility(View.GONE);
        } else {
            switch (model.getPayStatus()) {

                case 0: //(未缴)
                    // In the unpaid case both time rows end up hidden whatever the leave time is.
                    // A non-zero leave time is still formatted into the hidden out-time text.
                    binding.rlItemTemporaryRecordOutTime.setVisibility(View.VISIBLE);
                    try {
                        if (model.getLeaveParkingTime() != 0) {
                            binding.tvItemTemporaryRecordOutTime.setText(DateUtils.longToString2(model.getLeaveParkingTime()));
                            binding.rlItemTemporaryRecordOutTime.setVisibility(View.GONE);
                            binding.rlItemTemporaryRecordPayTime.setVisibility(View.GONE);
                        } else {
                            binding.rlItemTemporaryRecordOutTime.setVisibility(View.GONE);
                            binding.rlItemTemporaryRecordPayTime.setVisibility(View.GONE);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    binding.tvItemTemporaryRecordParkingState.setText("使用中");
                    binding.tvItemTemporaryRecordFee.setText("计费中");
                    binding.tvItemTemporaryRecordParkingLotComplaint.setVisibility(View.VISIBLE);
                    binding.tvItemTemporaryRecordParkingLotComplaint.setText("去支付");
                    // The same action text view means "pay" here and "complaint" in the paid case,
                    // and this flag travels with the model that partClick receives.
                    model.setGoPayMoney(true);
                    break;
                case 1: //已缴
                    binding.rlItemTemporaryRecordOutTime.setVisibility(View.VISIBLE);
                    try {
                        binding.tvItemTemporaryRecordOutTime.setText(DateUtils.longToString2(model.getLeaveParkingTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    binding.rlItemTemporaryRecordPayTime.setVisibility(View.VISIBLE);
                    binding.tvItemTemporaryRecordPayTime.setText(model.getPayTime());
                    binding.tvItemTemporaryRecordParkingState.setText("已付款");
                    // An amount of 5 with trade method "M" gives the text "￥5(M)".
                    binding.tvItemTemporaryRecordFee.setText("￥" + model.getTradeAmount() + "(" + model.getTradeMethod() + ")");
                    binding.tvItemTemporaryRecordParkingLotComplaint.setVisibility(View.VISIBLE);
                    binding.tvItemTemporaryRecordParkingLotComplaint.setText("车场投诉");
                    model.setGoPayMoney(false);
                    break;
            }

        }
        // The handler looks up clickListener at tap time, so a listener set after binding still
        // works. It forwards only taps whose view id is the action text.
        binding.setClick(v -> {

            if (clickListener == null) {
                return;
            }
            if (v.getId() == R.id.tv_item_temporary_record_parking_lot_complaint) {
                clickListener.partClick(holder.itemView, model, position);
            }
        });

    }

    /**
     * Left empty; all binding happens in convert.
     */
    @Override
    public void bind(BaseViewHolder holder, int position) {

    }


}
