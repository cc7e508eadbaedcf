/*
 * Holds the four named views of item_child_interest as public final fields and offers static
 * factories that either inflate the layout or wrap a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the item_child_interest layout id to ViewDataBinding, which builds the
 * concrete binding and returns it under this base type.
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
 * Base binding for item_child_interest: its views as final fields.
 */
public abstract class ItemChildInterestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChildInterest;
    @NonNull
    public final android.widget.LinearLayout llChildInterest;
    @NonNull
    public final android.widget.RelativeLayout rlChildInterest;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvChildInterestName;

    /**
     * Subclasses must pass the views in this order. The fields are final, so these references
     * never change after construction.
     */
    protected ItemChildInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChildInterest
        , android.widget.LinearLayout llChildInterest
        , android.widget.RelativeLayout rlChildInterest
        , com.application.freadom.customviews.CustomTextView tvChildInterestName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildInterest = ivChildInterest;
        this.llChildInterest = llChildInterest;
        this.rlChildInterest = rlChildInterest;
        this.tvChildInterestName = tvChildInterestName;
    }

    @NonNull
    public static ItemChildInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root, following the LayoutInflater rule.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChildInterestBinding>inflateInternal(inflater, com.application.freadom.R.layout.item_child_interest, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChildInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChildInterestBinding>inflateInternal(inflater, com.application.freadom.R.layout.item_child_interest, null, false, component);
    }
    @NonNull
    public static ItemChildInterestBinding bind(@NonNull View view) {
        // Wraps an existing view from item_child_interest, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns to this layout's type.
        return (ItemChildInterestBinding)bind(component, view, com.application.freadom.R.layout.item_child_interest);
    }
}
