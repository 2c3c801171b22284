/*
 * Concrete binding for activity_fees_details. It maps 35 slots from the layout: it keeps the
 * ScrollView root itself and passes the other 34 views, each found by id, to the
 * ActivityFeesDetailsBinding constructor. It accepts two variables, viewModel as a String and
 * click as an OnClickListener. The setters only store the value in their field. executeBindings
 * reads and clears the dirty flags under the instance lock and updates no view.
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
 * Binding for activity_fees_details.
 */
public class ActivityFeesDetailsBindingImpl extends ActivityFeesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of these puts, from 1 to 34; slot 0 is the root.
        sViewsWithIds.put(R.id.stop_car_info_lay, 1);
        // tx_number1 to tx_number8 take slots 2 to 9; vertical_line8 in slot 10 is the only plain
        // View.
        sViewsWithIds.put(R.id.tx_number1, 2);
        sViewsWithIds.put(R.id.tx_number2, 3);
        sViewsWithIds.put(R.id.tx_number3, 4);
        sViewsWithIds.put(R.id.tx_number4, 5);
        sViewsWithIds.put(R.id.tx_number5, 6);
        sViewsWithIds.put(R.id.tx_number6, 7);
        sViewsWithIds.put(R.id.tx_number7, 8);
        sViewsWithIds.put(R.id.tx_number8, 9);
        sViewsWithIds.put(R.id.vertical_line8, 10);
        // Slots 11 to 17 hold the parking lot name and the order and parking time TextViews.
        sViewsWithIds.put(R.id.tv_parking_lot_name, 11);
        sViewsWithIds.put(R.id.tv_order_time, 12);
        sViewsWithIds.put(R.id.tv_order_enter_parking_time, 13);
        sViewsWithIds.put(R.id.tv_order_leave_parking_time, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_enter_parking_time, 16);
        sViewsWithIds.put(R.id.tv_leave_parking_time, 17);
        // Slots 18 to 22 hold the normal-period views, ll_over is slot 23, and slots 24 to 28 hold
        // the overtime views.
        sViewsWithIds.put(R.id.normal_begin_time, 18);
        sViewsWithIds.put(R.id.normal_end_time, 19);
        sViewsWithIds.put(R.id.normal_parking_total_hours, 20);
        sViewsWithIds.put(R.id.normal_parking_total_cost, 21);
        sViewsWithIds.put(R.id.normal_parking_cost_list, 22);
        sViewsWithIds.put(R.id.ll_over, 23);
        sViewsWithIds.put(R.id.over_begin_time, 24);
        sViewsWithIds.put(R.id.over_end_time, 25);
        sViewsWithIds.put(R.id.over_parking_total_hours, 26);
        sViewsWithIds.put(R.id.over_parking_total_cost, 27);
        sViewsWithIds.put(R.id.over_parking_cost_list, 28);
        // Slots 29 to 32 hold the dynamic section and its list; the two totals are slots 33 and
        // 34.
        sViewsWithIds.put(R.id.three_lay_dynamic, 29);
        sViewsWithIds.put(R.id.dynamic_begintime, 30);
        sViewsWithIds.put(R.id.dynamic_endtima, 31);
        sViewsWithIds.put(R.id.dynamic_parking_cost_list, 32);
        sViewsWithIds.put(R.id.total_parking_hours, 33);
        sViewsWithIds.put(R.id.total_parking_cost, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityFeesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 = the root plus the 34 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFeesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the view ids, not the slot numbers; for
        // example, the seventh argument is bindings[22], normal_parking_cost_list, and the
        // fifteenth is bindings[1], stop_car_info_lay.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) means a full rebind; flags 0 and 1 belong to viewModel and click,
                // as the mapping below shows.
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
        // viewModel must be a String; any other type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable java.lang.String ViewModel) {
        // Only stores the value: no dirty flag is set, no property change is sent, and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Like setViewModel, this only replaces the field.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no field is observed and every change
        // is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pending state ends here; no view update reads the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
