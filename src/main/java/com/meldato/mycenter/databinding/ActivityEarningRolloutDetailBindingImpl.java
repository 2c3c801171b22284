/*
 * Copies eight string properties of an EarningsDetailVM into eight text views. The public
 * constructor has mapBindings walk the view tree into a 21-slot array, the private constructor
 * casts each slot into the parent's fields, and invalidateAll then schedules the first pass.
 * mDirtyFlags is the shared state and is guarded by synchronized(this): setViewModel and
 * invalidateAll set bits in it and request a rebind, and executeBindings takes and clears those
 * bits before it reads the view model. executeBindings reads only the viewModel variable.
 */
package com.meldato.mycenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.BR;
import com.meldato.mycenter.R;

public class ActivityEarningRolloutDetailBindingImpl extends ActivityEarningRolloutDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has no binding expression to its slot, 9 to 20. Slot 0,
        // the root, and slots 1 to 8, the text views with expressions, are located through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv00, 9);
        sViewsWithIds.put(R.id.tv01, 10);
        sViewsWithIds.put(R.id.tv02, 11);
        sViewsWithIds.put(R.id.tv03, 12);
        sViewsWithIds.put(R.id.tv04, 13);
        sViewsWithIds.put(R.id.tv05, 14);
        sViewsWithIds.put(R.id.rl_rollout_change, 15);
        sViewsWithIds.put(R.id.tv_change_num, 16);
        sViewsWithIds.put(R.id.view02, 17);
        sViewsWithIds.put(R.id.rl_to_accoutn_change, 18);
        sViewsWithIds.put(R.id.tv_change_text, 19);
        sViewsWithIds.put(R.id.view01, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count of 21 must cover the highest index used, 20 for view01. A smaller count would
     * leave bindings[20] out of range.
     */
    public ActivityEarningRolloutDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks its slot by index because the slot order differs from the parent's
     * parameter order. For example, rlRolloutChange comes from slot 15, as set in sViewsWithIds,
     * and tvRolloutMoney comes from tagged slot 1. It passes 0 local fields because the view model
     * is read directly and not observed.
     */
    private ActivityEarningRolloutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root LinearLayout. It has no public field in the parent, so it is kept
        // here privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root and on each bound text view once they sit in their
        // slots. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvPayForAlipayAccount.setTag(null);
        this.tvPayForAlipayRealname.setTag(null);
        this.tvPayForAlipayType.setTag(null);
        this.tvRolloutMoney.setTag(null);
        this.tvRolloutOrderNum.setTag(null);
        this.tvRolloutRealtime.setTag(null);
        this.tvRolloutState.setTag(null);
        this.tvRolloutTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the eight texts get set even if no view model is ever
        // assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which replaces any pending bits. 0x4 on its own still
     * passes the 0x6 mask in executeBindings, so everything is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit waits for executeBindings. That includes the all-ones starting
     * value, which holds until invalidateAll assigns 0x4.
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
     * Dispatches on the BR id and returns false for any other id, so a caller can tell the
     * variable does not belong to this layout. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.viewModel.EarningsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }
    /**
     * Bit 0x2 is set under the lock before the rebind is requested, so the pass that follows sees
     * the change. notifyPropertyChanged tells observers of this binding that viewModel changed.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.viewModel.EarningsDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so a setter that runs during the pass
     * schedules a new pass and its change is not lost. For example, after setViewModel the flags
     * are 0x2, 0x2 & 0x6 is nonzero, and all eight texts are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldato.mycenter.viewModel.EarningsDetailVM viewModel = mViewModel;
        java.lang.String viewModelTransferAccountTime = null;
        java.lang.String viewModelRealName = null;
        java.lang.String viewModelPayeeAlipayId = null;
        java.lang.String viewModelTransferApplyTime = null;
        java.lang.String viewModelTransNo = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelPayeeType = null;
        java.lang.String viewModelTransferAccountStatus = null;
        // 0x6 combines viewModel (0x2) and invalidate all (0x4). All eight getters are read
        // together, so any trigger rewrites every text, not just one.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.transferAccountTime
                viewModelTransferAccountTime = viewModel.getTransferAccountTime();
                // read viewModel.realName
                viewModelRealName = viewModel.getRealName();
                // read viewModel.payeeAlipayId
                viewModelPayeeAlipayId = viewModel.getPayeeAlipayId();
                // read viewModel.transferApplyTime
                viewModelTransferApplyTime = viewModel.getTransferApplyTime();
                // read viewModel.transNo
                viewModelTransNo = viewModel.getTransNo();
                // read viewModel.amount
                viewModelAmount = viewModel.getAmount();
                // read viewModel.payeeType
                viewModelPayeeType = viewModel.getPayeeType();
                // read viewModel.transferAccountStatus
                viewModelTransferAccountStatus = viewModel.getTransferAccountStatus();
            }
        }
        // without a view model the texts are cleared
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayForAlipayAccount, viewModelPayeeAlipayId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayForAlipayRealname, viewModelRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayForAlipayType, viewModelPayeeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolloutMoney, viewModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolloutOrderNum, viewModelTransNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolloutRealtime, viewModelTransferAccountTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolloutState, viewModelTransferAccountStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRolloutTime, viewModelTransferApplyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
