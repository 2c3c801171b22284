/*
 * Writes a rank row's number, nick name and score from ScoreRankVM into three text views, one of
 * which is the public sequence field. setViewModel ORs 0x2 into mDirtyFlags and schedules a
 * rebind. executeBindings takes the flags and rewrites the three texts when 0x2 or the
 * full-invalidate bit 0x4 is set. Bit 0x1 is mapped to the click variable, but setClick never sets
 * it.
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
 * Binding for item_score_rank.
 */
public class ItemScoreRankBindingImpl extends ItemScoreRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rank image has an id without an expression. It takes slot 4, after the root and
        // the three bound texts.
        sViewsWithIds.put(R.id.iv_item_score_rank_num_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemScoreRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three bound texts and one image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScoreRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the sequence text. Because it is also a public field, it goes to the
        // superclass rather than to an mboundView field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Cleared here as well because this view is bound, unlike the image.
        this.tvItemScoreRankSequence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x6 includes this bit, so all three texts are rewritten on the next pass.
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
        // Returns false for ids other than click and viewModel. A value of the wrong class throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.ui.viewmodel.ScoreRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit, sends no notification and schedules no
     * rebind.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }
    /**
     * Uses bit 0x2, notifies listeners of viewModel and schedules the rebind.
     */
    public void setViewModel(@Nullable com.meldato.mycenter.ui.viewmodel.ScoreRankVM ViewModel) {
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
        // Zeroing under the lock keeps a bit set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelScores = null;
        com.meldato.mycenter.ui.viewmodel.ScoreRankVM viewModel = mViewModel;

        // Example: after setViewModel, flags hold 0x2, and 0x2 & 0x6 = 2, so the getters run. The
        // click bit 0x1 falls outside the mask and would trigger nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves the three locals null, and the texts are set to null.
            if (viewModel != null) {
                // read viewModel.number
                viewModelNumber = viewModel.getNumber();
                // read viewModel.nickName
                viewModelNickName = viewModel.getNickName();
                // read viewModel.scores
                viewModelScores = viewModel.getScores();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemScoreRankSequence, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScores);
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
