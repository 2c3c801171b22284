/*
 * Binds a CarportBean and a click listener to the carport certification edit screen. Setters mark
 * a dirty bit and request a rebind. executeBindings then copies the bean's dictionary, amap name
 * and code number into three text views and installs the listener on seven views. The code number
 * text is two-way: a TextWatcher added in the constructor writes every edit back through
 * setCodeNumber whenever a bean is set. Bit 0x4, set by invalidateAll, lies in both masks, so the
 * first pass refreshes texts and listeners together.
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
 * Binding for a_edit_carport_certification. The area code is two-way: what the user types is
 * written back into the view model's codeNumber.
 */
public class AEditCarportCertificationBindingImpl extends AEditCarportCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the two photo images are found by id, in slots 9 to 11; slots 0 to 8
        // come from binding tags.
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.iv_edit_carport_certification_carport_photo, 10);
        sViewsWithIds.put(R.id.iv_edit_carport_certification_carport_property, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public AEditCarportCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: nine tagged views and three looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AEditCarportCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 8 is the finish button, 2 the right button, 10 and 11 the photo images, 9
        // the title, 4 the address and 3 the type; the abstract constructor expects exactly this
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btEditCarportCertificationFinish.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEditCarportCertificationCarportAddress.setTag(null);
        this.tvEditCarportCertificationCarportType.setTag(null);
        // Added before invalidateAll, so the first binding pass that writes the code number
        // already passes through this watcher.
        this.mboundView5.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Inverse of viewModel.codeNumber
                com.meldato.mycenter.bean.CarportBean viewModel = mViewModel;
                if (viewModel != null) {
                    // Stores the full current text, not the changed range; a text change made by
                    // executeBindings also fires this and stores back the value just read from the
                    // bean.
                    viewModel.setCodeNumber(s.toString());
                }
            }
        });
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
        // Any id other than click or viewModel returns false without touching the binding; a value
        // of the wrong type fails the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.bean.CarportBean) variable);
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
    /**
     * Assigning the field redirects watcher edits at once, before the scheduled pass shows the new
     * bean's code number.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.bean.CarportBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter firing during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.String viewModelCodeNumber = null;
        java.lang.String viewModelDictionary = null;
        com.meldato.mycenter.bean.CarportBean.AmapBean viewModelAmap = null;
        java.lang.String viewModelAmapName = null;
        com.meldato.mycenter.bean.CarportBean viewModel = mViewModel;

        // Mask 0x6 refreshes the texts after setViewModel (0x2) or invalidateAll (0x4); amap is
        // read only when a bean is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.codeNumber
                viewModelCodeNumber = viewModel.getCodeNumber();
                // read viewModel.dictionary
                viewModelDictionary = viewModel.getDictionary();
                // read viewModel.amap
                viewModelAmap = viewModel.getAmap();
            }
            // Checked separately because a bean may have no amap; a null bean or null amap leaves
            // the address name null and the address text empty.
            if (viewModelAmap != null) {
                // read viewModel.amap.name
                viewModelAmapName = viewModelAmap.getName();
            }
        }
        // Mask 0x5: setClick alone gives 0x1 & 0x5 = 1, which reinstalls the listener on all seven
        // views without touching the texts.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(click);
            this.btnRight.setOnClickListener(click);
            this.tvEditCarportCertificationCarportType.setOnClickListener(click);
            this.tvEditCarportCertificationCarportAddress.setOnClickListener(click);
            this.mboundView6.setOnClickListener(click);
            this.mboundView7.setOnClickListener(click);
            this.btEditCarportCertificationFinish.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCarportCertificationCarportType, viewModelDictionary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCarportCertificationCarportAddress, viewModelAmapName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCodeNumber);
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
