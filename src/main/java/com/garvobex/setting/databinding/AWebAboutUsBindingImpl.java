/*
 * Implements the about-us layout binding: it finds the layout's views once in the constructor,
 * records changes as bits in mDirtyFlags and applies them in executeBindings when the library runs
 * the pending rebind. Only the click listener reaches the views, and it is set on both buttons.
 * mDirtyFlags is read and written under the instance lock, so setters and the binding pass see a
 * consistent value.
 */
package com.garvobex.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvobex.setting.BR;
import com.garvobex.setting.R;

public class AWebAboutUsBindingImpl extends AWebAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the tagged ones:
        // web_view at 3 and linearLayout at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
    }

    public AWebAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array; the tagged root and the two buttons take slots 0 to
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AWebAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[4]
            , (WebView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags that the layout set for binding lookup, now that these views have been
        // found.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.webViewLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener state is applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing it marks everything dirty; executeBindings tests the
            // mask 0x5, so this bit alone makes it reapply the listener.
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
        // Returns false for an unknown id, so a caller that sets variables by id can tell that the
        // variable is not part of this layout.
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

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable; the next pass computes 0x1 & 0x5 = 0x1 and
            // reassigns the listeners on both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable java.lang.String viewModel) {
        // Only stores the string: no dirty bit or rebind follows, and no view in executeBindings
        // depends on it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to react to, so no field change ever
        // requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.mClick;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click removes the listeners from both buttons.
            this.btnCancel.setOnClickListener(click);
            this.btnConfirm.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
