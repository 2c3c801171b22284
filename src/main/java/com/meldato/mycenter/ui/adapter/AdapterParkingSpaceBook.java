/*
 * Fills the final booking list with item_parking_space_book_data rows for NearByParking beans.
 * convert binds the lot's view model, then either a price view model from the first dynamic price
 * or a warning when there is none. Last, it hands the row's commit view and position to the host
 * through ClickListener.
 */
package com.meldato.mycenter.ui.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ItemParkingSpaceBookDataBinding;
import com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM;
import com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotBean;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

/**
 * @issue 预约车位——最终页adapter
 */

public class AdapterParkingSpaceBook extends BaseAdapter<NearByParking> {


    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_parking_space_book_data;
    }

    @Override
    public void bind(BaseViewHolder holder, int showPosition) {
    }

    @Override
    public void convert(BaseViewHolder holder, NearByParking bean, int position) {
        ItemParkingSpaceBookDataBinding bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new ParkingSpaceBookBeanVM(bean));

        // Only the first dynamic price is shown. A lot with three price entries displays the first
        // one. A null or empty list falls to the else branch.
        if (bean.getDynamicPrice() != null && bean.getDynamicPrice().size() > 0) {
            ParkingLotBean parkingLotBean = bean.getDynamicPrice().get(0);
            bind.setViewModel2(new ParkingSpaceBookBeanVM2(parkingLotBean));
            bind.tvPriceWarnning.setVisibility(View.GONE);
            bind.llPrice.setVisibility(View.VISIBLE);
        } else {
            // viewModel2 is still set, with a null price bean, so the layout does not keep the
            // price of a recycled row. The price block is hidden and the warning shown.
            bind.setViewModel2(new ParkingSpaceBookBeanVM2(null));
            bind.tvPriceWarnning.setVisibility(View.VISIBLE);
            bind.llPrice.setVisibility(View.GONE);
        }


        // The listener is not a tap handler. It is called directly during convert, once per bind
        // and again on each rebind while scrolling, with the commit view and position. The host
        // decides what to do with that view.
        if (clickListener == null) {
            return;
        }
        clickListener.clickListener(bind.tvCommit, position);

    }

    public interface ClickListener {
        void clickListener(View view, int position);
    }



}
