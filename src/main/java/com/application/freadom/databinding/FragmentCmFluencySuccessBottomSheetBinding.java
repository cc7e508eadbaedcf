/*
 * Binds the fragment_cm_fluency_success_bottom_sheet layout: a continue button, a close image, a
 * success image, two LinearLayouts and a success text view. It also carries a bindable handler
 * typed as CmFluencySuccessBottomSheetFragment. The static inflate and bind methods all delegate
 * to ViewDataBinding using this layout's id. The constructor only copies the supplied views into
 * final fields, and the subclass's setHandler decides how the handler reaches the layout.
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

import com.application.freadom.generated.callback.OnClickListener;

/**
 * Base binding for fragment_cm_fluency_success_bottom_sheet: its views as final fields and its bindable variables.
 */
public abstract class FragmentCmFluencySuccessBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivCmFluencySuccess;
    @NonNull
    public final android.widget.LinearLayout llCmFluency;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView txtRecordingSuccess;
    /**
     * A concrete fragment type, so the value set must be that fragment class or a subclass. It
     * stays null until setHandler stores one.
     */
    @Bindable
    protected com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment mHandler;

    /**
     * ivClose and ivCmFluencySuccess are both ImageViews, and llCmFluency and llRoot are both
     * LinearLayouts. Swapped arguments therefore compile but point each field at the other view.
     */
    protected FragmentCmFluencySuccessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivCmFluencySuccess
        , android.widget.LinearLayout llCmFluency
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView txtRecordingSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivCmFluencySuccess = ivCmFluencySuccess;
        this.llCmFluency = llCmFluency;
        this.llRoot = llRoot;
        this.txtRecordingSuccess = txtRecordingSuccess;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment Handler);
    @Nullable
    public com.application.freadom.fragments.cmfluency.CmFluencySuccessBottomSheetFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmFluencySuccessBottomSheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_cm_fluency_success_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmFluencySuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCmFluencySuccessBottomSheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_cm_fluency_success_bottom_sheet, null, false, component);
    }
    @NonNull
    public static FragmentCmFluencySuccessBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCmFluencySuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCmFluencySuccessBottomSheetBinding)bind(component, view, com.application.freadom.R.layout.fragment_cm_fluency_success_bottom_sheet);
    }
}
