/*
 * Holds typed references to the sixteen views of the dialog_support layout and its bindable
 * SupportDialogHandler. Instances are made by inflating the layout or by binding a view already
 * inflated from it. Every path reaches ViewDataBinding with R.layout.dialog_support, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The handler is set
 * after construction through the abstract setter and read back with getHandler.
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
 * Base binding for dialog_support: its views as final fields and its bindable variables.
 */
public abstract class DialogSupportBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a reference taken from
     * the binding stays valid for the binding's lifetime.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvSupport;
    @NonNull
    public final android.widget.ImageView ivBookingDone;
    @NonNull
    public final android.widget.ImageView ivCall;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivEmail;
    @NonNull
    public final android.widget.ImageView ivFAQ;
    @NonNull
    public final android.widget.LinearLayout llCall;
    @NonNull
    public final android.widget.LinearLayout llEmail;
    @NonNull
    public final android.widget.LinearLayout llFAQ;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCall;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvEmail;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFAQ;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHelp;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHelpMessage;
    @NonNull
    public final android.view.View viewSeparatorFirst;
    @Bindable
    protected com.application.freadom.dialog.SupportDialogHandler mHandler;

    protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvSupport
        , android.widget.ImageView ivBookingDone
        , android.widget.ImageView ivCall
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivEmail
        , android.widget.ImageView ivFAQ
        , android.widget.LinearLayout llCall
        , android.widget.LinearLayout llEmail
        , android.widget.LinearLayout llFAQ
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvCall
        , com.application.freadom.customviews.CustomTextView tvEmail
        , com.application.freadom.customviews.CustomTextView tvFAQ
        , com.application.freadom.customviews.CustomTextView tvHelp
        , com.application.freadom.customviews.CustomTextView tvHelpMessage
        , android.view.View viewSeparatorFirst
    ) {
        // Must precede the assignments. The sixteen parameters include five ImageView, four
        // LinearLayout and five CustomTextView values, so the argument order has to match the
        // declaration order exactly; a swap within one type would compile but attach, for example,
        // llCall to the view meant for llEmail.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSupport = cvSupport;
        this.ivBookingDone = ivBookingDone;
        this.ivCall = ivCall;
        this.ivClose = ivClose;
        this.ivEmail = ivEmail;
        this.ivFAQ = ivFAQ;
        this.llCall = llCall;
        this.llEmail = llEmail;
        this.llFAQ = llFAQ;
        this.llRoot = llRoot;
        this.tvCall = tvCall;
        this.tvEmail = tvEmail;
        this.tvFAQ = tvFAQ;
        this.tvHelp = tvHelp;
        this.tvHelpMessage = tvHelpMessage;
        this.viewSeparatorFirst = viewSeparatorFirst;
    }
    /**
     * Abstract; storing the value and refreshing bound expressions are left to the subclass. The
     * annotation permits null.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.SupportDialogHandler Handler);
    @Nullable
    public com.application.freadom.dialog.SupportDialogHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_support with the given component; when attachToRoot is false a non-null
        // root only supplies layout parameters.
        return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_support, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate through the component-taking overload with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_support, null, false, component);
    }
    @NonNull
    public static DialogSupportBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only because the layout id is dialog_support; a view from another
        // layout does not match this class.
        return (DialogSupportBinding)bind(component, view, com.application.freadom.R.layout.dialog_support);
    }
}
