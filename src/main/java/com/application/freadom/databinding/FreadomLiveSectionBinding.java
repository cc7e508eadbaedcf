/*
 * Binding base for the freadom_live_section layout, which exposes no child views and no variables,
 * so its only members are the constructor and the factories. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.freadom_live_section, and each bind overload
 * reaches ViewDataBinding.bind. DataBindingUtil's default component is filled in when none is
 * given.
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
 * Base binding for freadom_live_section: its views as final fields.
 */
public abstract class FreadomLiveSectionBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout maps no views by id.
     */
    protected FreadomLiveSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FreadomLiveSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreadomLiveSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FreadomLiveSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.freadom_live_section, root, attachToRoot, component);
    }
    @NonNull
    public static FreadomLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreadomLiveSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FreadomLiveSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.freadom_live_section, null, false, component);
    }
    @NonNull
    public static FreadomLiveSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreadomLiveSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from freadom_live_section.
        return (FreadomLiveSectionBinding)bind(component, view, com.application.freadom.R.layout.freadom_live_section);
    }
}
