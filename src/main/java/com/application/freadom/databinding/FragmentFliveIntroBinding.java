/*
 * Holds the views of the Flive intro screen as public final fields. Those views are booking and
 * schedule buttons, three ConstraintLayout sections, two tutorial cards with video thumbnails and
 * play icons, and many text views inside a ScrollView. It also keeps three bindable values:
 * whether a class is available, whether the back button shows, and a FliveIntroHandler. Callers
 * get an instance through the static inflate or bind methods for fragment_flive_intro, then set
 * the variables. The setters are abstract, so a subclass decides how each value reaches the views,
 * and the getters only return the stored fields.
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
 * Base binding for fragment_flive_intro: its views as final fields and its bindable variables.
 */
public abstract class FragmentFliveIntroBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBookFreeClassFirst;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBookFreeClassSecond;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnMoreClasses;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnScheduleFreeClass;
    /**
     * The cl fields are ConstraintLayouts grouping the tutorial and section content, reached
     * directly rather than through included bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFirstTutorial;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFliveSectionSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFliveSectionThird;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSecondTutorial;
    /**
     * Typed as a LinearLayout, unlike the other cl fields. Code that casts it or sets
     * constraint-specific parameters must use LinearLayout types.
     */
    @NonNull
    public final android.widget.LinearLayout clSubRoot;
    /**
     * Cards wrapping the first and second tutorial videos.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvFirstTutorialVideo;
    @NonNull
    public final androidx.cardview.widget.CardView cvSecondTutorialVideo;
    /**
     * The three ic play-icon fields are ordered by character code, which is why
     * icPlayFliveVideofirst, with its lowercase f, comes after Second and Third. The constructor
     * follows the same order.
     */
    @NonNull
    public final android.widget.ImageView icPlayFliveVideoSecond;
    @NonNull
    public final android.widget.ImageView icPlayFliveVideoThird;
    @NonNull
    public final android.widget.ImageView icPlayFliveVideofirst;
    /**
     * The iv image fields include the back image; only the mIsBackButtonVisible variable refers to
     * a back button, and this class does not link the two.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivChildFliveBanner;
    @NonNull
    public final android.widget.ImageView ivFliveVideoFirst;
    @NonNull
    public final android.widget.ImageView ivFliveVideoSecond;
    @NonNull
    public final android.widget.ImageView ivFliveVideoThird;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    /**
     * The ScrollView that contains the screen's content; callers can use it to scroll
     * programmatically.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View separator;
    /**
     * The seventeen CustomTextView fields follow in the same sorted order as their constructor
     * parameters.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAcademicGrowth;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassDesc;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvClassMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCostEffective;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvDescription;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFliveAns;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFliveQues;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvMentorship;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvParentsKnowsBest;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPersonalisedAttention;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSafeAndFunEnv;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSessionTime;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvTrainedFacilitators;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvVideoDescFirst;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvVideoDescSecond;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvVideoTitleFirst;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvVideoTitleSecond;
    /**
     * Primitive boolean, so it is false until setIsFliveClassAvailable is called and can never be
     * null.
     */
    @Bindable
    protected boolean mIsFliveClassAvailable;
    /**
     * Also primitive, so it defaults to false before the setter runs.
     */
    @Bindable
    protected boolean mIsBackButtonVisible;
    /**
     * Null until setHandler is called; getHandler returns the last value stored.
     */
    @Bindable
    protected com.application.freadom.fragments.trialclass.FliveIntroHandler mHandler;

    /**
     * Takes forty views by position, and many share a type, for example seventeen CustomTextViews
     * in a row. Swapping two arguments would still compile but would wire the wrong view into a
     * field, so the argument order must match the field order exactly.
     */
    protected FragmentFliveIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBookFreeClassFirst
        , com.application.freadom.customviews.CustomButton btnBookFreeClassSecond
        , com.application.freadom.customviews.CustomButton btnMoreClasses
        , com.application.freadom.customviews.CustomButton btnScheduleFreeClass
        , androidx.constraintlayout.widget.ConstraintLayout clFirstTutorial
        , androidx.constraintlayout.widget.ConstraintLayout clFliveSectionFirst
        , androidx.constraintlayout.widget.ConstraintLayout clFliveSectionSecond
        , androidx.constraintlayout.widget.ConstraintLayout clFliveSectionThird
        , androidx.constraintlayout.widget.ConstraintLayout clSecondTutorial
        , android.widget.LinearLayout clSubRoot
        , androidx.cardview.widget.CardView cvFirstTutorialVideo
        , androidx.cardview.widget.CardView cvSecondTutorialVideo
        , android.widget.ImageView icPlayFliveVideoSecond
        , android.widget.ImageView icPlayFliveVideoThird
        , android.widget.ImageView icPlayFliveVideofirst
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivChildFliveBanner
        , android.widget.ImageView ivFliveVideoFirst
        , android.widget.ImageView ivFliveVideoSecond
        , android.widget.ImageView ivFliveVideoThird
        , android.widget.ImageView ivHomeLogo
        , android.widget.ScrollView scrollView
        , android.view.View separator
        , com.application.freadom.customviews.CustomTextView tvAcademicGrowth
        , com.application.freadom.customviews.CustomTextView tvClassDesc
        , com.application.freadom.customviews.CustomTextView tvClassMessage
        , com.application.freadom.customviews.CustomTextView tvCostEffective
        , com.application.freadom.customviews.CustomTextView tvDescription
        , com.application.freadom.customviews.CustomTextView tvFliveAns
        , com.application.freadom.customviews.CustomTextView tvFliveQues
        , com.application.freadom.customviews.CustomTextView tvMentorship
        , com.application.freadom.customviews.CustomTextView tvParentsKnowsBest
        , com.application.freadom.customviews.CustomTextView tvPersonalisedAttention
        , com.application.freadom.customviews.CustomTextView tvSafeAndFunEnv
        , com.application.freadom.customviews.CustomTextView tvSessionTime
        , com.application.freadom.customviews.CustomTextView tvTrainedFacilitators
        , com.application.freadom.customviews.CustomTextView tvVideoDescFirst
        , com.application.freadom.customviews.CustomTextView tvVideoDescSecond
        , com.application.freadom.customviews.CustomTextView tvVideoTitleFirst
        , com.application.freadom.customviews.CustomTextView tvVideoTitleSecond
    ) {
        // The superclass call runs first, and then every view is stored in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookFreeClassFirst = btnBookFreeClassFirst;
        this.btnBookFreeClassSecond = btnBookFreeClassSecond;
        this.btnMoreClasses = btnMoreClasses;
        this.btnScheduleFreeClass = btnScheduleFreeClass;
        this.clFirstTutorial = clFirstTutorial;
        this.clFliveSectionFirst = clFliveSectionFirst;
        this.clFliveSectionSecond = clFliveSectionSecond;
        this.clFliveSectionThird = clFliveSectionThird;
        this.clSecondTutorial = clSecondTutorial;
        this.clSubRoot = clSubRoot;
        this.cvFirstTutorialVideo = cvFirstTutorialVideo;
        this.cvSecondTutorialVideo = cvSecondTutorialVideo;
        this.icPlayFliveVideoSecond = icPlayFliveVideoSecond;
        this.icPlayFliveVideoThird = icPlayFliveVideoThird;
        this.icPlayFliveVideofirst = icPlayFliveVideofirst;
        this.ivBack = ivBack;
        this.ivChildFliveBanner = ivChildFliveBanner;
        this.ivFliveVideoFirst = ivFliveVideoFirst;
        this.ivFliveVideoSecond = ivFliveVideoSecond;
        this.ivFliveVideoThird = ivFliveVideoThird;
        this.ivHomeLogo = ivHomeLogo;
        this.scrollView = scrollView;
        this.separator = separator;
        this.tvAcademicGrowth = tvAcademicGrowth;
        this.tvClassDesc = tvClassDesc;
        this.tvClassMessage = tvClassMessage;
        this.tvCostEffective = tvCostEffective;
        this.tvDescription = tvDescription;
        this.tvFliveAns = tvFliveAns;
        this.tvFliveQues = tvFliveQues;
        this.tvMentorship = tvMentorship;
        this.tvParentsKnowsBest = tvParentsKnowsBest;
        this.tvPersonalisedAttention = tvPersonalisedAttention;
        this.tvSafeAndFunEnv = tvSafeAndFunEnv;
        this.tvSessionTime = tvSessionTime;
        this.tvTrainedFacilitators = tvTrainedFacilitators;
        this.tvVideoDescFirst = tvVideoDescFirst;
        this.tvVideoDescSecond = tvVideoDescSecond;
        this.tvVideoTitleFirst = tvVideoTitleFirst;
        this.tvVideoTitleSecond = tvVideoTitleSecond;
    }
    /**
     * Abstract: the subclass stores the flag and schedules any view update. Because the parameter
     * is primitive, callers cannot pass null.
     */
    public abstract void setIsFliveClassAvailable(boolean IsFliveClassAvailable);
    public boolean getIsFliveClassAvailable() {
        return mIsFliveClassAvailable;
    }
    /**
     * Same pattern as setIsFliveClassAvailable; getIsBackButtonVisible returns false until the
     * flag is first set.
     */
    public abstract void setIsBackButtonVisible(boolean IsBackButtonVisible);
    public boolean getIsBackButtonVisible() {
        return mIsBackButtonVisible;
    }
    /**
     * Null is accepted; getHandler then returns null.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.trialclass.FliveIntroHandler Handler);
    @Nullable
    public com.application.freadom.fragments.trialclass.FliveIntroHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates with DataBindingUtil's default component; root becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly; all inflate paths end at
     * inflateInternal with the fragment_flive_intro layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFliveIntroBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_flive_intro, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root view gets no container layout
     * parameters.
     */
    @NonNull
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFliveIntroBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_flive_intro, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_flive_intro, using the default
     * component.
     */
    @NonNull
    public static FragmentFliveIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFliveIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (FragmentFliveIntroBinding)bind(component, view, com.application.freadom.R.layout.fragment_flive_intro);
    }
}
