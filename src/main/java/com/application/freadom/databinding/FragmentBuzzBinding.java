/*
 * Holds the buzz layout's five views as fixed references, together with a BuzzHandler and two
 * boolean flags as bindable values. Subclasses implement the setters and store into the protected
 * fields that the plain getters read back. The static inflate and bind methods create or attach a
 * binding for fragment_buzz, each short form passing the default component to a longer one.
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
 * Base binding for fragment_buzz: its views as final fields and its bindable variables.
 */
public abstract class FragmentBuzzBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivActivityBanner;
    @NonNull
    public final android.widget.ImageView ivNewsBanner;
    @NonNull
    public final android.widget.LinearLayout llNewsActivityBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBuzz;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * The handler is null until setHandler stores one, and getHandler returns it as stored.
     */
    @Bindable
    protected com.application.freadom.fragments.buzz.BuzzHandler mHandler;
    /**
     * Both flags are primitive and start as false, so a fresh binding reports false for each until
     * its setter runs.
     */
    @Bindable
    protected boolean mIsActivityVisible;
    @Bindable
    protected boolean mIsNewsVisible;

    protected FragmentBuzzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActivityBanner
        , android.widget.ImageView ivNewsBanner
        , android.widget.LinearLayout llNewsActivityBanner
        , androidx.recyclerview.widget.RecyclerView rvBuzz
        , android.widget.ScrollView scrollView
    ) {
        // The base class receives the subclass's local field count before the five view references
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityBanner = ivActivityBanner;
        this.ivNewsBanner = ivNewsBanner;
        this.llNewsActivityBanner = llNewsActivityBanner;
        this.rvBuzz = rvBuzz;
        this.scrollView = scrollView;
    }
    /**
     * This is abstract, so the subclass decides how storing the handler also updates the binding.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.buzz.BuzzHandler Handler);
    @Nullable
    public com.application.freadom.fragments.buzz.BuzzHandler getHandler() {
        return mHandler;
    }
    public abstract void setIsActivityVisible(boolean IsActivityVisible);
    public boolean getIsActivityVisible() {
        return mIsActivityVisible;
    }
    public abstract void setIsNewsVisible(boolean IsNewsVisible);
    public boolean getIsNewsVisible() {
        return mIsNewsVisible;
    }

    @NonNull
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and continues in the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_buzz under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentBuzzBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_buzz, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the caller receives a detached view to add where it
        // wants.
        return ViewDataBinding.<FragmentBuzzBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_buzz, null, false, component);
    }
    @NonNull
    public static FragmentBuzzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuzzBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from fragment_buzz, and the cast narrows the returned
        // ViewDataBinding.
        return (FragmentBuzzBinding)bind(component, view, com.application.freadom.R.layout.fragment_buzz);
    }
}
