// Stand-in for com.amap.api.navi.AMapNaviView of the AMap navigation SDK, which is not served.
// A plain FrameLayout so that layout activity_route_calculate inflates and
// ActivityRouteCalculateBinding can hold it; it draws and navigates nothing.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // lifecycle calls that the SDK's view expects from its activity; nothing to do here

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
