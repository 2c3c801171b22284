/*
 * Concrete binding for activity_wallet that finds the layout's nine views in one tree walk and
 * keeps a click listener attached to the three text buttons. A two-bit dirty mask drives updates:
 * setClick sets 0x1, invalidateAll sets 0x2. executeBindings clears the mask and, when either bit
 * was set, reassigns the listener. Because the constructor calls invalidateAll, the first pass
 * runs with whatever listener is current, or null if setClick has not been called.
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
 * Binding for activity_wallet.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 4 to 8. Slots 0 to 3 are the root and the three buttons, found by their
        // layout tags.
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.card_viewpager, 5);
        sViewsWithIds.put(R.id.tv_current_hint, 6);
        sViewsWithIds.put(R.id.ll_operation, 7);
        sViewsWithIds.put(R.id.wallet_financial_details, 8);
    }
    // views

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 3 btnLookCard, 2 btnOpenCard, 1 btnOperation, 5 cardViewpager, 7
        // llOperation, 0 swipeRefreshLayout, 4 tvBalance, 6 tvCurrentHint, 8
        // walletFinancialDetails. Slot 0 holding the refresh layout means it is the root view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.crazysunj.cardslideview.CardViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Drops the lookup tags from the four tagged views once they are stored.
        this.btnLookCard.setTag(null);
        this.btnOpenCard.setTag(null);
        this.btnOperation.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the listener assignment happens on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone makes executeBindings reapply the
                // listener.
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
        // BR.click is the only variable. Other ids return false, so callers can tell the layout
        // does not declare them.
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
            // Example: with no pass pending, flags go from 0 to 0x1, and 0x1 & 0x3 selects the
            // listener branch.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property change for BR.click so registered callbacks learn of the new
        // listener.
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
            // Snapshots and resets the flags under the lock. A setClick racing this pass sets a
            // new bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Skipped only when neither bit is set. The balance text, pager and list are never touched
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnOperation.setOnClickListener(click);
            this.btnOpenCard.setOnClickListener(click);
            this.btnLookCard.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
