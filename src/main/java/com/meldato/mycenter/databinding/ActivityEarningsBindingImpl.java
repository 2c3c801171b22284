/*
 * Wires one click listener to four controls of the earnings layout. The constructor maps the view
 * tree into 10 slots, passes them to the parent's fields, and calls invalidateAll. setClick and
 * invalidateAll set bits in mDirtyFlags under synchronized(this) and request a rebind, and
 * executeBindings consumes those bits and applies the listener. setViewModel stores its String but
 * sets no bit, so it never triggers a pass by itself.
 */
package com.meldato.mycenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.BR;
import com.meldato.mycenter.R;

public class ActivityEarningsBindingImpl extends ActivityEarningsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are views found by id. Slots 1 to 4, the buttons and radio buttons, are
        // found by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_earnings, 5);
        sViewsWithIds.put(R.id.line_layout, 6);
        sViewsWithIds.put(R.id.rg_two_radiobutton, 7);
        sViewsWithIds.put(R.id.tv_add_strategy, 8);
        sViewsWithIds.put(R.id.gery_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEarningsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9; the highest, 9, is gery_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, for example btToBalance from slot 1 and lineLayout
        // from slot 6. If the layout changes one of these views to another class, the matching
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[9]
            , (com.meldato.mycenter.view.LineCharts) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the four clickable views and on the root once they are mapped; the
        // root is then tagged with this binding.
        this.btToBalance.setTag(null);
        this.btToCash.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAddParking.setTag(null);
        this.rbMyParking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * For example, setClick(l) sets bit 0x1, executeBindings sees that 0x1 & 0x5 is nonzero, and l
     * is set on all four views. Passing null clears their listeners on that pass.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is copied once into a local, so all four views in this pass get the same
        // listener.
        android.view.View.OnClickListener click = mClick;
        // 0x5 combines click (0x1) and invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.btToBalance.setOnClickListener(click);
            this.btToCash.setOnClickListener(click);
            this.rbAddParking.setOnClickListener(click);
            this.rbMyParking.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
