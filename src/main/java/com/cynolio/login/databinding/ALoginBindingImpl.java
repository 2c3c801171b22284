/*
 * Connects the a_login layout to its click variable. setClick stores the listener, marks a dirty
 * bit and requests a rebind; executeBindings later reads and clears the bits under the object lock
 * and hands the listener to the six clickable views. Views with a binding tag in the layout occupy
 * slots 0 to 6 of the array built by mapBindings, and sViewsWithIds adds four views found by their
 * ids at slots 7 to 10.
 */
package com.cynolio.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.login.BR;
import com.cynolio.login.R;

/**
 * Binding for a_login. The click variable is set as the listener of the 6 tagged views; nothing else is bound.
 */
public class ALoginBindingImpl extends ALoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expression, so they are located by id;
        // mapBindings then needs 11 slots, 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.et_telphone, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.tv_a_home_user_agreement, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ALoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ALoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.cynolio.login.view.TextImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that data binding used to find the views leaves each view's tag free
        // for other use. etPassword, etTelphone, toolBar and tvAHomeUserAgreement were found by id
        // and are not touched.
        this.btGetChecknum.setTag(null);
        this.btnLeft.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.loginType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that root can
        // return it.
        setRootTag(root);
        // Starts with the invalidate bit set, so the first executeBindings applies mClick even if
        // setClick was never called, giving each view a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, the flag that marks
                // everything as invalid.
                mDirtyFlags = 0x2L;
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
        // Only BR.click (4) is accepted; any other id, such as BR.title (5), leaves the binding
        // unchanged and returns false.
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
            // The copy and the clear happen inside one lock, so a setClick arriving during binding
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both bits: after setClick the flags are 0x1 and after invalidateAll they are
        // 0x2, and either one reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btGetChecknum.setOnClickListener(click);
            this.btnLeft.setOnClickListener(click);
            this.btnLogin.setOnClickListener(click);
            this.btnRegister.setOnClickListener(click);
            this.loginType.setOnClickListener(click);
            this.tvForgetPwd.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
