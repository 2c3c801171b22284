/*
 * Connects the get-cash layout to its abstract binding. mapBindings fills six slots, 1 to 5 by
 * view id and 0 with the root LinearLayout. The constructor passes slots 5 down to 1 to the parent
 * as button, input, grid, account row and text view. No variables exist, so setVariable turns down
 * every id and executeBindings only clears the dirty bits; the single flag 0x1L means a full
 * rebind.
 */
package com.meldato.mycenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.BR;
import com.meldato.mycenter.R;

/**
 * Binding for activity_get_cash.
 */
public class ActivityGetCashBindingImpl extends ActivityGetCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number decides which array entry a parent field receives; for example
        // rl_get_balance_alipay lands in slot 1, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.rl_get_balance_alipay, 1);
        sViewsWithIds.put(R.id.ll_change_account, 2);
        sViewsWithIds.put(R.id.gl_get_balance_select, 3);
        sViewsWithIds.put(R.id.et_to_balance_money, 4);
        sViewsWithIds.put(R.id.bt_get_cash_now, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGetCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.GridView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it for later
        // lookups through bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value becomes 0x1L and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; requestRebind defers executeBindings rather than calling
                // it directly.
                mDirtyFlags = 0x1L;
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
        // Every variable id is turned down with false, since the layout declares none.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock so a flag set by a later invalidateAll is kept for the
            // next pass, and hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
