/*
 * Binds fragment_school_code: a continue button, back icon, OTP entry view, scroll container,
 * guideline and several text views become public final fields. Four bindable properties reach the
 * layout: an onboarding flag, a SchoolCodeHandler, a description string and a school name.
 * Instances are created only through the static inflate and bind methods, which hand this layout's
 * id to ViewDataBinding. Setters are abstract and left to a concrete subclass, and getters read
 * back the protected fields it writes.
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

import android.util.SparseIntArray;
import com.application.freadom.generated.callback.OnClickListener;

/**
 * Base binding for fragment_school_code: its views as final fields and its bindable variables.
 */
public abstract class FragmentSchoolCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView customTextView3;
    /**
     * A ConstraintLayout Guideline draws nothing and only positions other views; holding it lets
     * code move that position at run time.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOtpView;
    /**
     * The entered code lives in this third-party OtpView; no bindable property mirrors it, so read
     * it from the field.
     */
    @NonNull
    public final com.mukesh.OtpView otpView;
    /**
     * The NestedScrollView is exposed so code can scroll it, for example to bring the code entry
     * into view.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * tvInvalid and tvSchoolNameTitle are plain TextViews, unlike the CustomTextView fields, so
     * only TextView methods apply to them.
     */
    @NonNull
    public final android.widget.TextView tvInvalid;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSchoolName;
    @NonNull
    public final android.widget.TextView tvSchoolNameTitle;
    /**
     * Java's default false until a subclass assigns it, so getIsOnBoardingFlow reports false
     * before the first setIsOnBoardingFlow call.
     */
    @Bindable
    protected boolean mIsOnBoardingFlow;
    @Bindable
    protected com.application.freadom.fragments.childprofile.SchoolCodeHandler mHandler;
    /**
     * Both strings start as null and accept null through their setters, so readers of
     * getDescriptionText and getSchoolName must handle it.
     */
    @Bindable
    protected java.lang.String mDescriptionText;
    @Bindable
    protected java.lang.String mSchoolName;

    /**
     * Ten positional views of mixed types; the two plain TextViews (tvInvalid, tvSchoolNameTitle)
     * and the two CustomTextViews are the easiest to swap unnoticed.
     */
    protected FragmentSchoolCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , com.application.freadom.customviews.CustomTextView customTextView3
        , androidx.constraintlayout.widget.Guideline guideLine
        , android.widget.ImageView ivBack
        , androidx.constraintlayout.widget.ConstraintLayout llOtpView
        , com.mukesh.OtpView otpView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvInvalid
        , com.application.freadom.customviews.CustomTextView tvSchoolName
        , android.widget.TextView tvSchoolNameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.customTextView3 = customTextView3;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.llOtpView = llOtpView;
        this.otpView = otpView;
        this.scrollView = scrollView;
        this.tvInvalid = tvInvalid;
        this.tvSchoolName = tvSchoolName;
        this.tvSchoolNameTitle = tvSchoolNameTitle;
    }
    /**
     * Abstract: the subclass decides what the flag changes on screen.
     */
    public abstract void setIsOnBoardingFlow(boolean IsOnBoardingFlow);
    public boolean getIsOnBoardingFlow() {
        return mIsOnBoardingFlow;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.childprofile.SchoolCodeHandler Handler);
    @Nullable
    public com.application.freadom.fragments.childprofile.SchoolCodeHandler getHandler() {
        return mHandler;
    }
    public abstract void setDescriptionText(@Nullable java.lang.String DescriptionText);
    @Nullable
    public java.lang.String getDescriptionText() {
        return mDescriptionText;
    }
    /**
     * Null is accepted and stored however the subclass chooses; getSchoolName returns that stored
     * value.
     */
    public abstract void setSchoolName(@Nullable java.lang.String SchoolName);
    @Nullable
    public java.lang.String getSchoolName() {
        return mSchoolName;
    }

    /**
     * Uses the default component, null unless one was registered; pass attachToRoot false when the
     * caller attaches the view.
     */
    @NonNull
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding for its id.
        return ViewDataBinding.<FragmentSchoolCodeBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_school_code, root, attachToRoot, component);
    }
    /**
     * With no parent, layout params on the root are not resolved and the view stays detached.
     */
    @NonNull
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSchoolCodeBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_school_code, null, false, component);
    }
    /**
     * Wraps a root view already inflated from fragment_school_code.
     */
    @NonNull
    public static FragmentSchoolCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only because the layout id is this class's own.
        return (FragmentSchoolCodeBinding)bind(component, view, com.application.freadom.R.layout.fragment_school_code);
    }
}
