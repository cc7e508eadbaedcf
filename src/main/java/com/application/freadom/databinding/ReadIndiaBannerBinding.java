/*
 * Gives typed access to the read_india_banner layout's LinearLayout container and its description
 * and title CustomTextViews. The views are final and assigned once from what the subclass mapped.
 * Every static factory resolves through ViewDataBinding and returns the concrete subclass typed as
 * this class.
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
 * Base binding for read_india_banner: its views as final fields.
 */
public abstract class ReadIndiaBannerBinding extends ViewDataBinding {
    /**
     * The inner container; the layout's root is a separate FrameLayout held by the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout llReadIndiaBanner;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDescription;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTitle;

    /**
     * Receives views that are already found; _localFieldCount passes straight through to
     * ViewDataBinding.
     */
    protected ReadIndiaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llReadIndiaBanner
        , com.application.freadom.customviews.CustomTextView tvDescription
        , com.application.freadom.customviews.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReadIndiaBanner = llReadIndiaBanner;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReadIndiaBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadIndiaBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by resource id; with attachToRoot false the caller must add the
        // view itself.
        return ViewDataBinding.<ReadIndiaBannerBinding>inflateInternal(inflater, com.application.freadom.R.layout.read_india_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ReadIndiaBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadIndiaBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied until the view is added
        // to a container.
        return ViewDataBinding.<ReadIndiaBannerBinding>inflateInternal(inflater, com.application.freadom.R.layout.read_india_banner, null, false, component);
    }
    @NonNull
    public static ReadIndiaBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadIndiaBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing read_india_banner root; any other view fails the cast.
        return (ReadIndiaBannerBinding)bind(component, view, com.application.freadom.R.layout.read_india_banner);
    }
}
