/*
 * Concrete binding for a_account_setting_and_safe that wires one click listener onto five views.
 * The constructor locates the views with mapBindings, clears their binding tags and marks
 * everything dirty. setClick sets a dirty bit and asks for a rebind; executeBindings later copies
 * mClick onto the views when the click bit or the invalidate-all bit is set. mDirtyFlags is the
 * state shared by these steps, and it is read and written under the instance lock.
 */
package com.garvobex.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.BR;
import com.garvobex.setting.R;

public class AAccountSettingAndSafeBindingImpl extends AAccountSettingAndSafeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The change-phone-number text view has no binding tag, so it is found by its id and lands
        // in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_setting_and_sate_change_phone_num, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public AAccountSettingAndSafeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root LinearLayout, slots 1 to 5 are views found by binding
        // tag, and slot 6 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AAccountSettingAndSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Binding tags are no longer needed once mapBindings has run, so they are cleared; the
        // view found by id in slot 6 never had one.
        this.llAccountSettingAndSateChangePhoneNum.setTag(null);
        this.llAccountSettingAndSateRealNameCertification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountSettingAndSateCertification.setTag(null);
        this.tvAccountSettingAndSatePaySetting.setTag(null);
        this.tvAccountSettingAndSateResetPassword.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything; it is one of the two bits that executeBindings
            // tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any BR id other than click and viewModel, for example BR.title, so callers
     * can tell that the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks the click listener as changed; the OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable String ViewModel) {
        // Only stores the string: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setClick that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // click
        android.view.View.OnClickListener Click = this.mClick;

        // 0x5 is the click bit 0x1 plus the invalidate-all bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so all five views receive mClick
        // even while it is still null; the view found by id gets no listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llAccountSettingAndSateChangePhoneNum.setOnClickListener(Click);
            this.llAccountSettingAndSateRealNameCertification.setOnClickListener(Click);
            this.tvAccountSettingAndSateCertification.setOnClickListener(Click);
            this.tvAccountSettingAndSatePaySetting.setOnClickListener(Click);
            this.tvAccountSettingAndSateResetPassword.setOnClickListener(Click);
        }
    }
}
