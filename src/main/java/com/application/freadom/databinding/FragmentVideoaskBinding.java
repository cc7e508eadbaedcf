/*
 * Exposes the two views of the fragment_videoask layout, noData and rvVideoAsk, along with the
 * static factories that produce a binding for that layout. Every inflate or bind overload ends in
 * ViewDataBinding: inflateInternal builds a new view tree, and bind attaches to a tree that is
 * already inflated. All of them name R.layout.fragment_videoask and use DataBindingUtil's default
 * component unless one is passed.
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
 * Base binding for fragment_videoask: its views as final fields.
 */
public abstract class FragmentVideoaskBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View noData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoAsk;

    /**
     * Subclasses pass in views that are already located. The fields are final, so these view
     * references stay fixed for the life of the binding.
     */
    protected FragmentVideoaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View noData
        , androidx.recyclerview.widget.RecyclerView rvVideoAsk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.rvVideoAsk = rvVideoAsk;
    }

    @NonNull
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoaskBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_videoask, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentVideoaskBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_videoask, null, false, component);
    }
    @NonNull
    public static FragmentVideoaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_videoask, because bind is keyed on
        // that layout id.
        return (FragmentVideoaskBinding)bind(component, view, com.application.freadom.R.layout.fragment_videoask);
    }
}
