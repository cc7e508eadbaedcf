/*
 * Exposes the views of the fragment_flive_tab layout as final fields and holds three bindable
 * variables: a back-press handler and two visibility flags. The setters are abstract, so a
 * concrete subclass implements them, and the getters here return the protected fields unchanged.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_flive_tab layout id. The overloads without a component pass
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
 * Base binding for fragment_flive_tab: its views as final fields and its bindable variables.
 */
public abstract class FragmentFliveTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout header;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    @NonNull
    public final android.widget.ProgressBar progressWebView;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.webkit.WebView wbFlive;
    /**
     * Starts null, and getHandler returns null until a value is stored here.
     */
    @Bindable
    protected com.application.freadom.fragments.trialclass.OnBackPressedCallBack mHandler;
    /**
     * Both flags start false as Java defaults, so a getter called before its setter reports false.
     */
    @Bindable
    protected boolean mIsHeaderVisible;
    @Bindable
    protected boolean mIsProgressVisible;

    /**
     * Stores views already located by the caller; _localFieldCount goes to ViewDataBinding, which
     * sizes its observed-field tracking from it.
     */
    protected FragmentFliveTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout header
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivHomeLogo
        , android.widget.ProgressBar progressWebView
        , android.view.View separator
        , android.webkit.WebView wbFlive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.progressWebView = progressWebView;
        this.separator = separator;
        this.wbFlive = wbFlive;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.trialclass.OnBackPressedCallBack Handler);
    @Nullable
    public com.application.freadom.fragments.trialclass.OnBackPressedCallBack getHandler() {
        return mHandler;
    }
    public abstract void setIsHeaderVisible(boolean IsHeaderVisible);
    public boolean getIsHeaderVisible() {
        return mIsHeaderVisible;
    }
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the returned root view is
        // left detached.
        return ViewDataBinding.<FragmentFliveTabBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_flive_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false produces a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<FragmentFliveTabBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_flive_tab, null, false, component);
    }
    @NonNull
    public static FragmentFliveTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFliveTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_flive_tab for the cast to this type to
        // hold.
        return (FragmentFliveTabBinding)bind(component, view, com.application.freadom.R.layout.fragment_flive_tab);
    }
}
