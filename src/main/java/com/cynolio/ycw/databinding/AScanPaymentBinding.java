/*
 * Abstract binding for the a_scan_payment layout. The subclass passes sixteen id-only views into
 * the constructor, which stores them as public final fields, and implements setClick. Unlike
 * APaymentBinding there is no view model variable, only the click listener. The static inflate and
 * bind methods without a component forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and these use R.layout.a_scan_payment.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynolio.ycw.R;

/**
 * Base binding for the a_scan_payment layout (pay by plate number): the eight plate boxes, the
 * new-energy toggle, the plate history list and the plate keyboard's confirm bar. click is the
 * listener of the new-energy row and the query button.
 */
public abstract class AScanPaymentBinding extends ViewDataBinding {
    /**
     * Set through the abstract setClick. The getter only returns the stored value.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Typed EditText here, so these boxes can be edited, unlike the TextView boxes of the same
     * names in APaymentBinding.
     */
    @NonNull
    public final EditText editText1;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @NonNull
    public final EditText editText7;
    @NonNull
    public final EditText editText8;
    @NonNull
    public final LinearLayout linearNew;
    @NonNull
    public final LinearLayout llKeyboardConfirm;
    @NonNull
    public final ImageView newEnergy;
    @NonNull
    public final RecyclerView reCarPlate;
    @NonNull
    public final SwipeRefreshLayout srlCarPlate;
    @NonNull
    public final TextView tvInputPlate;
    @NonNull
    public final TextView tvKeyboardConfirm;
    @NonNull
    public final TextView tvNew;

    /**
     * Views arrive in the order AScanPaymentBindingImpl reads them out of its bindings array; the
     * eight EditTexts share a type, so a swap would still compile.
     */
    protected AScanPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editText1
            , EditText editText2
            , EditText editText3
            , EditText editText4
            , EditText editText5
            , EditText editText6
            , EditText editText7
            , EditText editText8
            , LinearLayout linearNew
            , LinearLayout llKeyboardConfirm
            , ImageView newEnergy
            , RecyclerView reCarPlate
            , SwipeRefreshLayout srlCarPlate
            , TextView tvInputPlate
            , TextView tvKeyboardConfirm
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
        this.linearNew = linearNew;
        this.llKeyboardConfirm = llKeyboardConfirm;
        this.newEnergy = newEnergy;
        this.reCarPlate = reCarPlate;
        this.srlCarPlate = srlCarPlate;
        this.tvInputPlate = tvInputPlate;
        this.tvKeyboardConfirm = tvKeyboardConfirm;
        this.tvNew = tvNew;
    }

    /**
     * The only bindable variable of this layout; no view model setter exists.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static AScanPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AScanPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take the component as a plain Object. Both inflate paths end in
     * inflateInternal with the same layout id, passing root and attachToRoot through unchanged.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static AScanPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AScanPaymentBinding) ViewDataBinding.<AScanPaymentBinding>inflateInternal(inflater, R.layout.a_scan_payment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AScanPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached, and layout params that a parent would
        // supply are not applied.
        return (AScanPaymentBinding) ViewDataBinding.<AScanPaymentBinding>inflateInternal(inflater, R.layout.a_scan_payment, null, false, component);
    }

    /**
     * For a view already inflated from a_scan_payment. Through this module's mapper, a view with
     * no tag throws RuntimeException, and one tagged for another layout throws
     * IllegalArgumentException.
     */
    @NonNull
    public static AScanPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AScanPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AScanPaymentBinding) bind(component, view, R.layout.a_scan_payment);
    }
}
