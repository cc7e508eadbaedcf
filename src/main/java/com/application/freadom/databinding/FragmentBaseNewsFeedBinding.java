/*
 * Holds the views of the news-feed layout as fixed references, together with four bindable values:
 * a BaseNewsHandler and three boolean flags. Concrete subclasses supply the setters, which store
 * into the protected fields that the getters read back. The static inflate and bind methods are
 * the ways to get an instance tied to fragment_base_news_feed, and the constructor fills every
 * view field once.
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
 * Base binding for fragment_base_news_feed: its views as final fields and its bindable variables.
 */
public abstract class FragmentBaseNewsFeedBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnRetry;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    @NonNull
    public final android.widget.LinearLayout llEmptyState;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final android.widget.ProgressBar pgLoader;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewsFeed;
    /**
     * The field is protected so the concrete subclass's setter can store into it. getHandler
     * returns it unchanged and gives null until a handler is set.
     */
    @Bindable
    protected com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler mHandler;
    /**
     * Primitive booleans start as false, so all three getters report false on a fresh binding
     * until their setters run.
     */
    @Bindable
    protected boolean mIsPagingLoaderVisible;
    @Bindable
    protected boolean mIsLoadingVisible;
    @Bindable
    protected boolean mIsEmptyStateVisible;

    protected FragmentBaseNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnRetry
        , androidx.constraintlayout.widget.Guideline guideLine
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivHomeLogo
        , android.widget.LinearLayout llEmptyState
        , android.widget.LinearLayout llToolbar
        , android.widget.ProgressBar pgLoader
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvNewsFeed
    ) {
        // The base class is set up with the subclass's local field count first, and only then are
        // the view references stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.guideLine = guideLine;
        this.ivBack = ivBack;
        this.ivHomeLogo = ivHomeLogo;
        this.llEmptyState = llEmptyState;
        this.llToolbar = llToolbar;
        this.pgLoader = pgLoader;
        this.progressBar = progressBar;
        this.rvNewsFeed = rvNewsFeed;
    }
    /**
     * The setter is abstract because the concrete binding both stores the value and schedules a
     * rebind, while this class only keeps the field.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler Handler);
    @Nullable
    public com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler getHandler() {
        return mHandler;
    }
    public abstract void setIsPagingLoaderVisible(boolean IsPagingLoaderVisible);
    public boolean getIsPagingLoaderVisible() {
        return mIsPagingLoaderVisible;
    }
    public abstract void setIsLoadingVisible(boolean IsLoadingVisible);
    public boolean getIsLoadingVisible() {
        return mIsLoadingVisible;
    }
    public abstract void setIsEmptyStateVisible(boolean IsEmptyStateVisible);
    public boolean getIsEmptyStateVisible() {
        return mIsEmptyStateVisible;
    }

    @NonNull
    public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and defers to the four-argument
        // overload, which sends the fragment_base_news_feed layout id to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater, root supplies layout parameters for the new view and becomes
        // its parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentBaseNewsFeedBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_base_news_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the view comes back detached for the
        // caller to place.
        return ViewDataBinding.<FragmentBaseNewsFeedBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_base_news_feed, null, false, component);
    }
    @NonNull
    public static FragmentBaseNewsFeedBinding bind(@NonNull View view) {
        // Uses the default component and then casts the ViewDataBinding returned for the
        // fragment_base_news_feed layout to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from fragment_base_news_feed, and the cast narrows the
        // general binding that bind returns.
        return (FragmentBaseNewsFeedBinding)bind(component, view, com.application.freadom.R.layout.fragment_base_news_feed);
    }
}
