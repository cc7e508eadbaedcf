/*
 * Exposes the single CustomTextView of the adapter_select_grade layout as the public final field
 * tvGrade. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the adapter_select_grade layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). AdapterSelectGradeBindingImpl supplies
 * the found view through the protected constructor.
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
 * Base binding for adapter_select_grade: its views as final fields.
 */
public abstract class AdapterSelectGradeBinding extends ViewDataBinding {
    /**
     * Non-null and set once; the only view of the layout reachable by name.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGrade;

    /**
     * Receives the view already looked up by id; _localFieldCount counts observed fields and is 0
     * from the subclass.
     */
    protected AdapterSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomTextView tvGrade
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGrade = tvGrade;
    }

    /**
     * When attachToRoot is false, root only lends layout params to the inflated view.
     */
    @NonNull
    public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSelectGradeBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_select_grade, root, attachToRoot, component);
    }
    /**
     * Uses a null parent, so the row is returned detached and without parent layout params.
     */
    @NonNull
    public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSelectGradeBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_select_grade, null, false, component);
    }
    /**
     * The view must be the root of an inflated adapter_select_grade layout.
     */
    @NonNull
    public static AdapterSelectGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSelectGradeBinding)bind(component, view, com.application.freadom.R.layout.adapter_select_grade);
    }
}
