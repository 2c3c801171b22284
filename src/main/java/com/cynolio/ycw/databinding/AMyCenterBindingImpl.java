/*
 * Implements the a_my_center binding without any data-driven view updates. Construction maps the
 * hierarchy into 10 slots, passes nine typed views to AMyCenterBinding, clears the root's binding
 * tag and sets the full-rebind bit. The two setters only store their values, and executeBindings
 * only takes and clears the dirty bits. As a result, hasPendingBindings reports true from
 * construction until the first pass runs, and false afterwards until invalidateAll is called
 * again.
 */
package com.cynolio.ycw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;
import com.cynolio.ycw.R;

public class AMyCenterBindingImpl extends AMyCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id into slots 1 to 9, leaving slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.rl_balance, 3);
        sViewsWithIds.put(R.id.flag_balance, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_up_on, 6);
        sViewsWithIds.put(R.id.rl_wallet, 7);
        sViewsWithIds.put(R.id.rv_data_wallet, 8);
        sViewsWithIds.put(R.id.rv_data_menu, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AMyCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9, the ones read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AMyCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AMyCenterBinding's field order, not slot order; for example rvDataMenu
        // is slot 9 and rvDataWallet slot 8.
        super(bindingComponent, root, 0
            , (com.global.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.global.widget.RTextView) bindings[5]
            , (com.global.widget.RTextView) bindings[6]
            , (com.global.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x4, so one pass is scheduled even though it changes no
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the setters here set no bits, so after this call it
                // is the only bit set.
                mDirtyFlags = 0x4L;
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
        // Known ids return true even though the stored values drive nothing in this layout.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener only: no dirty bit, no rebind, and executeBindings gives it to no
        // view.
        this.mClick = Click;
    }
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        // Stored for getViewModel only; nothing on screen reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only consumes the bits under the lock, which is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
