/*
 * Declares the view fields of the activity_recharge layout, together with viewModel and click
 * variables and static factories. The views are a Button, an EditText, a plain View, eight
 * RadioButtons, three RadioGroups, a RelativeLayout and five TextViews. Inflate overloads without
 * a component use DataBindingUtil's default one and end in inflateInternal with
 * R.layout.activity_recharge; bind wraps an existing view tree. Every view field is final and set
 * once in the constructor. The setters are abstract, so what a variable changes depends on the
 * subclass that implements them.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
    /**
     * Each field is assigned from the constructor parameter of the same name. Because eight
     * RadioButtons and five TextViews share types, swapping two arguments would compile and bind
     * the wrong views.
     */
    @NonNull
    public final Button btPay;
    @NonNull
    public final EditText etRechargeAmount;
    @NonNull
    public final View line;
    @NonNull
    public final RadioButton radioAlipay;
    @NonNull
    public final RadioButton radioAmount10;
    @NonNull
    public final RadioButton radioAmount100;
    @NonNull
    public final RadioButton radioAmount20;
    @NonNull
    public final RadioButton radioAmount200;
    @NonNull
    public final RadioButton radioAmount50;
    @NonNull
    public final RadioButton radioAmountOther;
    @NonNull
    public final RadioButton radioWechat;
    /**
     * A RadioGroup keeps only one checked button among its own children, so buttons split across
     * rgAmountLine1 and rgAmountLine2 are not exclusive across the two groups.
     */
    @NonNull
    public final RadioGroup rgAmountLine1;
    @NonNull
    public final RadioGroup rgAmountLine2;
    @NonNull
    public final RadioGroup rgPaySel;
    @NonNull
    public final RelativeLayout rlRechargeAmount;
    @NonNull
    public final TextView tvDepositHint1;
    @NonNull
    public final TextView tvDepositHint2;
    @NonNull
    public final TextView tvDepositHint3;
    @NonNull
    public final TextView tvRechargeAmountHint;
    @NonNull
    public final TextView tvYuan;
    /**
     * String view model and click listener, both null until the subclass setters store them.
     */
    @Bindable
    protected String mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * _localFieldCount goes straight to the base class; the twenty views follow in the same order
     * as the fields.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btPay
            , EditText etRechargeAmount
            , View line
            , RadioButton radioAlipay
            , RadioButton radioAmount10
            , RadioButton radioAmount100
            , RadioButton radioAmount20
            , RadioButton radioAmount200
            , RadioButton radioAmount50
            , RadioButton radioAmountOther
            , RadioButton radioWechat
            , RadioGroup rgAmountLine1
            , RadioGroup rgAmountLine2
            , RadioGroup rgPaySel
            , RelativeLayout rlRechargeAmount
            , TextView tvDepositHint1
            , TextView tvDepositHint2
            , TextView tvDepositHint3
            , TextView tvRechargeAmountHint
            , TextView tvYuan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.etRechargeAmount = etRechargeAmount;
        this.line = line;
        this.radioAlipay = radioAlipay;
        this.radioAmount10 = radioAmount10;
        this.radioAmount100 = radioAmount100;
        this.radioAmount20 = radioAmount20;
        this.radioAmount200 = radioAmount200;
        this.radioAmount50 = radioAmount50;
        this.radioAmountOther = radioAmountOther;
        this.radioWechat = radioWechat;
        this.rgAmountLine1 = rgAmountLine1;
        this.rgAmountLine2 = rgAmountLine2;
        this.rgPaySel = rgPaySel;
        this.rlRechargeAmount = rlRechargeAmount;
        this.tvDepositHint1 = tvDepositHint1;
        this.tvDepositHint2 = tvDepositHint2;
        this.tvDepositHint3 = tvDepositHint3;
        this.tvRechargeAmountHint = tvRechargeAmountHint;
        this.tvYuan = tvYuan;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing activity_recharge view tree using the default component.
     */
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which decides whether storing the string marks anything dirty.
     */
    public abstract void setViewModel(@Nullable String ViewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot says whether the tree is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding; the view fields of the result are the ones passed to
        // the constructor above.
        return (ActivityRechargeBinding) ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The same as the four-argument form with no parent and no attach.
        return (ActivityRechargeBinding) ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind, component first and layout id last.
        return (ActivityRechargeBinding) bind(component, view, R.layout.activity_recharge);
    }
}
