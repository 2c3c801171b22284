package com.waterbase.global;

import com.cynolio.ycw.R;

import java.text.DecimalFormat;

/** App-wide flags, request codes, preference keys and share texts. */
public class AppConfig {

    // A_Home asks for an app update once per process
    public static boolean isShowUpdateDialog = true;
    // A_Home stores the located city while this is true
    public static boolean isFirst = true;
    public static boolean animationFlag = false;
    // Routes a WeChat pay result in WXPayEntryActivity: 65537 order, 65538 card, 65539 recharge,
    // anything else opens the share-award screen
    public static int payType = 0;

    // Permission flags read before taking photos
    public static boolean CAMERA = true;
    public static boolean Write = true;

    public static final int scanRequestCode = 1001;

    // Preference keys and intent extras
    public static final String hasCarportInfo = "hasCarportInfo";
    public static final String F_TEMPORARY_RECORD_TO_A_PAYMENT = "F_TEMPORARY_RECORD_TO_A_PAYMENT";
    public static final String NOTIFICATION_MANAGER_PERMISSION = "NOTIFICATION_MANAGER_PERMISSION";
    // Umeng push alias type of the user token
    public static final String ALIAS_TYPE = "ycw_token";

    // File names of uploaded images
    public static final String carSpaceImage = "carSpaceImage";
    public static final String carSpaceIdImage = "carSpaceIdImage";
    public static final String headName = "headPic";

    // Share thumb, title and text
    public static final int png = R.mipmap.ic_launcher;
    public static final String umTittle = "悠车位";
    public static final String description = "悠车位，找车位、约车位、缴停车费，一个App就够了";

    // Car-life web pages
    public static final String oilPrice = "http://www.qiyoujiage.com/";
    public static final String checkViolation = "https://gab.122.gov.cn/";

    // Kilometres with one decimal, e.g. 1500 m -> "1.5"
    public static final DecimalFormat DISTANCE_FORMAT = new DecimalFormat("0.0");
}
