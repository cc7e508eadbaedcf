/*
 * Declares thirteen views of the free-blocker layout as public final fields. Among them are a
 * purchase button, a link-school-code text, a close image, a progress bar and three
 * unlimited-access lines. It also declares two bindable values: a BlockerDialogHandler and a
 * nullable Boolean showData. The values live in protected fields that a subclass setter fills and
 * the public getters read back. The static inflate and bind methods create the binding for
 * layout_free_blocker_state, with the short forms passing DataBindingUtil's default component to
 * the deprecated forms.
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
 * Base binding for layout_free_blocker_state: its views as final fields and its bindable variables.
 */
public abstract class LayoutFreeBlockerStateBinding extends ViewDataBinding {
    /**
     * Declared as a CustomTextView, not a button type, so any text and click setup goes through
     * that class.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView btnLinkSchoolCode;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnPurchase;
    @NonNull
    public final android.widget.ImageView ivBlockerLogo;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ProgressBar progress;
    /**
     * A plain View with no widget type; the name is used as it stands.
     */
    @NonNull
    public final android.view.View seperator;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPremiumHead;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvPremiumSubhead;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUnlimitedAccessLabel;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUnlimitedAccessOne;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUnlimitedAccessThree;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvUnlimitedAccessTwo;
    /**
     * Null until setHandler runs; getHandler returns it unchanged.
     */
    @Bindable
    protected com.application.freadom.utils.BlockerDialogHandler mHandler;
    /**
     * A boxed Boolean, so it has three states: null (before it is set, or when set to null), TRUE
     * and FALSE. Code that reads it must check for null before unboxing.
     */
    @Bindable
    protected java.lang.Boolean mShowData;

    /**
     * Arguments are assigned in declaration order. Eight of them are CustomTextView and two are
     * ImageView, so a swapped pair still compiles and binds the wrong view without any error.
     */
    protected LayoutFreeBlockerStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomTextView btnLinkSchoolCode
        , com.application.freadom.customviews.CustomButton btnPurchase
        , android.widget.ImageView ivBlockerLogo
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llRoot
        , android.widget.ProgressBar progress
        , android.view.View seperator
        , com.application.freadom.customviews.CustomTextView tvPremiumHead
        , com.application.freadom.customviews.CustomTextView tvPremiumSubhead
        , com.application.freadom.customviews.CustomTextView tvUnlimitedAccessLabel
        , com.application.freadom.customviews.CustomTextView tvUnlimitedAccessOne
        , com.application.freadom.customviews.CustomTextView tvUnlimitedAccessThree
        , com.application.freadom.customviews.CustomTextView tvUnlimitedAccessTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLinkSchoolCode = btnLinkSchoolCode;
        this.btnPurchase = btnPurchase;
        this.ivBlockerLogo = ivBlockerLogo;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.progress = progress;
        this.seperator = seperator;
        this.tvPremiumHead = tvPremiumHead;
        this.tvPremiumSubhead = tvPremiumSubhead;
        this.tvUnlimitedAccessLabel = tvUnlimitedAccessLabel;
        this.tvUnlimitedAccessOne = tvUnlimitedAccessOne;
        this.tvUnlimitedAccessThree = tvUnlimitedAccessThree;
        this.tvUnlimitedAccessTwo = tvUnlimitedAccessTwo;
    }
    /**
     * Left to a subclass; this class only keeps the field and its getter.
     */
    public abstract void setHandler(@Nullable com.application.freadom.utils.BlockerDialogHandler Handler);
    @Nullable
    public com.application.freadom.utils.BlockerDialogHandler getHandler() {
        return mHandler;
    }
    /**
     * Accepts null, unlike a setter that takes a primitive boolean.
     */
    public abstract void setShowData(@Nullable java.lang.Boolean ShowData);
    @Nullable
    public java.lang.Boolean getShowData() {
        return mShowData;
    }

    @NonNull
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_free_blocker_state into root only when attachToRoot is true; otherwise
        // root just provides layout parameters.
        return ViewDataBinding.<LayoutFreeBlockerStateBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_free_blocker_state, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFreeBlockerStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and the view is not attached, so the caller places the root view.
        return ViewDataBinding.<LayoutFreeBlockerStateBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_free_blocker_state, null, false, component);
    }
    @NonNull
    public static LayoutFreeBlockerStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFreeBlockerStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is layout_free_blocker_state.
        return (LayoutFreeBlockerStateBinding)bind(component, view, com.application.freadom.R.layout.layout_free_blocker_state);
    }
}
