/*
 * A typed handle for the a_home4 layout, exposing 33 of its views as final fields. The top
 * ConstraintLayout, a Guideline, a map view, a banner ImageView, two LinearLayouts and two
 * RelativeLayouts make up eight of them, and the remaining 25 are RTextView instances. It also
 * declares a bindable String view model and a bindable click listener, whose setters are left to a
 * subclass. Every static inflate and bind overload passes the a_home4 layout id to
 * ViewDataBinding.
 */
package com.cynolio.ycw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.global.widget.RTextView;
import com.cynolio.ycw.R;

public abstract class AHome4Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RTextView findNearPark;
    @NonNull
    public final RTextView flagDistanceUnit;
    @NonNull
    public final RTextView flagLimitMove;
    /**
     * A ConstraintLayout Guideline draws nothing and serves only as a positioning reference for
     * other constrained views.
     */
    @NonNull
    public final Guideline flagLine;
    @NonNull
    public final RTextView flagNearPark;
    @NonNull
    public final RTextView flagOilPrice;
    @NonNull
    public final RTextView flagTvDistance;
    @NonNull
    public final RTextView flagTvPrice;
    @NonNull
    public final RTextView flagTvSurplus;
    @NonNull
    public final ImageView ivHomeBanner;
    @NonNull
    public final LinearLayout llAddCar;
    @NonNull
    public final LinearLayout llLeft;
    /**
     * The binding only holds this map view from com.amap.api.maps.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final RelativeLayout rlCarMess;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final RTextView tvCarPlate;
    @NonNull
    public final RTextView tvCarState;
    @NonNull
    public final RTextView tvCurrentLocation;
    @NonNull
    public final RTextView tvDistance;
    @NonNull
    public final RTextView tvEnterTime;
    @NonNull
    public final RTextView tvFlagParkCost;
    @NonNull
    public final RTextView tvGoThere;
    @NonNull
    public final RTextView tvLimitMove;
    @NonNull
    public final RTextView tvMyCenter;
    @NonNull
    public final RTextView tvOilPrice;
    @NonNull
    public final RTextView tvParkCost;
    @NonNull
    public final RTextView tvPayNow;
    @NonNull
    public final RTextView tvPrice;
    @NonNull
    public final RTextView tvSearch;
    @NonNull
    public final RTextView tvSharePark;
    @NonNull
    public final RTextView tvSurplusBit;
    @NonNull
    public final RTextView tvWeather;
    @Bindable
    protected String mViewModel;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters follow the field order exactly. Twenty-five of them share the RTextView type, so
     * passing two of those swapped still compiles and silently points fields at the wrong views.
     * The subclass must keep this order whenever views are added to or removed from a_home4.
     */
    protected AHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, RTextView findNearPark, RTextView flagDistanceUnit,
        RTextView flagLimitMove, Guideline flagLine, RTextView flagNearPark,
        RTextView flagOilPrice, RTextView flagTvDistance, RTextView flagTvPrice,
        RTextView flagTvSurplus, ImageView ivHomeBanner, LinearLayout llAddCar,
        LinearLayout llLeft, MapView map, RelativeLayout rlCarMess, RelativeLayout rlRight,
        RTextView tvCarPlate, RTextView tvCarState, RTextView tvCurrentLocation,
        RTextView tvDistance, RTextView tvEnterTime, RTextView tvFlagParkCost,
        RTextView tvGoThere, RTextView tvLimitMove, RTextView tvMyCenter, RTextView tvOilPrice,
        RTextView tvParkCost, RTextView tvPayNow, RTextView tvPrice, RTextView tvSearch,
        RTextView tvSharePark, RTextView tvSurplusBit, RTextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.findNearPark = findNearPark;
        this.flagDistanceUnit = flagDistanceUnit;
        this.flagLimitMove = flagLimitMove;
        this.flagLine = flagLine;
        this.flagNearPark = flagNearPark;
        this.flagOilPrice = flagOilPrice;
        this.flagTvDistance = flagTvDistance;
        this.flagTvPrice = flagTvPrice;
        this.flagTvSurplus = flagTvSurplus;
        this.ivHomeBanner = ivHomeBanner;
        this.llAddCar = llAddCar;
        this.llLeft = llLeft;
        this.map = map;
        this.rlCarMess = rlCarMess;
        this.rlRight = rlRight;
        this.tvCarPlate = tvCarPlate;
        this.tvCarState = tvCarState;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvDistance = tvDistance;
        this.tvEnterTime = tvEnterTime;
        this.tvFlagParkCost = tvFlagParkCost;
        this.tvGoThere = tvGoThere;
        this.tvLimitMove = tvLimitMove;
        this.tvMyCenter = tvMyCenter;
        this.tvOilPrice = tvOilPrice;
        this.tvParkCost = tvParkCost;
        this.tvPayNow = tvPayNow;
        this.tvPrice = tvPrice;
        this.tvSearch = tvSearch;
        this.tvSharePark = tvSharePark;
        this.tvSurplusBit = tvSurplusBit;
        this.tvWeather = tvWeather;
    }

    public abstract void setViewModel(@Nullable String viewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static AHome4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AHome4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout parameters, and attachToRoot controls whether
        // the inflated tree is also added to it. Either way the result is typed as AHome4Binding.
        return ViewDataBinding.<AHome4Binding>inflateInternal(inflater, R.layout.a_home4, root, attachToRoot, component);
    }

    @NonNull
    public static AHome4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AHome4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no root and without attaching, so the returned view has no parent layout
        // parameters until the caller adds it.
        return ViewDataBinding.<AHome4Binding>inflateInternal(inflater, R.layout.a_home4, null, false, component);
    }

    public static AHome4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AHome4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the top view of an a_home4 layout.
        return (AHome4Binding)bind(component, view, R.layout.a_home4);
    }
}
