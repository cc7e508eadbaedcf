/*
 * Holds typed references to the four text views of the dialog_read_india layout and its bindable
 * ReadIndiaDialogHandler. Static factories either inflate the layout or bind an existing view, all
 * going through ViewDataBinding with R.layout.dialog_read_india. A caller gets the binding and
 * then sets the handler through the abstract setter.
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
 * Base binding for dialog_read_india: its views as final fields and its bindable variables.
 */
public abstract class DialogReadIndiaBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDialogMsg;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDialogTitle;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTakeToMyStory;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTakeToStory;
    /**
     * Null until setHandler runs; getHandler simply reads it back.
     */
    @Bindable
    protected com.application.freadom.dialog.ReadIndiaDialogHandler mHandler;

    protected DialogReadIndiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomTextView tvDialogMsg
        , com.application.freadom.customviews.CustomTextView tvDialogTitle
        , com.application.freadom.customviews.CustomTextView tvTakeToMyStory
        , com.application.freadom.customviews.CustomTextView tvTakeToStory
    ) {
        // Every view parameter is a CustomTextView, so the compiler cannot catch a reordering; the
        // assignments below rely on the caller passing the views in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogMsg = tvDialogMsg;
        this.tvDialogTitle = tvDialogTitle;
        this.tvTakeToMyStory = tvTakeToMyStory;
        this.tvTakeToStory = tvTakeToStory;
    }
    /**
     * Abstract; the subclass stores the value and handles any rebinding.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.ReadIndiaDialogHandler Handler);
    @Nullable
    public com.application.freadom.dialog.ReadIndiaDialogHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogReadIndiaBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_read_india, root, attachToRoot, component);
    }
    @NonNull
    public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the result is a detached view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogReadIndiaBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_read_india, null, false, component);
    }
    @NonNull
    public static DialogReadIndiaBinding bind(@NonNull View view) {
        // Binds to a view that already exists; the view has to be inflated from dialog_read_india
        // for the cast below to be correct.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReadIndiaBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogReadIndiaBinding)bind(component, view, com.application.freadom.R.layout.dialog_read_india);
    }
}
