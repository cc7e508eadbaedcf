/*
 * Holds an activity card's views (card, image, container, and three texts for name, description
 * and freados) plus one bindable ActivityDetail. getActivityDetail returns whatever the abstract
 * setActivityDetail last stored, so the concrete subclass decides how the detail reaches the
 * views. Instances come from the inflate factories, which build
 * R.layout.individual_activity_item_layout, or from bind on an already-inflated view. Each
 * overload without a component uses DataBindingUtil's default.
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

import com.application.freadom.controller.database.entity.home.ActivityDetail;

/**
 * Base binding for individual_activity_item_layout: its views as final fields and its bindable variables.
 */
public abstract class IndividualActivityItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvActivity;
    @NonNull
    public final android.widget.ImageView ivActivityImage;
    @NonNull
    public final android.widget.LinearLayout llActivity;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvActivityDescription;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvActivityFreados;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvActivityName;
    /**
     * Null until setActivityDetail is called; this class itself only reads it in
     * getActivityDetail.
     */
    @Bindable
    protected ActivityDetail mActivityDetail;

    /**
     * Takes the six views in a fixed order and keeps them in final fields; mActivityDetail starts
     * out null.
     */
    protected IndividualActivityItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvActivity
        , android.widget.ImageView ivActivityImage
        , android.widget.LinearLayout llActivity
        , com.application.freadom.customviews.CustomTextView tvActivityDescription
        , com.application.freadom.customviews.CustomTextView tvActivityFreados
        , com.application.freadom.customviews.CustomTextView tvActivityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvActivity = cvActivity;
        this.ivActivityImage = ivActivityImage;
        this.llActivity = llActivity;
        this.tvActivityDescription = tvActivityDescription;
        this.tvActivityFreados = tvActivityFreados;
        this.tvActivityName = tvActivityName;
    }
    /**
     * Abstract: storing the value, and any effect on the views, belongs to the implementing class.
     */
    public abstract void setActivityDetail(@Nullable ActivityDetail ActivityDetail);
    @Nullable
    public ActivityDetail getActivityDetail() {
        // May be null when no detail has been set.
        return mActivityDetail;
    }

    @NonNull
    public static IndividualActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndividualActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<IndividualActivityItemLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.individual_activity_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static IndividualActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndividualActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<IndividualActivityItemLayoutBinding>inflateInternal(inflater, com.application.freadom.R.layout.individual_activity_item_layout, null, false, component);
    }
    @NonNull
    public static IndividualActivityItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IndividualActivityItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view built from individual_activity_item_layout.
        return (IndividualActivityItemLayoutBinding)bind(component, view, com.application.freadom.R.layout.individual_activity_item_layout);
    }
}
