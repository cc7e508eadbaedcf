/*
 * Exposes a LinearLayout, a RecyclerView and two CustomTextViews from home_feed_videoask_layout,
 * with no bindable variables. The inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing one through
 * ViewDataBinding.bind. All of them use R.layout.home_feed_videoask_layout and, unless a component
 * is passed, DataBindingUtil's default.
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
 * Base binding for home_feed_videoask_layout: its views as final fields.
 */
public abstract class HomeFeedVideoaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideoAsk;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUploadVideo;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvVideoAskHeader;

    /**
     * Each view is stored once in a final field, and the local field count is handed straight to
     * ViewDataBinding.
     */
    protected HomeFeedVideoaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvVideoAsk
        , com.application.freadom.customviews.CustomTextView tvUploadVideo
        , com.application.freadom.customviews.CustomTextView tvVideoAskHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rvVideoAsk = rvVideoAsk;
        this.tvUploadVideo = tvUploadVideo;
        this.tvVideoAskHeader = tvVideoAskHeader;
    }

    @NonNull
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root is only used
        // for layout parameters.
        return ViewDataBinding.<HomeFeedVideoaskLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.home_feed_videoask_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root itself.
        return ViewDataBinding.<HomeFeedVideoaskLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.home_feed_videoask_layout, null, false, component);
    }
    @NonNull
    public static HomeFeedVideoaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFeedVideoaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from home_feed_videoask_layout.
        return (HomeFeedVideoaskLayoutBinding)bind(component, view, com.application.freadom.R.layout.home_feed_videoask_layout);
    }
}
