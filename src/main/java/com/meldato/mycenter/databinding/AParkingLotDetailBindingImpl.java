/*
 * Binds the parking-lot detail layout at runtime using three dirty bits: 0x1 for the click
 * listener, 0x2 for the view model and 0x4 for a full invalidation. The setters and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the bits under the instance
 * lock and updates only the views whose source changed. The listener goes to four clickable views,
 * and seven NearByParkingVM strings go to seven TextViews. Fields inside the view model are not
 * observed, so on-screen text refreshes only when setViewModel or invalidateAll is called again.
 */
package com.meldato.mycenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldato.mycenter.BR;
import com.meldato.mycenter.R;
import com.meldato.mycenter.ui.viewmodel.NearByParkingVM;

public class AParkingLotDetailBindingImpl extends AParkingLotDetailBinding {

    /**
     * A null include table means mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Views listed here take slots 12 to 39, while
     * the bound views outside it take slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_stopping_position, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.rv_more_info, 14);
        sViewsWithIds.put(R.id.tv_stopping_space, 15);
        sViewsWithIds.put(R.id.tv_stopping_freetime, 16);
        sViewsWithIds.put(R.id.tv_stopping_money_hour, 17);
        sViewsWithIds.put(R.id.tv_stopping_picture, 18);
        sViewsWithIds.put(R.id.ll_stopping_picture, 19);
        sViewsWithIds.put(R.id.fl_one, 20);
        sViewsWithIds.put(R.id.iv_map_one, 21);
        sViewsWithIds.put(R.id.iv_map_two, 22);
        sViewsWithIds.put(R.id.iv_map_three, 23);
        sViewsWithIds.put(R.id.tv_content_1, 24);
        sViewsWithIds.put(R.id.line_1, 25);
        sViewsWithIds.put(R.id.ll_parking_lot_detail_map, 26);
        sViewsWithIds.put(R.id.map_parking_lot_detail, 27);
        sViewsWithIds.put(R.id.tv_parking_lot_detail_cost_time, 28);
        sViewsWithIds.put(R.id.tv_parking_lot_detail_distance, 29);
        sViewsWithIds.put(R.id.tv_parking_lot_detail_red_light_numbers, 30);
        sViewsWithIds.put(R.id.tv_charge_detail, 31);
        sViewsWithIds.put(R.id.lv_charge_pay_detail, 32);
        sViewsWithIds.put(R.id.tv_charge_message, 33);
        sViewsWithIds.put(R.id.tv_charge_hour_detail, 34);
        sViewsWithIds.put(R.id.tv_charge_hour_message, 35);
        sViewsWithIds.put(R.id.buttom_lay_home, 36);
        sViewsWithIds.put(R.id.lv_charge_all_car, 37);
        sViewsWithIds.put(R.id.tv_charge_car_message, 38);
        sViewsWithIds.put(R.id.textView_price, 39);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The 40 slots cover the root ScrollView at slot 0 and the 39 public view fields. The count
     * must equal the highest slot in use plus one.
     */
    public AParkingLotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private AParkingLotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, but the argument order follows the alphabetical field
        // order. For example, ivMapThree gets bindings[23] while ivMapTwo gets bindings[22], and a
        // mismatch would cast the wrong view or throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.meldato.mycenter.view.CircleImageView) bindings[21]
            , (com.meldato.mycenter.view.CircleImageView) bindings[23]
            , (com.meldato.mycenter.view.CircleImageView) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (com.amap.api.maps.MapView) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // setTag(null) is called on exactly the twelve views in slots 0 to 11, the ones that carry
        // bindings. The lookup tag they had during mapping is cleared, leaving their tag free for
        // app use.
        this.btOrderBookNow.setTag(null);
        this.btStoppingDistance.setTag(null);
        this.btStoppingPay.setTag(null);
        this.btStoppingTime.setTag(null);
        this.btnNavigation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlParkingLotDetailRoutView.setTag(null);
        this.tvNumPark.setTag(null);
        this.tvParkWhere.setTag(null);
        this.tvSelectCar.setTag(null);
        this.tvStoppingAddress.setTag(null);
        this.tvStoppingPosition.setTag(null);
        // Associates this binding with the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x4 so that the first binding pass applies both variables, even though neither
        // has been set yet.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than OR-ed, because 0x4 already passes both masks 0x5 and 0x6
     * in executeBindings. Any bits set earlier therefore become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, after a setter or invalidateAll and
     * before executeBindings has cleared the flags.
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
     * Returns false for any variable id that the layout does not declare, so a caller can tell
     * that the value was ignored. A value of the wrong type for click or viewModel fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((NearByParkingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass rewires the listeners and leaves the seven texts
     * untouched.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the click variable before the rebind is queued.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2. For example, flags 0x2 pass mask 0x6 but fail mask 0x5 (0x2 & 0x5 = 0),
     * so only the texts are rewritten.
     */
    public void setViewModel(@Nullable NearByParkingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs a binding pass and applies only the groups of views whose dirty bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A setter called during the pass then
        // sets fresh bits that are handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so when the view model is null but bit 0x2 is set, each of the
        // seven TextViews is given null text.
        java.lang.String viewModelParkingLotType = null;
        java.lang.String viewModelFullAddress = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String viewModelResidue = null;
        java.lang.String viewModelParkingBusinessHours = null;
        java.lang.String viewModelRealityDistance = null;
        com.meldato.mycenter.ui.viewmodel.NearByParkingVM viewModel = mViewModel;
        java.lang.String viewModelSupportEPay = null;
        java.lang.String viewModelParkingLotName = null;

        // Mask 0x6 matches a view-model change (0x2) or a full invalidation (0x4), and each getter
        // is read once per such pass.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.residue
                    viewModelResidue = viewModel.getResidue();
                    // read viewModel.parkingLotType
                    viewModelParkingLotType = viewModel.getParkingLotType();
                    // read viewModel.parkingLotName
                    viewModelParkingLotName = viewModel.getParkingLotName();
                    // read viewModel.supportEPay
                    viewModelSupportEPay = viewModel.getSupportEPay();
                    // read viewModel.parkingBusinessHours
                    viewModelParkingBusinessHours = viewModel.getParkingBusinessHours();
                    // read viewModel.realityDistance
                    viewModelRealityDistance = viewModel.getRealityDistance();
                    // read viewModel.fullAddress
                    viewModelFullAddress = viewModel.getFullAddress();
                }
        }
        // Mask 0x5 matches a listener change (0x1) or a full invalidation (0x4). For example,
        // flags 0x4 pass both masks, so the listeners and the texts are all set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btOrderBookNow.setOnClickListener(click);
            this.btnNavigation.setOnClickListener(click);
            this.rlParkingLotDetailRoutView.setOnClickListener(click);
            this.tvSelectCar.setOnClickListener(click);
        }
        // Repeats the mask from the read step above, so the values written here are the ones read
        // in this same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btStoppingDistance, viewModelRealityDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btStoppingPay, viewModelSupportEPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btStoppingTime, viewModelParkingBusinessHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumPark, viewModelResidue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkWhere, viewModelParkingLotType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoppingAddress, viewModelParkingLotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoppingPosition, viewModelFullAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
