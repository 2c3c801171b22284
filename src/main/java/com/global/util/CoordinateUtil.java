/*
 * Computes the great-circle distance in metres between two latitude/longitude points, using the
 * haversine formula on a sphere of radius EARTH_RADIUS kilometres.
 */
package com.global.util;

/**
 * 经纬度距离计算
 */
public class CoordinateUtil {
    private static double EARTH_RADIUS = 6378.137;//赤道半径(单位km)

    /**
     * 转化为弧度(rad)
     */
    private static double rad(double d)
    {
        return d * Math.PI / 180.0d;
    }

    /**
     * 求两经纬度之间的距离
     * @param lat1 第一点的纬度
     * @param lon1 第一点的经度
     * @param lat2 第二点的纬度
     * @param lon2 第二点的经度
     * @return 返回的距离，单位m
     */
    public static double getDistance(double lat1, double lon1, double lat2, double lon2)
    {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        // s is the central angle in radians; when both longitudes match, b is zero and s reduces
        // to the latitude difference.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2)
                + Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
        s = s * EARTH_RADIUS;

        // Rounds to four decimal kilometres (0.1 m); main's points, 0.021124° apart in latitude,
        // give about 2.3515 km, which is returned as 2351.5.
        s = Math.round(s * 10000d) / 10000d;
        return s*1000;
    }

    public static void main(String[] args) {
        double longitude= getDistance(34.267556,108.953475,34.246432, 108.953475);
        System.out.println(longitude / 1000 + "");
    }

}
