/*
 * Exposes the views of fragment_otp as final fields, including an OtpView from an outside package
 * for code entry. It keeps three bindable variables: a phone number, an OtpScreenHandler and an
 * OTP error text. The setters are abstract, so a concrete subclass implements them, and the
 * getters here return the protected fields unchanged, null before the first set. Every factory
 * resolves to the library with the fragment_otp layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_otp: its views as final fields and its bindable variables.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
    /**
     * Three CustomButton fields come first, and since they share a type, the constructor argument
     * order alone decides which button lands in which field.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnReceiveCall;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnResendOtp;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView customTextView2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivIndiaEmblem;
    @NonNull
    public final android.widget.ImageView ivOfferBanner;
    @NonNull
    public final android.widget.ImageView ivPadheBharat;
    @NonNull
    public final android.widget.LinearLayout llOtpView;
    /**
     * Typed as com.mukesh.OtpView; this binding only holds the instance.
     */
    @NonNull
    public final com.mukesh.OtpView otpView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvInvalid;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvOTPDigit;
    /**
     * A plain String with no formatting applied here; null until a phone number is stored.
     */
    @Bindable
    protected String mPhoneNumber;
    @Bindable
    protected com.application.freadom.fragments.splashandonboard.OtpScreenHandler mHandler;
    /**
     * Nullable like mPhoneNumber; getOtpErrorText returns whatever was last stored, and null
     * before the first set.
     */
    @Bindable
    protected String mOtpErrorText;

    /**
     * Takes fourteen views after _localFieldCount, in field declaration order, and the caller must
     * keep that order exactly.
     */
    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , com.application.freadom.customviews.CustomButton btnReceiveCall
        , com.application.freadom.customviews.CustomButton btnResendOtp
        , com.application.freadom.customviews.CustomTextView customTextView2
        , androidx.constraintlayout.widget.Guideline guideLine
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivIndiaEmblem
        , android.widget.ImageView ivOfferBanner
        , android.widget.ImageView ivPadheBharat
        , android.widget.LinearLayout llOtpView
        , com.mukesh.OtpView otpView
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvInvalid
        , com.application.freadom.customviews.CustomTextView tvOTPDigit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnReceiveCall = btnReceiveCall;
        this.btnResendOtp = btnResendOtp;
        this.customTextView2 = customTextView2;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.ivIndiaEmblem = ivIndiaEmblem;
        this.ivOfferBanner = ivOfferBanner;
        this.ivPadheBharat = ivPadheBharat;
        this.llOtpView = llOtpView;
        this.otpView = otpView;
        this.scrollView = scrollView;
        this.tvInvalid = tvInvalid;
        this.tvOTPDigit = tvOTPDigit;
    }
    /**
     * Accepts null, so the phone number may be absent when read back.
     */
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);
    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.OtpScreenHandler Handler);
    @Nullable
    public com.application.freadom.fragments.splashandonboard.OtpScreenHandler getHandler() {
        return mHandler;
    }
    public abstract void setOtpErrorText(@Nullable String OtpErrorText);
    @Nullable
    public String getOtpErrorText() {
        return mOtpErrorText;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), so an app-wide component set through
        // DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned root is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_otp, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view itself.
        return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_otp, null, false, component);
    }
    @NonNull
    public static FragmentOtpBinding bind(@NonNull View view) {
        // Binds an existing view, such as one a fragment already inflated, rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_otp, because the result is cast to this
        // type.
        return (FragmentOtpBinding)bind(component, view, com.application.freadom.R.layout.fragment_otp);
    }
}
