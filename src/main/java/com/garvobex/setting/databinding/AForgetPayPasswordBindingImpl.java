/*
 * Concrete binding for a_forget_pay_password that attaches one click listener to the code and
 * confirm text views. Construction maps the six views, clears the binding tags and marks
 * everything dirty. setClick sets bit 0x1 and requests a rebind, and executeBindings applies
 * mClick when bit 0x1 or bit 0x4 is set. mDirtyFlags is shared by these methods and guarded by the
 * instance lock.
 */
package com.garvobex.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.BR;
import com.garvobex.setting.R;

public class AForgetPayPasswordBindingImpl extends AForgetPayPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three password fields carry no binding tag, so they are found by id and placed in
        // slots 3, 4 and 5.
        sViewsWithIds.put(R.id.et_forget_pay_password_old_password, 3);
        sViewsWithIds.put(R.id.et_forget_pay_password_new_password1, 4);
        sViewsWithIds.put(R.id.et_forget_pay_password_new_password2, 5);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public AForgetPayPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout, slots 1 and 2 are the tagged code and
        // confirm views, and slots 3 to 5 are the EditTexts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AForgetPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor rather than slot order: new password 1
        // is slot 4, new password 2 is slot 5, and the old password is slot 3.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the two tagged text views had binding tags to clear.
        this.mboundView0.setTag(null);
        this.tvForgetPayPasswordCode.setTag(null);
        this.tvForgetPayPasswordConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the invalidate-all bit 0x4, so the next executeBindings
            // applies every binding.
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
     * Accepts only BR.click and BR.viewModel; any other id, such as BR.content, returns false
     * without changing any state.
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
        // The listener is stored before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable String ViewModel) {
        // Only stores the value; it marks nothing dirty, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock; any bit set after this point triggers a
        // further pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // click
        android.view.View.OnClickListener Click = this.mClick;

        // Example: setClick on a settled binding makes the flags 0x1, and 0x1 & 0x5 = 0x1, so both
        // text views receive the listener; the EditTexts never get one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvForgetPayPasswordCode.setOnClickListener(Click);
            this.tvForgetPayPasswordConfirm.setOnClickListener(Click);
        }
    }
}
