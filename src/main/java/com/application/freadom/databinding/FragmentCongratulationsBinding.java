/*
 * Holds the views of the fragment_congratulations layout: three action buttons, a trial class
 * image and label, an accuracy label and count, two ConstraintLayouts, a ScrollView and heading
 * texts. It carries two bindable variables, a CongratulationHandler and the boolean
 * mIsLiveClassAvailable. All static factories funnel into ViewDataBinding with this layout's id. A
 * concrete subclass implements both setters, and the getters only read the protected fields, so
 * callers see whichever values were last stored there.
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
 * Base binding for fragment_congratulations: its views as final fields and its bindable variables.
 */
public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBookTrialClass;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnNextDifficulty;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnPlayAgain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSubRoot;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.ImageView ivSpeechChild;
    @NonNull
    public final android.widget.ImageView ivTrialClass;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llGameRating;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvIntroMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvOverallAccuracy;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvOverallAccuracyCount;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUnlockTrialClass;
    /**
     * Object reference, null until setHandler stores a handler.
     */
    @Bindable
    protected com.application.freadom.fragments.speechgame.CongratulationHandler mHandler;
    /**
     * A primitive boolean, so it reads false until setIsLiveClassAvailable stores true, and unlike
     * mHandler it can never be null.
     */
    @Bindable
    protected boolean mIsLiveClassAvailable;

    /**
     * Fourteen views arrive by position. Three CustomButtons, two ConstraintLayouts, three
     * ImageViews and five CustomTextViews share types, so misordered arguments compile silently,
     * for example btnPlayAgain receiving the button meant for btnNextDifficulty.
     */
    protected FragmentCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBookTrialClass
        , com.application.freadom.customviews.CustomButton btnNextDifficulty
        , com.application.freadom.customviews.CustomButton btnPlayAgain
        , androidx.constraintlayout.widget.ConstraintLayout clSubRoot
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivSpeechChild
        , android.widget.ImageView ivTrialClass
        , androidx.constraintlayout.widget.ConstraintLayout llGameRating
        , android.widget.ScrollView scrollView
        , com.application.freadom.customviews.CustomTextView tvHeading
        , com.application.freadom.customviews.CustomTextView tvIntroMessage
        , com.application.freadom.customviews.CustomTextView tvOverallAccuracy
        , com.application.freadom.customviews.CustomTextView tvOverallAccuracyCount
        , com.application.freadom.customviews.CustomTextView tvUnlockTrialClass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookTrialClass = btnBookTrialClass;
        this.btnNextDifficulty = btnNextDifficulty;
        this.btnPlayAgain = btnPlayAgain;
        this.clSubRoot = clSubRoot;
        this.ivCross = ivCross;
        this.ivSpeechChild = ivSpeechChild;
        this.ivTrialClass = ivTrialClass;
        this.llGameRating = llGameRating;
        this.scrollView = scrollView;
        this.tvHeading = tvHeading;
        this.tvIntroMessage = tvIntroMessage;
        this.tvOverallAccuracy = tvOverallAccuracy;
        this.tvOverallAccuracyCount = tvOverallAccuracyCount;
        this.tvUnlockTrialClass = tvUnlockTrialClass;
    }
    /**
     * Implemented by the subclass; getHandler returns null before the first call.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.speechgame.CongratulationHandler Handler);
    @Nullable
    public com.application.freadom.fragments.speechgame.CongratulationHandler getHandler() {
        return mHandler;
    }
    /**
     * Also implemented by the subclass. Nothing in this class resets the value, so turning it off
     * again means calling this with false.
     */
    public abstract void setIsLiveClassAvailable(boolean IsLiveClassAvailable);
    public boolean getIsLiveClassAvailable() {
        return mIsLiveClassAvailable;
    }

    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_congratulations, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_congratulations, null, false, component);
    }
    @NonNull
    public static FragmentCongratulationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCongratulationsBinding)bind(component, view, com.application.freadom.R.layout.fragment_congratulations);
    }
}
