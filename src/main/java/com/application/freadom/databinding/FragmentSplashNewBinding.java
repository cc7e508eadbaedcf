/*
 * Connects the fragment_splash_new layout to code. The inflate and bind factories produce an
 * instance, and the constructor stores eleven view references, including a ViewPager2, a
 * TabLayout, a VideoView and a MotionLayout root. A single bindable SplashHandler is the layout's
 * way back into code, and an implementation must supply its setter.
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
 * Base binding for fragment_splash_new: its views as final fields and its bindable variables.
 */
public abstract class FragmentSplashNewBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    /**
     * btnSchoolCode is a plain TextView, not a CustomButton like btnContinue, so only TextView
     * methods apply to it.
     */
    @NonNull
    public final android.widget.TextView btnSchoolCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cLFooter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cLViewPager;
    /**
     * Although it is named constraintLayout, this field is typed MotionLayout, so MotionLayout
     * transition methods are available on it directly without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView ivIndiaEmblem;
    @NonNull
    public final android.widget.ImageView ivPadheBharat;
    @NonNull
    public final android.widget.ImageView ivSplash;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * A VideoView, so playback is controlled through its own methods, such as setting the video
     * source and starting it, on this field.
     */
    @NonNull
    public final android.widget.VideoView videoView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until setHandler is called; getHandler returns that null unchanged.
     */
    @Bindable
    protected com.application.freadom.fragments.splashandonboard.SplashHandler mHandler;

    /**
     * View arguments follow the three ViewDataBinding arguments in field order. The three
     * ImageViews and the two ConstraintLayouts share types, so an argument swap among them would
     * compile but bind the wrong view.
     */
    protected FragmentSplashNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , android.widget.TextView btnSchoolCode
        , androidx.constraintlayout.widget.ConstraintLayout cLFooter
        , androidx.constraintlayout.widget.ConstraintLayout cLViewPager
        , androidx.constraintlayout.motion.widget.MotionLayout constraintLayout
        , android.widget.ImageView ivIndiaEmblem
        , android.widget.ImageView ivPadheBharat
        , android.widget.ImageView ivSplash
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.VideoView videoView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSchoolCode = btnSchoolCode;
        this.cLFooter = cLFooter;
        this.cLViewPager = cLViewPager;
        this.constraintLayout = constraintLayout;
        this.ivIndiaEmblem = ivIndiaEmblem;
        this.ivPadheBharat = ivPadheBharat;
        this.ivSplash = ivSplash;
        this.tabLayout = tabLayout;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }
    /**
     * Abstract: an implementation stores the handler in mHandler and notifies observers so
     * handler-based expressions refresh.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.SplashHandler Handler);
    @Nullable
    public com.application.freadom.fragments.splashandonboard.SplashHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component; with attachToRoot false, root only lends layout parameters and
     * the caller adds the view.
     */
    @NonNull
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_splash_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach return a hierarchy that no parent owns yet.
        return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_splash_new, null, false, component);
    }
    @NonNull
    public static FragmentSplashNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects the fragment_splash_new binding inside the base bind, and the cast
     * narrows the result, so the view must come from that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentSplashNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSplashNewBinding)bind(component, view, com.application.freadom.R.layout.fragment_splash_new);
    }
}
