/*
 * Holds the recharge screen's views as typed fields but binds nothing, since the layout has no
 * expressions. The constructor maps 21 slots, passes slots 1 to 20 to the base class and keeps
 * slot 0, the root. setClick and setViewModel only store their values; they set no dirty bit and
 * request no rebind, so neither changes a view. executeBindings just clears mDirtyFlags, which is
 * what lets hasPendingBindings report false after the first pass.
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
 * Binding for activity_recharge. The layout has no expressions: every view is found by its id,
 * and the two variables are only stored.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    /**
     * Null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 20 are the id-only views in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_recharge_amount, 1);
        sViewsWithIds.put(R.id.tv_recharge_amount_hint, 2);
        sViewsWithIds.put(R.id.et_recharge_amount, 3);
        sViewsWithIds.put(R.id.tv_yuan, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rg_amount_line1, 6);
        sViewsWithIds.put(R.id.radio_amount_10, 7);
        sViewsWithIds.put(R.id.radio_amount_20, 8);
        sViewsWithIds.put(R.id.radio_amount_50, 9);
        sViewsWithIds.put(R.id.rg_amount_line2, 10);
        sViewsWithIds.put(R.id.radio_amount_100, 11);
        sViewsWithIds.put(R.id.radio_amount_200, 12);
        sViewsWithIds.put(R.id.radio_amount_other, 13);
        sViewsWithIds.put(R.id.tv_deposit_hint1, 14);
        sViewsWithIds.put(R.id.tv_deposit_hint2, 15);
        sViewsWithIds.put(R.id.tv_deposit_hint3, 16);
        sViewsWithIds.put(R.id.rg_pay_sel, 17);
        sViewsWithIds.put(R.id.radio_wechat, 18);
        sViewsWithIds.put(R.id.radio_alipay, 19);
        sViewsWithIds.put(R.id.bt_pay, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order does not follow slot numbers: the first argument is slot 20, bt_pay, and
     * the fifteenth is slot 1, rl_recharge_amount. The radio buttons all share the RadioButton
     * type, so a reordering among them would go unnoticed.
     */
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later binding lookup on the root view return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above click (0x1) and viewModel (0x2), which the
                // setters here never raise.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the bits.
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
            // viewModel is a String in this layout; any other type throws ClassCastException,
            // while null is stored as is.
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        // No dirty bit, no notification and no rebind: storing the value is the whole effect.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Same as setViewModel: the listener is kept but attached to no view.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing is the pass's only effect; the copied flags select nothing because no view
            // depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
