/*
 * Shows a CouponVM's end date in one text view through a two-bit dirty mask. setViewModel sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the mask under
 * the lock and rewrites the text when either bit was set. The coupon type and use limit views are
 * found by id but never written here. No observable field is tracked, so later changes in the view
 * model appear only after setViewModel or invalidateAll.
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
 * Binding for item_coupon.
 */
public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slots 0 and 1, the root and the end date view, are tagged
        // for binding.
        sViewsWithIds.put(R.id.tv_coupon_type, 2);
        sViewsWithIds.put(R.id.tv_use_limit, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed up as rlItemCoupons, so its mapping tag is cleared below
        // along with the end date view's.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlItemCoupons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two bits, 0x2 plays the all-views role.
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
        // Only viewModel is recognised; any other id, click included, returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.ui.viewmodel.CouponVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a pass rather than updating the text at once.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.CouponVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Take and zero the mask atomically, so a setter running mid-pass gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndDate = null;
        com.meldato.mycenter.ui.viewmodel.CouponVM viewModel = mViewModel;

        // Mask 0x3 covers both bits, so one test serves the first bind and a new view model; for
        // example, 0x1 & 0x3 is 1, so the getter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the end date stays null and is bound as null.
            if (viewModel != null) {
                // read viewModel.endDate
                viewModelEndDate = viewModel.getEndDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
