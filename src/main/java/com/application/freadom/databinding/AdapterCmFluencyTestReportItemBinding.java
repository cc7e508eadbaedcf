/*
 * Gives typed access to the passage-name and submitted text views of the
 * adapter_cm_fluency_test_report_item layout, and the ways to get that binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends
 * in ViewDataBinding.bind with the same id, so the object returned is the subclass the data
 * binding library maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once, in the constructor.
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
 * Base binding for adapter_cm_fluency_test_report_item: its views as final fields.
 */
public abstract class AdapterCmFluencyTestReportItemBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor from the view the subclass located, and never reassigned.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPassageName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSubmitted;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already found, so both
     * final fields are set before any binding can run.
     */
    protected AdapterCmFluencyTestReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomTextView tvPassageName
        , com.application.freadom.customviews.CustomTextView tvSubmitted
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPassageName = tvPassageName;
        this.tvSubmitted = tvSubmitted;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated row is not
     * added to it.
     */
    @NonNull
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null; it is passed unchanged to inflateInternal along with this layout's
     * id.
     */
    @NonNull
    @Deprecated
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCmFluencyTestReportItemBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_cm_fluency_test_report_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterCmFluencyTestReportItemBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_cm_fluency_test_report_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static AdapterCmFluencyTestReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCmFluencyTestReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from adapter_cm_fluency_test_report_item; any other
        // layout gives a different binding type.
        return (AdapterCmFluencyTestReportItemBinding)bind(component, view, com.application.freadom.R.layout.adapter_cm_fluency_test_report_item);
    }
}
