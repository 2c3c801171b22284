/*
 * Binds a nearby parking lot per row. It shows the name, the free spaces in a larger orange
 * number, the distance, the address, a navigation button and a type label shown only for type 1.
 * If the lot has dynamic prices, it builds a HomePriceShowAdapter on the nested list inside the
 * row. Otherwise it shows a price warning in its place.
 */
package com.meldato.mycenter.ui.adapter;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldato.mycenter.R;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotBean;
import com.global.wxkjutils.ResourceHelper;
import com.waterbase.global.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class ParkingLotAdapter extends BaseQuickAdapter<NearByParking, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it holds only the price adapter of the most recently bound row.
     */
    HomePriceShowAdapter adapter;

    public ParkingLotAdapter(int layoutResId, ArrayList<NearByParking> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearByParking item) {
        long distance = item.getDistance();
        List<ParkingLotBean> parkingTimesSharePrice = item.getDynamicPrice();
        // A null or empty price list hides the nested price list and shows the warning view
        // instead.
        if (parkingTimesSharePrice!=null&&parkingTimesSharePrice.size()>0){
            helper.setVisibleOrGone(R.id.tv_price,true);
            helper.setVisibleOrGone(R.id.tv_price_warnning,false);
            // A new price adapter is made for each bind and attached to the RecyclerView with id
            // tv_price inside the row.
            adapter = new HomePriceShowAdapter(R.layout.item_home_price,parkingTimesSharePrice);
            adapter.bindToRecyclerView(helper.getView(R.id.tv_price));
            adapter.notifyDataSetChanged();
        }else{
            helper.setVisibleOrGone(R.id.tv_price,false);
            helper.setVisibleOrGone(R.id.tv_price_warnning,true);
        }
        helper.setText(R.id.tv_name, item.getParkingLotName())
                .setText(R.id.tv_surplus
                        , new SpanUtils().append(String.valueOf(item.getCountValue())).setForegroundColor(ResourceHelper.getColor(R.color.orange)).setFontSize(18, true)
                                .append("空余车位")
                                .create())
                .setText(R.id.tv_distance, distance >= 1000 ? AppConfig.DISTANCE_FORMAT.format((double) distance / 1000) + "公里" : distance + " m")
                .setText(R.id.tv_address, item.getFullAddress())
                .addOnClickListener(R.id.btn_navigation);
        // setVisible keeps the label's space in the layout when it is hidden.
        if (item.getType() == 1) {
            helper.setVisible(R.id.tv_parking_type, true);
        } else
            helper.setVisible(R.id.tv_parking_type, false);

    }
}
