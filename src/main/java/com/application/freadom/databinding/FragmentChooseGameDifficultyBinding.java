/*
 * Holds direct references to the fragment_choose_game_difficulty layout's views (three difficulty
 * buttons, two images and two text views) plus one bindable variable, a
 * ChooseGameDifficultyHandlers handler. Callers get an instance from the static inflate or bind
 * factories, and all of them pass this layout's resource id and a binding component to
 * ViewDataBinding. The caller then sets the handler through setHandler, which a concrete subclass
 * implements. The view fields are fixed in the constructor and never reassigned, while mHandler
 * stays null until that subclass stores a value.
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
 * Base binding for fragment_choose_game_difficulty: its views as final fields and its bindable variables.
 */
public abstract class FragmentChooseGameDifficultyBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnEasy;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnHard;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnMedium;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.ImageView ivSpeechChild;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvIntroMessage;
    @Bindable
    protected com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers mHandler;

    /**
     * Arguments are matched by position, in the order of the parameter list. btnEasy, btnHard and
     * btnMedium are all CustomButton, so swapping two of them still compiles but points each field
     * at the wrong button.
     */
    protected FragmentChooseGameDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnEasy
        , com.application.freadom.customviews.CustomButton btnHard
        , com.application.freadom.customviews.CustomButton btnMedium
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivSpeechChild
        , com.application.freadom.customviews.CustomTextView tvHeading
        , com.application.freadom.customviews.CustomTextView tvIntroMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEasy = btnEasy;
        this.btnHard = btnHard;
        this.btnMedium = btnMedium;
        this.ivCross = ivCross;
        this.ivSpeechChild = ivSpeechChild;
        this.tvHeading = tvHeading;
        this.tvIntroMessage = tvIntroMessage;
    }
    /**
     * Only the subclass decides how a new handler reaches the layout. getHandler below just reads
     * mHandler, so it returns null before the first set.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler);
    @Nullable
    public com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseGameDifficultyBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_choose_game_difficulty, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseGameDifficultyBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_choose_game_difficulty, null, false, component);
    }
    @NonNull
    public static FragmentChooseGameDifficultyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChooseGameDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChooseGameDifficultyBinding)bind(component, view, com.application.freadom.R.layout.fragment_choose_game_difficulty);
    }
}
