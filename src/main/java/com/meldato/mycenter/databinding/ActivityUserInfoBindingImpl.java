/*
 * Concrete binding for activity_user_info. It locates the layout's views in one pass, then uses a
 * dirty-flag bitmask to keep the click listener in step with three of them. Bit 0x1 is set by
 * setClick and bit 0x2 by invalidateAll. Either bit makes the next executeBindings assign the
 * current listener to btnRight, ivHeadPic and the unnamed text view. The constructor ends with
 * invalidateAll, so a first pass always runs, assigning null if no listener has been set yet.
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
 * Binding for activity_user_info.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 8 of the bindings array. Slots 0 to 3 are filled from
        // views tagged in the layout, which is why only those four have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLeft, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.et_user_name, 6);
        sViewsWithIds.put(R.id.liner_sex, 7);
        sViewsWithIds.put(R.id.spinner_sex, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slots 0 to 8, one per located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 4 btnLeft, 1 btnRight, 6 etUserName, 2 ivHeadPic, 7 linerSex, 8
        // spinnerSex, 5 toolbarTitle. Slots 0 and 3 are kept here as private fields. A local field
        // count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.meldato.mycenter.view.TextImageView) bindings[4]
            , (com.meldato.mycenter.view.TextImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the runtime used to find these views, leaving their tags free
        // for other use.
        this.btnRight.setTag(null);
        this.ivHeadPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the runtime can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, since 0x2 alone already makes
                // executeBindings reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setClick or invalidateAll has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is recognized; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: flags 0 become 0x1; since 0x1 & 0x3 is non-zero, the next pass reassigns
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks before the rebind is scheduled, so observers can read the
        // new value through getClick immediately.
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
            // Takes and clears the flags under the lock. A change made during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Both 0x1 and 0x2 lead here. btnLeft, the edit text and the spinner never receive the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnRight.setOnClickListener(click);
            this.ivHeadPic.setOnClickListener(click);
            this.mboundView3.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
