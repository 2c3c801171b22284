/*
 * Fills the rows of a city parking-lot list with name, address, distance, free-space count and a
 * nested price list, like the other city adapter but without a type badge. Its navigation button
 * opens a dialog for choosing how to navigate. The route runs from the LatLonPoint given at
 * construction to the item's lat/lon. showDialog inflates the chooser layout, builds and shows a
 * Dialog, then wires its five options. Each option either starts navigation or cancels. The dialog
 * is kept in a field that the option listeners use to dismiss it.
 */
package com.meldato.mycenter.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.SpanUtils;
import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.ItemParkingLotNavigationCityBinding;
import com.global.bean.NearByParking;
import com.global.bean.ParkingLotBean;
import com.global.util.CustomDialogUtil;
import com.global.util.MapUtil;
import com.global.wxkjutils.ResourceHelper;
import com.waterbase.global.AppConfig;
import com.waterbase.widget.recycleview.BaseAdapter;
import com.waterbase.widget.recycleview.BaseViewHolder;

import java.util.List;

public class ParkingLotNavigationAllCityAdapter extends BaseAdapter<NearByParking> {
    private LatLonPoint mLatLonPoint;
    private Activity activity;
    private ItemParkingLotNavigationCityBinding bind;
    private HomePriceShowAdapter adapter;
    private NearByParking data;
    /**
     * Holds the most recently created chooser dialog. Each call to showDialog replaces it, and the
     * cancel and in-app listeners dismiss through this field.
     */
    private Dialog dialog;

    public ParkingLotNavigationAllCityAdapter(Activity activity, LatLonPoint mLatLonPoint) {
        this.activity = activity;
        this.mLatLonPoint = mLatLonPoint;
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_parking_lot_navigation_city;
    }

    @Override
    public void convert(BaseViewHolder holder, NearByParking _data, int position) {
        // Leaves data pointing at the last item bound, not at any particular row.
        this.data = _data;
        bind = DataBindingUtil.bind(holder.itemView);
        long distance = _data.getDistance();
        // Mutates the item: its realityDistance is set to the raw distance every time the row
        // binds.
        _data.setRealityDistance(distance);

        List<ParkingLotBean> dynamicPrice = _data.getDynamicPrice();
        // A new nested adapter per bind keeps a recycled row from showing another lot's prices.
        adapter = new HomePriceShowAdapter(R.layout.item_home_price, dynamicPrice);
        bind.tvPrice.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        holder.setText(R.id.tv_name, _data.getParkingLotName())
                .setText(R.id.tv_distance, distance >= 1000 ? AppConfig.DISTANCE_FORMAT.format((double) distance / 1000) + "公里" : distance + " m") //计算距离
                .setText(R.id.tv_address, _data.getFullAddress());


        // The orange colour and 18 dp size apply only to the count just appended; "空余车位" follows
        // unstyled.
        SpanUtils spanUtils = new SpanUtils().append(String.valueOf(_data.getCountValue()));
        spanUtils.setForegroundColor(ResourceHelper.getColor(R.color.orange))
                .setFontSize(18, true);
        spanUtils.append("空余车位");
        bind.tvSurplus.setText(spanUtils.create());

        bind.tvDistance.setText( distance >= 1000 ? AppConfig.DISTANCE_FORMAT.format((double) distance / 1000) + "公里" : distance + " m");


        holder.find(R.id.btn_navigation).setOnClickListener(v -> {
            // The start comes from the constructor's point, so that point must be non-null when
            // the button is tapped. The end is this row's item. Arguments go latitude then
            // longitude for both.
            showDialog(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude(),_data.getLat(),_data.getLon());
        });
    }


    /**
     * Builds a new dialog on every call. Parameters are start latitude/longitude then end
     * latitude/longitude.
     */
    public void showDialog(double RlatStart, double RlonStart, double RlatEnd, double RlonEnd) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_map_to_navi, null);
        TextView ycwNavigation = view.findViewById(R.id.tv_ycw_navigation);
        TextView baiduNavigation = view.findViewById(R.id.tv_baidu_navigation);
        TextView gaodeNavigation = view.findViewById(R.id.tv_gaode_navigation);
        TextView tengxunNavigation = view.findViewById(R.id.tv_tengxun_navigation);
        TextView navigationCancel = view.findViewById(R.id.tv_navigation_cancel);

        // The view and the activity's window manager are handed to CustomDialogUtil.initDialog
        // before show, so any window setup it does comes first.
        dialog = new Dialog(activity, com.global.R.style.custom_dialog);
        CustomDialogUtil.initDialog(dialog, view, activity.getWindowManager());
        dialog.show();
        navigationCancel.setOnClickListener(view1 -> dialog.dismiss());
        ycwNavigation.setOnClickListener(view1 -> {
            // startNavi takes longitude before latitude for both points, the reverse of this
            // method's parameter order. This option dismisses the dialog itself.
            MapUtil.startNavi(activity,RlonStart,RlatStart,RlonEnd,RlatEnd);
            dialog.dismiss();
        });
        baiduNavigation.setOnClickListener(view1 -> {
            // The three external options get only the destination and the dialog, not the start
            // point. The dialog is passed to MapUtil rather than dismissed here.
            MapUtil.goToBaiduMap(activity, RlatEnd, RlonEnd,activity.getPackageName(), dialog);
        });
        gaodeNavigation.setOnClickListener(view1 -> {
            MapUtil.goToGaodeMap(activity, RlatEnd, RlonEnd, dialog);
        });
        tengxunNavigation.setOnClickListener(view1 -> {
            MapUtil.goToTencentMap(activity, RlatEnd, RlonEnd, dialog);
        });
    }

    @Override
    public void bind(BaseViewHolder holder, int position) {
        // Consumes every touch on the price list and turns ACTION_UP into a click on the whole
        // row, so the nested list never scrolls or handles taps itself.
        holder.find(R.id.tv_price).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick();
                }
                return true;
            }
        });
    }
}
