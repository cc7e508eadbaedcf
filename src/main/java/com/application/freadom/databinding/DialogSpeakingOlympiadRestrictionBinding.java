/*
 * Holds typed references to the views of the dialog_speaking_olympiad_restriction layout and its
 * bindable SpeakingOlympiadRestrictionHandler. Static factories produce an instance by inflating
 * the layout or by binding a view already inflated from it. All factories end in ViewDataBinding
 * with R.layout.dialog_speaking_olympiad_restriction, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A caller obtains the binding and then calls setHandler.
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
 * Base binding for dialog_speaking_olympiad_restriction: its views as final fields and its bindable variables.
 */
public abstract class DialogSpeakingOlympiadRestrictionBinding extends ViewDataBinding {
    /**
     * All eight view fields are final and set only in the constructor, so they keep referring to
     * the same views as long as the binding exists.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnDismiss;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnPlayGame;
    @NonNull
    public final androidx.cardview.widget.CardView cvSupport;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvFluencyStoryCompleteMessage;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvMessage;
    /**
     * Null until setHandler is called; protected so the subclass can assign it.
     */
    @Bindable
    protected com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler mHandler;

    protected DialogSpeakingOlympiadRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnDismiss
        , com.application.freadom.customviews.CustomButton btnPlayGame
        , androidx.cardview.widget.CardView cvSupport
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvFluencyStoryCompleteMessage
        , com.application.freadom.customviews.CustomTextView tvMessage
    ) {
        // Must run before the assignments. The parameters include pairs of the same type, such as
        // btnDismiss and btnPlayGame or tvFluencyStoryCompleteMessage and tvMessage, so swapping a
        // pair would compile yet wire each field to the other's view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnPlayGame = btnPlayGame;
        this.cvSupport = cvSupport;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.llRoot = llRoot;
        this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
        this.tvMessage = tvMessage;
    }
    /**
     * Abstract; the subclass decides how the handler is kept and when bound expressions update.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler);
    @Nullable
    public com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component along; root may be null, in which case no parent layout
        // parameters apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the explicit component to inflateInternal together with this class's layout id.
        return ViewDataBinding.<DialogSpeakingOlympiadRestrictionBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_speaking_olympiad_restriction, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSpeakingOlympiadRestrictionBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_speaking_olympiad_restriction, null, false, component);
    }
    @NonNull
    public static DialogSpeakingOlympiadRestrictionBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSpeakingOlympiadRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
        // Correct only when the view was inflated from dialog_speaking_olympiad_restriction, since
        // that layout id justifies the cast.
        return (DialogSpeakingOlympiadRestrictionBinding)bind(component, view, com.application.freadom.R.layout.dialog_speaking_olympiad_restriction);
    }
}
