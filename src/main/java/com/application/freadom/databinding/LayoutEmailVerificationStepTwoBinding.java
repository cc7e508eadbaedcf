/*
 * Declares the OTP input and error text of the step-two email verification layout as public final
 * fields; the layout has no bindable variables. The static inflate and bind methods build or
 * attach the binding. The short forms pass DataBindingUtil's default component to the deprecated
 * forms, which inflate this layout through ViewDataBinding.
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
 * Base binding for layout_email_verification_step_two: its views as final fields.
 */
public abstract class LayoutEmailVerificationStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final com.mukesh.OtpView otpView;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvErrorOtp;

    /**
     * The local field count goes straight to ViewDataBinding. The two views are stored once here
     * and are final, so they are never reassigned.
     */
    protected LayoutEmailVerificationStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mukesh.OtpView otpView
        , com.application.freadom.customviews.CustomTextView tvErrorOtp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpView = otpView;
        this.tvErrorOtp = tvErrorOtp;
    }

    @NonNull
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepTwoBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_email_verification_step_two, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned root gets no layout parameters from a container.
        return ViewDataBinding.<LayoutEmailVerificationStepTwoBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_email_verification_step_two, null, false, component);
    }
    @NonNull
    public static LayoutEmailVerificationStepTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_email_verification_step_two, since that layout id is
        // what the lookup uses.
        return (LayoutEmailVerificationStepTwoBinding)bind(component, view, com.application.freadom.R.layout.layout_email_verification_step_two);
    }
}
