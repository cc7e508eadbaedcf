/*
 * Holds the walkthrough page's image and description views and its step number, and creates
 * bindings for that layout. The inflate overloads without a component use the default binding
 * component and pass into the deprecated ones, which inflate the walkthrough layout through
 * ViewDataBinding. bind wraps an already inflated view the same way. The concrete subclass writes
 * mStepNo through setStepNo and fills both views from it.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for walkthrough: its views as final fields and the page's step number.
 */
public abstract class WalkthroughBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivWalkThrough;
    @NonNull
    public final TextView tvDescription;

    /**
     * Boxed so it can be null; the subclass reads it with safeUnbox, so null acts like 0 and
     * leaves the views untouched.
     */
    @Bindable
    protected Integer mStepNo;

    protected WalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWalkThrough
        , TextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWalkThrough = ivWalkThrough;
        this.tvDescription = tvDescription;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setStepNo(@Nullable Integer stepNo);

    @Nullable
    public Integer getStepNo() {
        return mStepNo;
    }

    @NonNull
    public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalkthroughBinding>inflateInternal(inflater, com.application.freadom.R.layout.walkthrough, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller adds the root to a view group
     * itself.
     */
    @NonNull
    public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WalkthroughBinding>inflateInternal(inflater, com.application.freadom.R.layout.walkthrough, null, false, component);
    }
    @NonNull
    public static WalkthroughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
        return (WalkthroughBinding)bind(component, view, com.application.freadom.R.layout.walkthrough);
    }
}
