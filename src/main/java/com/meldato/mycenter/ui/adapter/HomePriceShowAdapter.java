/*
 * Binds one dynamic price slot per row. Each row shows the price formatted by
 * StringUtils.FloatGetendTwo, then the unit hours and the begin and end time of the slot.
 */
package com.meldato.mycenter.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.global.bean.ParkingLotBean;
import com.global.wxkjutils.StringUtils;
import com.waterbase.utile.LogUtil;

import java.util.List;

public class HomePriceShowAdapter extends BaseQuickAdapter<ParkingLotBean,BaseViewHolder>{
    public HomePriceShowAdapter(int layoutResId, @Nullable List<ParkingLotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ParkingLotBean item) {
        // Logs the raw price on every bind.
        LogUtil.e("item", "----------->"+item.getPrice());
        helper.setText(R.id.show_price, StringUtils.FloatGetendTwo(item.getPrice()))
                .setText(R.id.show_danwei," 元/"+item.getUnitHours() + "h" + "    "+
                        item.getBeginTime() + "-" + item.getEndTime());
    }
}
