/*
 * Holds the views of the email-verification bottom sheet, including bindings for three included
 * step layouts, a continue button and a progress bar. It also keeps five bindable values: a
 * progress flag, a handler, the parent User, a community flag and a step number. Instances come
 * only from the static inflate or bind methods, all of which resolve to
 * fragment_email_verification_input_bottom_sheet. The setters are abstract, so a subclass decides
 * how each value reaches the views. The getters return exactly what the fields hold.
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
 * Base binding for fragment_email_verification_input_bottom_sheet: its views as final fields and its bindable variables.
 */
public abstract class FragmentEmailVerificationInputBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The three inc fields are binding objects for the included step layouts, not views. Their own
     * views are reached through them, for example through incEmailVerificationFirstStep.getRoot().
     */
    @NonNull
    public final com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding incEmailVerificationFirstStep;
    @NonNull
    public final com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding incEmailVerificationSecondStep;
    @NonNull
    public final com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding incEmailVerificationThirdStep;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llEmailVerification;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * The only progress view in this binding; the isProgressVisible variable sits alongside it,
     * but this class does not link the two.
     */
    @NonNull
    public final android.widget.ProgressBar pbEmailVerification;
    /**
     * A primitive boolean, so it reads false until setIsProgressVisible is called and can never be
     * null.
     */
    @Bindable
    protected boolean mIsProgressVisible;
    /**
     * Null until setHandler is called; getHandler returns whatever was last stored.
     */
    @Bindable
    protected com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler mHandler;
    /**
     * This class only keeps the User reference and reads nothing from it.
     */
    @Bindable
    protected com.application.freadom.controller.database.entity.profile.User mParentUser;
    /**
     * Primitive like mIsProgressVisible, so it defaults to false.
     */
    @Bindable
    protected boolean mIsFromFreadomCommunity;
    /**
     * A boxed Integer, so it stays null until setStepNo is called. Null is a separate state from
     * every step number, including 0.
     */
    @Bindable
    protected java.lang.Integer mStepNo;

    /**
     * The three step bindings arrive among the plain views in the same order as the fields. The
     * superclass call must come before any field is assigned.
     */
    protected FragmentEmailVerificationInputBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.application.freadom.databinding.LayoutEmailVerificationStepOneBinding incEmailVerificationFirstStep
        , com.application.freadom.databinding.LayoutEmailVerificationStepTwoBinding incEmailVerificationSecondStep
        , com.application.freadom.databinding.LayoutEmailVerificationStepThreeBinding incEmailVerificationThirdStep
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llEmailVerification
        , android.widget.LinearLayout llRoot
        , android.widget.ProgressBar pbEmailVerification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clRoot = clRoot;
        this.incEmailVerificationFirstStep = incEmailVerificationFirstStep;
        this.incEmailVerificationSecondStep = incEmailVerificationSecondStep;
        this.incEmailVerificationThirdStep = incEmailVerificationThirdStep;
        this.ivClose = ivClose;
        this.llEmailVerification = llEmailVerification;
        this.llRoot = llRoot;
        this.pbEmailVerification = pbEmailVerification;
    }
    /**
     * Abstract: the subclass stores the flag and decides when views update.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }
    /**
     * Null is accepted and clears the handler.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler Handler);
    @Nullable
    public com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler getHandler() {
        return mHandler;
    }
    /**
     * Null is accepted; the getter then returns null.
     */
    public abstract void setParentUser(@Nullable com.application.freadom.controller.database.entity.profile.User ParentUser);
    @Nullable
    public com.application.freadom.controller.database.entity.profile.User getParentUser() {
        return mParentUser;
    }
    /**
     * Primitive parameter, so callers cannot pass null here.
     */
    public abstract void setIsFromFreadomCommunity(boolean IsFromFreadomCommunity);
    public boolean getIsFromFreadomCommunity() {
        return mIsFromFreadomCommunity;
    }
    /**
     * Null is accepted and restores the unset state.
     */
    public abstract void setStepNo(@Nullable java.lang.Integer StepNo);
    @Nullable
    public java.lang.Integer getStepNo() {
        return mStepNo;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmailVerificationInputBottomSheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_email_verification_input_bottom_sheet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so no container layout parameters apply.
     */
    @NonNull
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmailVerificationInputBottomSheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_email_verification_input_bottom_sheet, null, false, component);
    }
    /**
     * The view must come from fragment_email_verification_input_bottom_sheet, because the layout
     * id below picks the binding.
     */
    @NonNull
    public static FragmentEmailVerificationInputBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmailVerificationInputBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmailVerificationInputBottomSheetBinding)bind(component, view, com.application.freadom.R.layout.fragment_email_verification_input_bottom_sheet);
    }
}
