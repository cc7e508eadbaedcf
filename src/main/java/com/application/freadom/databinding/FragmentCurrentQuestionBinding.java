/*
 * Exposes the views of the fragment_current_question layout and two bindable variables. The views
 * are a question number and text, a question image, a media play control with SeekBar and timer,
 * an answer edit text, a submit button, an audio file list and three nested objects for the audio,
 * image and text option layouts. The variables are a CurrentQuestionHandler and the QuestionDetail
 * on screen, both stored through the subclass's setters. The constructor copies the supplied
 * views, then fetches three more views by id from the root, so those fields depend on the inflated
 * tree rather than on arguments. Instances come from the static inflate and bind methods, all
 * routed to ViewDataBinding with this layout's id.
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
 * Base binding for fragment_current_question: its views as final fields and its bindable variables.
 */
public abstract class FragmentCurrentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnSubmit;
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etSubjectiveOption;
    /**
     * Typed as LayoutQuizAudioOptionsBinding rather than a View, so the included views are reached
     * through that object's own fields; the same holds for the image and text option fields below.
     */
    @NonNull
    public final com.application.freadom.databinding.LayoutQuizAudioOptionsBinding incAudioOptions;
    @NonNull
    public final com.application.freadom.databinding.LayoutQuizImageOptionsBinding incImageOptions;
    @NonNull
    public final com.application.freadom.databinding.LayoutQuizTextOptionsBinding incTextOptions;
    @NonNull
    public final android.widget.ImageView ivPlayMedia;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivQuestionImage;
    @NonNull
    public final android.widget.ImageView controllerBusTopic;
    @NonNull
    public final android.widget.LinearLayout llQuestion;
    @NonNull
    public final android.widget.LinearLayout llQuestionButtons;
    @NonNull
    public final android.widget.LinearLayout rlOptions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudioFiles;
    @NonNull
    public final android.widget.SeekBar sbPlayer;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPlayerTimer;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvQuestionNumber;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvQuestionText;
    // views the layout holds outside the generated slots, found by id
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRearrangeOptions;
    @NonNull
    public final android.widget.ImageView ivRearrangeCorrectWrong;
    @NonNull
    public final android.widget.ImageView ivPlayPause;
    @Bindable
    protected com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler mHandler;
    /**
     * Null until setQuestion stores a QuestionDetail; getQuestion returns whatever was stored
     * last.
     */
    @Bindable
    protected com.application.freadom.controller.database.entity.home.QuestionDetail mQuestion;

    /**
     * Sixteen arguments arrive by position. The three option objects differ in type, but three
     * LinearLayouts, three CustomTextViews and two ImageViews share types, so a swapped pair
     * compiles and crosses fields, for example llQuestion and llQuestionButtons.
     */
    protected FragmentCurrentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnSubmit
        , com.application.freadom.customviews.CustomEditText etSubjectiveOption
        , com.application.freadom.databinding.LayoutQuizAudioOptionsBinding incAudioOptions
        , com.application.freadom.databinding.LayoutQuizImageOptionsBinding incImageOptions
        , com.application.freadom.databinding.LayoutQuizTextOptionsBinding incTextOptions
        , android.widget.ImageView ivPlayMedia
        , com.makeramen.roundedimageview.RoundedImageView ivQuestionImage
        , android.widget.ImageView controllerBusTopic
        , android.widget.LinearLayout llQuestion
        , android.widget.LinearLayout llQuestionButtons
        , android.widget.LinearLayout rlOptions
        , androidx.recyclerview.widget.RecyclerView rvAudioFiles
        , android.widget.SeekBar sbPlayer
        , com.application.freadom.customviews.CustomTextView tvPlayerTimer
        , com.application.freadom.customviews.CustomTextView tvQuestionNumber
        , com.application.freadom.customviews.CustomTextView tvQuestionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etSubjectiveOption = etSubjectiveOption;
        this.incAudioOptions = incAudioOptions;
        this.incImageOptions = incImageOptions;
        this.incTextOptions = incTextOptions;
        this.ivPlayMedia = ivPlayMedia;
        this.ivQuestionImage = ivQuestionImage;
        this.controllerBusTopic = controllerBusTopic;
        this.llQuestion = llQuestion;
        this.llQuestionButtons = llQuestionButtons;
        this.rlOptions = rlOptions;
        this.rvAudioFiles = rvAudioFiles;
        this.sbPlayer = sbPlayer;
        this.tvPlayerTimer = tvPlayerTimer;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvQuestionText = tvQuestionText;
        // These lookups search only the tree under _root, after the argument copies, and
        // findViewById returns null for an id not present there. The id iv_Rearrange_correct_wrong
        // is spelled differently from its field name, so renaming either side needs the other
        // checked.
        this.rvRearrangeOptions = _root.findViewById(com.application.freadom.R.id.rvRearrangeOptions);
        this.ivRearrangeCorrectWrong = _root.findViewById(com.application.freadom.R.id.iv_Rearrange_correct_wrong);
        this.ivPlayPause = _root.findViewById(com.application.freadom.R.id.ivPlayPause);
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler);
    @Nullable
    public com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler getHandler() {
        return mHandler;
    }
    /**
     * Implemented by the subclass, like setHandler; passing null clears the stored question.
     */
    public abstract void setQuestion(@Nullable com.application.freadom.controller.database.entity.home.QuestionDetail Question);
    @Nullable
    public com.application.freadom.controller.database.entity.home.QuestionDetail getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCurrentQuestionBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_current_question, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCurrentQuestionBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_current_question, null, false, component);
    }
    @NonNull
    public static FragmentCurrentQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCurrentQuestionBinding)bind(component, view, com.application.freadom.R.layout.fragment_current_question);
    }
}
