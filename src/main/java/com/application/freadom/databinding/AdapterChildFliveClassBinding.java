/*
 * Gives typed access to the binding for adapter_child_flive_class. It exposes four child views as
 * final fields and holds one bindable UpComingFliveClassData variable. Every inflate and bind
 * overload ends in a ViewDataBinding call that carries this layout's id, using the default
 * component unless one is passed. The subclass supplies the views through the constructor and
 * implements the setter. The getter returns whatever that setter last stored, or null before any
 * call.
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
 * Base binding for adapter_child_flive_class: its views as final fields and its bindable variables.
 */
public abstract class AdapterChildFliveClassBinding extends ViewDataBinding {
    /**
     * The CustomButton with id btnJoinClass, set once from the subclass's slot 1.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnJoinClass;
    /**
     * The CustomTextView with id tvClassDate, set once from the subclass's slot 2.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassDate;
    /**
     * The CustomTextView with id tvClassTime, set once from the subclass's slot 3.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassTime;
    /**
     * The CustomTextView with id tvCopyLink, set once from the subclass's slot 4.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCopyLink;
    /**
     * Written only by the subclass's setter. It stays null until the setter is called, either
     * directly or through setVariable.
     */
    @Bindable
    protected com.application.freadom.modals.response.trialclass.UpComingFliveClassData mUpComingFliveClassData;

    /**
     * The view arguments must arrive in the same order the subclass casts its binding slots.
     */
    protected AdapterChildFliveClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnJoinClass
        , com.application.freadom.customviews.CustomTextView tvClassDate
        , com.application.freadom.customviews.CustomTextView tvClassTime
        , com.application.freadom.customviews.CustomTextView tvCopyLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinClass = btnJoinClass;
        this.tvClassDate = tvClassDate;
        this.tvClassTime = tvClassTime;
        this.tvCopyLink = tvCopyLink;
    }
    /**
     * Stores the value, marks the binding dirty and requests a rebind. Null is allowed.
     */
    public abstract void setUpComingFliveClassData(@Nullable com.application.freadom.modals.response.trialclass.UpComingFliveClassData UpComingFliveClassData);
    @Nullable
    public com.application.freadom.modals.response.trialclass.UpComingFliveClassData getUpComingFliveClassData() {
        return mUpComingFliveClassData;
    }

    @NonNull
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root, attachToRoot and the component to inflateInternal with this layout's id.
        return ViewDataBinding.<AdapterChildFliveClassBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_child_flive_class, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is not attached.
        return ViewDataBinding.<AdapterChildFliveClassBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_child_flive_class, null, false, component);
    }
    @NonNull
    public static AdapterChildFliveClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChildFliveClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adapter_child_flive_class.
        return (AdapterChildFliveClassBinding)bind(component, view, com.application.freadom.R.layout.adapter_child_flive_class);
    }
}
