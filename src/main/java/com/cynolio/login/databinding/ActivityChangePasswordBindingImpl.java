/*
 * Links the activity_change_password layout to its click variable through a dirty-bit cycle.
 * setClick stores the listener, sets bit 0x1 and requests a rebind; executeBindings reads and
 * clears the bits under the lock and passes the listener to the confirm and back buttons.
 * mapBindings fills slots 0 to 2 from views tagged in the layout and slots 3 to 6 from the ids in
 * sViewsWithIds.
 */
package com.cynolio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.login.BR;
import com.cynolio.login.R;

/**
 * Binding for activity_change_password. The click variable is set as the listener of the 2 tagged views; nothing else is bound.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar, the phone text and both password fields have ids but no binding, so they
        // are found by id; together with the tagged root and two buttons the array needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_change_password_bar, 3);
        sViewsWithIds.put(R.id.tv_change_password_telephone, 4);
        sViewsWithIds.put(R.id.et_change_password_password, 5);
        sViewsWithIds.put(R.id.et_change_password_password2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.cynolio.login.view.TextImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the three tagged views get their tags cleared; the four found by id keep theirs.
        this.btChangePasswordConfirm.setTag(null);
        this.btChangePasswordLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x2 so the first pass runs even before setClick.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.click (4) is the one variable this binding handles; other ids return false and change
        // nothing.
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
            // Reading and zeroing together under the lock means a setClick during binding marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Either bit triggers the pass: 0x1 comes from setClick and 0x2 from invalidateAll. With
        // click still null, the buttons get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btChangePasswordConfirm.setOnClickListener(click);
            this.btChangePasswordLeft.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
