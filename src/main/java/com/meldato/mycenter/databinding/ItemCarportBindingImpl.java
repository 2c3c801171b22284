/*
 * Applies a click listener and a CarportShareBeanVM to an item_carport row through a three-bit
 * dirty mask. Each setter sets its bit and requests a rebind. executeBindings clears the mask
 * under the lock and refreshes only what the set bits cover. The carport type, code, release time
 * and share status fill three text views and the operation button's label, and the listener goes
 * on that button. No observable field is tracked, so edits inside the view model show only after
 * setViewModel or invalidateAll.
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
 * Binding for item_carport.
 */
public class ItemCarportBindingImpl extends ItemCarportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only status is located by id, at slot 5; slots 0 to 4 are views tagged for binding.
        sViewsWithIds.put(R.id.status, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCarportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes btnOperation, which also gets a text and a listener, so its mapping tag
        // is cleared below like those of the private views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnOperation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets a later lookup on this root find the existing binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit that both update blocks test.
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the listener block, so changing the listener leaves the texts
     * alone.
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
     * Bit 0x2 is tested only by the getter and text blocks.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and zero the mask atomically, so a setter that runs mid-pass schedules another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.String viewModelCarportType = null;
        java.lang.String viewModelCarportCode = null;
        java.lang.String viewModelReleaseTime = null;
        java.lang.String viewModelShareStatus = null;
        com.meldato.mycenter.ui.viewmodel.CarportShareBeanVM viewModel = mViewModel;

        // Example: after invalidateAll the mask is 0x4. Both 0x4 & 0x6 and 0x4 & 0x5 are nonzero,
        // so the getters run and the listener is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model all four strings stay null and are passed on as null.
            if (viewModel != null) {
                // read viewModel.carportType
                viewModelCarportType = viewModel.getCarportType();
                // read viewModel.carportCode
                viewModelCarportCode = viewModel.getCarportCode();
                // read viewModel.releaseTime
                viewModelReleaseTime = viewModel.getReleaseTime();
                // read viewModel.shareStatus
                viewModelShareStatus = viewModel.getShareStatus();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnOperation.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCarportType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCarportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReleaseTime);
            // The button's label is the share status, so its text follows the view model rather
            // than the layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOperation, viewModelShareStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
