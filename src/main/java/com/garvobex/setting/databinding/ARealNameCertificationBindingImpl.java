/*
 * Gives the real-name certification screen its click listener on the confirm button; the two
 * EditTexts are only located, never bound. The constructor maps four slots, with the inputs found
 * by id, hands the views to the base class and marks everything dirty. setClick and invalidateAll
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings swaps the bits out
 * and, if either is set, puts the current listener on the button.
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
 * Binding for a_real_name_certification. The click variable is set as the listener of the 1 tagged view; nothing else is bound.
 */
public class ARealNameCertificationBindingImpl extends ARealNameCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the real-name input at slot 2 and the ID-number input at slot 3, both
        // found by id; slots 0 and 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name_certification_real_name, 2);
        sViewsWithIds.put(R.id.et_real_name_certification_id_number, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ARealNameCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button and the two inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ARealNameCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds etRealNameCertificationIdNumber and slot 2 feeds
        // etRealNameCertificationRealName, matching the ids above; swapping the two would cross
        // the inputs.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Tags are cleared here only on the button and the root; the inputs, located by id, are
        // left as they are.
        this.btRealNameCertificationConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags become 0x2, so the first pass sets the button's listener, which is null until
        // setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while 0x1 (listener changed) or 0x2 (full refresh) is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids give false and leave the binding untouched.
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
            // OR keeps a full refresh that is still pending.
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and clear happen under the lock, so a setClick after this point sets a new bit
            // and schedules another pass. Example: after construction 0x2 & 0x3 = 2, so the button
            // gets the listener, which may still be null.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the confirm button is wired; a null listener removes any earlier one.
            this.btRealNameCertificationConfirm.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
