/*
 * Gives typed access to the fragment_activity_list layout: a back ImageView, a heading
 * CustomTextView and a RecyclerView for activities. The three views are final and fixed at
 * construction, and the layout declares no bindable variables. inflate and bind pass this layout's
 * id to ViewDataBinding, which returns the matching binding.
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
 * Base binding for fragment_activity_list: its views as final fields.
 */
public abstract class FragmentActivityListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvActivities;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;

    /**
     * The parameter order is ivBack, rvActivities, tvHeading, which is alphabetical. A subclass
     * must pass its views in this order, whatever order they appear in the layout.
     */
    protected FragmentActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvActivities
        , com.application.freadom.customviews.CustomTextView tvHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvActivities = rvActivities;
        this.tvHeading = tvHeading;
    }

    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the list layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_activity_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_activity_list, null, false, component);
    }
    @NonNull
    public static FragmentActivityListBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the view was inflated from fragment_activity_list.
        return (FragmentActivityListBinding)bind(component, view, com.application.freadom.R.layout.fragment_activity_list);
    }
}
