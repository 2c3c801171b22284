/*
 * Keeps the can-open-lock booking row in step with its two variables through a dirty-bit mask.
 * setClick and setViewModel store the value, set their bit and request a rebind. executeBindings
 * later copies and clears the mask under the object lock and updates only the views whose inputs
 * changed. The listener goes on five views, and four text views show the park lot name, plate
 * number, parking space number and the data's parking lot address. No observable field is watched,
 * so changes made inside the view model appear only after setViewModel or invalidateAll runs
 * again.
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
 * Binding for item_book_record_detail_can_open_lock.
 */
public class ItemBookRecordDetailCanOpenLockBindingImpl extends ItemBookRecordDetailCanOpenLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views with no binding expression are found by id and placed at fixed slots 10 and 11
        // of the array that mapBindings fills; slots 0 to 9 hold views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_book_record_detail_can_open_open_lock_record_parking_place_num, 10);
        sViewsWithIds.put(R.id.tv_prompt_mess, 11);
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
    private final android.widget.TextView mboundView9;

    public ItemBookRecordDetailCanOpenLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each tracked view, indexed 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBookRecordDetailCanOpenLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots to the base class fields: 10 is the parking place layout, 8 the close
        // lock view, 6 disconnect, 7 open lock, 5 photo and 11 the prompt text. A wrong index
        // hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the view during mapping, so later getTag calls on these
        // views don't return it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBookRecordDetailCanOpenOpenLockCloseLock.setTag(null);
        this.tvBookRecordDetailCanOpenOpenLockDisconnectLock.setTag(null);
        this.tvBookRecordDetailCanOpenOpenLockOpenLock.setTag(null);
        this.tvBookRecordDetailCanOpenOpenLockPhoto.setTag(null);
        // Marks the root with this binding so a later lookup on the same view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit. Both update blocks in executeBindings test it, so the
                // next pass refreshes listeners and texts alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // mask.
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
            setViewModel((com.meldato.mycenter.ui.viewmodel.BookRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the listener block in executeBindings tests, so a new listener is
     * reattached without touching the texts.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so setting both
        // variables in a row costs one pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the text blocks test.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.BookRecordVM ViewModel) {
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
        // Copying and zeroing the mask inside the lock means a setter running during this pass
        // sets a fresh bit and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.String viewModelParkLotName = null;
        java.lang.String viewModelPlateNumber = null;
        java.lang.String viewModelParkingSpaceNumber = null;
        com.meldato.mycenter.bean.BookRecordBean viewModelData = null;
        java.lang.String viewModelDataParkingLotAddress = null;
        com.meldato.mycenter.ui.viewmodel.BookRecordVM viewModel = mViewModel;

        // Example: after setViewModel alone the mask is 0x2. 0x2 & 0x6 is nonzero, so the getters
        // run, while 0x2 & 0x5 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.parkLotName
                viewModelParkLotName = viewModel.getParkLotName();
                // read viewModel.plateNumber
                viewModelPlateNumber = viewModel.getPlateNumber();
                // read viewModel.parkingSpaceNumber
                viewModelParkingSpaceNumber = viewModel.getParkingSpaceNumber();
                // read viewModel.data
                viewModelData = viewModel.getData();
            }
            // Also reached when viewModel is null, because viewModelData then stays null and the
            // address stays null like the other texts.
            if (viewModelData != null) {
                // read viewModel.data.parkingLotAddress
                viewModelDataParkingLotAddress = viewModelData.getParkingLotAddress();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener, which may be null, goes on all five clickable views; null clears
            // their listeners.
            this.tvBookRecordDetailCanOpenOpenLockPhoto.setOnClickListener(click);
            this.tvBookRecordDetailCanOpenOpenLockDisconnectLock.setOnClickListener(click);
            this.tvBookRecordDetailCanOpenOpenLockOpenLock.setOnClickListener(click);
            this.tvBookRecordDetailCanOpenOpenLockCloseLock.setOnClickListener(click);
            this.mboundView9.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelParkLotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelParkingSpaceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDataParkingLotAddress);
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
