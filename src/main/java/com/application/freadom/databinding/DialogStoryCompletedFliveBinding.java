/*
 * Holds typed references to the views of the dialog_story_completed_flive layout and its two
 * bindable variables, a StoryCompleteFliveDialogHandler and a child name string. Static factories
 * inflate the layout or bind an existing view, all through ViewDataBinding with
 * R.layout.dialog_story_completed_flive. Each variable has its own abstract setter and a getter
 * reading the stored field. The two are independent, so a caller may set them in either order
 * after obtaining the binding.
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
 * Base binding for dialog_story_completed_flive: its views as final fields and its bindable variables.
 */
public abstract class DialogStoryCompletedFliveBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBookTrialClass;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnDismiss;
    @NonNull
    public final androidx.cardview.widget.CardView cvSupport;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivFluencyStoryComplete;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAllDone;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFluencyStoryCompleteMessage;
    /**
     * Null until setHandler stores a value; unaffected by setChildName.
     */
    @Bindable
    protected com.application.freadom.dialog.StoryCompleteFliveDialogHandler mHandler;
    /**
     * A second bindable variable, also null until its setter runs; getChildName returns null
     * rather than an empty string when it was never set.
     */
    @Bindable
    protected java.lang.String mChildName;

    protected DialogStoryCompletedFliveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBookTrialClass
        , com.application.freadom.customviews.CustomButton btnDismiss
        , androidx.cardview.widget.CardView cvSupport
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivFluencyStoryComplete
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvAllDone
        , com.application.freadom.customviews.CustomTextView tvFluencyStoryCompleteMessage
    ) {
        // Must come first; the parameters include two CustomButton, two ImageView and two
        // CustomTextView values, so their order must match the declarations or fields would point
        // at the wrong views without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookTrialClass = btnBookTrialClass;
        this.btnDismiss = btnDismiss;
        this.cvSupport = cvSupport;
        this.ivClose = ivClose;
        this.ivFluencyStoryComplete = ivFluencyStoryComplete;
        this.llRoot = llRoot;
        this.tvAllDone = tvAllDone;
        this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
    }
    /**
     * Abstract; the subclass stores the handler and handles rebinding.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler);
    @Nullable
    public com.application.freadom.dialog.StoryCompleteFliveDialogHandler getHandler() {
        return mHandler;
    }
    /**
     * Abstract like setHandler; the annotation allows null.
     */
    public abstract void setChildName(@Nullable java.lang.String ChildName);
    @Nullable
    public java.lang.String getChildName() {
        return mChildName;
    }

    @NonNull
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot follow LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogStoryCompletedFliveBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_story_completed_flive, root, attachToRoot, component);
    }
    @NonNull
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogStoryCompletedFliveBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_story_completed_flive, null, false, component);
    }
    @NonNull
    public static DialogStoryCompletedFliveBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStoryCompletedFliveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id being dialog_story_completed_flive, so the view must
        // come from that layout.
        return (DialogStoryCompletedFliveBinding)bind(component, view, com.application.freadom.R.layout.dialog_story_completed_flive);
    }
}
