/*
 * Views are looked up from the root by mapBindings into a 60-slot array and handed to the
 * superclass constructor, which holds them as fields. Pending work is tracked as bits in
 * mDirtyFlags. setClick sets bit 0x2 and schedules a rebind, while executeBindings takes and
 * clears the bits under a lock and applies the listener when bit 0x2 or 0x4 is set. setViewModel
 * only stores its value, so it never causes a rebind.
 */
package com.teltelio.baidumaplibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltelio.baidumaplibrary.BR;
import com.teltelio.baidumaplibrary.R;

/**
 * Binding for a_base_gd_map. The click variable is set as the listener of the 8 tagged views; no other variable drives a view.
 */
public class ABaseGdMapBindingImpl extends ABaseGdMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 9 to 59 hold views
        // found by id; slot 0 is the root and slots 1 to 8 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.rl_find_car_place_title, 10);
        sViewsWithIds.put(R.id.tv_base_title, 11);
        sViewsWithIds.put(R.id.iv, 12);
        sViewsWithIds.put(R.id.v, 13);
        sViewsWithIds.put(R.id.iv_find_car_place_road, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.iv_my_location, 16);
        sViewsWithIds.put(R.id.buttom_lay_home, 17);
        sViewsWithIds.put(R.id.rg_find_car_space_dialog, 18);
        sViewsWithIds.put(R.id.tv_find_car_space_dialog_now, 19);
        sViewsWithIds.put(R.id.tv_find_car_space_dialog_book, 20);
        sViewsWithIds.put(R.id.tv_find_car_space_dialog_monthly, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.ll_find_car_space_dialog_choose_time, 23);
        sViewsWithIds.put(R.id.iv_find_car_space_dialog_clock, 24);
        sViewsWithIds.put(R.id.linear_bottom_field, 25);
        sViewsWithIds.put(R.id.tv_find_car_space_more_space_nearby, 26);
        sViewsWithIds.put(R.id.detail_drag_view, 27);
        sViewsWithIds.put(R.id.iv_hideview_updown, 28);
        sViewsWithIds.put(R.id.fl_one, 29);
        sViewsWithIds.put(R.id.re_detail, 30);
        sViewsWithIds.put(R.id.tv_stopping_address, 31);
        sViewsWithIds.put(R.id.tv_park_where, 32);
        sViewsWithIds.put(R.id.bt_stopping_pay, 33);
        sViewsWithIds.put(R.id.tv_stopping_position, 34);
        sViewsWithIds.put(R.id.tv_num_park, 35);
        sViewsWithIds.put(R.id.tv_stopping_space, 36);
        sViewsWithIds.put(R.id.tv_stopping_freetime, 37);
        sViewsWithIds.put(R.id.tv_stopping_money_hour, 38);
        sViewsWithIds.put(R.id.textView_price, 39);
        sViewsWithIds.put(R.id.tv_content_1, 40);
        sViewsWithIds.put(R.id.tv_select_car, 41);
        sViewsWithIds.put(R.id.bt_stopping_time, 42);
        sViewsWithIds.put(R.id.ll_stopping_picture, 43);
        sViewsWithIds.put(R.id.tv_stopping_picture, 44);
        sViewsWithIds.put(R.id.iv_map_one, 45);
        sViewsWithIds.put(R.id.iv_map_two, 46);
        sViewsWithIds.put(R.id.iv_map_three, 47);
        sViewsWithIds.put(R.id.rv_more_info, 48);
        sViewsWithIds.put(R.id.tv_charge_message, 49);
        sViewsWithIds.put(R.id.tv_charge_detail, 50);
        sViewsWithIds.put(R.id.tv_charge_hour_message, 51);
        sViewsWithIds.put(R.id.tv_charge_hour_detail, 52);
        sViewsWithIds.put(R.id.tv_charge_car_message, 53);
        sViewsWithIds.put(R.id.lv_charge_all_car, 54);
        sViewsWithIds.put(R.id.lv_charge_pay_detail, 55);
        sViewsWithIds.put(R.id.view, 56);
        sViewsWithIds.put(R.id.bt_stopping_distance, 57);
        sViewsWithIds.put(R.id.btn_navigation, 58);
        // The highest slot is 59, which is why 60 is passed below.
        sViewsWithIds.put(R.id.bt_order_orgen, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ABaseGdMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the number of slots, 0 to 59; every index in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ABaseGdMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the superclass constructor's parameter order, not slot order:
        // the first argument is slot 59.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (com.teltelio.baidumaplibrary.util.CircleImageView) bindings[45]
            , (com.teltelio.baidumaplibrary.util.CircleImageView) bindings[47]
            , (com.teltelio.baidumaplibrary.util.CircleImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[56]
            );
        // These eight views were located by their binding tags; clearing the tags leaves them free
        // for other uses. These are the same eight views that executeBindings gives the listener.
        this.ivFindCarPlaceBack.setTag(null);
        this.ivFindCarPlaceScan.setTag(null);
        this.ivFindCarPlaceSharePlace.setTag(null);
        this.ivOfflineMap.setTag(null);
        this.linearFindCarPlaceRoad.setTag(null);
        // The root comes from slot 0 and is kept here, since the superclass constructor does not
        // take it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        this.tvBookRead.setTag(null);
        this.tvFindCarSpaceDialogWhereYouGo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass therefore runs with bit 0x4 set and applies the current listener, null at
        // first, to all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value; 0x4 is the bit meaning
                // everything must be rebound.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast means a non-String value throws ClassCastException.
            setViewModel((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An id this layout does not declare returns false and leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable java.lang.String ViewModel) {
        // The value is only stored: no dirty bit is set and no rebind is scheduled, so changing it
        // never updates a view here.
        this.mViewModel = ViewModel;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click listener as changed.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that the click property changed.
        notifyPropertyChanged(BR.click);
        // The rebind runs later and reads mClick then, so several setClick calls before it leave
        // only the last listener in place.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock setClick uses, so a setClick during
        // a pass sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eight views in this pass get the same listener.
        android.view.View.OnClickListener click = mClick;

        // 0x6 is click (0x2) or all (0x4). After invalidateAll the flags are 0x4 and 0x4 & 0x6 is
        // non-zero, so the listener is applied; a flag of 0x1 alone would give 0 and change
        // nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivFindCarPlaceBack.setOnClickListener(click);
            this.ivFindCarPlaceScan.setOnClickListener(click);
            this.ivFindCarPlaceSharePlace.setOnClickListener(click);
            this.ivOfflineMap.setOnClickListener(click);
            this.linearFindCarPlaceRoad.setOnClickListener(click);
            this.tv.setOnClickListener(click);
            this.tvBookRead.setOnClickListener(click);
            this.tvFindCarSpaceDialogWhereYouGo.setOnClickListener(click);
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
