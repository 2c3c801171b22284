/*
 * Abstract binding for the a_payment layout. It keeps the fourteen id-only views as public final
 * fields set once by the constructor, holds the two bindable variables, and offers static
 * factories that inflate or bind the layout. The concrete subclass passes in the views and
 * implements the two setters; the getters only return the stored values. The factories without a
 * component forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(), and
 * these inflate or bind with R.layout.a_payment.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.R;
import com.cynolio.ycw.ui.viewmodel.ParkingInfoVM;

/**
 * Base binding for the a_payment layout: the plate shown in eight boxes, the bill read from a
 * ParkingInfoVM, and the payment-method ticks. click is the listener of the payment rows and the
 * pay button.
 */
public abstract class APaymentBinding extends ViewDataBinding {
    /**
     * Set through setViewModel, which also marks it dirty and requests a rebind. Writing the field
     * directly does neither, so the views would not change.
     */
    @Bindable
    protected ParkingInfoVM mViewModel;
    /**
     * Same rule as mViewModel, through setClick.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * These are typed TextView here, unlike the EditText fields of the same names in
     * AScanPaymentBinding.
     */
    @NonNull
    public final TextView editText1;
    @NonNull
    public final TextView editText2;
    @NonNull
    public final TextView editText3;
    @NonNull
    public final TextView editText4;
    @NonNull
    public final TextView editText5;
    @NonNull
    public final TextView editText6;
    @NonNull
    public final TextView editText7;
    @NonNull
    public final TextView editText8;
    /**
     * The four payment ImageViews are passed in the order balance, cmb, weixin, zhifubao, which is
     * not the order of their slots in the bindings array (20, 25, 21, 22).
     */
    @NonNull
    public final ImageView ivBalancePay;
    @NonNull
    public final ImageView ivCmbPay;
    @NonNull
    public final ImageView ivWeixinPay;
    @NonNull
    public final ImageView ivZhifubaoPay;
    @NonNull
    public final LinearLayout linearNew;
    @NonNull
    public final TextView tvNew;

    /**
     * Views arrive in the order APaymentBindingImpl reads them out of its bindings array.
     */
    protected APaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView editText1
            , TextView editText2
            , TextView editText3
            , TextView editText4
            , TextView editText5
            , TextView editText6
            , TextView editText7
            , TextView editText8
            , ImageView ivBalancePay
            , ImageView ivCmbPay
            , ImageView ivWeixinPay
            , ImageView ivZhifubaoPay
            , LinearLayout linearNew
            , TextView tvNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.ivBalancePay = ivBalancePay;
        this.ivCmbPay = ivCmbPay;
        this.ivWeixinPay = ivWeixinPay;
        this.ivZhifubaoPay = ivZhifubaoPay;
        this.linearNew = linearNew;
        this.tvNew = tvNew;
    }

    /**
     * Implemented by APaymentBindingImpl. A null view model empties the six bound texts on the
     * next rebind.
     */
    public abstract void setViewModel(@Nullable ParkingInfoVM ViewModel);

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public ParkingInfoVM getViewModel() {
        return mViewModel;
    }

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static APaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static APaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take the component as a plain Object. Both non-deprecated inflate
     * methods end here or in the overload below.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static APaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (APaymentBinding) ViewDataBinding.<APaymentBinding>inflateInternal(inflater, R.layout.a_payment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static APaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (APaymentBinding) ViewDataBinding.<APaymentBinding>inflateInternal(inflater, R.layout.a_payment, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, rather than inflating one. Through this module's
     * mapper the view must carry the tag "layout/a_payment_0", or the tag check throws.
     */
    @NonNull
    public static APaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static APaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (APaymentBinding) bind(component, view, R.layout.a_payment);
    }
}
