/*
 * Static shortcuts that build an Intent for a target activity, optionally add one extra under a
 * key the caller gives, and start it from the given Context. The reflection variants find the
 * target from a fully qualified class name, the H5 variants always target WebActivity with fixed
 * extra keys, and one variant returns the Intent instead of starting it.
 */
package com.global.util;

import android.content.Context;
import android.content.Intent;

import com.global.ui.activity.WebActivity;

import java.io.Serializable;

/**
 * activity跳转
 */
public class JumpActivityUtil {

    /*反射实现activity跳转*/
    public static void jumpWithoutDataByReflex(Context context, String name){
        Intent intent = null;
        try {
           // Class.forName needs the fully qualified name; if the class is not found, the stack
           // trace is printed and nothing is started.
           intent = new Intent(context, Class.forName(name));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        context.startActivity(intent);
    }

    /*反射实现activity跳转,携带数据*/
    public static void jumpWithDataByReflex(Context context, String name, String key, Serializable value){
        Intent intent = null;
        try {
            intent = new Intent(context, Class.forName(name));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        intent.putExtra(key,value);
        context.startActivity(intent);
    }

    /*跳转H5界面*/
    public static void jumpWithH5Data(Context context, String title, String url){
        Intent intent = new Intent(context, WebActivity.class);
        // The receiver can only find these values under exactly these keys, so any rename has to
        // be made on both sides.
        intent.putExtra("web_title", title);//活动名
        intent.putExtra("web_url", url);//活动路径
        context.startActivity(intent);
    }

    /*跳转H5界面*/
    public static void jumpWithH5Data2(Context context, String title, String url, String toActivity){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_title", title);//活动名
        intent.putExtra("web_url", url);//活动路径
        // web_to_activity is the only extra that jumpWithH5Data does not set.
        intent.putExtra("web_to_activity", toActivity);
        context.startActivity(intent);
    }

    /*无数据跳转*/
    public static void jumpWithoutData(Context context,Class c) {
        Intent intent = new Intent(context, c);
        context.startActivity(intent);
    }

    /*跳转并携带Integer的数据*/
    public static void jumpWithIntData(Context context, Class c, String key, int value) {
        Intent intent = new Intent(context, c);
        // The int overload of putExtra is chosen here, so the receiver must read the value as an
        // int extra.
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /*跳转并携带Boolean的数据*/
    public static void jumpWithBooleanData(Context context, Class c, String key, boolean value) {
        Intent intent = new Intent(context, c);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /*跳转并携带String的数据*/
    public static void jumpWithStringData(Context context, Class c, String key, String value) {
        Intent intent = new Intent(context, c);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    //传递Serializable
    public static void jumpActivityWithData(Context context,Class c,String key,Serializable value){
        Intent intent = new Intent(context,c);
        intent.putExtra(key,value);
        context.startActivity(intent);
    }

    //传递Serializable,并返回Intent
    public static Intent jumpActivityWithData2ReturnIntent(Context context, Class c, String key, Serializable value) {
        // Returns the Intent without starting it, leaving the caller to choose how to launch it.
        Intent intent = new Intent(context, c);
        intent.putExtra(key, value);
        return intent;
    }


}
