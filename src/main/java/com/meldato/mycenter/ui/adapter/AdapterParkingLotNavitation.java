/*
 * Lists nearby parking lots as item_parking_lot_navigation rows. convert binds a NearByParkingVM2
 * from each NearByParking and installs one click handler for the layout's clickable views. The
 * handler dispatches on view id to clickListener2. Hosts register through the setters before or
 * after binding, because the handler reads the field on each tap.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ItemParkingLotNavigationBinding;
import com.meldato.mycenter.ui.viewmodel.NearByParkingVM2;
import com.global.bean.NearByParking;
import com.global.listener.ItemClickListener;
import com.global.listener.ItemLongClickListener;
import com.waterbase.utile.StrUtil;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 预约车位-可以订车位，--车位表
 */

public class AdapterParkingLotNavitation extends BaseAdapter<NearByParking> {


    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ClickListener2 clickListener2;
    private ClickListener3 clickListener3;

    public void setClickListener2(ClickListener2 clickListener2) {
        this.clickListener2 = clickListener2;
    }

    public void setClickListener3(ClickListener3 clickListener3) {
        this.clickListener3 = clickListener3;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_parking_lot_navigation;
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, NearByParking bean, int position) {
        ItemParkingLotNavigationBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new NearByParkingVM2(bean));

        // One lambda serves every view the layout routes to its click variable. The switch on the
        // view id decides which view gets handled.
        bind.setClick(v -> {
            // clickListener2 is read when the tap happens. Until the host sets it, taps are
            // ignored.
            if (clickListener2 == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_price:
                    // A tap on the price text calls complaint2 with the whole row view, not the
                    // tapped TextView, together with the bean and position captured at this bind.
                    clickListener2.complaint2(holder.itemView,bean,position);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Hides the whole container when the number is null or empty, per StrUtil.isEmpty. Otherwise
     * it shows the container and writes the number into the TextView. Example: "" hides the
     * container; "12" shows it with the text 12.
     */
    private void setCarPlaceNum(String num, RelativeLayout relativeLayout, TextView tvPlaceNum) {
        if (StrUtil.isEmpty(num)) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            tvPlaceNum.setText(num);
        }
    }

    /**
     * Generic callbacks carry the view, the item and its position. The fields hold them as raw
     * types, so T is not checked where the callback is called.
     */
    public interface ClickListener2<T> {
        void complaint2(View view, T t, int position);
    }

    public interface ClickListener3<T> {
        void complaint3(View view, T t, int position);
    }
}
