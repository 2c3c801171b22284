package com.global.util;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns server codes into the texts the screens show.
 */
public class TransformUtil {

    private static final Map<String, String> PROVINCE_PLATE = new LinkedHashMap<>();

    static {
        String[][] pairs = {
                {"北京", "京"}, {"天津", "津"}, {"上海", "沪"}, {"重庆", "渝"}, {"河北", "冀"},
                {"山西", "晋"}, {"内蒙古", "蒙"}, {"辽宁", "辽"}, {"吉林", "吉"}, {"黑龙江", "黑"},
                {"江苏", "苏"}, {"浙江", "浙"}, {"安徽", "皖"}, {"福建", "闽"}, {"江西", "赣"},
                {"山东", "鲁"}, {"河南", "豫"}, {"湖北", "鄂"}, {"湖南", "湘"}, {"广东", "粤"},
                {"广西", "桂"}, {"海南", "琼"}, {"四川", "川"}, {"贵州", "贵"}, {"云南", "云"},
                {"西藏", "藏"}, {"陕西", "陕"}, {"甘肃", "甘"}, {"青海", "青"}, {"宁夏", "宁"},
                {"新疆", "新"}, {"台湾", "台"}, {"香港", "港"}, {"澳门", "澳"}};
        for (String[] pair : pairs) {
            PROVINCE_PLATE.put(pair[0], pair[1]);
        }
    }

    /**
     * The plate prefix of a province as the location reports it ("陕西省" or "陕西" gives "陕");
     * "" when it is unknown.
     */
    public static String putProvinceGetPlateNumber(String province) {
        if (TextUtils.isEmpty(province)) {
            return "";
        }
        for (Map.Entry<String, String> entry : PROVINCE_PLATE.entrySet()) {
            if (province.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    /** Real-name state (IdentifyBean.passStatus) as shown in account settings. */
    public static String certificationTransformStr(String passStatus) {
        if ("pass".equals(passStatus)) {
            return "已认证";
        } else if ("nocheck".equals(passStatus)) {
            return "审核中";
        } else if ("nopass".equals(passStatus)) {
            return "认证未通过";
        }
        return "未认证";
    }

    /**
     * State of a shared carport from its review state and its publish state: 未审核, 审核未通过,
     * then (once passed) 发布车位, 停止发布 (while published), 使用中, 重新发布; "" for anything else.
     */
    public static String carportShareTransformStr(String passStatus, String parkingStatus) {
        if ("nocheck".equals(passStatus)) {
            return "未审核";
        } else if ("nopass".equals(passStatus)) {
            return "审核未通过";
        } else if ("pass".equals(passStatus)) {
            if ("norelease".equals(parkingStatus)) {
                return "发布车位";
            } else if ("released".equals(parkingStatus)) {
                return "停止发布";
            } else if ("using".equals(parkingStatus)) {
                return "使用中";
            } else if ("redistribution".equals(parkingStatus)) {
                return "重新发布";
            }
        }
        return "";
    }

    /** Metres as text: below 1 km "850m", else "1.2km". */
    public static String distanceTransform(long meters) {
        if (meters < 1000) {
            return Math.max(meters, 0) + "m";
        }
        return String.format(java.util.Locale.CHINA, "%.1fkm", meters / 1000.0);
    }

    /** Whether a lot takes payment in the app (supportEPay 1). */
    public static String supportEPay(int supportEPay) {
        return supportEPay == 1 ? "支持电子支付" : "不支持电子支付";
    }
}
