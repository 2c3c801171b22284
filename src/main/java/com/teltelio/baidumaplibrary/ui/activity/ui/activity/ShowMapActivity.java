/*
 * Demo map screen built on BaseMapActivity. init centres the camera on the default point at zoom
 * 12, drops one draggable marker there and registers the activity for drag, click, load and
 * info-window callbacks. Most callbacks only report events as toasts or log lines. A mode picker
 * maps the chosen entry's mode number onto traffic and map-type settings through setMode.
 */
package com.teltelio.baidumaplibrary.ui.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.global.util.PickerViewUtil;
import com.global.util.RequestTransformUtil;
import com.global.viewmodel.MapModeViewModel;
import com.teltelio.baidumaplibrary.R;
import com.waterbase.utile.LogUtil;
import com.waterbase.utile.ToastUtil;

import java.util.ArrayList;

public class ShowMapActivity extends BaseMapActivity implements
        AMap.OnMarkerDragListener, AMap.OnMarkerClickListener, AMap.OnMapLoadedListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter {


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShowMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        aMap.showIndoorMap(true);
        // The centre is set before the zoom, and each call is a separate instant camera move, so
        // the view ends on mMarker1 at level 12.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(mMarker1));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_add);
        BitmapDescriptorFactory bitmapDescriptorFactory = new BitmapDescriptorFactory();
        BitmapDescriptor image = bitmapDescriptorFactory.fromBitmap(bitmap);
        // Anchor 0.5, 0.5 puts the icon's centre, not its bottom edge, on the point. The snippet
        // text lists longitude before latitude.
        aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(mMarker1)
                .title("  钟楼")
                .snippet("  108.947074,34.259296")
                .draggable(true)
                .icon(image));
        aMap.setOnMarkerDragListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        // Both adapter methods return null, so no custom info-window view is supplied.
        aMap.setInfoWindowAdapter(this);

    }

    @Override

    public void onMarkerDragStart(Marker marker) {
        ToastUtil.showToast(mContext, "onMarkerDragStart");
    }

    @Override
    public void onMarkerDrag(Marker marker) {

        LogUtil.e("TAG", "onMarkerDrag");
        // Called repeatedly during a drag, so each step logs and toasts the marker's current
        // position as (lat,lng).
        String curDes = marker.getTitle() + "拖动时当前位置:(lat,lng)\n" + "(" + marker.getPosition().latitude + ","
                + marker.getPosition().longitude + ")";
        LogUtil.e("TAG", curDes);
        ToastUtil.showToast(mContext, curDes);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        ToastUtil.showToast(mContext, "onMarkerDragEnd");
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    public void initTitle() {
    }

    private void chooseMode() {
        // The picker passes the chosen entry back through the listener, and only its mode number
        // is used.
        ArrayList<MapModeViewModel> mapModeViewModels = RequestTransformUtil.initMapModeData();
        PickerViewUtil.showOptionsPickerView(mContext, "地图模式", new PickerViewUtil.SelectResultListener<MapModeViewModel>() {
            @Override
            public void result(MapModeViewModel result) {
                setMode(result.getMode());
            }
        }, mapModeViewModels);
    }

    /**
     * Mode 0 turns traffic off and returns to the normal map, and 1 only turns traffic on and
     * keeps the current map type. Modes 2 to 4 turn traffic on and switch to satellite, navigation
     * or night, and any other number changes nothing. For example, mode 3 gives traffic on with
     * the navigation map.
     */
    private void setMode(int mode) {
        switch (mode) {
            case 0:
                aMap.setTrafficEnabled(false);
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case 1:
                aMap.setTrafficEnabled(true);
                break;
            case 2: //即使在地图模式下，实时路况亦可保留
                aMap.setTrafficEnabled(true);
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case 3:
                aMap.setTrafficEnabled(true);
                aMap.setMapType(AMap.MAP_TYPE_NAVI);
                break;
            case 4:
                aMap.setTrafficEnabled(true);
                aMap.setMapType(AMap.MAP_TYPE_NIGHT);
                break;
            default:
                break;
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String text = marker.getTitle();
        ToastUtil.showToast(mContext, text);

        // Returning false leaves the click unconsumed, so the map's own marker-click handling
        // still runs after the toast.
        return false;
    }

    @Override
    public void onMapLoaded() {
        ToastUtil.showToast(mContext, "地图加载成功");
    }
}
