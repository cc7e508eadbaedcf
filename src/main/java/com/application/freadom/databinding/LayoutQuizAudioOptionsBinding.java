/*
 * Declares the views of the quiz audio options layout as public final fields, in four parallel
 * option groups held inside llAudioOptions. Each group has a RelativeLayout container, a
 * play-pause RelativeLayout, a play-pause image, a progress bar, a correct-or-wrong image and a
 * text. One bindable CurrentQuestionHandler is kept in a protected field that a subclass setter
 * fills and getHandler returns. The static inflate and bind methods create the binding for
 * layout_quiz_audio_options; the short forms pass DataBindingUtil's default component to the
 * deprecated forms.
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
 * Base binding for layout_quiz_audio_options: its views as final fields and its bindable variables.
 */
public abstract class LayoutQuizAudioOptionsBinding extends ViewDataBinding {
    /**
     * The suffixes 1 to 4 are shared across every group below. Code that works on one option must
     * pick the field with the same suffix from each group.
     */
    @NonNull
    public final android.widget.ImageView ivAudioCorrectOrWrongOption1;
    @NonNull
    public final android.widget.ImageView ivAudioCorrectOrWrongOption2;
    @NonNull
    public final android.widget.ImageView ivAudioCorrectOrWrongOption3;
    @NonNull
    public final android.widget.ImageView ivAudioCorrectOrWrongOption4;
    /**
     * These play-pause images are separate fields from the rlPlayPauseOption containers declared
     * further down.
     */
    @NonNull
    public final android.widget.ImageView ivPlayPauseAudioOption1;
    @NonNull
    public final android.widget.ImageView ivPlayPauseAudioOption2;
    @NonNull
    public final android.widget.ImageView ivPlayPauseAudioOption3;
    @NonNull
    public final android.widget.ImageView ivPlayPauseAudioOption4;
    /**
     * The only LinearLayout field; every other container here is a RelativeLayout.
     */
    @NonNull
    public final android.widget.LinearLayout llAudioOptions;
    @NonNull
    public final android.widget.ProgressBar pbAudioOption1;
    @NonNull
    public final android.widget.ProgressBar pbAudioOption2;
    @NonNull
    public final android.widget.ProgressBar pbAudioOption3;
    @NonNull
    public final android.widget.ProgressBar pbAudioOption4;
    /**
     * rlAudioOption and rlPlayPauseOption fields are all RelativeLayouts, so only the prefix tells
     * the two groups apart.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAudioOption1;
    @NonNull
    public final android.widget.RelativeLayout rlAudioOption2;
    @NonNull
    public final android.widget.RelativeLayout rlAudioOption3;
    @NonNull
    public final android.widget.RelativeLayout rlAudioOption4;
    @NonNull
    public final android.widget.RelativeLayout rlPlayPauseOption1;
    @NonNull
    public final android.widget.RelativeLayout rlPlayPauseOption2;
    @NonNull
    public final android.widget.RelativeLayout rlPlayPauseOption3;
    @NonNull
    public final android.widget.RelativeLayout rlPlayPauseOption4;
    /**
     * Four CustomTextView fields, one per suffix; they are the only text views in this binding.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAudioOption1;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAudioOption2;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAudioOption3;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAudioOption4;
    /**
     * Null until setHandler runs. There is one handler field for all four options, so every option
     * talks to the same handler.
     */
    @Bindable
    protected com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler mHandler;

