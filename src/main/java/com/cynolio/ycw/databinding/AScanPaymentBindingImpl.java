/*
 * Attaches one click listener to two views of the scan-payment layout and hands the other sixteen
 * views to the base class as typed fields. The public constructor resolves all views into a
 * 19-slot array. The private constructor keeps slots 0 to 2, passes 3 to 18 upward, and then calls
 * invalidateAll to mark a full rebind. setClick or setVariable stores the listener and sets bit
 * 0x1. On the next pass, executeBindings takes and clears mDirtyFlags under the object's lock and
 * sets the listener on both views; mDirtyFlags is the only state the setters and that pass share.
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
 * Binding for a_scan_payment. Its one expression is the click listener, set on the new-energy row
 * and on the query button.
 */
public class AScanPaymentBindingImpl extends AScanPaymentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the click-bound views (binding tags); 3 to 18 are id-only views.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the array slot that mapBindings fills. The slot numbers
        // must match the indices cast in the private constructor, or a field gets the wrong view
        // or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.editText1, 3);
        sViewsWithIds.put(R.id.editText2, 4);
        sViewsWithIds.put(R.id.editText3, 5);
        sViewsWithIds.put(R.id.editText4, 6);
        sViewsWithIds.put(R.id.editText5, 7);
        sViewsWithIds.put(R.id.editText6, 8);
        sViewsWithIds.put(R.id.editText7, 9);
        sViewsWithIds.put(R.id.editText8, 10);
        sViewsWithIds.put(R.id.linear_new, 11);
        sViewsWithIds.put(R.id.ll_keyboard_confirm, 12);
        sViewsWithIds.put(R.id.new_energy, 13);
        sViewsWithIds.put(R.id.re_car_plate, 14);
        sViewsWithIds.put(R.id.srl_car_plate, 15);
        sViewsWithIds.put(R.id.tv_input_plate, 16);
        sViewsWithIds.put(R.id.tv_keyboard_confirm, 17);
        sViewsWithIds.put(R.id.tv_new, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * linear_new_energy: toggles the new-energy plate.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * tv_button_pay: looks up the fee for the entered plate.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public AScanPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot (18) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AScanPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Binding tags are cleared once the slots are resolved.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later binding lookup for that view
        // returns this object.
        setRootTag(root);
        // Must run after the three fields are set, because the pass it schedules calls
        // setOnClickListener on mboundView1 and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; click is 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // changes are applied in one pass.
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
        // Any other id returns false.
        if (BR.click == variableId) {
            // A null variable passes the cast and clears the listener; an object of another type
            // throws ClassCastException.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Or-ing keeps a pending full-rebind bit: with flags at 0x2, setClick leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a bit set by a setter after this point is
            // not lost and triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both views receive the same listener even if setClick runs during the pass.
        android.view.View.OnClickListener click = mClick;

        // 0x3 = click (0x1) | full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here leaves clicks on the row and the button with no handler.
            this.mboundView1.setOnClickListener(click);
            this.mboundView2.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
