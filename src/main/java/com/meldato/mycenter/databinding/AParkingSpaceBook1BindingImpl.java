/*
 * Binds the a_parking_space_book1 layout at runtime. Its only effect on views is setting one click
 * listener on btnConfirm, tvDestination and tvSelectTime. setClick sets dirty bit 0x1 and
 * invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings takes and clears
 * the bits under the lock and reattaches the listener when either bit is present. The String view
 * model is stored but not read by any binding.
 */
package com.meldato.mycenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldato.mycenter.BR;
import com.meldato.mycenter.R;

public class AParkingSpaceBook1BindingImpl extends AParkingSpaceBook1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three views without bindings take slots 4 to 6. Slot 0 is the root LinearLayout and
     * slots 1 to 3 are the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_location, 4);
        sViewsWithIds.put(R.id.srl_to_show, 5);
        sViewsWithIds.put(R.id.rv_to_show, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots cover indices 0 to 6 in the bindings array.
     */
    public AParkingSpaceBook1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AParkingSpaceBook1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] feeds tvSelectTime and bindings[3] feeds btnConfirm, because the arguments
        // are in alphabetical field order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the bound views in slots 0 to 3 have their lookup tag cleared.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDestination.setTag(null);
        this.tvSelectTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which passes mask 0x5 in executeBindings, so the first pass
     * always attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for an undeclared variable id. A viewModel value that is not a String fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; for example 0x1 & 0x5 = 0x1, so the next pass reattaches the listener.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested, so calling this has no effect on any view.
     */
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock, so a setClick call made during a pass
     * triggers another pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Bit 0x2 is never set in this class, so this mask covers every case that can occur: a
        // listener change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnConfirm.setOnClickListener(click);
            this.tvDestination.setOnClickListener(click);
            this.tvSelectTime.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
