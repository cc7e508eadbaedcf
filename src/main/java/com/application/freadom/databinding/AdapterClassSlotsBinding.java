/*
 * Gives typed entry points to the binding for adapter_class_slots. Each inflate and bind overload
 * ends in a ViewDataBinding call that carries this layout's id. Overloads without a component fill
 * in DataBindingUtil's default component. There are no view fields and no variables, so callers
 * reach only the root view through the base class.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for adapter_class_slots: its views as final fields.
 */
public abstract class AdapterClassSlotsBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses construct it, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected AdapterClassSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root, attachToRoot and the component unchanged to inflateInternal with this
        // layout's id.
        return ViewDataBinding.<AdapterClassSlotsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_class_slots, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the caller must add the view to a parent.
        return ViewDataBinding.<AdapterClassSlotsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_class_slots, null, false, component);
    }
    @NonNull
    public static AdapterClassSlotsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassSlotsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_class_slots.
        return (AdapterClassSlotsBinding)bind(component, view, com.application.freadom.R.layout.adapter_class_slots);
    }
}
