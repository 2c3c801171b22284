/*
 * Binds each PayInfoResp.ContentBean to an item_wallet row through a ParkingCardRespVM, and passes
 * a tap anywhere on the row to the ItemClickListener with the item and the position captured at
 * bind time.
 */
package com.meldato.mycenter.ui.adapter;

import androidx.databinding.DataBindingUtil;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ItemWalletBinding;
import com.meldato.mycenter.resp.PayInfoResp;
import com.meldato.mycenter.ui.listener.ClickListener;
import com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM;
import com.global.listener.ItemClickListener;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

public class AdapterWallet extends BaseAdapter<PayInfoResp.ContentBean> {

    private ClickListener clickListener;  //某个控件点击事件
    private ItemClickListener itemClickListener;  //全体点击事件

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Holds only the binding of the row converted most recently, because each convert call
     * overwrites it.
     */
    private ItemWalletBinding bind;

    @Override
    public int getLayoutRes(int type) {
        return R.layout.item_wallet;
    }

    @Override
    public void convert(BaseViewHolder holder, PayInfoResp.ContentBean model, final int position) {
        bind = DataBindingUtil.bind(holder.itemView);
        bind.setViewModel(new ParkingCardRespVM(model));
        // The listener is looked up at tap time, so while none has been set the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(v, model, position);
            }
        });
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {

    }


}
