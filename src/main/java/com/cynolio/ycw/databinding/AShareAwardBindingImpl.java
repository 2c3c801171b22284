/*
 * Binds a share-award layout to a click listener and a ShareAwardResp view model. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the parts that changed: the coupon type
 * and validity texts when the view model changed, and one shared listener on the four share icons
 * when the click changed. The constructor maps the inflated views, clears their tags and marks
 * everything dirty, so the first pass sets every view.
 */
package com.cynolio.ycw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;
import com.cynolio.ycw.R;

public class AShareAwardBindingImpl extends AShareAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_share_award_coupons, 7);
        sViewsWithIds.put(R.id.tv_share_award_use_limit, 8);
        sViewsWithIds.put(R.id.textView32, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AShareAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 11 slots, one for each view the binding
        // keeps. The count must cover the highest index used in sViewsWithIds and in the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AShareAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that there are no observable fields to watch. The slots
        // are cast in the superclass constructor's parameter order, so a slot change in the layout
        // must be matched here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
        );
        // Tags are cleared once the views are held in fields, so the views no longer carry binding
        // markers.
        this.ivShareAwardBlog.setTag(null);
        this.ivShareAwardFriend.setTag(null);
        this.ivShareAwardQq.setTag(null);
        this.ivShareAwardWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareAwardCouponType.setTag(null);
        this.tvShareAwardCouponValidity.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings sets both texts and all four
        // listeners even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-bit: it passes both the 0x6 test and the 0x5 test in executeBindings,
            // so one pass refreshes every view. Assigning it instead of OR-ing is enough, because
            // this bit already covers the others.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so a caller can tell that the variable is not part of
        // this layout. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.meldato.mycenter.resp.ShareAwardResp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 selects only the listener branch in executeBindings, so a new listener does
            // not make the pass re-read the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.meldato.mycenter.resp.ShareAwardResp ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 selects only the text branch. For example, calling setClick and then
            // setViewModel before the pending rebind runs leaves 0x3, which passes both 0x6 and
            // 0x5, so both branches run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and requests its own rebind, so its change
        // is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.meldato.mycenter.resp.ShareAwardResp viewModel = mViewModel;
        java.lang.String couponTime;
        java.lang.String couponTypeName;

        // 0x6 means the view model changed or everything is dirty. With a null view model both
        // texts are set to null instead of keeping their old values.
        if ((dirtyFlags & 0x6) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponTypeName
                    couponTypeName = viewModel.getCouponTypeName();
                    // read viewModel.couponTime
                    couponTime = viewModel.getCouponTime();
                } else {
                    couponTypeName = null;
                    couponTime = null;
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareAwardCouponType, couponTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareAwardCouponValidity, couponTime);
        }
        // 0x5 means the click changed or everything is dirty. The same listener, which may be
        // null, goes on all four share icons, so the handler must tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x5) != 0) {

            this.ivShareAwardBlog.setOnClickListener(click);
            this.ivShareAwardFriend.setOnClickListener(click);
            this.ivShareAwardQq.setOnClickListener(click);
            this.ivShareAwardWechat.setOnClickListener(click);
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
