/*
 * Connects the fragment_speech_game layout to code. The static inflate and bind factories create
 * an instance from the layout resource or from an already inflated view, and the constructor
 * stores every view reference exactly once. Three bindable variables feed the layout's
 * expressions: a progress-visibility flag, the speech word text and a SpeechGameHandler. The class
 * is abstract, so a subclass must implement the three setters, while the getters only return the
 * last stored value. Callers create the binding first and then set the variables.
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
 * Base binding for fragment_speech_game: its views as final fields and its bindable variables.
 */
public abstract class FragmentSpeechGameBinding extends ViewDataBinding {
    /**
     * Every public view field is final and NonNull and is assigned once in the constructor, so
     * callers reach each view of the inflated layout directly and a binding never switches to a
     * different view afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimer;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.ImageView ivFirstSpeechWordResult;
    @NonNull
    public final android.widget.ImageView ivSecondSpeechWordResult;
    @NonNull
    public final android.widget.ImageView ivSpeechChild;
    @NonNull
    public final android.widget.ImageView ivThirdSpeechWordResult;
    @NonNull
    public final android.widget.LinearLayout llFirstSpeech;
    @NonNull
    public final android.widget.LinearLayout llSecondSpeech;
    @NonNull
    public final android.widget.LinearLayout llThirdSpeech;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProgressAnimation;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieTimerAnimation;
    @NonNull
    public final android.widget.ProgressBar pbFirstWord;
    @NonNull
    public final android.widget.ProgressBar pbSecondWord;
    @NonNull
    public final android.widget.ProgressBar pbThirdWord;
    /**
     * sbAccuracyBar is an AppCompatSeekBar, a SeekBar subclass, so its position is read and
     * changed through the standard SeekBar progress methods.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar sbAccuracyBar;
    @NonNull
    public final android.widget.ScrollView scr;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAccuracyBar;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAccuracyCalculateMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAudioCheckMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFirstSpeechWord;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGoodJob;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSecondSpeechWord;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSpeechWord;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTapAudio;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvThirdSpeechWord;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTimer;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTimerCounts;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTryAgain;
    /**
     * A primitive boolean, so it reads false until setIsProgressVisible runs; unlike the other two
     * variables it has no null state.
     */
    @Bindable
    protected boolean mIsProgressVisible;
    /**
     * Stays null until setSpeechWord is called, and getSpeechWord passes that null on, so readers
     * must tolerate a missing word.
     */
    @Bindable
    protected java.lang.String mSpeechWord;
    /**
     * The handler the layout's expressions call into; it stays null until setHandler is called.
     */
    @Bindable
    protected com.application.freadom.fragments.speechgame.SpeechGameHandler mHandler;

