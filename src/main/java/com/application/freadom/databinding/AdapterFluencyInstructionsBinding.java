/*
 * Gives typed access to the icon image and message text of the adapter_fluency_instructions
 * layout, and the ways to get that binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads end in
 * ViewDataBinding.bind with the same id and cast the result to this type. The short overloads fill
 * in DataBindingUtil.getDefaultComponent() for the component. ivIcon and tvMessage are final, set
 * once by the constructor from views a subclass has already located.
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
 * Base binding for adapter_fluency_instructions: its views as final fields.
 */
public abstract class AdapterFluencyInstructionsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and read-only after that.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvMessage;

    /**
     * _localFieldCount is handed to ViewDataBinding as is; the subclass passes the found views in
     * the same order as these parameters.
     */
    protected AdapterFluencyInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , com.application.freadom.customviews.CustomTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static AdapterFluencyInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null component is allowed and is passed on unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static AdapterFluencyInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFluencyInstructionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_fluency_instructions, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the inflated root gets no layout parameters from a container.
     */
    @NonNull
    public static AdapterFluencyInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFluencyInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterFluencyInstructionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_fluency_instructions, null, false, component);
    }
    /**
     * Returns a binding for a view that is already inflated, instead of creating new views.
     */
    @NonNull
    public static AdapterFluencyInstructionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFluencyInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view was inflated from adapter_fluency_instructions.
        return (AdapterFluencyInstructionsBinding)bind(component, view, com.application.freadom.R.layout.adapter_fluency_instructions);
    }
}
