/*
 * Shows a list of CarPlateBean items in the item_car_plate layout. For each row, convert binds the
 * row view with data binding, wraps the bean in a fresh CarPlateVM and routes row taps to the item
 * click listener set on the adapter, passing the tapped view, bean and position.
 */
package com.cynolio.ycw.ui.adapter;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.ui.listener.ClickListener;
import com.global.listener.ItemClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;
import com.cynolio.ycw.R;
import com.cynolio.ycw.bean.CarPlateBean;
import com.cynolio.ycw.databinding.ItemCarPlateBinding;
import com.cynolio.ycw.ui.viewmodel.CarPlateVM;

public class AdapterCarPlate extends BaseAdapter<CarPlateBean> {
    private ItemClickListener itemClickListener;
    private ClickListener clickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_car_plate;
    }

    @Override
    public void convert(final BaseViewHolder helper, final CarPlateBean item, final int position) {
        // The binding comes from the already inflated row view, so each rebind of a recycled
        // holder gets a new view model for the current bean.
        final ItemCarPlateBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setViewModel(new CarPlateVM(item));
        helper.itemView.setOnClickListener(v -> {
            // Taps are ignored until setItemClickListener has been called.
            if (itemClickListener != null) {
                itemClickListener.itemClick(v, item, position);
            }
        });

    }

    @Override
    public void bind(BaseViewHolder helper, int viewType) {
    }

    @Override
    public void setEmptyLayout(int id) {
        super.setEmptyLayout(id);
    }
}
