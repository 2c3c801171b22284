/*
 * Binds two view models to the parking booking row. The first fills four text views with lot name,
 * distance, address and count. The second fills four more with begin time, end time, price and
 * unit hours. Each setter ORs its own bit into mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the bits under the lock and rewrites only the groups whose bit, or the
 * full-invalidate bit 0x4, is set. Nothing inside the view models is observed, so property edits
 * show only after a variable is set again or invalidateAll runs.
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
 * Binding for item_parking_space_book_data.
 */
public class ItemParkingSpaceBookDataBindingImpl extends ItemParkingSpaceBookDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the three views that carry ids but no expressions in slots 9 to 11 of the
        // bindings array. They come after the nine expression-bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_price_warnning, 10);
        sViewsWithIds.put(R.id.tv_commit, 11);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemParkingSpaceBookDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: nine bound views plus three id'd views. mapBindings walks the view
        // tree once and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemParkingSpaceBookDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. The LinearLayout is slot 9, the warning text slot 10
        // and the commit text slot 11, so the arguments are taken as 9, 11, 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the view once its reference is held.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root, so bind or DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes all eight texts. If no view model
        // is set yet, they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Both masks, 0x5 and 0x6, include
                // 0x4, so every group is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or 0x4, means executeBindings has work it has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare. A value of
        // the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM) variable);
        }
        else if (BR.viewModel2 == variableId) {
            setViewModel2((com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies listeners of viewModel before scheduling the rebind. Several calls
     * before the rebind runs collapse into one pass that uses the last value.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Same pattern as setViewModel but with bit 0x2, which only the period group tests.
     */
    public void setViewModel2(@Nullable com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2 ViewModel2) {
        this.mViewModel2 = ViewModel2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParkingLotName = null;
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelFullAddress = null;
        java.lang.String viewModelCountValue = null;
        com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM viewModel = mViewModel;

        // Example: after only setViewModel2, flags are 0x2. Since 0x2 & 0x5 is 0, the lot getters
        // are neither called nor written, while 0x2 & 0x6 is 2, so the period group updates.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model the locals stay null, and the matching four views are then
            // set to null.
            if (viewModel != null) {
                // read viewModel.parkingLotName
                viewModelParkingLotName = viewModel.getParkingLotName();
                // read viewModel.distance
                viewModelDistance = viewModel.getDistance();
                // read viewModel.fullAddress
                viewModelFullAddress = viewModel.getFullAddress();
                // read viewModel.countValue
                viewModelCountValue = viewModel.getCountValue();
            }
        }
        java.lang.String viewModel2BeginTime = null;
        java.lang.String viewModel2EndTime = null;
        java.lang.String viewModel2Price = null;
        java.lang.String viewModel2UnitHours = null;
        com.meldato.mycenter.ui.viewmodel.ParkingSpaceBookBeanVM2 viewModel2 = mViewModel2;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel2 != null) {
                // read viewModel2.beginTime
                viewModel2BeginTime = viewModel2.getBeginTime();
                // read viewModel2.endTime
                viewModel2EndTime = viewModel2.getEndTime();
                // read viewModel2.price
                viewModel2Price = viewModel2.getPrice();
                // read viewModel2.unitHours
                viewModel2UnitHours = viewModel2.getUnitHours();
            }
        }
        // Reads and writes use the same masks, so a view is written only in a pass where its
        // getter was just called or the model was null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelParkingLotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel2BeginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel2EndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModel2Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModel2UnitHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel2
        flag 2 (0x4L): null
    flag mapping end*/
}
