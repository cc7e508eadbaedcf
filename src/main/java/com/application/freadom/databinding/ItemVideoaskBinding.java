/*
 * A base binding for item_videoask with no view fields and no variables, which serves as a typed
 * handle and holds the static entry points. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those hand
 * ViewDataBinding the item_videoask layout id and return the result as this type.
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
 * Base binding for item_videoask: its views as final fields.
 */
public abstract class ItemVideoaskBinding extends ViewDataBinding {

    /**
     * No views are exposed, so the constructor only forwards to ViewDataBinding.
     */
    protected ItemVideoaskBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A true attachToRoot adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoaskBinding>inflateInternal(inflater, com.application.freadom.R.layout.item_videoask, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVideoaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoaskBinding>inflateInternal(inflater, com.application.freadom.R.layout.item_videoask, null, false, component);
    }
    @NonNull
    public static ItemVideoaskBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_videoask, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoaskBinding)bind(component, view, com.application.freadom.R.layout.item_videoask);
    }
}
