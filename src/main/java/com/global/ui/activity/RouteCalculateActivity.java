package com.global.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.global.R;
import com.global.bean.LocationBean;
import com.global.databinding.ActivityRouteCalculateBinding;

import java.util.Locale;

/**
 * In-app navigation, opened by MapUtil.startNavi with the extra "locationBean" (start and end in
 * AMap coordinates). The AMap navigation SDK is not part of this build, so the screen only shows
 * the route's start and end point over the navigation view; the back image leaves it.
 */
public class RouteCalculateActivity extends TitleActivity {

    public static final String EXTRA_LOCATION_BEAN = "locationBean";

    private ActivityRouteCalculateBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setView(R.layout.activity_route_calculate);
        setTitleText("导航");
        setLeftOneImagePic(R.mipmap.ic_back);
        mBinding.naviView.onCreate(savedInstanceState);

        TextView route = new TextView(this);
        route.setGravity(Gravity.CENTER);
        route.setTextColor(getResources().getColor(R.color.text_main));
        route.setTextSize(15);
        route.setLineSpacing(0, 1.4f);
        route.setText(routeText((LocationBean) getIntent().getSerializableExtra(EXTRA_LOCATION_BEAN)));
        mBinding.naviView.addView(route, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** "起点：lat, lon" and "终点：lat, lon" on two lines, then that navigation is unavailable. */
    static String routeText(LocationBean bean) {
        if (bean == null) {
            return "没有路线信息";
        }
        return String.format(Locale.US, "起点：%.6f, %.6f\n终点：%.6f, %.6f\n暂不支持应用内导航",
                bean.getStartX(), bean.getStartY(), bean.getEndX(), bean.getEndY());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.naviView.onDestroy();
    }
}
