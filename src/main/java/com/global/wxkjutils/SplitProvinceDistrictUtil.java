package com.global.wxkjutils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

/**
 * Splits an AMap input tip's district text ("陕西省西安市雁塔区", "北京市朝阳区") into province,
 * city and district. A municipality is its own province and city.
 */
public class SplitProvinceDistrictUtil {

    private static final String[] PROVINCE_ENDS = {"自治区", "特别行政区", "省"};
    private static final String[] MUNICIPALITIES = {"北京市", "天津市", "上海市", "重庆市"};
    private static final String[] CITY_ENDS = {"自治州", "地区", "盟", "市"};

    /** A null tip (no new place picked, as EditCarportCertificationPresenter passes) gives an empty bean. */
    public static DistrictBean split(Tip tip) {
        DistrictBean bean = new DistrictBean();
        if (tip == null) {
            return bean;
        }
        String text = tip.getDistrict() == null ? "" : tip.getDistrict();
        String province = "";
        String city = "";
        for (String m : MUNICIPALITIES) {
            if (text.startsWith(m)) {
                province = m;
                city = m;
                text = text.substring(m.length());
                break;
            }
        }
        if (province.isEmpty()) {
            int end = firstEnd(text, PROVINCE_ENDS);
            if (end > 0) {
                province = text.substring(0, end);
                text = text.substring(end);
            }
            end = firstEnd(text, CITY_ENDS);
            if (end > 0) {
                city = text.substring(0, end);
                text = text.substring(end);
            }
        }
        String detail = tip.getAddress() == null ? "" : tip.getAddress();
        bean.setUid(tip.getPoiID());
        bean.setName(tip.getName());
        bean.setProvince(province);
        bean.setCity(city);
        bean.setDistrict(text);
        bean.setDetailAddress(detail);
        bean.setAddress((tip.getDistrict() == null ? "" : tip.getDistrict()) + detail);
        LatLonPoint point = tip.getPoint();
        if (point != null) {
            bean.setLatitude(point.getLatitude());
            bean.setLongitude(point.getLongitude());
        }
        return bean;
    }

    /** Index just past the earliest of the endings found in text, or -1. */
    private static int firstEnd(String text, String[] ends) {
        int best = -1;
        for (String e : ends) {
            int i = text.indexOf(e);
            if (i >= 0 && (best < 0 || i + e.length() < best)) {
                best = i + e.length();
            }
        }
        return best;
    }
}
