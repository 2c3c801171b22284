/*
 * Starts navigation either inside the app, by passing start and end coordinates to
 * RouteCalculateActivity, or in an external map app chosen by package name after checking that it
 * is installed. Coordinates are handled as GCJ values; BD2GCJ and GCJ2BD convert between GCJ and
 * BD using a fixed offset plus small corrections that depend on radius and angle. Each external
 * launcher dismisses the passed dialog only after starting the app, so when the app is not
 * installed the dialog stays open.
 */
package com.global.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.global.bean.LocationBean;
import com.global.ui.activity.RouteCalculateActivity;
import com.waterbase.utile.ToastUtil;

import java.util.List;

/**
 * 地图导航
 */
public class MapUtil {

    private Dialog dialog;
    /** The datum shift's angle factor: pi * 3000 / 180. */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 导航
     */
    public static void startNavi(Context context, double gLon, double gLat, double dLon, double dLat) {//传递起始点高德的经纬度（经度在前，调用方都如此传）
        Intent intent = new Intent(context, RouteCalculateActivity.class);
        // LocationBean takes latitude before longitude, so the parameters are reordered here: the
        // start as (gLat, gLon), then the destination as (dLat, dLon).
        intent.putExtra("locationBean", new LocationBean(gLat, gLon, dLat, dLon));
        context.startActivity(intent);
    }

    /**
     * 判断app是否安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        boolean installed = false;
        // Goes through every installed package one by one; a null list counts as not installed.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(packageName)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    /**
     * 百度坐标转高德坐标
     */
    public static LatLng BD2GCJ(LatLng bdLatLng) {
        double latitude = bdLatLng.latitude;
        double longitude = bdLatLng.longitude;
        // Removes the fixed offset (0.0065 in longitude, 0.006 in latitude) first, then adjusts
        // the polar radius and angle of the shifted point, which reverses GCJ2BD's order.
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double tempLongitude = z * Math.cos(theta);
        double tempLatitude = z * Math.sin(theta);
        double gLatitude = tempLatitude;
        double gLongitude = tempLongitude;
        return new LatLng(gLatitude, gLongitude);
    }

    /**
     * 高德坐标转百度坐标
     */
    public static LatLng GCJ2BD(LatLng gcjLatLng) {
        double x = gcjLatLng.longitude, y = gcjLatLng.latitude;
        // Applies the radius and angle corrections to the unshifted point, then adds the fixed
        // offset; because the two methods evaluate the corrections at different points, a GCJ2BD
        // then BD2GCJ round trip comes close to the start but does not return it exactly.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double tempLongitude = z * Math.cos(theta) + 0.0065;
        double tempLatitude = z * Math.sin(theta) + 0.006;
        double bdLatitude = tempLatitude;
        double bdLongitude = tempLongitude;
        return new LatLng(bdLatitude, bdLongitude);
    }

    /**
     * 使用腾讯地图导航
     */
    public static void goToTencentMap(Context context, double endLat, double endLng, Dialog mDialog){
        if (!MapUtil.isInstalled(context, "com.tencent.map")) {
            ToastUtil.showToast(context, "");
            return;
        }

        // Builds a driving route-plan URI with the destination given in tocoord as
        // latitude,longitude.
        StringBuffer stringBuffer = new StringBuffer()
                .append("qqmap://map/routeplan?type=drive")
                .append("&tocoord=").append(endLat) .append(",").append(endLng)
                .append("");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        context.startActivity(intent); //启动调用
        mDialog.dismiss();
    }

    /**
     * 使用百度地图导航
     *
     * 此处注意：使用百度地图导航，需要将高德经纬度转成百度经纬度传入百度地图
     *
     */
    public static void goToBaiduMap(Context context, double endLat, double endLng, String cityName, Dialog mDialog){
        if (!MapUtil.isInstalled(context, "com.baidu.BaiduMap")) {
            ToastUtil.showToast(context, "");
            return;
        }
        Intent i1 = new Intent();
        // The destination is converted with GCJ2BD before the URI is built; cityName is appended
        // to src as it is, without URL encoding.
        LatLng bdLatLng = MapUtil.GCJ2BD(new LatLng(endLat, endLng));
        //将Intent的data指向具体的链接参数
        i1.setData(Uri.parse("baidumap://map/direction?" +
                "destination=latlng:" + bdLatLng.latitude + "," + bdLatLng.longitude + "|name:" + "" +
                "&mode=driving" +
                "&src=" + cityName));
        context.startActivity(i1);  //启动调用
        mDialog.dismiss();
    }

    /**
     * 使用高德导航
     *
     * 此处直接传高德经纬度数据
     */
    public static void goToGaodeMap(Context context, double endLat, double endLng, Dialog mDialog){
        if (!MapUtil.isInstalled(context, "com.autonavi.minimap")) {
            ToastUtil.showToast(context, "");
            return;
        }
        double dlat = endLat;
        double dlon = endLng;
        StringBuffer stringBuffer = new StringBuffer()
                .append("androidamap://navi?sourceApplication=") .append("amap")
                .append("&lat=") .append(dlat)
                .append("&lon=") .append(dlon)
                .append("&keywords=") .append("")
                .append("&dev=")  .append(0)
                .append("&style=") .append(2);

        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // setPackage limits the VIEW intent to this one app, and the coordinates are passed
        // without conversion.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
        mDialog.dismiss();

    }

}
