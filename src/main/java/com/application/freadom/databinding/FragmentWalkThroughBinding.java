/*
 * Holds the walk-through screen's views: skip button and skip text, footer, tab strip and view
 * pager. It also holds three bindable values: a WalkThroughHandler, a button text color and a
 * button text. The getters return whatever was last stored in the protected fields. The setters
 * are abstract, so storing each value is left to the concrete subclass. Instances come only from
 * the inflate and bind factories, which all target R.layout.fragment_walk_through.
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

import com.application.freadom.fragments.splashandonboard.WalkThroughHandler;

/**
 * Base binding for fragment_walk_through: its views as final fields and its bindable variables.
 */
public abstract class FragmentWalkThroughBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnSkip;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSkip;
    @NonNull
    public final androidx.viewpager.widget.ViewPager walkThroughViewPager;
    /**
     * Null until setHandler stores a handler; callers read it through getHandler.
     */
    @Bindable
    protected WalkThroughHandler mHandler;
    /**
     * A boxed Integer, so null means no color has been set, which is distinct from a color value
     * of 0.
     */
    @Bindable
    protected Integer mBtnTextColor;
    @Bindable
    protected String mBtnText;

    /**
     * Stores each located view in its final field; the three bindable fields start out null.
     */
    protected FragmentWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnSkip
        , android.widget.LinearLayout llFooter
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.application.freadom.customviews.CustomTextView tvSkip
        , androidx.viewpager.widget.ViewPager walkThroughViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.llFooter = llFooter;
        this.tabLayout = tabLayout;
        this.tvSkip = tvSkip;
        this.walkThroughViewPager = walkThroughViewPager;
    }
    /**
     * Abstract: the concrete binding decides how the new handler is stored and used.
     */
    public abstract void setHandler(@Nullable WalkThroughHandler Handler);
    @Nullable
    public WalkThroughHandler getHandler() {
        return mHandler;
    }
    public abstract void setBtnTextColor(@Nullable Integer BtnTextColor);
    @Nullable
    public Integer getBtnTextColor() {
        // Returns null until setBtnTextColor has been called with a value.
        return mBtnTextColor;
    }
    public abstract void setBtnText(@Nullable String BtnText);
    @Nullable
    public String getBtnText() {
        return mBtnText;
    }

    @NonNull
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_walk_through, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the returned root is not attached to any container.
        return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_walk_through, null, false, component);
    }
    @NonNull
    public static FragmentWalkThroughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from fragment_walk_through, since bind is keyed on that
        // layout id.
        return (FragmentWalkThroughBinding)bind(component, view, com.application.freadom.R.layout.fragment_walk_through);
    }
}
