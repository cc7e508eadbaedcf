/*
 * Gives typed access to the card, banner image and title text of the adapter_quiz_game_intro
 * layout, and the ways to get that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind with the same id and casts to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The three view fields are final and set once by the
 * constructor from views a subclass has already found.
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
 * Base binding for adapter_quiz_game_intro: its views as final fields.
 */
public abstract class AdapterQuizGameIntroBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivQuizBanner;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvQuizTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the three views must arrive in this
     * parameter order.
     */
    protected AdapterQuizGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivQuizBanner
        , com.application.freadom.customviews.CustomTextView tvQuizTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivQuizBanner = ivQuizBanner;
        this.tvQuizTitle = tvQuizTitle;
    }

    /**
     * With attachToRoot false, root gives only layout parameters and the item is not added to it.
     */
    @NonNull
    public static AdapterQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null and reaches inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static AdapterQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterQuizGameIntroBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_quiz_game_intro, root, attachToRoot, component);
    }
    /**
     * No parent is given, so no container layout parameters are applied to the root.
     */
    @NonNull
    public static AdapterQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterQuizGameIntroBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_quiz_game_intro, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    @NonNull
    public static AdapterQuizGameIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterQuizGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from adapter_quiz_game_intro.
        return (AdapterQuizGameIntroBinding)bind(component, view, com.application.freadom.R.layout.adapter_quiz_game_intro);
    }
}
