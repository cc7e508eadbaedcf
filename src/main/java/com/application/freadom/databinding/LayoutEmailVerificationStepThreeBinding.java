/*
 * Declares the views of the step-three email verification layout as public final fields, plus two
 * bindable values: a handler and an is-from-community flag. A subclass supplies the setters for
 * both. The static inflate and bind methods create the binding for this layout. The short forms
 * fall back to DataBindingUtil's default component, and the deprecated forms take an explicit
 * component and delegate to ViewDataBinding.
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
 * Base binding for layout_email_verification_step_three: its views as final fields and its bindable variables.
 */
public abstract class LayoutEmailVerificationStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnCommunity;
    @NonNull
    public final android.widget.ImageView ivEmailSuccess;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEmailVerificationSuccess;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFreadomCommunity;
    /**
     * Protected so the subclass setter can store it and the getter below can read it; null until a
     * handler is set.
     */
    @Bindable
    protected com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler mHandler;
    /**
     * A primitive, so it reads false until a setter changes it.
     */
    @Bindable
    protected boolean mIsFromFreadomCommunity;

    /**
     * Views are assigned in parameter order. Two parameters share the CustomTextView type, so a
     * subclass that passes them swapped still compiles but binds the wrong views.
     */
    protected LayoutEmailVerificationStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnCommunity
        , android.widget.ImageView ivEmailSuccess
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvEmailVerificationSuccess
        , com.application.freadom.customviews.CustomTextView tvFreadomCommunity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommunity = btnCommunity;
        this.ivEmailSuccess = ivEmailSuccess;
        this.llRoot = llRoot;
        this.tvEmailVerificationSuccess = tvEmailVerificationSuccess;
        this.tvFreadomCommunity = tvFreadomCommunity;
    }
    /**
     * The subclass stores the handler; getHandler only returns the stored field and does no work
     * of its own.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler Handler);
    @Nullable
    public com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler getHandler() {
        return mHandler;
    }
    public abstract void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity);
    public boolean getIsFromFreadomCommunity() {
        return mIsFromFreadomCommunity;
    }

    @NonNull
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepThreeBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_email_verification_step_three, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutEmailVerificationStepThreeBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_email_verification_step_three, null, false, component);
    }
    @NonNull
    public static LayoutEmailVerificationStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast turns the looked-up ViewDataBinding
        // into this type.
        return (LayoutEmailVerificationStepThreeBinding)bind(component, view, com.application.freadom.R.layout.layout_email_verification_step_three);
    }
}
