/*
 * Holds the two ConstraintLayouts of the adapter_subscription_plan layout and the PlanDetail the
 * layout displays. A caller inflates or binds through the static factories, which all use the
 * adapter_subscription_plan layout id, then calls setPlanDetails. The subclass turns that call
 * into a scheduled rebind. getPlanDetails returns whatever was last set, or null before the first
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
 * Base binding for adapter_subscription_plan: its views as final fields and its bindable variables.
 */
public abstract class AdapterSubscriptionPlanBinding extends ViewDataBinding {
    /**
     * Non-null and set once from slot 1 of the subclass's mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Non-null and set once from slot 2.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubRoot;
    /**
     * Protected so the subclass can write it in setPlanDetails and read it in executeBindings;
     * null until set.
     */
    @Bindable
    protected com.application.freadom.modals.response.payment.PlanDetail mPlanDetails;

    /**
     * Only the two id-carrying layouts come in here; the three text views stay private to the
     * subclass.
     */
    protected AdapterSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clSubRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clSubRoot = clSubRoot;
    }
    /**
     * Callers set the plan through this method, not the field, so the subclass can mark the
     * binding dirty and request a rebind.
     */
    public abstract void setPlanDetails(@Nullable com.application.freadom.modals.response.payment.PlanDetail PlanDetails);
    /**
     * Returns the stored reference as is, with no rebind and no copy.
     */
    @Nullable
    public com.application.freadom.modals.response.payment.PlanDetail getPlanDetails() {
        return mPlanDetails;
    }

    /**
     * Passes the default component on to the four-argument form; root lends layout params when
     * attachToRoot is false.
     */
    @NonNull
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSubscriptionPlanBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_subscription_plan, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSubscriptionPlanBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_subscription_plan, null, false, component);
    }
    /**
     * The view must be the root of an inflated adapter_subscription_plan layout.
     */
    @NonNull
    public static AdapterSubscriptionPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSubscriptionPlanBinding)bind(component, view, com.application.freadom.R.layout.adapter_subscription_plan);
    }
}
