/*
 * Gives the fragment_cm_fluency_recording screen typed access to its recording controls. These are
 * a Chronometer, a Lottie animation view, a VisualizerView, pause, play, re-record and submit
 * containers with their CustomTextView labels, a back image and a ScrollView field. The only
 * bindable variable is a handler typed as CmFluencyRecordingFragment, which a concrete subclass
 * stores through setHandler. Instances come from the static inflate and bind methods, which all
 * route into ViewDataBinding with this layout's id. The constructor only copies the views into
 * final fields, so all later state changes happen on those same view objects.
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

import com.application.freadom.generated.callback.OnClickListener;

/**
 * Base binding for fragment_cm_fluency_recording: its views as final fields and its bindable variables.
 */
public abstract class FragmentCmFluencyRecordingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout afterRecordingPauseButton;
    /**
     * A Chronometer counts elapsed time from its base value on the system's elapsed-realtime clock
     * once started. Nothing in this class starts, stops or resets it; whoever owns the binding
     * does.
     */
    @NonNull
    public final android.widget.Chronometer cmFluencyChronometer;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAfterRecording;
    @NonNull
    public final android.widget.LinearLayout llCmFluency;
    @NonNull
    public final android.widget.ScrollView llCmFluencyRecordingScrollview;
    @NonNull
    public final android.widget.LinearLayout llPauseButton;
    @NonNull
    public final android.widget.LinearLayout llPlayButton;
    @NonNull
    public final android.widget.LinearLayout llReRecordButton;
    @NonNull
    public final android.widget.LinearLayout llRecordingCmFluency;
    @NonNull
    public final android.widget.LinearLayout llSubmitButton;
    @NonNull
    public final android.widget.LinearLayout playButton;
    @NonNull
    public final android.widget.ImageView playingRedCircle;
    @NonNull
    public final android.widget.LinearLayout reRecordButton;
    @NonNull
    public final android.widget.LinearLayout recordingPauseButton;
    /**
     * Typed as LottieAnimationView, not a Button, so both its animation playback and any click
     * handling go through this one field.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView recordingStartButton;
    @NonNull
    public final android.widget.LinearLayout submitButton;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPause;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPlay;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRecordData;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRecordHint;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRetry;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSubmit;
    /**
     * The binding only holds this reference; no data is passed to the visualizer here.
     */
    @NonNull
    public final com.application.freadom.customviews.VisualizerView visualizer;
    /**
     * Typed as the CmFluencyRecordingFragment class itself rather than an interface, so only that
     * fragment or a subclass can be set.
     */
    @Bindable
    protected com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment mHandler;

    /**
     * Twenty-four views arrive by position, roughly alphabetical by field name. Twelve
     * LinearLayouts, six CustomTextViews and two ImageViews share types, so a misplaced argument
     * compiles and quietly gives, for instance, playButton the view meant for llPlayButton.
     */
    protected FragmentCmFluencyRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout afterRecordingPauseButton
        , android.widget.Chronometer cmFluencyChronometer
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAfterRecording
        , android.widget.LinearLayout llCmFluency
        , android.widget.ScrollView llCmFluencyRecordingScrollview
        , android.widget.LinearLayout llPauseButton
        , android.widget.LinearLayout llPlayButton
        , android.widget.LinearLayout llReRecordButton
        , android.widget.LinearLayout llRecordingCmFluency
        , android.widget.LinearLayout llSubmitButton
        , android.widget.LinearLayout playButton
        , android.widget.ImageView playingRedCircle
        , android.widget.LinearLayout reRecordButton
        , android.widget.LinearLayout recordingPauseButton
        , com.airbnb.lottie.LottieAnimationView recordingStartButton
        , android.widget.LinearLayout submitButton
        , com.application.freadom.customviews.CustomTextView tvPause
        , com.application.freadom.customviews.CustomTextView tvPlay
        , com.application.freadom.customviews.CustomTextView tvRecordData
        , com.application.freadom.customviews.CustomTextView tvRecordHint
        , com.application.freadom.customviews.CustomTextView tvRetry
        , com.application.freadom.customviews.CustomTextView tvSubmit
        , com.application.freadom.customviews.VisualizerView visualizer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterRecordingPauseButton = afterRecordingPauseButton;
        this.cmFluencyChronometer = cmFluencyChronometer;
        this.ivBack = ivBack;
        this.llAfterRecording = llAfterRecording;
        this.llCmFluency = llCmFluency;
        this.llCmFluencyRecordingScrollview = llCmFluencyRecordingScrollview;
        this.llPauseButton = llPauseButton;
        this.llPlayButton = llPlayButton;
        this.llReRecordButton = llReRecordButton;
        this.llRecordingCmFluency = llRecordingCmFluency;
        this.llSubmitButton = llSubmitButton;
        this.playButton = playButton;
        this.playingRedCircle = playingRedCircle;
        this.reRecordButton = reRecordButton;
        this.recordingPauseButton = recordingPauseButton;
        this.recordingStartButton = recordingStartButton;
        this.submitButton = submitButton;
        this.tvPause = tvPause;
        this.tvPlay = tvPlay;
        this.tvRecordData = tvRecordData;
        this.tvRecordHint = tvRecordHint;
        this.tvRetry = tvRetry;
        this.tvSubmit = tvSubmit;
        this.visualizer = visualizer;
    }
    /**
     * Implemented by the subclass. getHandler reads mHandler directly and returns null before the
     * first call.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment Handler);
    @Nullable
    public com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmFluencyRecordingBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_cm_fluency_recording, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmFluencyRecordingBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_cm_fluency_recording, null, false, component);
    }
    @NonNull
    public static FragmentCmFluencyRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmFluencyRecordingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCmFluencyRecordingBinding)bind(component, view, com.application.freadom.R.layout.fragment_cm_fluency_recording);
    }
}
