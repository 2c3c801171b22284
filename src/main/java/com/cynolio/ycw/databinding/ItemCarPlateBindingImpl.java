/*
 * Shows a CarPlateVM's plate number in a list row. The constructor maps two tagged views, clears
 * their tags and requests a full rebind. setViewModel or setVariable then stores the model and
 * sets bit 0x1. executeBindings takes and clears the bits under the lock, reads carNum once and
 * writes it into the text view. Changes inside CarPlateVM are not observed, so the row updates
 * only when setViewModel is called again.
 */
package com.cynolio.ycw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;

/**
 * Binding for item_car_plate: shows viewModel.carNum in the row's plate text (slot 1). The tick
 * image beside it keeps its own "N"/"Y" tag and is not bound.
 */
public class ItemCarPlateBindingImpl extends ItemCarPlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: both views are found by their binding tags alone, the root in slot 0 and
        // the plate text in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** editText2: the plate number. */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCarPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the row is tied to the CarPlateVM reference, not to changes inside
        // it.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the fields are set because the scheduled pass writes to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; viewModel is 0x1.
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // Null passes the cast and later blanks the text; another type throws
            // ClassCastException.
            setViewModel((com.cynolio.ycw.ui.viewmodel.CarPlateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cynolio.ycw.ui.viewmodel.CarPlateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the viewModel property changed.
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
        // Take and clear under one lock, so a setViewModel after this point raises its own bit and
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarNum = null;
        com.cynolio.ycw.ui.viewmodel.CarPlateVM viewModel = mViewModel;

        // 0x3 = viewModel (0x1) | full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.carNum
                viewModelCarNum = viewModel.getCarNum();
            }
            // TextViewBindingAdapter.setText returns early when the text is unchanged, and null on
            // an already empty view also does nothing. Rebinding a row with the same plate
            // therefore makes no setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCarNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
