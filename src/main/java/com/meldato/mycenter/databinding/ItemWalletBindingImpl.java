/*
 * Concrete binding for item_wallet that writes five ParkingCardRespVM strings into five TextViews.
 * All six views are found by binding tag, since sViewsWithIds is null. setViewModel ORs bit 0x1
 * into mDirtyFlags and requests a rebind; invalidateAll replaces the flags with 0x2.
 * executeBindings snapshots and clears the flags under the lock and rewrites all five texts
 * whenever either bit is present. No fields are observed, so changes inside the view model become
 * visible only when it is set again or the binding is invalidated.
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
 * Binding for item_wallet.
 */
public class ItemWalletBindingImpl extends ItemWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every slot comes from a tagged view: root at 0, texts at 1 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the root plus five TextViews that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared after it is captured; setRootTag then links the root
        // back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets up the first binding pass so the texts start from a defined state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so a full invalidation rewrites all five texts just as
                // setViewModel does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts at all ones, until a binding pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask, so any new view model, null included, rewrites every
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock the setters use, so a bit set
            // meanwhile is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPayType = null;
        java.lang.String viewModelPlateNumber = null;
        java.lang.String viewModelPayTime = null;
        java.lang.String viewModelPayAmount = null;
        java.lang.String viewModelTradeMethod = null;
        com.meldato.mycenter.ui.viewmodel.ParkingCardRespVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all five strings null, which blanks the texts rather than
            // keeping old values.
            if (viewModel != null) {
                // read viewModel.payType
                viewModelPayType = viewModel.getPayType();
                // read viewModel.plateNumber
                viewModelPlateNumber = viewModel.getPlateNumber();
                // read viewModel.payTime
                viewModelPayTime = viewModel.getPayTime();
                // read viewModel.payAmount
                viewModelPayAmount = viewModel.getPayAmount();
                // read viewModel.tradeMethod
                viewModelTradeMethod = viewModel.getTradeMethod();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pay type, plate, pay time, amount and trade method go to views 1 to 5 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTradeMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
