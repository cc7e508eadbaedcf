/*
 * Exposes the views of the fragment_login layout as final fields and keeps two bindable variables,
 * a login handler and a country code string. A concrete subclass implements the abstract setters,
 * and the getters return mHandler and mCountryCode unchanged. The static factories either inflate
 * fragment_login or bind an existing view. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones that take it.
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
 * Base binding for fragment_login: its views as final fields and its bindable variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * The non-null annotations are a contract on the caller; the constructor stores each view
     * without checking it.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etPhoneNumber;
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
    public final com.application.freadom.customviews.CustomTextView tvCountryCode;
    @NonNull
    public final android.widget.TextView tvInvalid;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWelcome;
    /**
     * Null until a handler is stored, so getHandler may return null.
     */
    @Bindable
    protected com.application.freadom.fragments.splashandonboard.LoginHandler mHandler;
    /**
     * Kept as a String with no format check here, and it may be null since setCountryCode accepts
     * null.
     */
    @Bindable
    protected java.lang.String mCountryCode;

    /**
     * The four ImageView and two CustomTextView parameters share types, so passing them in a
     * different order still compiles but puts views in the wrong fields.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , com.application.freadom.customviews.CustomEditText etPhoneNumber
        , androidx.constraintlayout.widget.Guideline guideLine
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivIndiaEmblem
        , android.widget.ImageView ivOfferBanner
        , android.widget.ImageView ivPadheBharat
        , com.application.freadom.customviews.CustomTextView tvCountryCode
        , android.widget.TextView tvInvalid
        , com.application.freadom.customviews.CustomTextView tvWelcome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etPhoneNumber = etPhoneNumber;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.ivIndiaEmblem = ivIndiaEmblem;
        this.ivOfferBanner = ivOfferBanner;
        this.ivPadheBharat = ivPadheBharat;
        this.tvCountryCode = tvCountryCode;
        this.tvInvalid = tvInvalid;
        this.tvWelcome = tvWelcome;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.LoginHandler Handler);
    @Nullable
    public com.application.freadom.fragments.splashandonboard.LoginHandler getHandler() {
        return mHandler;
    }
    public abstract void setCountryCode(@Nullable java.lang.String CountryCode);
    @Nullable
    public java.lang.String getCountryCode() {
        return mCountryCode;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload so that both paths inflate fragment_login the same
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns a binding whose root is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_login, null, false, component);
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from fragment_login, because the result is cast to this
        // binding type.
        return (FragmentLoginBinding)bind(component, view, com.application.freadom.R.layout.fragment_login);
    }
}
