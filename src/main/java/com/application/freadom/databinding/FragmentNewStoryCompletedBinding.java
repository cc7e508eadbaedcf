/*
 * Exposes the views of fragment_new_story_completed as final fields and declares five bindable
 * variables: a quiz title, two booleans, a NewStoryCompletedHandler and a UserViewModel. Each
 * setter is abstract, so a concrete subclass implements it, and the matching getter returns the
 * protected field unchanged. The constructor takes the views in the same order as the field
 * declarations and assigns them one by one. All inflate and bind factories resolve to the library
 * with the fragment_new_story_completed layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
 * Base binding for fragment_new_story_completed: its views as final fields and its bindable variables.
 */
public abstract class FragmentNewStoryCompletedBinding extends ViewDataBinding {
    /**
     * The non-null annotations on these fields are a promise from the caller; the constructor
     * stores whatever it receives without a check.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnRead;
    /**
     * Declared as a CustomTextView, so code that treats it as a button can rely only on TextView
     * behaviour.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView btnShareExperience;
    @NonNull
    public final android.widget.ImageView cancelSeekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecommendedStory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.FrameLayout flShare;
    /**
     * Typed as a plain View, as are recommendedStoryTag and incTagLayout, so any call specific to
     * a layout type needs a cast.
     */
    @NonNull
    public final android.view.View viewStoryRate;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivFiveStars;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivLikeHeartState;
    @NonNull
    public final android.widget.ImageView ivPremiumCrown;
    @NonNull
    public final android.widget.ImageView ivShareStory;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llNextRecommendationStory;
    /**
     * Declared as a LinearLayout, so casting it to ImageView fails at runtime.
     */
    @NonNull
    public final android.widget.LinearLayout ivArrowGif;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.LinearLayout llStoryAction;
    /**
     * Both animation views come from the Lottie library and are exposed as they are; this class
     * never starts or stops them.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieConfetti;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieHeartState;
    @NonNull
    public final android.widget.ProgressBar pgProgress;
    /**
     * StoryRatingBar is a custom view of the app, and this binding does nothing with it beyond
     * storing the instance.
     */
    @NonNull
    public final com.application.freadom.utils.rating.StoryRatingBar ratingBar;
    @NonNull
    public final android.view.View recommendedStoryTag;
    @NonNull
    public final android.widget.RelativeLayout rlSeekBarCancel;
    /**
     * CircularSeekBar is likewise only stored here; listeners and progress are set by whoever
     * holds the binding.
     */
    @NonNull
    public final com.application.freadom.customviews.CircularSeekBar seekBar;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvActivityPoints;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAwesome;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvLike;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvNextRecommendedStory;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvNextStoryAuthor;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvNextStoryName;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvShare;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvStoryRate;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSubheading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUserFreadomPoints;
    /**
     * llRating is declared after the text fields, and the constructor keeps that order, so it is
     * the second-to-last view argument.
     */
    @NonNull
    public final android.widget.LinearLayout llRating;
    @NonNull
    public final android.view.View incTagLayout;
    /**
     * Nullable, since setQuizTitle accepts null; getQuizTitle returns null until a title is
     * stored.
     */
    @Bindable
    protected java.lang.String mQuizTitle;
    /**
     * Both flags default to false, so the getters report false before their setters run.
     */
    @Bindable
    protected boolean mIsShareExperienceVisible;
    @Bindable
    protected boolean mHasMCQ;
    /**
     * Null until a handler is stored; getHandler then returns that same reference.
     */
    @Bindable
    protected com.application.freadom.fragments.stories.NewStoryCompletedHandler mHandler;
    /**
     * Null until a view model is stored; getViewmodel returns the stored reference.
     */
    @Bindable
    protected com.application.freadom.viewmodels.onboarding.UserViewModel mViewmodel;

