/*
 * Declares the binding type for the fragment_quiz_game_intro layout. It holds four view references
 * passed in by a subclass constructor and two bindable flags for progress and empty-state
 * visibility, which subclasses write through the abstract setters. The static factories without a
 * component argument delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;

public abstract class FragmentQuizGameIntroBinding extends ViewDataBinding {

    /**
     * Read back by getIsProgressVisible. Only an implementation of setIsProgressVisible writes it.
     */
    @Bindable
    protected boolean mIsProgressVisible;

    public final CustomButton btnRetry;

    public final LinearLayout llEmptyState;

    public final ProgressBar pgLoader;

    public final RecyclerView rvQuizGameList;

    abstract public void setIsProgressVisible(boolean isProgressVisible);

    abstract public void setIsEmptyStateVisible(boolean isEmptyStateVisible);


    /**
     * Read back by getIsEmptyStateVisible, and written only through an implementation of
     * setIsEmptyStateVisible.
     */
    @Bindable
    protected boolean mIsEmptyStateVisible;
    protected FragmentQuizGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnRetry, LinearLayout llEmptyState, ProgressBar pgLoader, RecyclerView rvQuizGameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llEmptyState = llEmptyState;
        this.pgLoader = pgLoader;
        this.rvQuizGameList = rvQuizGameList;
    }

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public boolean getIsEmptyStateVisible() {
        return mIsEmptyStateVisible;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static FragmentQuizGameIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizGameIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentQuizGameIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_intro, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentQuizGameIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizGameIntroBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentQuizGameIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_intro, null, false, component);
    }
    public static FragmentQuizGameIntroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizGameIntroBinding bind(View view, Object component) {
        // The cast holds only when view was inflated from fragment_quiz_game_intro.
        return (FragmentQuizGameIntroBinding)bind(component, view, R.layout.fragment_quiz_game_intro);
    }
}
