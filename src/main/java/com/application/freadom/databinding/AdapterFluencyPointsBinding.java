/*
 * Gives typed access to the icon and message views of the adapter_fluency_points layout, and the
 * ways to get that binding. Each inflate overload finishes in ViewDataBinding.inflateInternal with
 * this layout's id. Each bind overload finishes in ViewDataBinding.bind with the same id and casts
 * the result. The overloads without a component use DataBindingUtil.getDefaultComponent(). The two
 * view fields are final and are set once, by the constructor, from views a subclass has already
 * found.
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
 * Base binding for adapter_fluency_points: its views as final fields.
 */
public abstract class AdapterFluencyPointsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvMessage;

    /**
     * _localFieldCount passes straight to ViewDataBinding; views arrive in the order of these
     * parameters.
     */
    protected AdapterFluencyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , com.application.freadom.customviews.CustomTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the row is not attached
     * to it.
     */
    @NonNull
    public static AdapterFluencyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null; it reaches inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static AdapterFluencyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFluencyPointsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_fluency_points, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container, so the root gets no layout parameters from one.
     */
    @NonNull
    public static AdapterFluencyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFluencyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterFluencyPointsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_fluency_points, null, false, component);
    }
    /**
     * Binds a view that is already inflated rather than creating new views.
     */
    @NonNull
    public static AdapterFluencyPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterFluencyPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from adapter_fluency_points.
        return (AdapterFluencyPointsBinding)bind(component, view, com.application.freadom.R.layout.adapter_fluency_points);
    }
}
