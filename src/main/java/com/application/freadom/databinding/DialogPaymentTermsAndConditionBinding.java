/*
 * Holds typed references to the views of the dialog_payment_terms_and_condition layout and its
 * bindable PaymentTermsAndConditionHandler. Instances come from static factories that either
 * inflate that layout or bind a view already inflated from it. Both paths end in ViewDataBinding
 * with R.layout.dialog_payment_terms_and_condition. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so there is one place
 * per path that names the layout.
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
 * Base binding for dialog_payment_terms_and_condition: its views as final fields and its bindable variables.
 */
public abstract class DialogPaymentTermsAndConditionBinding extends ViewDataBinding {
    /**
     * All ten view fields are final and assigned only in the constructor; the binding never swaps
     * one view for another after construction.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final androidx.cardview.widget.CardView cvPaymentTermsAndCondition;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivTermsAndCondition;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTermsAndConditions;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTermsConditions;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTermsConditionsPrivacyPolicy;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTermsConditionsPrivacyPolicyMessage;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    /**
     * Starts as null and stays null until setHandler is called; getHandler returns whatever was
     * last stored here by the subclass.
     */
    @Bindable
    protected com.application.freadom.dialog.PaymentTermsAndConditionHandler mHandler;

    protected DialogPaymentTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , androidx.cardview.widget.CardView cvPaymentTermsAndCondition
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivTermsAndCondition
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvTermsAndConditions
        , com.application.freadom.customviews.CustomTextView tvTermsConditions
        , com.application.freadom.customviews.CustomTextView tvTermsConditionsPrivacyPolicy
        , com.application.freadom.customviews.CustomTextView tvTermsConditionsPrivacyPolicyMessage
        , android.view.View viewSeparatorFirst
    ) {
        // Must come first. The later assignments are positional, and the parameters include two
        // ImageView and three CustomTextView values, so swapping two same-typed arguments would
        // still compile but attach fields such as ivClose and ivTermsAndCondition to the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cvPaymentTermsAndCondition = cvPaymentTermsAndCondition;
        this.ivClose = ivClose;
        this.ivTermsAndCondition = ivTermsAndCondition;
        this.llRoot = llRoot;
        this.rvTermsAndConditions = rvTermsAndConditions;
        this.tvTermsConditions = tvTermsConditions;
        this.tvTermsConditionsPrivacyPolicy = tvTermsConditionsPrivacyPolicy;
        this.tvTermsConditionsPrivacyPolicyMessage = tvTermsConditionsPrivacyPolicyMessage;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }
    /**
     * Declared abstract; a concrete subclass decides how the new handler is stored and when bound
     * expressions are re-evaluated.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler);
    @Nullable
    public com.application.freadom.dialog.PaymentTermsAndConditionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null when none has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component is handed straight to inflateInternal; attachToRoot follows
        // LayoutInflater rules, so with root null the view is returned unattached.
        return ViewDataBinding.<DialogPaymentTermsAndConditionBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_payment_terms_and_condition, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: forwards with the default component to the overload
        // that uses a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPaymentTermsAndConditionBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_payment_terms_and_condition, null, false, component);
    }
    @NonNull
    public static DialogPaymentTermsAndConditionBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, again using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id passed is dialog_payment_terms_and_condition; a
        // view from another layout breaks that assumption.
        return (DialogPaymentTermsAndConditionBinding)bind(component, view, com.application.freadom.R.layout.dialog_payment_terms_and_condition);
    }
}
