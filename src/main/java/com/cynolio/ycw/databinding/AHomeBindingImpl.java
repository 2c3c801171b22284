/*
 * Binds the a_home layout to a weather response and a click listener. Construction maps the
 * hierarchy into 19 slots, passes the typed views to AHomeBinding, clears the binding tags and
 * schedules a first pass. setClick and setViewModel each store their value, set their own dirty
 * bit, notify observers and request a rebind. executeBindings takes and clears the bits under the
 * lock. It then reads city and low into two text views when the view model or a full rebind is
 * flagged, and attaches the one listener to nine views when the listener or a full rebind is
 * flagged.
 */
package com.cynolio.ycw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.BR;
import com.cynolio.ycw.R;

public class AHomeBindingImpl extends AHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id take slots 12 to 18, while slots 0 to 11 hold the root and the
        // views with binding expressions, including slots 0 and 7, which have no public field and
        // are kept as mboundView0 and mboundView7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_guide, 12);
        sViewsWithIds.put(R.id.ll_a_home_weather, 13);
        sViewsWithIds.put(R.id.ll_container, 14);
        sViewsWithIds.put(R.id.iv_red_point, 15);
        sViewsWithIds.put(R.id.map, 16);
        sViewsWithIds.put(R.id.linear, 17);
        sViewsWithIds.put(R.id.rl_click, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public AHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must cover every index read in the private constructor, the highest
        // being 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AHomeBinding's field order, not slot order; for example the map view
        // comes from slot 16 and the ViewPager from slot 12, as registered above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.amap.api.maps.MapView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.btAHomeFindParkingSpaceNavigation.setTag(null);
        this.ivAHomeMyCenter.setTag(null);
        this.ivAHomeScanCode.setTag(null);
        this.ivImg.setTag(null);
        this.llAHomeScanCode.setTag(null);
        this.llAHomeYtcCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 has no public field yet still receives the click listener, so the binding keeps
        // its own reference for executeBindings.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAHomeBookOrder.setTag(null);
        this.tvAHomeCity.setTag(null);
        this.tvAHomeWeather.setTag(null);
        this.tvTest.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills both text views and all listeners, even
        // if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after click (0x1) and view model (0x2); every block in
                // executeBindings tests it.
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
        // A wrong type throws ClassCastException, and an unknown id returns false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cynolio.ycw.resp.WeatherResp) variable);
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
    public void setViewModel(@Nullable com.cynolio.ycw.resp.WeatherResp ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2. With flags at 0 after a pass, 0x2 & 0x6 is non-zero, so both text
            // views update, while 0x2 & 0x5 is 0, so the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only a rebind is requested; the text views change on the next pass, not inside this
        // call.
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
            // Snapshot and clear under the lock, so a setter that runs while views are updated
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts start as null, so a null view model, or a response whose getters return null,
        // leaves the two text views with null text.
        java.lang.String viewModelCity = null;
        java.lang.String viewModelLow = null;
        android.view.View.OnClickListener click = mClick;
        com.cynolio.ycw.resp.WeatherResp viewModel = mViewModel;

        // The getters are read once here and the values are applied in the last block, after the
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.city
                java.lang.String viewModelCity_ = viewModel.getCity();
                // read viewModel.low
                java.lang.String viewModelLow_ = viewModel.getLow();
                viewModelCity = viewModelCity_;
                viewModelLow = viewModelLow_;
            }
        }
        // Runs for the click bit or the full-rebind bit; the same listener, possibly null, goes to
        // all nine views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btAHomeFindParkingSpaceNavigation.setOnClickListener(click);
            this.ivAHomeMyCenter.setOnClickListener(click);
            this.ivAHomeScanCode.setOnClickListener(click);
            this.ivImg.setOnClickListener(click);
            this.llAHomeScanCode.setOnClickListener(click);
            this.llAHomeYtcCard.setOnClickListener(click);
            this.mboundView7.setOnClickListener(click);
            this.tvAHomeBookOrder.setOnClickListener(click);
            this.tvTest.setOnClickListener(click);
        }
        // Uses the same mask as the read above, so the text views are written only when the values
        // were just read.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAHomeCity, viewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAHomeWeather, viewModelLow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
