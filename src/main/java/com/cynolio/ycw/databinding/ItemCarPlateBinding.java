/*
 * Declares the single bindable variable of a plate-history row and the static factories that
 * inflate or bind item_car_plate. It exposes no view fields, so callers reach the views only
 * through getRoot(). The subclass implements setViewModel and must store into mViewModel for
 * getViewModel to return it.
 */
package com.cynolio.ycw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynolio.ycw.R;
import com.cynolio.ycw.ui.viewmodel.CarPlateVM;

/**
 * Base binding for the item_car_plate layout, a row of the plate history. viewModel is the
 * CarPlateVM whose plate number the row shows.
 */
public abstract class ItemCarPlateBinding extends ViewDataBinding {
    @Bindable
    protected CarPlateVM mViewModel;

    /**
     * Takes no view parameters because the row's views carry no ids for the base class to expose.
     */
    protected ItemCarPlateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CarPlateVM ViewModel);

    @Nullable
    public CarPlateVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent, so the view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows, pass the parent with attachToRoot false so layout parameters fit without
        // the view being added.
        return (ItemCarPlateBinding) ViewDataBinding.<ItemCarPlateBinding>inflateInternal(inflater, R.layout.item_car_plate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCarPlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemCarPlateBinding) ViewDataBinding.<ItemCarPlateBinding>inflateInternal(inflater, R.layout.item_car_plate, null, false, component);
    }

    @NonNull
    public static ItemCarPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarPlateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_car_plate view instead of inflating one.
        return (ItemCarPlateBinding) bind(component, view, R.layout.item_car_plate);
    }
}
