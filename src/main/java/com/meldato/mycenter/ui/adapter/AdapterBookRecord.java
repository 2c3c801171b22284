/*
 * Fills each row of a booking-record list from a BookRecordBean, choosing titles, times, status
 * texts and which buttons show from the order's fulfilment status and, for completed orders, its
 * pay status. convert binds the row and looks up locally stored order rows for the same order
 * number through the database handle given at construction. It then runs one switch branch per
 * status, and each handled branch calls setCarPlaceNum to show or hide the parking-space row. Taps
 * on the detail icon and the action button go to ClickListener2 and ClickListener3, and taps on
 * the whole row go to itemClickListener. All three fields are read when the tap happens, so a
 * listener set after binding still applies.
 */
package com.meldato.mycenter.ui.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.BookRecordBean;
import com.meldato.mycenter.databinding.ItemBookRecordBinding;
import com.meldato.mycenter.ui.viewmodel.BookRecordVM;
import com.global.bean.OrderInfoBean;
import com.global.db.YcwBookOrderUtil;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.global.util.DateUtils;
import com.waterbase.utile.StrUtil;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

public class AdapterBookRecord extends BaseAdapter<BookRecordBean> {

    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    /**
     * Database handle passed in by the caller; convert queries it once for every bound row to
     * learn whether local order rows exist for that row's order number.
     */
    private SQLiteDatabase writableDatabase;
    private ClickListener2 clickListener2;
    private ClickListener3 clickListener3;

