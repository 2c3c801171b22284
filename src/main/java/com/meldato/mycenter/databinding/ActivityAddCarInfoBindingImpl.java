/*
 * Concrete binding for activity_add_car_info, and the only binding here whose executeBindings
 * writes to views. mapBindings fills 31 slots. Slot 0 is the root LinearLayout, and slots 1 and 2
 * are btnRight and tvAddCarInfoCertification, which carry the click expression and are found by
 * their binding tags. Slots 3 to 30 are the id-mapped views in sViewsWithIds. setClick stores the
 * listener, sets dirty bit 0x1, notifies BR.click observers and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then pushes mClick to both click targets whenever
 * either bit is set.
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
 * Binding for activity_add_car_info.
 */
public class ActivityAddCarInfoBindingImpl extends ActivityAddCarInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 3 because 0 to 2 are taken by the root and the two views found by tag. Each
     * number here must match the index cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLeft, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.et_number1, 5);
        sViewsWithIds.put(R.id.et_number2, 6);
        sViewsWithIds.put(R.id.et_number3, 7);
        sViewsWithIds.put(R.id.et_number4, 8);
        sViewsWithIds.put(R.id.et_number5, 9);
        sViewsWithIds.put(R.id.et_number6, 10);
        sViewsWithIds.put(R.id.et_number7, 11);
        sViewsWithIds.put(R.id.vertical_line8, 12);
        sViewsWithIds.put(R.id.et_number8, 13);
        sViewsWithIds.put(R.id.cb_new_energy, 14);
        sViewsWithIds.put(R.id.tv_color, 15);
        sViewsWithIds.put(R.id.hv_color_black, 16);
        sViewsWithIds.put(R.id.hv_color_white, 17);
        sViewsWithIds.put(R.id.hv_color_silver, 18);
        sViewsWithIds.put(R.id.hv_color_red, 19);
        sViewsWithIds.put(R.id.hv_color_blue, 20);
        sViewsWithIds.put(R.id.hv_color_yellow, 21);
        sViewsWithIds.put(R.id.hv_color_suntan, 22);
        sViewsWithIds.put(R.id.hv_color_else, 23);
        sViewsWithIds.put(R.id.et_car_type, 24);
        sViewsWithIds.put(R.id.hv_color_limousine, 25);
        sViewsWithIds.put(R.id.hv_color_small_limousine, 26);
        sViewsWithIds.put(R.id.hv_color_small_suv, 27);
        sViewsWithIds.put(R.id.hv_color_small_muv, 28);
        sViewsWithIds.put(R.id.ll_keyboard_confirm, 29);
        sViewsWithIds.put(R.id.tv_keyboard_confirm, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, indices 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAddCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btnLeft is
        // slot 3, btnRight is slot 1, and so on.
        super(bindingComponent, root, 0
            , (com.meldato.mycenter.view.TextImageView) bindings[3]
            , (com.meldato.mycenter.view.TextImageView) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (com.lzy.widget.HexagonView) bindings[16]
            , (com.lzy.widget.HexagonView) bindings[20]
            , (com.lzy.widget.HexagonView) bindings[23]
            , (com.lzy.widget.HexagonView) bindings[25]
            , (com.lzy.widget.HexagonView) bindings[19]
            , (com.lzy.widget.HexagonView) bindings[18]
            , (com.lzy.widget.HexagonView) bindings[26]
            , (com.lzy.widget.HexagonView) bindings[28]
            , (com.lzy.widget.HexagonView) bindings[27]
            , (com.lzy.widget.HexagonView) bindings[22]
            , (com.lzy.widget.HexagonView) bindings[17]
            , (com.lzy.widget.HexagonView) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[12]
            );
        // Clears the marker tags that mapBindings used to find btnRight, the root and the
        // certification view; setRootTag then records this binding on the root.
        this.btnRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddCarInfoCertification.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies mClick, even while it is still null,
        // to both targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces every binding to run; bit 0 (0x1) is used for click changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, for example 0x1 right after setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click id is the only one accepted; any other id returns false with no change of
        // state.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is set, so executeBindings, which reads mClick
        // after taking the flags, sees the new listener.
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any callbacks registered for the bindable click property on this binding.
        notifyPropertyChanged(BR.click);
        // Schedules executeBindings rather than setting the listeners at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock. A setClick that arrives afterwards sets
            // 0x1 again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that both targets receive the same listener.
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener is applied. After setClick alone the flags are 0x1, also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnRight.setOnClickListener(click);
            this.tvAddCarInfoCertification.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
