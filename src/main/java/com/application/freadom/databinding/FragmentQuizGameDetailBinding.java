/*
 * Ties the fragment_quiz_game_detail layout to Java code. The constructor receives each view
 * already found in the inflated hierarchy and keeps it in a public final field. Three bindable
 * properties carry a QuizGameDetailHandler and two mute flags into the layout's expressions.
 * Callers get an instance only through the static inflate or bind methods, which hand the layout
 * id to ViewDataBinding and cast the result back to this type. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here only read
 * the protected fields that subclass writes.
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
 * Base binding for fragment_quiz_game_detail: its views as final fields and its bindable variables.
 */
public abstract class FragmentQuizGameDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnActivityReview;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGameBackgroundMusic;
    @NonNull
    public final android.widget.ImageView ivGameMusic;
    @NonNull
    public final android.widget.ImageView ivQuizBanner;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCorrectAns;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCorrectAnsFreado;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEarlyAns;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEarlyAnsFreado;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvQuizDesc;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvQuizTag;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvQuizTitle;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRewards;
    @NonNull
    public final android.view.View viewSeparator;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    /**
     * Nothing in this class assigns it, so until a subclass does, it holds Java's default false
     * and getIsGameMusicMute reports the game music as not muted.
     */
    @Bindable
    protected boolean mIsGameMusicMute;
    /**
     * Null by default, so getHandler returns null until a handler has been stored through
     * setHandler.
     */
    @Bindable
    protected com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler mHandler;
    /**
     * Independent of mIsGameMusicMute: this class never derives one flag from the other, so muting
     * the background music leaves getIsGameMusicMute unchanged.
     */
    @Bindable
    protected boolean mIsGameBackgroundMusicMute;

    /**
     * Arguments are positional and eight CustomTextViews arrive in a row (tvCorrectAns through
     * tvRewards), so swapping two of them at a call site would compile and bind the wrong view.
     */
    protected FragmentQuizGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnActivityReview
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivGameBackgroundMusic
        , android.widget.ImageView ivGameMusic
        , android.widget.ImageView ivQuizBanner
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvCorrectAns
        , com.application.freadom.customviews.CustomTextView tvCorrectAnsFreado
        , com.application.freadom.customviews.CustomTextView tvEarlyAns
        , com.application.freadom.customviews.CustomTextView tvEarlyAnsFreado
        , com.application.freadom.customviews.CustomTextView tvQuizDesc
        , com.application.freadom.customviews.CustomTextView tvQuizTag
        , com.application.freadom.customviews.CustomTextView tvQuizTitle
        , com.application.freadom.customviews.CustomTextView tvRewards
        , android.view.View viewSeparator
        , android.view.View viewSeparatorFirst
    ) {
        // The binding component, root view and field count go to ViewDataBinding unchanged before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActivityReview = btnActivityReview;
        this.ivBack = ivBack;
        this.ivGameBackgroundMusic = ivGameBackgroundMusic;
        this.ivGameMusic = ivGameMusic;
        this.ivQuizBanner = ivQuizBanner;
        this.llRoot = llRoot;
        this.tvCorrectAns = tvCorrectAns;
        this.tvCorrectAnsFreado = tvCorrectAnsFreado;
        this.tvEarlyAns = tvEarlyAns;
        this.tvEarlyAnsFreado = tvEarlyAnsFreado;
        this.tvQuizDesc = tvQuizDesc;
        this.tvQuizTag = tvQuizTag;
        this.tvQuizTitle = tvQuizTitle;
        this.tvRewards = tvRewards;
        this.viewSeparator = viewSeparator;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }
    /**
     * Abstract, so how the new flag is stored and when the icons refresh is left to the concrete
     * subclass.
     */
    public abstract void setIsGameMusicMute(boolean IsGameMusicMute);
    public boolean getIsGameMusicMute() {
        return mIsGameMusicMute;
    }
    /**
     * Accepts null, which leaves the layout with no handler to call.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler Handler);
    @Nullable
    public com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler getHandler() {
        return mHandler;
    }
    public abstract void setIsGameBackgroundMusicMute(boolean IsGameBackgroundMusicMute);
    public boolean getIsGameBackgroundMusicMute() {
        return mIsGameBackgroundMusicMute;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
     * registered with DataBindingUtil.setDefaultComponent. From a fragment's onCreateView, root
     * supplies the layout params and attachToRoot is normally false because the fragment manager
     * adds the view itself.
     */
    @NonNull
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for that layout id; the type
        // argument assumes that binding is this class.
        return ViewDataBinding.<FragmentQuizGameDetailBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_quiz_game_detail, root, attachToRoot, component);
    }
    /**
     * Passes no parent, so the root view's layout_ attributes have nothing to resolve against and
     * the view is not attached anywhere.
     */
    @NonNull
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameDetailBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_quiz_game_detail, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_quiz_game_detail; the view passed must
     * be that layout's root.
     */
    @NonNull
    public static FragmentQuizGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id given to the base bind is this binding's own
        // layout.
        return (FragmentQuizGameDetailBinding)bind(component, view, com.application.freadom.R.layout.fragment_quiz_game_detail);
    }
}
