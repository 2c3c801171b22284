/*
 * Concrete binding for the share-award payment layout that puts one click listener on five views.
 * setClick stores the listener, sets bit 0x1 and requests a rebind. executeBindings then takes the
 * flags and, when the click bit or the all-bit is set, gives that listener to the four share icons
 * and the back-home text. The view model string is stored, but no view reads it.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;
import com.cynolio.ycw.R;

public class AShareAwardPaymentBindingImpl extends AShareAwardPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView32, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AShareAwardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root, 1 to 5 for the views that get listeners, and 6 and 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AShareAwardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.ivShareAwardBlog.setTag(null);
        this.ivShareAwardFriend.setTag(null);
        this.ivShareAwardQq.setTag(null);
        this.ivShareAwardWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackHome.setTag(null);
        setRootTag(root);
        // Starts with the all-bit, so the first pass sets all five listeners; they are null until
        // setClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. The view model id is accepted, but the value is only stored.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 passes the 0x5 test in executeBindings, so the next pass sets all five
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field, so
        // a new value changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setClick that runs during this pass from
        // being dropped, because it sets a new bit after the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x5 means the click changed or everything is dirty. Bit 0x2 is never set in this class,
        // so there is no other branch.
        if ((dirtyFlags & 0x5) != 0) {

            this.ivShareAwardBlog.setOnClickListener(click);
            this.ivShareAwardFriend.setOnClickListener(click);
            this.ivShareAwardQq.setOnClickListener(click);
            this.ivShareAwardWechat.setOnClickListener(click);
            this.tvBackHome.setOnClickListener(click);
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
