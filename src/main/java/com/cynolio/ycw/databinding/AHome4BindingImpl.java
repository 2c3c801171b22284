/*
 * Binds a scroll-view layout whose only data-driven work is attaching one shared click listener to
 * four text views. Construction maps the inflated hierarchy into a 34-slot array, hands the typed
 * slots to the superclass, clears the binding tags and schedules a first pass. setClick records
 * its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and applies only the parts they cover. The view-model string
 * is stored, but no view here reads it.
 */
package com.cynolio.ycw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;
import com.cynolio.ycw.R;

public class AHome4BindingImpl extends AHome4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id get slots 5 to 33, leaving slots 0 to 4 for the root and the
        // views that carry binding expressions, which is why the root and the four clickable views
        // are read from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.tv_current_location, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.iv_home_banner, 8);
        sViewsWithIds.put(R.id.ll_left, 9);
        sViewsWithIds.put(R.id.flag_line, 10);
        sViewsWithIds.put(R.id.rl_right, 11);
        sViewsWithIds.put(R.id.flag_oil_price, 12);
        sViewsWithIds.put(R.id.tv_oil_price, 13);
        sViewsWithIds.put(R.id.flag_limit_move, 14);
        sViewsWithIds.put(R.id.tv_limit_move, 15);
        sViewsWithIds.put(R.id.rl_car_mess, 16);
        sViewsWithIds.put(R.id.tv_car_plate, 17);
        sViewsWithIds.put(R.id.tv_enter_time, 18);
        sViewsWithIds.put(R.id.tv_flag_park_cost, 19);
        sViewsWithIds.put(R.id.tv_park_cost, 20);
        sViewsWithIds.put(R.id.tv_car_state, 21);
        sViewsWithIds.put(R.id.ll_add_car, 22);
        sViewsWithIds.put(R.id.flag_near_park, 23);
        sViewsWithIds.put(R.id.tv_go_there, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
        sViewsWithIds.put(R.id.tv_surplus_bit, 26);
        sViewsWithIds.put(R.id.tv_distance, 27);
        sViewsWithIds.put(R.id.flag_distance_unit, 28);
        sViewsWithIds.put(R.id.flag_tv_price, 29);
        sViewsWithIds.put(R.id.flag_tv_surplus, 30);
        sViewsWithIds.put(R.id.flag_tv_distance, 31);
        sViewsWithIds.put(R.id.map, 32);
        sViewsWithIds.put(R.id.find_near_park, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the slot count and must cover every index read in the private constructor,
        // from 0 up to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AHome4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, so onFieldChange has
        // nothing to react to. Arguments follow the superclass field order, not slot order, so
        // swapping two entries would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.global.widget.RTextView) bindings[33]
            , (com.global.widget.RTextView) bindings[28]
            , (com.global.widget.RTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.global.widget.RTextView) bindings[23]
            , (com.global.widget.RTextView) bindings[12]
            , (com.global.widget.RTextView) bindings[31]
            , (com.global.widget.RTextView) bindings[29]
            , (com.global.widget.RTextView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (com.amap.api.maps.MapView) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.global.widget.RTextView) bindings[17]
            , (com.global.widget.RTextView) bindings[21]
            , (com.global.widget.RTextView) bindings[6]
            , (com.global.widget.RTextView) bindings[27]
            , (com.global.widget.RTextView) bindings[18]
            , (com.global.widget.RTextView) bindings[19]
            , (com.global.widget.RTextView) bindings[24]
            , (com.global.widget.RTextView) bindings[15]
            , (com.global.widget.RTextView) bindings[2]
            , (com.global.widget.RTextView) bindings[13]
            , (com.global.widget.RTextView) bindings[20]
            , (com.global.widget.RTextView) bindings[4]
            , (com.global.widget.RTextView) bindings[25]
            , (com.global.widget.RTextView) bindings[7]
            , (com.global.widget.RTextView) bindings[3]
            , (com.global.widget.RTextView) bindings[26]
            , (com.global.widget.RTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker data binding used to locate this view while mapping,
        // leaving the tag free for app code.
        this.mboundView0.setTag(null);
        this.tvMyCenter.setTag(null);
        this.tvPayNow.setTag(null);
        this.tvSharePark.setTag(null);
        this.tvWeather.setTag(null);
        // Stores this binding on the root view so later lookups on the same root find it instead
        // of mapping again.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass, so the listener block runs once even if setClick is never called, applying null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after the two variable flags and stands for a full rebind;
                // executeBindings tests it together with the click bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x2 view-model bit, though this class never sets
            // that bit itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException. Any other id returns false, which
        // tells the caller the variable is not part of this layout.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit: after a pass leaves flags at 0 this makes them 0x1, and
            // 0x1 & 0x5 is non-zero, so the listener block runs again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are told first; views change only on the requested
        // rebind, not inside this call.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        // Only the field changes: no dirty bit, no notification and no rebind request, so nothing
        // on screen follows this value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // sets its bit again and gets another pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot so all four views receive the same listener, null included.
        android.view.View.OnClickListener click = mClick;

        // 0x5 combines the click bit with the full-rebind bit; a change of only the view-model bit
        // gives 0x2 & 0x5 = 0 and skips the block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvMyCenter.setOnClickListener(click);
            this.tvPayNow.setOnClickListener(click);
            this.tvSharePark.setOnClickListener(click);
            this.tvWeather.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
