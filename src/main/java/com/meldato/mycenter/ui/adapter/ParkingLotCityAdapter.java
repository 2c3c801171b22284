/*
 * Fills each row of a city parking-lot list from a NearByParking item. A row shows the lot's name
 * and address, and its distance in metres or kilometres. It also shows a highlighted count of free
 * spaces, a type badge and a nested price list driven by HomePriceShowAdapter. Tapping the
 * navigation button opens the parking-lot detail screen with the item and the LatLonPoint given at
 * construction. bind() makes touches on the price list act as taps on the whole row.
 */
package com.meldato.mycenter.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.SpanUtils;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ItemParkingLotCityBinding;
import com.meldato.mycenter.ui.activity.A_Parking_Lot_Detail;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotBean;
import com.global.wxkjutils.ResourceHelper;
import com.waterbase.global.AppConfig;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

import java.util.List;

public class ParkingLotCityAdapter extends BaseAdapter<NearByParking> {
    /**
     * Point passed unchanged to the detail screen on every navigation tap; set once in the
     * constructor.
     */
    private LatLonPoint mLatLonPoint;
    private Activity activity;
    /**
     * Reassigned on every convert call, so it only ever refers to the row bound most recently.
     */
    private ItemParkingLotCityBinding bind;
    private HomePriceShowAdapter adapter;
    private NearByParking data;

    public ParkingLotCityAdapter(Activity activity, LatLonPoint mLatLonPoint) {
        this.activity = activity;
        this.mLatLonPoint = mLatLonPoint;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_parking_lot_city;
    }

    @Override
    public void convert(BaseViewHolder holder, NearByParking _data, int position) {
        bind = DataBindingUtil.bind(holder.itemView);
        long distance = _data.getDistance();
        // Writes the raw distance back into the item's realityDistance, so binding a row changes
        // the model object itself.
        _data.setRealityDistance(distance);

        List<ParkingLotBean> dynamicPrice = _data.getDynamicPrice();
        // A new price adapter is built per bind, so a recycled row never keeps the previous item's
        // prices.
        adapter = new HomePriceShowAdapter(R.layout.item_home_price, dynamicPrice);
        bind.tvPrice.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Distances of 1000 or more are divided by 1000 as a double, formatted with
        // DISTANCE_FORMAT and suffixed "公里"; e.g. 2350 becomes the formatted 2.35 plus "公里", while
        // 640 becomes "640 m". Exactly 1000 takes the kilometre branch.
        holder.setText(R.id.tv_name, _data.getParkingLotName())
                .setText(R.id.tv_distance, distance >= 1000 ? AppConfig.DISTANCE_FORMAT.format((double) distance / 1000) + "公里" : distance + " m") //计算距离
                .setText(R.id.tv_address, _data.getFullAddress());


        // Only type 1 shows the badge. Both branches set visibility because a recycled row may
        // still carry the previous item's state.
        if (_data.getType() == 1){
            bind.tvParkingType.setVisibility(View.VISIBLE);
        }else {
            bind.tvParkingType.setVisibility(View.GONE);
        }



        // The colour and size calls style only the count appended just before them, shown orange
        // at 18 dp; the text appended after stays plain.
        SpanUtils spanUtils = new SpanUtils().append(String.valueOf(_data.getCountValue()));
        spanUtils.setForegroundColor(ResourceHelper.getColor(R.color.orange))
                .setFontSize(18, true);
        spanUtils.append("空余车位");
        bind.tvSurplus.setText(spanUtils.create());

        bind.tvDistance.setText( distance >= 1000 ? AppConfig.DISTANCE_FORMAT.format((double) distance / 1000) + "公里" : distance + " m");


        // The lambda captures this position's item, so each row opens its own lot.
        holder.find(R.id.btn_navigation).setOnClickListener(v -> {
            Intent in = new Intent();
            in.putExtra("nearList", _data);
            A_Parking_Lot_Detail.startActivity(activity, _data, mLatLonPoint, null, null, true, false);
        });
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {
        // Returning true consumes every touch on the price list, so it cannot scroll or take its
        // own clicks. On ACTION_UP the row's performClick runs instead, which fires whatever click
        // listener the row has.
        holder.find(R.id.tv_price).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                holder.itemView.performClick();
            }
            return true;
        });
    }
}