    /**
     * Thirty-eight views follow _localFieldCount. Several of them share a type (ImageView,
     * LinearLayout, CustomTextView), so a reordered argument list still compiles but puts views in
     * the wrong fields.
     */
    protected FragmentNewStoryCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnRead
        , com.application.freadom.customviews.CustomTextView btnShareExperience
        , android.widget.ImageView cancelSeekBar
        , androidx.constraintlayout.widget.ConstraintLayout clRecommendedStory
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.FrameLayout flLike
        , android.widget.FrameLayout flShare
        , android.view.View viewStoryRate
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivFiveStars
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivLikeHeartState
        , android.widget.ImageView ivPremiumCrown
        , android.widget.ImageView ivShareStory
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llNextRecommendationStory
        , android.widget.LinearLayout ivArrowGif
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llStoryAction
        , com.airbnb.lottie.LottieAnimationView lottieConfetti
        , com.airbnb.lottie.LottieAnimationView lottieHeartState
        , android.widget.ProgressBar pgProgress
        , com.application.freadom.utils.rating.StoryRatingBar ratingBar
        , android.view.View recommendedStoryTag
        , android.widget.RelativeLayout rlSeekBarCancel
        , com.application.freadom.customviews.CircularSeekBar seekBar
        , com.application.freadom.customviews.CustomTextView tvActivityPoints
        , com.application.freadom.customviews.CustomTextView tvAwesome
        , com.application.freadom.customviews.CustomTextView tvLike
        , com.application.freadom.customviews.CustomTextView tvNextRecommendedStory
        , com.application.freadom.customviews.CustomTextView tvNextStoryAuthor
        , com.application.freadom.customviews.CustomTextView tvNextStoryName
        , com.application.freadom.customviews.CustomTextView tvShare
        , com.application.freadom.customviews.CustomTextView tvStoryRate
        , com.application.freadom.customviews.CustomTextView tvSubheading
        , com.application.freadom.customviews.CustomTextView tvUserFreadomPoints
        , android.widget.LinearLayout llRating
        , android.view.View incTagLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRead = btnRead;
        this.btnShareExperience = btnShareExperience;
        this.cancelSeekBar = cancelSeekBar;
        this.clRecommendedStory = clRecommendedStory;
        this.clRoot = clRoot;
        this.flLike = flLike;
        this.flShare = flShare;
        this.viewStoryRate = viewStoryRate;
        this.ivClose = ivClose;
        this.ivFiveStars = ivFiveStars;
        this.ivImage = ivImage;
        this.ivLikeHeartState = ivLikeHeartState;
        this.ivPremiumCrown = ivPremiumCrown;
        this.ivShareStory = ivShareStory;
        this.llLike = llLike;
        this.llNextRecommendationStory = llNextRecommendationStory;
        this.ivArrowGif = ivArrowGif;
        this.llShare = llShare;
        this.llStoryAction = llStoryAction;
        this.lottieConfetti = lottieConfetti;
        this.lottieHeartState = lottieHeartState;
        this.pgProgress = pgProgress;
        this.ratingBar = ratingBar;
        this.recommendedStoryTag = recommendedStoryTag;
        this.rlSeekBarCancel = rlSeekBarCancel;
        this.seekBar = seekBar;
        this.tvActivityPoints = tvActivityPoints;
        this.tvAwesome = tvAwesome;
        this.tvLike = tvLike;
        this.tvNextRecommendedStory = tvNextRecommendedStory;
        this.tvNextStoryAuthor = tvNextStoryAuthor;
        this.tvNextStoryName = tvNextStoryName;
        this.tvShare = tvShare;
        this.tvStoryRate = tvStoryRate;
        this.tvSubheading = tvSubheading;
        this.tvUserFreadomPoints = tvUserFreadomPoints;
        this.llRating = llRating;
        this.incTagLayout = incTagLayout;
    }
    public abstract void setQuizTitle(@Nullable java.lang.String QuizTitle);
    @Nullable
    public java.lang.String getQuizTitle() {
        return mQuizTitle;
    }
    public abstract void setIsShareExperienceVisible(boolean IsShareExperienceVisible);
    public boolean getIsShareExperienceVisible() {
        return mIsShareExperienceVisible;
    }
    /**
     * hasMCQ is a primitive boolean, so unlike the String and object variables it can never be
     * null.
     */
    public abstract void setHasMCQ(boolean HasMCQ);
    public boolean getHasMCQ() {
        return mHasMCQ;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.stories.NewStoryCompletedHandler Handler);
    @Nullable
    public com.application.freadom.fragments.stories.NewStoryCompletedHandler getHandler() {
        return mHandler;
    }
    /**
     * Accepts null, so code reading getViewmodel must handle a missing view model.
     */
    public abstract void setViewmodel(@Nullable com.application.freadom.viewmodels.onboarding.UserViewModel Viewmodel);
    @Nullable
    public com.application.freadom.viewmodels.onboarding.UserViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any DataBindingComponent installed app-wide through
        // DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_new_story_completed and attaches it to root only when attachToRoot is
        // true; otherwise root just supplies layout parameters.
        return ViewDataBinding.<FragmentNewStoryCompletedBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_new_story_completed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root view is returned unattached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentNewStoryCompletedBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_new_story_completed, null, false, component);
    }
    @NonNull
    public static FragmentNewStoryCompletedBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewStoryCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is fragment_new_story_completed.
        return (FragmentNewStoryCompletedBinding)bind(component, view, com.application.freadom.R.layout.fragment_new_story_completed);
    }
}
