/*
 * Typed access to the a_forget_pay_password layout. Three EditText fields and two TextView fields
 * expose its views, and two bindable variables hold a String view model and a click listener. The
 * static inflate and bind methods build the binding through the data binding runtime, which
 * reaches AForgetPayPasswordBindingImpl through DataBinderMapperImpl; the setters are implemented
 * there.
 */
package com.garvobex.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.R;

@SuppressWarnings("unchecked")
public abstract class AForgetPayPasswordBinding extends ViewDataBinding {
    @Bindable
    protected String mViewModel;
    /**
     * One listener shared by the code and confirm text views; the handler receives the clicked
     * View and must branch on it.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The three EditText fields get no bound value from this layout, so their text has to be read
     * from the widgets directly.
     */
    public final EditText etForgetPayPasswordNewPassword1;
    public final EditText etForgetPayPasswordNewPassword2;
    public final EditText etForgetPayPasswordOldPassword;
    public final TextView tvForgetPayPasswordCode;
    public final TextView tvForgetPayPasswordConfirm;

    /**
     * The parameter order differs from the bindings array order; the subclass passes slots 4, 5,
     * 3, 1 and 2, in that order.
     */
    protected AForgetPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etForgetPayPasswordNewPassword1, EditText etForgetPayPasswordNewPassword2, EditText etForgetPayPasswordOldPassword, TextView tvForgetPayPasswordCode, TextView tvForgetPayPasswordConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etForgetPayPasswordNewPassword1 = etForgetPayPasswordNewPassword1;
        this.etForgetPayPasswordNewPassword2 = etForgetPayPasswordNewPassword2;
        this.etForgetPayPasswordOldPassword = etForgetPayPasswordOldPassword;
        this.tvForgetPayPasswordCode = tvForgetPayPasswordCode;
        this.tvForgetPayPasswordConfirm = tvForgetPayPasswordConfirm;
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
    public static AForgetPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AForgetPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because the runtime resolves R.layout.a_forget_pay_password through
        // DataBinderMapperImpl to AForgetPayPasswordBindingImpl.
        return (AForgetPayPasswordBinding) inflateInternal(inflater, R.layout.a_forget_pay_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AForgetPayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AForgetPayPasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // view.
        return (AForgetPayPasswordBinding) inflateInternal(inflater, R.layout.a_forget_pay_password, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; DataBinderMapperImpl.getDataBinder throws if
     * its tag is missing or differs from layout/a_forget_pay_password_0.
     */
    public static AForgetPayPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AForgetPayPasswordBinding bind(View view, Object bindingComponent) {
        return (AForgetPayPasswordBinding) bind(bindingComponent, view, R.layout.a_forget_pay_password);
    }
}
