/*
 * Implements the registration binding: it collects the layout's views into a 24-slot array, passes
 * them to the parent constructor, and then tracks pending changes as bits in mDirtyFlags. Setting
 * the click listener marks a bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock, and it pushes the listener to the three clickable views only when a
 * relevant bit is set. The view-model string is only stored, and no view here reads it.
 */
package com.cynolio.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.login.BR;
import com.cynolio.login.R;

public class ActivityRegisterMobileBindingImpl extends ActivityRegisterMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.btnRight, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.ll_telphone, 9);
        sViewsWithIds.put(R.id.et_telphone, 10);
        sViewsWithIds.put(R.id.tv_asterisk1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.ll_ver_code, 13);
        sViewsWithIds.put(R.id.et_verification_code, 14);
        sViewsWithIds.put(R.id.tv_asterisk2, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.et_password, 17);
        sViewsWithIds.put(R.id.tv_asterisk3, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.et_my_share, 20);
        sViewsWithIds.put(R.id.tv_attention, 21);
        sViewsWithIds.put(R.id.tvTermsOfService, 22);
        sViewsWithIds.put(R.id.ivImg, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegisterMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 24 entries, one for each
        // index read below, before the private constructor uses it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; each cast
        // relies on the slot holding a view of that type, otherwise ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.cynolio.login.view.TextImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.cynolio.login.view.TextImageView) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags used to locate these views, since the fields now hold them directly.
        this.btnGetVerificationCode.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRegister.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view later;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-pass bit; executeBindings tests the mask 0x5,
     * so this bit alone is enough to reapply the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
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
     * Dispatches by variable id; an unknown id returns false and changes nothing, while a value of
     * the wrong type throws ClassCastException from the cast.
     */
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
     * Stores the listener, then sets bit 0x1 under the lock, so the next pass applies it even if a
     * pass is already running.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and no view in this
     * layout reads it.
     */
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false: with a local field count of 0 there are no observed fields whose changes could
     * dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x5 combines the click bit and the full-pass bit; after only setClick the flags are 0x1,
        // and 0x1 & 0x5 is nonzero, so all three views get the listener, which may be null and
        // then removes it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnGetVerificationCode.setOnClickListener(click);
            this.btnLeft.setOnClickListener(click);
            this.btnRegister.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
