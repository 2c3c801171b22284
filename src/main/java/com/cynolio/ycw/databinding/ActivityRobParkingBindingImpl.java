/*
 * Maps the parking-payment layout's views into typed fields and otherwise does nothing. The
 * constructor resolves 17 slots, hands slots 1 to 16 to the base class in its parameter order, and
 * keeps slot 0, the root. With no variables or expressions, the single dirty bit only drives the
 * invalidate, pending and clear cycle that ViewDataBinding expects.
 */
package com.cynolio.ycw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.R;

/**
 * Binding for activity_rob_parking. The layout has no variables and no expressions: every view is
 * found by its id.
 */
public class ActivityRobParkingBindingImpl extends ActivityRobParkingBinding {

    /**
     * Null: no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 16 are the id-only views in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot mapBindings fills for that id; the private constructor reads the
        // same numbers.
        sViewsWithIds.put(R.id.rl_pay_info, 1);
        sViewsWithIds.put(R.id.tv_rob_address, 2);
        sViewsWithIds.put(R.id.tv_rob_detail_address, 3);
        sViewsWithIds.put(R.id.tv_plate_number, 4);
        sViewsWithIds.put(R.id.tv_parking_time, 5);
        sViewsWithIds.put(R.id.tv_parking_price, 6);
        sViewsWithIds.put(R.id.tv_fees_details, 7);
        sViewsWithIds.put(R.id.ll_card_timeout_info, 8);
        sViewsWithIds.put(R.id.tv_card_name, 9);
        sViewsWithIds.put(R.id.tv_period_of_time, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.tv_cost, 12);
        sViewsWithIds.put(R.id.tv_coupon, 13);
        sViewsWithIds.put(R.id.rg_pay, 14);
        sViewsWithIds.put(R.id.tv_total_pay, 15);
        sViewsWithIds.put(R.id.bt_pay_money, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRobParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order is not slot order: slot 16, bt_pay_money, goes first and slot 1,
     * rl_pay_info, fourth. Most arguments are TextViews, so a mismatch would bind the wrong text
     * field without any error.
     */
    private ActivityRobParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared now that its slot is resolved.
        this.mboundView0.setTag(null);
        // Lets a later binding lookup on the root return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means full rebind, since no variable has its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout: every id is accepted and ignored, as the generator does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing is the pass's only effect and is what makes hasPendingBindings false
            // afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
