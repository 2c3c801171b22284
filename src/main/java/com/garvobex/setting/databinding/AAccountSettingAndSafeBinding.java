/*
 * Typed access to the a_account_setting_and_safe layout. Public final fields expose six of its
 * views, and two bindable variables hold a String view model and a shared click listener. The
 * static inflate and bind methods create or attach a binding through the data binding runtime,
 * which reaches AAccountSettingAndSafeBindingImpl through DataBinderMapperImpl. The setters are
 * left to that subclass, which decides what a change triggers.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.R;

@SuppressWarnings("unchecked")
public abstract class AAccountSettingAndSafeBinding extends ViewDataBinding {
    /**
     * Bindable String; its setter is abstract, so whether setting it updates any view depends on
     * the subclass.
     */
    @Bindable
    protected String mViewModel;
    /**
     * One listener shared by every clickable view of the layout; the handler receives the clicked
     * View and must branch on it.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final LinearLayout llAccountSettingAndSateChangePhoneNum;
    public final LinearLayout llAccountSettingAndSateRealNameCertification;
    public final TextView tvAccountSettingAndSateCertification;
    public final TextView tvAccountSettingAndSateChangePhoneNum;
    public final TextView tvAccountSettingAndSatePaySetting;
    public final TextView tvAccountSettingAndSateResetPassword;

    /**
     * Receives the views the subclass has already located; _localFieldCount is handed straight to
     * ViewDataBinding.
     */
    protected AAccountSettingAndSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAccountSettingAndSateChangePhoneNum, LinearLayout llAccountSettingAndSateRealNameCertification, TextView tvAccountSettingAndSateCertification, TextView tvAccountSettingAndSateChangePhoneNum, TextView tvAccountSettingAndSatePaySetting, TextView tvAccountSettingAndSateResetPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAccountSettingAndSateChangePhoneNum = llAccountSettingAndSateChangePhoneNum;
        this.llAccountSettingAndSateRealNameCertification = llAccountSettingAndSateRealNameCertification;
        this.tvAccountSettingAndSateCertification = tvAccountSettingAndSateCertification;
        this.tvAccountSettingAndSateChangePhoneNum = tvAccountSettingAndSateChangePhoneNum;
        this.tvAccountSettingAndSatePaySetting = tvAccountSettingAndSatePaySetting;
        this.tvAccountSettingAndSateResetPassword = tvAccountSettingAndSateResetPassword;
    }

    public abstract void setViewModel(String viewModel);

    public String getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static AAccountSettingAndSafeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AAccountSettingAndSafeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the runtime resolves this layout id through DataBinderMapperImpl
        // to AAccountSettingAndSafeBindingImpl, a subclass of this type.
        return (AAccountSettingAndSafeBinding) inflateInternal(inflater, R.layout.a_account_setting_and_safe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AAccountSettingAndSafeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AAccountSettingAndSafeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (AAccountSettingAndSafeBinding) inflateInternal(inflater, R.layout.a_account_setting_and_safe, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; the runtime routes to
     * DataBinderMapperImpl.getDataBinder, which throws if the view's tag is missing or is not
     * layout/a_account_setting_and_safe_0.
     */
    public static AAccountSettingAndSafeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AAccountSettingAndSafeBinding bind(View view, Object bindingComponent) {
        return (AAccountSettingAndSafeBinding) bind(bindingComponent, view, R.layout.a_account_setting_and_safe);
    }
}
