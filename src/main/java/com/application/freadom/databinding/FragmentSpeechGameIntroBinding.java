/*
 * Connects the fragment_speech_game_intro layout to code. The static factories either inflate the
 * layout or bind an existing view, and both paths end in a binding whose final fields hold the
 * five views. The only bindable variable is a SpeechGameIntroHandler, which callers set after
 * creation for the layout's expressions to use.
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
 * Base binding for fragment_speech_game_intro: its views as final fields and its bindable variables.
 */
public abstract class FragmentSpeechGameIntroBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnAudioCheck;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.ImageView ivSpeechChild;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvIntroMessage;
    /**
     * Null until setHandler is called; getHandler returns whatever was stored last.
     */
    @Bindable
    protected com.application.freadom.fragments.speechgame.SpeechGameIntroHandler mHandler;

    /**
     * After the three ViewDataBinding arguments, each view argument is stored in the field of the
     * same name; ivCross and ivSpeechChild share a type, so swapping them would still compile.
     */
    protected FragmentSpeechGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnAudioCheck
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivSpeechChild
        , com.application.freadom.customviews.CustomTextView tvHeading
        , com.application.freadom.customviews.CustomTextView tvIntroMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudioCheck = btnAudioCheck;
        this.ivCross = ivCross;
        this.ivSpeechChild = ivSpeechChild;
        this.tvHeading = tvHeading;
        this.tvIntroMessage = tvIntroMessage;
    }
    /**
     * Abstract: an implementation must store the handler in mHandler and notify the binding so
     * expressions that use it are re-evaluated.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameIntroHandler Handler);
    @Nullable
    public com.application.freadom.fragments.speechgame.SpeechGameIntroHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpeechGameIntroBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_speech_game_intro, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new root view detached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentSpeechGameIntroBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_speech_game_intro, null, false, component);
    }
    @NonNull
    public static FragmentSpeechGameIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpeechGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpeechGameIntroBinding)bind(component, view, com.application.freadom.R.layout.fragment_speech_game_intro);
    }
}
