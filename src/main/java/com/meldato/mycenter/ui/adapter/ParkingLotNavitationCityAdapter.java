/*
 * Fills city parking-lot rows through BaseQuickAdapter. Each row shows name, address, distance, a
 * nested price list and free spaces counted as public minus used. The navigation button is
 * registered as a child click and left to the adapter's owner. Rendering matches the nearby-list
 * adapter line for line.
 */
package com.meldato.mycenter.ui.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotBean;
import com.global.wxkjutils.ResourceHelper;
import com.global.wxkjutils.StringUtils;
import com.waterbase.global.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ParkingLotNavitationCityAdapter extends BaseQuickAdapter<NearByParking, BaseViewHolder> {

    HomePriceShowAdapter adapter;

    public ParkingLotNavitationCityAdapter(int layoutResId, ArrayList<NearByParking> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NearByParking item) {
        long distance = item.getDistance();
        List<ParkingLotBean> dynamicPrice = item.getDynamicPrice();
        adapter = new HomePriceShowAdapter(R.layout.item_home_price, dynamicPrice);
        // A fresh HomePriceShowAdapter is bound to this row's tv_price list, so recycled rows drop
        // the previous item's prices.
        adapter.bindToRecyclerView(helper.getView(R.id.tv_price));
        adapter.notifyDataSetChanged();

        helper.setText(R.id.tv_name, item.getParkingLotName())
                .setText(R.id.tv_surplus, new SpanUtils()
                        .append(StringUtils.hideInvalidBit(String.valueOf(item.getCarLotPublic() - item.getCarLotUsed())))
                        .setForegroundColor(ResourceHelper.getColor(R.color.orange))
                        .setFontSize(18, true).append("空余车位").create())
                .setText(R.id.tv_distance, distance >= 1000 ? (AppConfig.DISTANCE_FORMAT.format((double) distance / 1000) + "公里") : (distance + " m"))
                .setText(R.id.tv_address, item.getFullAddress())
                .addOnClickListener(R.id.btn_navigation);
    }
}
