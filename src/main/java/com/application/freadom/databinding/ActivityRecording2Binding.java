/*
 * Gives typed entry points to the binding for activity_recording2. All inflate and bind overloads
 * end in a ViewDataBinding call that carries this layout's id. DataBindingUtil's default component
 * is used unless the caller supplies one. No view fields or variables are declared here, so only
 * the root view is reachable through the base class.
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
 * Base binding for activity_recording2: its views as final fields.
 */
public abstract class ActivityRecording2Binding extends ViewDataBinding {

    /**
     * Only subclasses construct it, and the local field count is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ActivityRecording2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the given root, attachToRoot and component to inflateInternal with this layout's
        // id.
        return ViewDataBinding.<ActivityRecording2Binding>inflateInternal(inflater, com.application.freadom.R.layout.activity_recording2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecording2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is returned unattached.
        return ViewDataBinding.<ActivityRecording2Binding>inflateInternal(inflater, com.application.freadom.R.layout.activity_recording2, null, false, component);
    }
    @NonNull
    public static ActivityRecording2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecording2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_recording2.
        return (ActivityRecording2Binding)bind(component, view, com.application.freadom.R.layout.activity_recording2);
    }
}
