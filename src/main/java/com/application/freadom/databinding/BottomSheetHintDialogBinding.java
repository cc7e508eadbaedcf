/*
 * Exposes the six id-carrying views of the bottom_sheet_hint_dialog layout as public final fields
 * and holds a bindable HintDialogHandler. A caller inflates or binds through the static factories,
 * which all use the bottom_sheet_hint_dialog layout id with DataBindingUtil's default component
 * when none is given. The caller then passes its handler to setHandler. setHandler is left to a
 * subclass, while getHandler returns the stored mHandler, which is null until set.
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
 * Base binding for bottom_sheet_hint_dialog: its views as final fields and its bindable variables.
 */
public abstract class BottomSheetHintDialogBinding extends ViewDataBinding {
    /**
     * Non-null and set once through the constructor, like every view field here.
     */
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
     * Despite its name this field is a CardView, so text calls must go to views inside it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView tvFluencyStoryCompleteMessage;
    /**
     * Protected so the subclass's setHandler can store it; the base class itself never invokes the
     * handler.
     */
    @Bindable
    protected com.application.freadom.dialog.HintDialogHandler mHandler;

    /**
     * The views must arrive in this parameter order, because each is assigned to the field of the
     * same position.
     */
    protected BottomSheetHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvSupport
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivFluencyStoryComplete
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvAllDone
        , androidx.cardview.widget.CardView tvFluencyStoryCompleteMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSupport = cvSupport;
        this.ivClose = ivClose;
        this.ivFluencyStoryComplete = ivFluencyStoryComplete;
        this.llRoot = llRoot;
        this.tvAllDone = tvAllDone;
        this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
    }
    /**
     * Callers set the handler through this method rather than the field, so the subclass can react
     * to the change.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.HintDialogHandler Handler);
    /**
     * Returns the stored reference as is, or null before setHandler is called.
     */
    @Nullable
    public com.application.freadom.dialog.HintDialogHandler getHandler() {
        return mHandler;
    }

    /**
     * Forwards with the default component; root provides layout params and gets the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetHintDialogBinding>inflateInternal(inflater, com.application.freadom.R.layout.bottom_sheet_hint_dialog, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent, so the caller must add the view to a dialog or container.
     */
    @NonNull
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetHintDialogBinding>inflateInternal(inflater, com.application.freadom.R.layout.bottom_sheet_hint_dialog, null, false, component);
    }
    /**
     * The view must be the root of an inflated bottom_sheet_hint_dialog layout.
     */
    @NonNull
    public static BottomSheetHintDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetHintDialogBinding)bind(component, view, com.application.freadom.R.layout.bottom_sheet_hint_dialog);
    }
}
