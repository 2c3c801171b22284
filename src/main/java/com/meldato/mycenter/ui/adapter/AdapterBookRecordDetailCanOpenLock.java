/*
 * Binds each row of a booking-detail list that can drive a parking lock, deciding from the order
 * status and locally stored order rows which lock controls and the photo button appear. convert
 * looks up rows for the order number through the database handle passed at construction and uses
 * their count twice. Any row shows the photo button; for unused or in-use orders, any row also
 * shows the prompt, the open and close buttons and the parking-space row. One click handler routes
 * each button by view id to one of five listeners, each given the row view, the item and the
 * bind-time position.
 */
package com.meldato.mycenter.ui.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.bean.BookRecordBean;
import com.meldato.mycenter.databinding.ItemBookRecordDetailCanOpenLockBinding;
import com.meldato.mycenter.ui.viewmodel.BookRecordVM;
import com.global.bean.OrderInfoBean;
import com.global.db.YcwBookOrderUtil;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.StrUtil;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

import java.util.List;

public class AdapterBookRecordDetailCanOpenLock extends BaseAdapter<BookRecordBean> {

    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private ClickListener2 clickListener2;
    private ClickListener3 clickListener3;
    private ClickListener4 clickListener4;
    private ClickListener1<BookRecordBean> clickListener1;
    private ClickListener5 clickListener5;
    private SQLiteDatabase writableDatabase;

    //构造方法
    public AdapterBookRecordDetailCanOpenLock(SQLiteDatabase writableDatabase) {
        this.writableDatabase = writableDatabase;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener1(ClickListener1<BookRecordBean> clickListener1) {
        this.clickListener1 = clickListener1;
    }

    public void setClickListener2(ClickListener2<BookRecordBean> clickListener2) {
        this.clickListener2 = clickListener2;
    }

    public void setClickListener3(ClickListener3<BookRecordBean> clickListener3) {
        this.clickListener3 = clickListener3;
    }

    public void setClickListener4(ClickListener4<BookRecordBean> clickListener4) {
        this.clickListener4 = clickListener4;
    }

    public void setClickListener5(ClickListener5<BookRecordBean> clickListener5) {
        this.clickListener5 = clickListener5;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_book_record_detail_can_open_lock;
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {

    }

    @Override
    public void convert(BaseViewHolder holder, BookRecordBean data, int position) {
        // Each visibility below is set on both sides of its condition because the binding may be a
        // recycled one still holding the previous row's state.
        ItemBookRecordDetailCanOpenLockBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setViewModel(new BookRecordVM(data));
        List<OrderInfoBean> orderInfoBeans = YcwBookOrderUtil.queryByOrderNumber(writableDatabase, data.getOrderNumber());
        // Logs the number of matching local rows at error level under the tag CAO each time a row
        // is bound.
        LogUtil.e("CAO", "--------orderInfoBeans.size()==0--->"+orderInfoBeans.size());
        // Zero local rows hides the photo button and one or more shows it, whatever the order
        // status.
        if (orderInfoBeans.size()==0){
            binding.tvBookRecordDetailCanOpenOpenLockPhoto.setVisibility(View.GONE);
        }else {
            binding.tvBookRecordDetailCanOpenOpenLockPhoto.setVisibility(View.VISIBLE);
        }


        // Throws NullPointerException when the status is null, since equals is called on it. Only
        // unused and in-use orders can show lock controls; for any other status, such as
        // completed, each lock view and the parking-space row are hidden.
        if (data.getOrderFulFillment().equals("未使用") || data.getOrderFulFillment().equals("使用中")) {
            if (orderInfoBeans.size() > 0) {
                binding.tvPromptMess.setVisibility(View.VISIBLE);
                binding.tvBookRecordDetailCanOpenOpenLockCloseLock.setVisibility(View.VISIBLE);
                binding.tvBookRecordDetailCanOpenOpenLockOpenLock.setVisibility(View.VISIBLE);
                // The disconnect-lock button is set to GONE in every branch of convert, whether or
                // not local rows exist.
                binding.tvBookRecordDetailCanOpenOpenLockDisconnectLock.setVisibility(View.GONE);
                binding.rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum.setVisibility(View.VISIBLE);
            } else {
                binding.tvPromptMess.setVisibility(View.GONE);
                binding.tvBookRecordDetailCanOpenOpenLockCloseLock.setVisibility(View.GONE);
                binding.tvBookRecordDetailCanOpenOpenLockOpenLock.setVisibility(View.GONE);
                binding.tvBookRecordDetailCanOpenOpenLockDisconnectLock.setVisibility(View.GONE);
                binding.rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum.setVisibility(View.GONE);
            }
        } else {
            binding.tvPromptMess.setVisibility(View.GONE);
            binding.tvBookRecordDetailCanOpenOpenLockCloseLock.setVisibility(View.GONE);
            binding.tvBookRecordDetailCanOpenOpenLockOpenLock.setVisibility(View.GONE);
            binding.tvBookRecordDetailCanOpenOpenLockDisconnectLock.setVisibility(View.GONE);
            binding.rlBookRecordDetailCanOpenOpenLockRecordParkingPlaceNum.setVisibility(View.GONE);
        }

        // Each button works when its own listener is set; a null listener is skipped without
        // affecting the other buttons.
        binding.setClick(v -> {
            // The ids are tested one after another with no early return, but a view has a single
            // id, so at most one listener fires per tap.
            if (clickListener1 != null && v.getId() == R.id.tv_book_record_detail_can_open_open_lock_open_lock) {
                clickListener1.complaint1(holder.itemView, data, position);
            }
            if (clickListener2 != null && v.getId() == R.id.tv_book_record_detail_can_open_open_lock_close_lock) {
                clickListener2.complaint2(holder.itemView, data, position);
            }
            if (clickListener3 != null && v.getId() == R.id.tv_book_record_detail_can_open_open_lock_complaint) {
                clickListener3.complaint3(holder.itemView, data, position);
            }
            if (clickListener4 != null && v.getId() == R.id.tv_book_record_detail_can_open_open_lock_disconnect_lock) {
                clickListener4.complaint4(holder.itemView, data, position);
            }
            if (clickListener5 != null && v.getId() == R.id.tv_book_record_detail_can_open_open_lock_photo) {
                clickListener5.complaint5(holder.itemView, data, position);
            }

        });
    }

    /**
     * Five callbacks identical but for their names, letting the caller attach separate handlers
     * for the open, close, complaint, disconnect and photo buttons by view id.
     */
    public interface ClickListener1<T> {
        void complaint1(View view, T t, int position);
    }

    public interface ClickListener2<T> {
        void complaint2(View view, T t, int position);
    }

    public interface ClickListener3<T> {
        void complaint3(View view, T t, int position);
    }

    public interface ClickListener4<T> {
        void complaint4(View view, T t, int position);
    }

    public interface ClickListener5<T> {
        void complaint5(View view, T t, int position);
    }

    private void setCarPlaceNum(String carno, RelativeLayout rl, TextView tv) {
        if (StrUtil.isEmpty(carno)) {
            rl.setVisibility(View.GONE);
        } else {
            rl.setVisibility(View.VISIBLE);
            tv.setText(carno);
        }
    }
}
