/*
 * Holds three views of the child-name layout as fixed references, together with a
 * BaseButtonHandler and a country-code string as bindable values. Subclasses provide the setters
 * that fill the protected fields, and the getters return them unchanged. Static inflate and bind
 * methods return a binding for fragment_child_name, with the short forms adding the default
 * component.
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
 * Base binding for fragment_child_name: its views as final fields and its bindable variables.
 */
public abstract class FragmentChildNameBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etChildName;
    @NonNull
    public final android.widget.LinearLayout llHeader;
    /**
     * The handler type is BaseButtonHandler, so any handler of that type can be bound here. It is
     * null until setHandler stores one.
     */
    @Bindable
    protected com.application.freadom.listeners.BaseButtonHandler mHandler;
    /**
     * Starts as null and stays null until setCountryCode runs, since the setter accepts null.
     */
    @Bindable
    protected java.lang.String mCountryCode;

    protected FragmentChildNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , com.application.freadom.customviews.CustomEditText etChildName
        , android.widget.LinearLayout llHeader
    ) {
        // Sets up the base class with the subclass's local field count before storing the three
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etChildName = etChildName;
        this.llHeader = llHeader;
    }
    /**
     * This is abstract, so the subclass is where storing the handler and any rebinding happen.
     */
    public abstract void setHandler(@Nullable com.application.freadom.listeners.BaseButtonHandler Handler);
    @Nullable
    public com.application.freadom.listeners.BaseButtonHandler getHandler() {
        return mHandler;
    }
    public abstract void setCountryCode(@Nullable java.lang.String CountryCode);
    @Nullable
    public java.lang.String getCountryCode() {
        return mCountryCode;
    }

    @NonNull
    public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_child_name under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentChildNameBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_child_name, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching return the view detached.
        return ViewDataBinding.<FragmentChildNameBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_child_name, null, false, component);
    }
    @NonNull
    public static FragmentChildNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from fragment_child_name, and the cast narrows the
        // general ViewDataBinding.
        return (FragmentChildNameBinding)bind(component, view, com.application.freadom.R.layout.fragment_child_name);
    }
}
