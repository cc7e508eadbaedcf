/*
 * Gives typed access to the binding for adapter_carousel_pager: its clRoot and ivBanner views are
 * exposed as final fields. Every inflate and bind overload ends in a ViewDataBinding call that
 * carries this layout's id. The default DataBindingComponent is used unless a component is passed
 * in. The subclass supplies the views through the constructor, so each field is set once and stays
 * the same for the binding's lifetime.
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
 * Base binding for adapter_carousel_pager: its views as final fields.
 */
public abstract class AdapterCarouselPagerBinding extends ViewDataBinding {
    /**
     * The ConstraintLayout with id clRoot. It is not the layout's root view, which the subclass
     * holds separately.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The ImageView with id ivBanner, taken from the same mapping as clRoot.
     */
    @NonNull
    public final android.widget.ImageView ivBanner;

    /**
     * Stores the two views that the subclass pulled out of the mapped bindings. Their order must
     * match the subclass's casts.
     */
    protected AdapterCarouselPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBanner = ivBanner;
    }

    @NonNull
    public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root, attachToRoot and the component to inflateInternal with this layout's id.
        return ViewDataBinding.<AdapterCarouselPagerBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_carousel_pager, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<AdapterCarouselPagerBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_carousel_pager, null, false, component);
    }
    @NonNull
    public static AdapterCarouselPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCarouselPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_carousel_pager.
        return (AdapterCarouselPagerBinding)bind(component, view, com.application.freadom.R.layout.adapter_carousel_pager);
    }
}
