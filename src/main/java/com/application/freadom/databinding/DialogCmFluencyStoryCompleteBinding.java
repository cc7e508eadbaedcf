/*
 * Gives typed access to the eight id-carrying views of the dialog_cm_fluency_story_complete
 * layout, including the two CustomButtons btnBackToFeed and btnViewReport, and holds a bindable
 * CmFluencyStoryCompleteHandler. The inflate and bind overloads all use the
 * dialog_cm_fluency_story_complete layout id, with DataBindingUtil's default component when none
 * is passed. A caller inflates, then hands its handler to setHandler, which a subclass implements.
 * getHandler returns the stored mHandler, or null before that call.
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
 * Base binding for dialog_cm_fluency_story_complete: its views as final fields and its bindable variables.
 */
public abstract class DialogCmFluencyStoryCompleteBinding extends ViewDataBinding {
    /**
     * Non-null and set once, as are all view fields here; the two buttons are the only
     * CustomButton views exposed.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBackToFeed;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnViewReport;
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
    /**
     * Here the message is a CustomTextView, so its text can be set directly.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFluencyStoryCompleteMessage;
    /**
     * Protected so the subclass's setHandler can store it; nothing in this class calls methods on
     * the handler.
     */
    @Bindable
    protected com.application.freadom.dialog.CmFluencyStoryCompleteHandler mHandler;

    /**
     * The eight views must come in this order, because each is stored in the field at the same
     * position.
     */
    protected DialogCmFluencyStoryCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBackToFeed
        , com.application.freadom.customviews.CustomButton btnViewReport
        , androidx.cardview.widget.CardView cvSupport
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivFluencyStoryComplete
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvAllDone
        , com.application.freadom.customviews.CustomTextView tvFluencyStoryCompleteMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToFeed = btnBackToFeed;
        this.btnViewReport = btnViewReport;
        this.cvSupport = cvSupport;
        this.ivClose = ivClose;
        this.ivFluencyStoryComplete = ivFluencyStoryComplete;
        this.llRoot = llRoot;
        this.tvAllDone = tvAllDone;
        this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
    }
    /**
     * Callers set the handler through this method, not the field, so the subclass can register the
     * change.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.CmFluencyStoryCompleteHandler Handler);
    /**
     * Hands back the stored reference with no copy; null until setHandler runs.
     */
    @Nullable
    public com.application.freadom.dialog.CmFluencyStoryCompleteHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component; attachToRoot decides whether the view is added to root or root
     * only lends layout params.
     */
    @NonNull
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCmFluencyStoryCompleteBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_cm_fluency_story_complete, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving attachment to the caller.
     */
    @NonNull
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCmFluencyStoryCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCmFluencyStoryCompleteBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_cm_fluency_story_complete, null, false, component);
    }
    /**
     * The view must be the root of an inflated dialog_cm_fluency_story_complete layout.
     */
    @NonNull
    public static DialogCmFluencyStoryCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id to the concrete binding type.
     */
    @NonNull
    @Deprecated
    public static DialogCmFluencyStoryCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCmFluencyStoryCompleteBinding)bind(component, view, com.application.freadom.R.layout.dialog_cm_fluency_story_complete);
    }
}
