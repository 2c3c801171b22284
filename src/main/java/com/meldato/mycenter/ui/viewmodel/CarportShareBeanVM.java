package com.meldato.mycenter.ui.viewmodel;

import android.text.TextUtils;

import com.global.util.TransformUtil;
import com.meldato.mycenter.bean.CarportBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * View model of one row of the carport list (item_carport). Getters read the bean at call time,
 * so a status the adapter changes on the bean (expired → "redistribution") shows up here.
 */
public class CarportShareBeanVM {
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private final CarportBean mCarportBean;

    /**
     * carportBean must be non-null, because every getter dereferences it.
     */
    public CarportShareBeanVM(CarportBean carportBean) {
        this.mCarportBean = carportBean;
    }

    public CarportBean getCarportBean() {
        return mCarportBean;
    }

    public String getId() {
        return mCarportBean.getId();
    }

    /**
     * Photo of the space (URL), may be empty.
     */
    public String getParkingSpacePicture() {
        return mCarportBean.getParkingSpacePicture();
    }

    /**
     * The lot's name, or the carport type (dictionary) while the carport has no lot yet.
     */
    public String getCarportType() {
        String name = mCarportBean.getParkingLotName();
        return TextUtils.isEmpty(name) ? nullToEmpty(mCarportBean.getDictionary()) : name;
    }

    /**
     * The space number, or the area code the owner typed while there is no space number yet.
     */
    public String getCarportCode() {
        String number = mCarportBean.getParkingSpaceNumber();
        return TextUtils.isEmpty(number) ? nullToEmpty(mCarportBean.getCodeNumber()) : number;
    }

    /**
     * Text of the operation button: 未审核, 审核未通过, 发布车位, 停止发布, 重新发布 or 使用中.
     */
    public String getShareStatus() {
        return TransformUtil.carportShareTransformStr(mCarportBean.getPassStatus(), mCarportBean.getParkingStatus());
    }

    /**
     * "begin - end" of the current publication, or "" when the carport has not been published.
     */
    public String getReleaseTime() {
        long begin = mCarportBean.getBeginTime();
        long end = mCarportBean.getEndTime();
        if (begin <= 0 || end <= 0 || !"pass".equals(mCarportBean.getPassStatus())
                || "norelease".equals(mCarportBean.getParkingStatus())) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);
        return format.format(new Date(begin)) + " - " + format.format(new Date(end));
    }

    /**
     * Address of the carport: the place name, else its address, else "".
     */
    public String getAddress() {
        CarportBean.AmapBean amap = mCarportBean.getAmap();
        if (amap == null) {
            return "";
        }
        return TextUtils.isEmpty(amap.getName()) ? nullToEmpty(amap.getAddress()) : amap.getName();
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
