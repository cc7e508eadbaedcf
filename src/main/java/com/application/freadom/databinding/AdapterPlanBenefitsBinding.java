/*
 * Gives typed access to the benefit image of the adapter_plan_benefits layout and holds its one
 * bindable variable, a PlanBenefitModel. The inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal. The bind overloads pass it to ViewDataBinding.bind and cast the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent(). setPlanBenefit
 * is abstract, so storing the model and marking the binding dirty is left to the subclass, while
 * getPlanBenefit just returns the stored field.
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
 * Base binding for adapter_plan_benefits: its views as final fields and its bindable variables.
 */
public abstract class AdapterPlanBenefitsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView ivPlanBenefit;
    @Bindable
    protected com.application.freadom.modals.PlanBenefitModel mPlanBenefit;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the image arrives already found.
     */
    protected AdapterPlanBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPlanBenefit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlanBenefit = ivPlanBenefit;
    }
    /**
     * The subclass stores the value and schedules a rebind; null is accepted.
     */
    public abstract void setPlanBenefit(@Nullable com.application.freadom.modals.PlanBenefitModel PlanBenefit);
    @Nullable
    public com.application.freadom.modals.PlanBenefitModel getPlanBenefit() {
        return mPlanBenefit;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static AdapterPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null component is passed on unchanged.
     */
    @NonNull
    @Deprecated
    public static AdapterPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPlanBenefitsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_plan_benefits, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no container layout parameters.
     */
    @NonNull
    public static AdapterPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPlanBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPlanBenefitsBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_plan_benefits, null, false, component);
    }
    /**
     * Wraps a view that is already inflated rather than creating a new one.
     */
    @NonNull
    public static AdapterPlanBenefitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPlanBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast works only for a view inflated from adapter_plan_benefits.
        return (AdapterPlanBenefitsBinding)bind(component, view, com.application.freadom.R.layout.adapter_plan_benefits);
    }
}
