/*
 * Declares the typed view fields and the two bindable variables (an error text and a click
 * handler) for the WOW-code fragment layout, and leaves the setters to the generated
 * implementation. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with the fragment_wow_code layout, which creates the implementation and returns it as this
 * type. Callers reach views through the final fields and push values through the abstract setters.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.fragments.splashandonboard.WowCodeHandler;

/**
 * Abstract so that the implementation owns the dirty-flag bookkeeping; this class only exposes the
 * views, the variables and the factories.
 */
public abstract class FragmentWowCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnCallUs;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnWhatsApp;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llInvalidCaseContainer;
    @NonNull
    public final LinearLayout llOtpView;
    @NonNull
    public final LinearLayout llWOWCodeInitialState;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSkipNow;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWowCodeError;
    @NonNull
    public final com.mukesh.OtpView wowCodeOtpCiew;
    /**
     * Read back through getWowCodeErrorText; the implementation's setter writes it and schedules
     * the rebind.
     */
    @Bindable
    protected String mWowCodeErrorText;
    /**
     * The implementation's click callbacks read this on each click, and a null value makes the
     * click do nothing.
     */
    @Bindable
    protected WowCodeHandler mHandler;

    /**
     * Receives the views the implementation already found with mapBindings, in its slot order.
     */
    protected FragmentWowCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnCallUs
        , com.application.freadom.customviews.CustomButton btnContinue
        , com.application.freadom.customviews.CustomButton btnWhatsApp
        , LinearLayout llHeader
        , LinearLayout llInvalidCaseContainer
        , LinearLayout llOtpView
        , LinearLayout llWOWCodeInitialState
        , androidx.core.widget.NestedScrollView nsv
        , com.application.freadom.customviews.CustomTextView tvSkipNow
        , com.application.freadom.customviews.CustomTextView tvWowCodeError
        , com.mukesh.OtpView wowCodeOtpCiew
    ) {
        // The implementation passes 0 here, as it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallUs = btnCallUs;
        this.btnContinue = btnContinue;
        this.btnWhatsApp = btnWhatsApp;
        this.llHeader = llHeader;
        this.llInvalidCaseContainer = llInvalidCaseContainer;
        this.llOtpView = llOtpView;
        this.llWOWCodeInitialState = llWOWCodeInitialState;
        this.nsv = nsv;
        this.tvSkipNow = tvSkipNow;
        this.tvWowCodeError = tvWowCodeError;
        this.wowCodeOtpCiew = wowCodeOtpCiew;
    }
    public abstract void setWowCodeErrorText(@Nullable String WowCodeErrorText);
    @Nullable
    public String getWowCodeErrorText() {
        return mWowCodeErrorText;
    }
    public abstract void setHandler(@Nullable WowCodeHandler Handler);
    @Nullable
    public WowCodeHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentWowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot follows LayoutInflater rules, so with
        // false the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_wow_code and returns the binding the library creates
        // for it.
        return ViewDataBinding.<FragmentWowCodeBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_wow_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWowCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the view on its own, without parent layout
        // params.
        return ViewDataBinding.<FragmentWowCodeBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_wow_code, null, false, component);
    }
    @NonNull
    public static FragmentWowCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWowCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (FragmentWowCodeBinding)bind(component, view, com.application.freadom.R.layout.fragment_wow_code);
    }
}
