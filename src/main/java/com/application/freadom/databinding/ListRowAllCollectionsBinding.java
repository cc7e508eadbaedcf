/*
 * Gives callers typed access to the two views of the list_row_all_collections layout, a
 * FrameLayout and an ImageView. Every static factory ends in ViewDataBinding, which inflates or
 * maps the layout and returns the concrete subclass, so callers only ever see this abstract type.
 * The view fields are final, filled once by the constructor from views the subclass has already
 * located, and never change afterward.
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
 * Base binding for list_row_all_collections: its views as final fields.
 */
public abstract class ListRowAllCollectionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flCollectionList;
    @NonNull
    public final android.widget.ImageView ivCollectionImage;

    /**
     * Receives views that are already found; _localFieldCount is the number of observable fields
     * the base class should track and is passed through unchanged.
     */
    protected ListRowAllCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flCollectionList
        , android.widget.ImageView ivCollectionImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCollectionList = flCollectionList;
        this.ivCollectionImage = ivCollectionImage;
    }

    @NonNull
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers without a custom component need
        // only this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id; with attachToRoot false, root
        // only supplies layout parameters and the caller must add the returned view itself.
        return ViewDataBinding.<ListRowAllCollectionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.list_row_all_collections, root, attachToRoot, component);
    }
    @NonNull
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not applied until the view is added
        // to a container.
        return ViewDataBinding.<ListRowAllCollectionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.list_row_all_collections, null, false, component);
    }
    @NonNull
    public static ListRowAllCollectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListRowAllCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout, such as a recycled row; the cast holds
        // only when the view is the root of list_row_all_collections.
        return (ListRowAllCollectionsBinding)bind(component, view, com.application.freadom.R.layout.list_row_all_collections);
    }
}