    /**
     * The twenty-five views arrive in this order: correct-or-wrong images, play-pause images, the
     * LinearLayout, progress bars, option containers, play-pause containers, then texts, each
     * group numbered 1 to 4. Most groups share a type, so a subclass that passes two arguments in
     * a different order still compiles and binds the wrong view; the order must match exactly.
     */
    protected LayoutQuizAudioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAudioCorrectOrWrongOption1
        , android.widget.ImageView ivAudioCorrectOrWrongOption2
        , android.widget.ImageView ivAudioCorrectOrWrongOption3
        , android.widget.ImageView ivAudioCorrectOrWrongOption4
        , android.widget.ImageView ivPlayPauseAudioOption1
        , android.widget.ImageView ivPlayPauseAudioOption2
        , android.widget.ImageView ivPlayPauseAudioOption3
        , android.widget.ImageView ivPlayPauseAudioOption4
        , android.widget.LinearLayout llAudioOptions
        , android.widget.ProgressBar pbAudioOption1
        , android.widget.ProgressBar pbAudioOption2
        , android.widget.ProgressBar pbAudioOption3
        , android.widget.ProgressBar pbAudioOption4
        , android.widget.RelativeLayout rlAudioOption1
        , android.widget.RelativeLayout rlAudioOption2
        , android.widget.RelativeLayout rlAudioOption3
        , android.widget.RelativeLayout rlAudioOption4
        , android.widget.RelativeLayout rlPlayPauseOption1
        , android.widget.RelativeLayout rlPlayPauseOption2
        , android.widget.RelativeLayout rlPlayPauseOption3
        , android.widget.RelativeLayout rlPlayPauseOption4
        , com.application.freadom.customviews.CustomTextView tvAudioOption1
        , com.application.freadom.customviews.CustomTextView tvAudioOption2
        , com.application.freadom.customviews.CustomTextView tvAudioOption3
        , com.application.freadom.customviews.CustomTextView tvAudioOption4
    ) {
        // ViewDataBinding receives the local field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioCorrectOrWrongOption1 = ivAudioCorrectOrWrongOption1;
        this.ivAudioCorrectOrWrongOption2 = ivAudioCorrectOrWrongOption2;
        this.ivAudioCorrectOrWrongOption3 = ivAudioCorrectOrWrongOption3;
        this.ivAudioCorrectOrWrongOption4 = ivAudioCorrectOrWrongOption4;
        this.ivPlayPauseAudioOption1 = ivPlayPauseAudioOption1;
        this.ivPlayPauseAudioOption2 = ivPlayPauseAudioOption2;
        this.ivPlayPauseAudioOption3 = ivPlayPauseAudioOption3;
        this.ivPlayPauseAudioOption4 = ivPlayPauseAudioOption4;
        this.llAudioOptions = llAudioOptions;
        this.pbAudioOption1 = pbAudioOption1;
        this.pbAudioOption2 = pbAudioOption2;
        this.pbAudioOption3 = pbAudioOption3;
        this.pbAudioOption4 = pbAudioOption4;
        this.rlAudioOption1 = rlAudioOption1;
        this.rlAudioOption2 = rlAudioOption2;
        this.rlAudioOption3 = rlAudioOption3;
        this.rlAudioOption4 = rlAudioOption4;
        this.rlPlayPauseOption1 = rlPlayPauseOption1;
        this.rlPlayPauseOption2 = rlPlayPauseOption2;
        this.rlPlayPauseOption3 = rlPlayPauseOption3;
        this.rlPlayPauseOption4 = rlPlayPauseOption4;
        this.tvAudioOption1 = tvAudioOption1;
        this.tvAudioOption2 = tvAudioOption2;
        this.tvAudioOption3 = tvAudioOption3;
        this.tvAudioOption4 = tvAudioOption4;
    }
    /**
     * Abstract; this class only keeps the field and its getter.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler);
    @Nullable
    public com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; otherwise root supplies layout
        // parameters.
        return ViewDataBinding.<LayoutQuizAudioOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_audio_options, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and the view is not attached, so the caller adds the root view to a
        // hierarchy.
        return ViewDataBinding.<LayoutQuizAudioOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_audio_options, null, false, component);
    }
    @NonNull
    public static LayoutQuizAudioOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizAudioOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of layout_quiz_audio_options.
        return (LayoutQuizAudioOptionsBinding)bind(component, view, com.application.freadom.R.layout.layout_quiz_audio_options);
    }
}
