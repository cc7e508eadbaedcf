/*
 * Gives callers three views from home_feed_individual_activities_layout: the activity list
 * RecyclerView, its header text and a see-all text. The layout has no bindable variables.
 * Construction goes through the static factories: inflate builds a new view tree from
 * R.layout.home_feed_individual_activities_layout, and bind wraps an existing one. Both end in
 * ViewDataBinding, using the default DataBindingUtil component unless one is passed.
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
 * Base binding for home_feed_individual_activities_layout: its views as final fields.
 */
public abstract class HomeFeedIndividualActivitiesLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIndividualActivities;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvActivityHeader;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSeeAll;

    /**
     * Views arrive in the order list, header, see-all. The concrete class passes bindings[1], [2]
     * and [3] in that order, so reordering the parameters here must be matched there.
     */
    protected HomeFeedIndividualActivitiesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvIndividualActivities
        , com.application.freadom.customviews.CustomTextView tvActivityHeader
        , com.application.freadom.customviews.CustomTextView tvSeeAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIndividualActivities = rvIndividualActivities;
        this.tvActivityHeader = tvActivityHeader;
        this.tvSeeAll = tvSeeAll;
    }

    @NonNull
    public static HomeFeedIndividualActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFeedIndividualActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFeedIndividualActivitiesLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.home_feed_individual_activities_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFeedIndividualActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFeedIndividualActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<HomeFeedIndividualActivitiesLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.home_feed_individual_activities_layout, null, false, component);
    }
    @NonNull
    public static HomeFeedIndividualActivitiesLayoutBinding bind(@NonNull View view) {
        // Default-component shortcut for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFeedIndividualActivitiesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, since bind is keyed on this layout's id.
        return (HomeFeedIndividualActivitiesLayoutBinding)bind(component, view, com.application.freadom.R.layout.home_feed_individual_activities_layout);
    }
}
