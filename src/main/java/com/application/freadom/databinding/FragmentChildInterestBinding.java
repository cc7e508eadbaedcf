/*
 * Holds the views of the child-interest layout as fixed references, together with a
 * ChildInterestHandler and a nullable Boolean as bindable values. Concrete subclasses supply the
 * setters that fill the protected fields, and the getters return those fields unchanged. Static
 * inflate and bind methods give a binding for fragment_child_interest, with the shorter overloads
 * adding the default component.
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
 * Base binding for fragment_child_interest: its views as final fields and its bindable variables.
 */
public abstract class FragmentChildInterestBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnSave;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChildInterest;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChildInterestList;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeadingChildInterest;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSubheadingChildInterest;
    /**
     * Stays null until setHandler runs, and getHandler returns it as stored.
     */
    @Bindable
    protected com.application.freadom.fragments.ChildInterestHandler mHandler;
    /**
     * This is a boxed Boolean rather than a primitive, so it can be null. Its starting value is
     * null rather than false.
     */
    @Bindable
    protected java.lang.Boolean mIsVisible;

    protected FragmentChildInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnSave
        , androidx.constraintlayout.widget.ConstraintLayout clChildInterest
        , android.widget.LinearLayout llRoot
        , android.widget.ProgressBar progressCircular
        , androidx.recyclerview.widget.RecyclerView rvChildInterestList
        , com.application.freadom.customviews.CustomTextView tvHeadingChildInterest
        , com.application.freadom.customviews.CustomTextView tvSubheadingChildInterest
    ) {
        // The base class takes the subclass's local field count before the seven view references
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.clChildInterest = clChildInterest;
        this.llRoot = llRoot;
        this.progressCircular = progressCircular;
        this.rvChildInterestList = rvChildInterestList;
        this.tvHeadingChildInterest = tvHeadingChildInterest;
        this.tvSubheadingChildInterest = tvSubheadingChildInterest;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.ChildInterestHandler Handler);
    @Nullable
    public com.application.freadom.fragments.ChildInterestHandler getHandler() {
        return mHandler;
    }
    /**
     * Null is accepted here, and a later getIsVisible returns it as-is.
     */
    public abstract void setIsVisible(@Nullable java.lang.Boolean IsVisible);
    @Nullable
    public java.lang.Boolean getIsVisible() {
        // The getter can return null, so a caller that unboxes it straight into a boolean throws
        // NullPointerException.
        return mIsVisible;
    }

    @NonNull
    public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component before deferring to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_child_interest under root and attaches it there only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentChildInterestBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_child_interest, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching yields a detached view.
        return ViewDataBinding.<FragmentChildInterestBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_child_interest, null, false, component);
    }
    @NonNull
    public static FragmentChildInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChildInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from fragment_child_interest, and the cast narrows the
        // general binding.
        return (FragmentChildInterestBinding)bind(component, view, com.application.freadom.R.layout.fragment_child_interest);
    }
}
