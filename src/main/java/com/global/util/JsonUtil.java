/*
 * Serializes an object with Gson: type 1 keeps field names as they are, type 2 capitalizes them
 * (userName becomes UserName), and any other type skips serialization entirely.
 */
package com.global.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 转json
 */

public class JsonUtil {

    /**
     * 转Json方法
     * 1：转成String类型
     * 2：转成字符串：首字母大写
     */
    public static String toJson(Object obj, int type) {
        String json = "";
        if (type == 1) {
            json = new Gson().toJson(obj);
        } else if (type == 2){
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            json = gson.toJson(obj);
        }
        return json;
    }
}
