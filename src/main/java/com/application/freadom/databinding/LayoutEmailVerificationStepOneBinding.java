/*
 * Exposes three views of layout_email_verification_step_one: the email input, a heading and an
 * error text. It also declares two bindable variables, a community flag and a parent User. The
 * setters are abstract, so a concrete subclass decides how a new value is stored and bound, while
 * the getters read the protected fields directly. Static factories either inflate the layout or
 * wrap an existing view. The overloads without a component use DataBindingUtil's default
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
 * Base binding for layout_email_verification_step_one: its views as final fields and its bindable variables.
 */
public abstract class LayoutEmailVerificationStepOneBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etEmail;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEmailFreadomCommunityHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvErrorEmail;
    /**
     * Stays false until setIsFromFreadomCommunity assigns it.
     */
    @Bindable
    protected boolean mIsFromFreadomCommunity;
    /**
     * May be null, both before any set and after an explicit null.
     */
    @Bindable
    protected com.application.freadom.controller.database.entity.profile.User mParentUser;

    /**
     * Subclasses must pass the views in this order: email input, heading, then error text.
     */
    protected LayoutEmailVerificationStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomEditText etEmail
        , com.application.freadom.customviews.CustomTextView tvEmailFreadomCommunityHeading
        , com.application.freadom.customviews.CustomTextView tvErrorEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.tvEmailFreadomCommunityHeading = tvEmailFreadomCommunityHeading;
        this.tvErrorEmail = tvErrorEmail;
    }
    public abstract void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity);
    /**
     * Returns the last stored value, or false if it was never set.
     */
    public boolean getIsFromFreadomCommunity() {
        return mIsFromFreadomCommunity;
    }
    public abstract void setParentUser(@Nullable com.application.freadom.controller.database.entity.profile.User ParentUser);
    /**
     * Returns null when no parent user has been set.
     */
    @Nullable
    public com.application.freadom.controller.database.entity.profile.User getParentUser() {
        return mParentUser;
    }

    @NonNull
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A true attachToRoot adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepOneBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_email_verification_step_one, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmailVerificationStepOneBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_email_verification_step_one, null, false, component);
    }
    @NonNull
    public static LayoutEmailVerificationStepOneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_email_verification_step_one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEmailVerificationStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding from bind to this layout's type.
        return (LayoutEmailVerificationStepOneBinding)bind(component, view, com.application.freadom.R.layout.layout_email_verification_step_one);
    }
}
