/*
 * Declares the sixteen views of the parking-payment layout as public final fields, plus the static
 * factories that inflate or bind it. The layout has no variables, so the class keeps no state
 * beyond these view references. Inflate overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal with activity_rob_parking. bind wraps a view tree
 * that already exists.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.R;

/**
 * Base binding for the activity_rob_parking layout (pay an order or a monthly-card overtime). It
 * has no variables: RobParkingActivity writes the bill into these views and listens on them.
 */
public abstract class ActivityRobParkingBinding extends ViewDataBinding {
    /**
     * btPayMoney is typed as a TextView, not a Button, so only TextView methods are available
     * without a cast.
     */
    @NonNull
    public final TextView btPayMoney;
    @NonNull
    public final LinearLayout llCardTimeoutInfo;
    @NonNull
    public final RadioGroup rgPay;
    /**
     * rlPayInfo holds a LinearLayout; casting it to RelativeLayout would fail at run time.
     */
    @NonNull
    public final LinearLayout rlPayInfo;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCost;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFeesDetails;
    @NonNull
    public final TextView tvParkingPrice;
    @NonNull
    public final TextView tvParkingTime;
    @NonNull
    public final TextView tvPeriodOfTime;
    @NonNull
    public final TextView tvPlateNumber;
    @NonNull
    public final TextView tvRobAddress;
    @NonNull
    public final TextView tvRobDetailAddress;
    @NonNull
    public final TextView tvTotalPay;

    /**
     * Views arrive in the order ActivityRobParkingBindingImpl reads them out of its bindings
     * array; most are TextViews, so a swap would still compile.
     */
    protected ActivityRobParkingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btPayMoney
            , LinearLayout llCardTimeoutInfo
            , RadioGroup rgPay
            , LinearLayout rlPayInfo
            , TextView tvCardName
            , TextView tvCost
            , TextView tvCoupon
            , TextView tvDuration
            , TextView tvFeesDetails
            , TextView tvParkingPrice
            , TextView tvParkingTime
            , TextView tvPeriodOfTime
            , TextView tvPlateNumber
            , TextView tvRobAddress
            , TextView tvRobDetailAddress
            , TextView tvTotalPay
    ) {
        // _localFieldCount arrives as 0 from the subclass, since no observable data backs this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btPayMoney = btPayMoney;
        this.llCardTimeoutInfo = llCardTimeoutInfo;
        this.rgPay = rgPay;
        this.rlPayInfo = rlPayInfo;
        this.tvCardName = tvCardName;
        this.tvCost = tvCost;
        this.tvCoupon = tvCoupon;
        this.tvDuration = tvDuration;
        this.tvFeesDetails = tvFeesDetails;
        this.tvParkingPrice = tvParkingPrice;
        this.tvParkingTime = tvParkingTime;
        this.tvPeriodOfTime = tvPeriodOfTime;
        this.tvPlateNumber = tvPlateNumber;
        this.tvRobAddress = tvRobAddress;
        this.tvRobDetailAddress = tvRobDetailAddress;
        this.tvTotalPay = tvTotalPay;
    }

    @NonNull
    public static ActivityRobParkingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, leaving the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRobParkingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ActivityRobParkingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here; the cast holds because activity_rob_parking maps to this
        // binding type.
        return (ActivityRobParkingBinding) ViewDataBinding.<ActivityRobParkingBinding>inflateInternal(inflater, R.layout.activity_rob_parking, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRobParkingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the caller attaches getRoot() itself, for example
        // through setContentView.
        return (ActivityRobParkingBinding) ViewDataBinding.<ActivityRobParkingBinding>inflateInternal(inflater, R.layout.activity_rob_parking, null, false, component);
    }

    @NonNull
    public static ActivityRobParkingBinding bind(@NonNull View view) {
        // For a view already inflated from activity_rob_parking; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRobParkingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create over the existing views.
        return (ActivityRobParkingBinding) bind(component, view, R.layout.activity_rob_parking);
    }
}
