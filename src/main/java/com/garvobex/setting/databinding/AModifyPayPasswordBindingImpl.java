/*
 * Connects the pay-password screen's views to one click listener. The constructor maps the layout
 * into six slots, hands the views to the base class and marks every binding dirty. setClick stores
 * the listener and sets bit 0. executeBindings runs after requestRebind; it takes and clears
 * mDirtyFlags under the lock and puts the listener on the two TextViews. Locking on this guards
 * mDirtyFlags between the setters and the rebind pass.
 */
package com.garvobex.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.BR;
import com.garvobex.setting.R;

/**
 * Binding for a_modify_pay_password. The click variable is set as the listener of the 2 tagged views; nothing else is bound.
 */
public class AModifyPayPasswordBindingImpl extends AModifyPayPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores the view with each listed id at the given slot, so the old-password
        // field lands in slot 3 and the two new-password fields in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_change_pay_password_old_password, 3);
        sViewsWithIds.put(R.id.et_change_pay_password_new_password1, 4);
        sViewsWithIds.put(R.id.et_change_pay_password_new_password2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AModifyPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 and 2 are the two TextViews that get the
        // listener, and 3 to 5 are the EditTexts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AModifyPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing observable is tracked, which is why
        // onFieldChange returns false. The EditTexts are passed in the base constructor's
        // parameter order, not slot order: 4, then 5, then 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout left on the bound views; setRootTag then records this
        // binding on the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        this.tvChangePayPasswordConfirm.setTag(null);
        this.tvModifyPayPasswordForgetPassword.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first executeBindings installs the listener even if setClick is
        // never called; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones initial value of
                // mDirtyFlags; 0x2 alone is enough because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, click (0x1) or full refresh (0x2), means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click belongs to this layout, and any other id returns false so the caller knows
        // the variable was not taken; a value that is not an OnClickListener makes the cast throw
        // ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The field is written before bit 0 is set, so the rebind that the bit triggers reads
            // the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable click property are notified first; the rebind is then
        // requested, not run here.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setClick that arrives
            // during this pass sets a fresh bit and gets its own rebind. Example: after the
            // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are set; a later
            // setClick gives 0x1 & 0x3 = 1.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both views get the same listener; a null here removes their listeners.
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            this.tvChangePayPasswordConfirm.setOnClickListener(click);
            this.tvModifyPayPasswordForgetPassword.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