    public AdapterBookRecord(SQLiteDatabase writableDatabase) {
        this.writableDatabase = writableDatabase;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener2(ClickListener2 clickListener2) {
        this.clickListener2 = clickListener2;
    }

    public void setClickListener3(ClickListener3 clickListener3) {
        this.clickListener3 = clickListener3;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_book_record;
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {

    }

    @Override
    public void convert(BaseViewHolder holder, BookRecordBean data, int position) {
        // DataBindingUtil.bind returns the binding already attached to a recycled row view or
        // creates one, so views may still hold values from the row shown earlier; the branches
        // below set visibility explicitly for the views they touch.
        ItemBookRecordBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setViewModel(new BookRecordVM(data));
        // Queried before the switch for every status, though only the in-use and unused branches
        // read it, to show the prompt message when the list holds at least one row.
        List<OrderInfoBean> orderInfoBeans = YcwBookOrderUtil.queryByOrderNumber(writableDatabase, data.getOrderNumber());
        // Switching on a String throws NullPointerException when the status is null. A status
        // matching none of the five cases changes no view here beyond the view model set above.
        switch (data.getOrderFulFillment()) {
            case "自动取消":
                setCarPlaceNum(data.getParkingSpaceNumber(), binding.rlItemBookRecordParkingPlaceNum, binding.tvItemBookRecordParkingPlaceNum);
                binding.tvItemBookInTimeTittle.setText("预约入场时间");
                // Booked times are longs formatted by DateUtils.longToString2; if it throws
                // ParseException the stack trace is printed and the time text keeps its previous
                // value.
                try {
                    binding.tvItemBookInTime.setText(DateUtils.longToString2(data.getYyintoParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.tvItemBookOutTimeTittle.setText("预约出场时间");
                try {
                    binding.tvItemBookOutTime.setText(DateUtils.longToString2(data.getYyoutParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // For an auto-cancelled order the pay-time row, the action button, the detail icon
                // and the prompt are all hidden; the cancelled branch below sets the same views
                // the same way and differs only in its status text.
                binding.rlItemBookPayTime.setVisibility(View.GONE);

                binding.tvItemBookParkingState.setText("自动取消");
                binding.tvStatusText1.setText("自动取消");
                binding.rlItemBookRecordParkingLotComplaint.setVisibility(View.GONE);
                binding.ivItemBookDetail.setVisibility(View.GONE);
                binding.tvPromptMess.setVisibility(View.GONE);
                break;
            case "已取消":
                setCarPlaceNum(data.getParkingSpaceNumber(), binding.rlItemBookRecordParkingPlaceNum, binding.tvItemBookRecordParkingPlaceNum);
                binding.tvItemBookInTimeTittle.setText("预约入场时间");
                try {
                    binding.tvItemBookInTime.setText(DateUtils.longToString2(data.getYyintoParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.tvItemBookOutTimeTittle.setText("预约出场时间");
                try {
                    binding.tvItemBookOutTime.setText(DateUtils.longToString2(data.getYyoutParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.rlItemBookPayTime.setVisibility(View.GONE);

                binding.tvItemBookParkingState.setText("已取消");
                binding.tvStatusText1.setText("已取消");
                binding.rlItemBookRecordParkingLotComplaint.setVisibility(View.GONE);
                binding.ivItemBookDetail.setVisibility(View.GONE);
                binding.tvPromptMess.setVisibility(View.GONE);
                break;
            case "已完成":
                setCarPlaceNum(data.getParkingSpaceNumber(), binding.rlItemBookRecordParkingPlaceNum, binding.tvItemBookRecordParkingPlaceNum);
                // Completed orders show the actual entry and exit times, set as the bean returns
                // them with no date formatting, unlike the booked times in the other branches.
                binding.tvItemBookInTimeTittle.setText("入场时间");
                binding.tvItemBookInTime.setText(data.getSjintoParkingTime());
                binding.tvItemBookOutTimeTittle.setText("出场时间");
                binding.tvItemBookOutTime.setText(data.getSjyyoutParkingTime());
                // Pay status 0 turns the action button into a pay button; 1 shows the pay-time
                // row, the amount, the detail icon and a complaint button. With any other pay
                // status neither branch runs, so those views keep what the binding last held.
                if (data.getPayStatus() == 0) { //未支付
                    binding.rlItemBookPayTime.setVisibility(View.GONE);
                    binding.tvStatusText1.setText("未付款");
                    binding.rlItemBookRecordParkingLotComplaint.setVisibility(View.VISIBLE);
                    binding.tvItemBookRecordParkingLotComplaint.setText("去支付");
                    // Sets a flag on the bean itself, so a ClickListener3 that receives this data
                    // on a button tap can read from the bean that the button is offering payment;
                    // this method never sets it back to false.
                    data.setPay(true);
                    binding.ivItemBookDetail.setVisibility(View.GONE);
                    binding.tvItemBookParkingState.setText("已完成未付款");
                    binding.tvPromptMess.setVisibility(View.GONE);
                } else if (data.getPayStatus() == 1) {  //已支付
                    binding.rlItemBookPayTime.setVisibility(View.VISIBLE);
                    // The payment method is appended in parentheses only when StrUtil reports it
                    // non-empty; for example an amount of 12.5 with method "card" gives
                    // ￥12.5(card), and with an empty method just ￥12.5.
                    if (!StrUtil.isEmpty(data.getTradeMethod())) {
                        binding.tvStatusText1.setText("￥" + data.getTradeAmount() + "(" + data.getTradeMethod() + ")");
                    } else {
                        binding.tvStatusText1.setText("￥" + data.getTradeAmount());
                    }
                    binding.rlItemBookRecordParkingLotComplaint.setVisibility(View.VISIBLE);
                    binding.tvItemBookRecordParkingLotComplaint.setText("车场投诉");
                    binding.ivItemBookDetail.setVisibility(View.VISIBLE);
                    binding.tvItemBookParkingState.setText("已完成");
                    binding.tvPromptMess.setVisibility(View.GONE);
                }
                break;
            // In use: the actual entry time is shown unformatted beside the booked exit time
            // formatted from a long, and the status text says the fee is still being calculated.
            case "使用中":
                setCarPlaceNum(data.getParkingSpaceNumber(), binding.rlItemBookRecordParkingPlaceNum, binding.tvItemBookRecordParkingPlaceNum);
                binding.tvItemBookInTimeTittle.setText("入场时间");
                binding.tvItemBookInTime.setText(data.getSjintoParkingTime());
                binding.tvItemBookOutTimeTittle.setText("预约出场时间");
                try {
                    binding.tvItemBookOutTime.setText(DateUtils.longToString2(data.getYyoutParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.rlItemBookPayTime.setVisibility(View.GONE);
                binding.tvItemBookParkingState.setText("使用中");
                binding.tvStatusText1.setText("计算中");
                binding.rlItemBookRecordParkingLotComplaint.setVisibility(View.GONE);
                binding.ivItemBookDetail.setVisibility(View.GONE);
                // The prompt shows only when the local database holds at least one row for this
                // order number; an empty list hides it.
                if (orderInfoBeans.size() > 0) {
                    binding.tvPromptMess.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPromptMess.setVisibility(View.GONE);
                }
                break;
            // Not yet used: both booked times are formatted and shown, and the action button
            // becomes a cancel-booking button.
            case "未使用":
                setCarPlaceNum(data.getParkingSpaceNumber(), binding.rlItemBookRecordParkingPlaceNum, binding.tvItemBookRecordParkingPlaceNum);
                binding.tvItemBookInTimeTittle.setText("预约入场时间");
                try {
                    binding.tvItemBookInTime.setText(DateUtils.longToString2(data.getYyintoParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.tvItemBookOutTimeTittle.setText("预约出场时间");
                try {
                    binding.tvItemBookOutTime.setText(DateUtils.longToString2(data.getYyoutParkingTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                binding.rlItemBookPayTime.setVisibility(View.GONE);

                binding.tvItemBookParkingState.setText("未使用");
                binding.tvStatusText1.setText("预约中");
                binding.rlItemBookRecordParkingLotComplaint.setVisibility(View.VISIBLE);
                binding.tvItemBookRecordParkingLotComplaint.setText("取消预约");
                // Like setPay in the completed branch, this flag is written onto the bean so a
                // listener receiving it can see the button offered cancellation; this method never
                // clears it.
                data.setCancleBook(true);
                binding.ivItemBookDetail.setVisibility(View.GONE);
                if (orderInfoBeans.size() > 0) {
                    binding.tvPromptMess.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPromptMess.setVisibility(View.GONE);
                }
                break;
        }
        // Each button works when its own listener is set; a null listener is skipped without
        // affecting the other button. Both listeners receive the row view, not the tapped view.
        binding.setClick(v -> {
            if (clickListener2 != null && v.getId() == R.id.iv_item_book_detail) {
                clickListener2.complaint2(holder.itemView, data, position);
            }
            if (clickListener3 != null && v.getId() == R.id.tv_item_book_record_parking_lot_complaint) {
                clickListener3.complaint3(holder.itemView, data, position);
            }
        });
        // Gives the tapped row view plus the item and position captured in this bind; the position
        // is not re-read at tap time, so it is the index the row had when it was bound.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.itemClick(v, data, position);
        });
    }

    /**
     * Generic callbacks left raw in the field types; in the shown code the view argument passed is
     * always the row view, with the bound BookRecordBean as the item.
     */
    public interface ClickListener2<T> {
        void complaint2(View view, T t, int position);
    }

    public interface ClickListener3<T> {
        void complaint3(View view, T t, int position);
    }

    /**
     * Hides the parking-space row when StrUtil.isEmpty reports the number empty, otherwise shows
     * it with the number; visibility is set on both paths, so a recycled row's earlier visibility
     * does not carry over.
     */
    private void setCarPlaceNum(String carno, RelativeLayout rl, TextView tv) {
        if (StrUtil.isEmpty(carno)) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
            tv.setText(carno);
        }
    }
}