    /**
     * The first three arguments go straight to ViewDataBinding, followed by one argument per view
     * in field order. Several neighbouring arguments share a type, such as the many
     * CustomTextViews, so swapping two of them would still compile but would wire the wrong view
     * to a field.
     */
    protected FragmentSpeechGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clProgress
        , androidx.constraintlayout.widget.ConstraintLayout clTimer
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivFirstSpeechWordResult
        , android.widget.ImageView ivSecondSpeechWordResult
        , android.widget.ImageView ivSpeechChild
        , android.widget.ImageView ivThirdSpeechWordResult
        , android.widget.LinearLayout llFirstSpeech
        , android.widget.LinearLayout llSecondSpeech
        , android.widget.LinearLayout llThirdSpeech
        , com.airbnb.lottie.LottieAnimationView lottieProgressAnimation
        , com.airbnb.lottie.LottieAnimationView lottieTimerAnimation
        , android.widget.ProgressBar pbFirstWord
        , android.widget.ProgressBar pbSecondWord
        , android.widget.ProgressBar pbThirdWord
        , androidx.appcompat.widget.AppCompatSeekBar sbAccuracyBar
        , android.widget.ScrollView scr
        , com.application.freadom.customviews.CustomTextView tvAccuracyBar
        , com.application.freadom.customviews.CustomTextView tvAccuracyCalculateMessage
        , com.application.freadom.customviews.CustomTextView tvAudioCheckMessage
        , com.application.freadom.customviews.CustomTextView tvFirstSpeechWord
        , com.application.freadom.customviews.CustomTextView tvGoodJob
        , com.application.freadom.customviews.CustomTextView tvHeading
        , com.application.freadom.customviews.CustomTextView tvSecondSpeechWord
        , com.application.freadom.customviews.CustomTextView tvSpeechWord
        , com.application.freadom.customviews.CustomTextView tvTapAudio
        , com.application.freadom.customviews.CustomTextView tvThirdSpeechWord
        , com.application.freadom.customviews.CustomTextView tvTimer
        , com.application.freadom.customviews.CustomTextView tvTimerCounts
        , com.application.freadom.customviews.CustomTextView tvTryAgain
    ) {
        // Java requires the superclass to be initialised first; ViewDataBinding keeps the
        // component, the root view and the count of observed local fields it tracks for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clProgress = clProgress;
        this.clTimer = clTimer;
        this.ivCross = ivCross;
        this.ivFirstSpeechWordResult = ivFirstSpeechWordResult;
        this.ivSecondSpeechWordResult = ivSecondSpeechWordResult;
        this.ivSpeechChild = ivSpeechChild;
        this.ivThirdSpeechWordResult = ivThirdSpeechWordResult;
        this.llFirstSpeech = llFirstSpeech;
        this.llSecondSpeech = llSecondSpeech;
        this.llThirdSpeech = llThirdSpeech;
        this.lottieProgressAnimation = lottieProgressAnimation;
        this.lottieTimerAnimation = lottieTimerAnimation;
        this.pbFirstWord = pbFirstWord;
        this.pbSecondWord = pbSecondWord;
        this.pbThirdWord = pbThirdWord;
        this.sbAccuracyBar = sbAccuracyBar;
        this.scr = scr;
        this.tvAccuracyBar = tvAccuracyBar;
        this.tvAccuracyCalculateMessage = tvAccuracyCalculateMessage;
        this.tvAudioCheckMessage = tvAudioCheckMessage;
        this.tvFirstSpeechWord = tvFirstSpeechWord;
        this.tvGoodJob = tvGoodJob;
        this.tvHeading = tvHeading;
        this.tvSecondSpeechWord = tvSecondSpeechWord;
        this.tvSpeechWord = tvSpeechWord;
        this.tvTapAudio = tvTapAudio;
        this.tvThirdSpeechWord = tvThirdSpeechWord;
        this.tvTimer = tvTimer;
        this.tvTimerCounts = tvTimerCounts;
        this.tvTryAgain = tvTryAgain;
    }
    /**
     * Abstract: an implementation must write mIsProgressVisible and signal the change so bound
     * views refresh; the getter below only reads the field.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }
    /**
     * Accepts null, which getSpeechWord then returns unchanged.
     */
    public abstract void setSpeechWord(@Nullable java.lang.String SpeechWord);
    @Nullable
    public java.lang.String getSpeechWord() {
        return mSpeechWord;
    }
    /**
     * Abstract like the other setters: the implementation stores the handler in mHandler, which
     * getHandler reads back.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameHandler Handler);
    @Nullable
    public com.application.freadom.fragments.speechgame.SpeechGameHandler getHandler() {
        return mHandler;
    }

    /**
     * Passes DataBindingUtil's default component. root and attachToRoot follow
     * LayoutInflater.inflate: with attachToRoot true the new hierarchy is added to root, and with
     * false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component; inflateInternal inflates
     * fragment_speech_game and returns the binding for the new views, typed by the type argument.
     */
    @NonNull
    @Deprecated
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechGameBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_speech_game, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent by delegating to the component overload with the default component.
     */
    @NonNull
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the returned root view has no parent layout parameters and
     * the caller must add it to a container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechGameBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_speech_game, null, false, component);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    @NonNull
    public static FragmentSpeechGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base bind which layout's binding to produce, and the cast then
     * narrows the result; this relies on the view coming from fragment_speech_game.
     */
    @NonNull
    @Deprecated
    public static FragmentSpeechGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpeechGameBinding)bind(component, view, com.application.freadom.R.layout.fragment_speech_game);
    }
}
