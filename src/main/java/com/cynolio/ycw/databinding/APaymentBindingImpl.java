/*
 * Concrete a_payment binding. The constructor maps the layout's views into a slot array, hands the
 * id-only views to APaymentBinding, and keeps the tag-located ones for binding. setClick and
 * setViewModel store their variable, set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the object lock and updates only the views whose variable
 * changed. Nothing here observes the view model, so a change inside it shows only after
 * setViewModel is called again or all bindings are invalidated.
 */
package com.cynolio.ycw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;
import com.cynolio.ycw.R;

/**
 * Binding for a_payment. It shows six values of the ParkingInfoVM (lot, address, entry and leave
 * time, hours, amount) and sets one click listener on the four payment rows and the pay button.
 */
public class APaymentBindingImpl extends APaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are found through binding tags (1-6 texts, 7-11 clicks); 12 to 24 are
        // id-only views.
        sViewsWithIds = new SparseIntArray();
        // Maps each id-only view's resource id to its slot. Here these are slots 12 to 25, with
        // iv_cmb_pay last at 25.
        sViewsWithIds.put(R.id.editText1, 12);
        sViewsWithIds.put(R.id.editText2, 13);
        sViewsWithIds.put(R.id.editText3, 14);
        sViewsWithIds.put(R.id.editText4, 15);
        sViewsWithIds.put(R.id.editText5, 16);
        sViewsWithIds.put(R.id.editText6, 17);
        sViewsWithIds.put(R.id.editText7, 18);
        sViewsWithIds.put(R.id.editText8, 19);
        sViewsWithIds.put(R.id.iv_balance_pay, 20);
        sViewsWithIds.put(R.id.iv_weixin_pay, 21);
        sViewsWithIds.put(R.id.iv_zhifubao_pay, 22);
        sViewsWithIds.put(R.id.linear_new, 23);
        sViewsWithIds.put(R.id.tv_new, 24);
        sViewsWithIds.put(R.id.iv_cmb_pay, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive the six ParkingInfoVM texts in executeBindings.
     */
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
    /** linear_balance_pay */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /** linear_weixin_pay */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /** linear_zhifubao_pay */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /** linear_cmb_pay */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /** tv_button_pay */
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * Called by DataBinderMapperImpl for a view tagged "layout/a_payment_0". mapBindings fills an
     * array of 26 slots, indices 0 to 25.
     */
    public APaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot (24) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes slots 12 to 25 up in the order APaymentBinding's
     * constructor expects, which puts bindings[25] between bindings[20] and bindings[21].
     */
    private APaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Binding tags are cleared on every tag-located view once its slot has been resolved.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them, so any pending click or viewModel bit
     * is folded into 0x4. Because 0x4 lies in both masks, the next pass rebinds the listeners and
     * the texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: in both masks, 0x5 for click and 0x6 for the view
                // model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction, where the flags start at all ones and invalidateAll sets 0x4, until
     * executeBindings zeroes them.
     */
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
     * Generic setter by BR id. It returns false for any id other than click (4) or viewModel (3);
     * for example, BR.viewmodel (1) is refused although it differs only in case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cynolio.ycw.ui.viewmodel.ParkingInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass re-reads all six texts and leaves the click listeners alone.
     */
    @Override
    public void setViewModel(@Nullable com.cynolio.ycw.ui.viewmodel.ParkingInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1. For example, flags of 0x1 give 0x1 & 0x6 = 0, so the texts stay untouched and
     * only the five listeners are reassigned.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always false, because no fields are observed and there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a copy of the flags taken and zeroed under the lock. A setter that runs during the
     * pass sets a fresh bit and requests another rebind, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParkingLotName = null;
        java.lang.String viewModelFullAddress = null;
        java.lang.String viewModelEnterParkingTime = null;
        java.lang.String viewModelLeaveParkingTime = null;
        java.lang.String viewModelParkingHours = null;
        java.lang.String viewModelPayAmount = null;
        // Both variables are read once into locals, so the whole pass uses one consistent pair.
        android.view.View.OnClickListener click = mClick;
        com.cynolio.ycw.ui.viewmodel.ParkingInfoVM viewModel = mViewModel;

        // 0x6 = viewModel (0x2) | full rebind (0x4). With a null viewModel all six texts are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.parkingLotName
                viewModelParkingLotName = viewModel.getParkingLotName();
                // read viewModel.fullAddress
                viewModelFullAddress = viewModel.getFullAddress();
                // read viewModel.enterParkingTime
                viewModelEnterParkingTime = viewModel.getEnterParkingTime();
                // read viewModel.leaveParkingTime
                viewModelLeaveParkingTime = viewModel.getLeaveParkingTime();
                // read viewModel.parkingHours
                viewModelParkingHours = viewModel.getParkingHours();
                // read viewModel.payAmount
                viewModelPayAmount = viewModel.getPayAmount();
            }
        }
        // 0x5 = click (0x1) | full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener goes on the four payment rows and the pay button, and a null click
            // removes it from all five.
            this.mboundView7.setOnClickListener(click);
            this.mboundView8.setOnClickListener(click);
            this.mboundView9.setOnClickListener(click);
            this.mboundView10.setOnClickListener(click);
            this.mboundView11.setOnClickListener(click);
        }
        // Example: after only setViewModel the flags are 0x2. 0x2 & 0x6 = 0x2, so this block runs,
        // while the listener block above (0x2 & 0x5 = 0) was skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelParkingLotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEnterParkingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLeaveParkingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelParkingHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPayAmount);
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
