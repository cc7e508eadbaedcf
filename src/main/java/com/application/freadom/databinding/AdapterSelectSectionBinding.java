/*
 * Exposes the ConstraintLayout and CustomTextView of the adapter_select_section layout as public
 * final fields. The four inflate overloads and two bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the adapter_select_section layout
 * id. Where no component is given, DataBindingUtil.getDefaultComponent() stands in. The views are
 * found by AdapterSelectSectionBindingImpl and passed in through the protected constructor in the
 * order clSecton, tvSectionName.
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
 * Base binding for adapter_select_section: its views as final fields.
 */
public abstract class AdapterSelectSectionBinding extends ViewDataBinding {
    /**
     * Non-null and set once; clSecton is spelled as the layout id R.id.clSecton.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSecton;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSectionName;

    /**
     * The parameter order must match the order the subclass casts its slots, 1 then 2.
     */
    protected AdapterSelectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSecton
        , com.application.freadom.customviews.CustomTextView tvSectionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSecton = clSecton;
        this.tvSectionName = tvSectionName;
    }

    /**
     * Passes the default component on; root supplies layout params, and the view is added to it
     * only when attachToRoot is true.
     */
    @NonNull
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSelectSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_select_section, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result must be added to a container by the caller.
     */
    @NonNull
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSelectSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_select_section, null, false, component);
    }
    /**
     * The view must be the root of an inflated adapter_select_section layout.
     */
    @NonNull
    public static AdapterSelectSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSelectSectionBinding)bind(component, view, com.application.freadom.R.layout.adapter_select_section);
    }
}
