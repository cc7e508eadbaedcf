/*
 * Holds typed references to the views of the dialog_grade_select layout and its one bindable
 * variable, a SelectGradeHandler. Static factories build an instance either by inflating that
 * layout or by binding a view already inflated from it. Every factory ends in ViewDataBinding with
 * R.layout.dialog_grade_select. A caller obtains the binding first and then calls setHandler,
 * which a concrete subclass implements.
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
 * Base binding for dialog_grade_select: its views as final fields and its bindable variables.
 */
public abstract class DialogGradeSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnDone;
    @NonNull
    public final androidx.cardview.widget.CardView cvSelectGrade;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGrade;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSelectGrade;
    @Bindable
    protected com.application.freadom.dialog.SelectGradeHandler mHandler;

    protected DialogGradeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnDone
        , androidx.cardview.widget.CardView cvSelectGrade
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvGrade
        , android.widget.ScrollView scrollView
        , com.application.freadom.customviews.CustomTextView tvSelectGrade
    ) {
        // Runs before any field write, as a super call must; the component and local field count
        // go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cvSelectGrade = cvSelectGrade;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.rvGrade = rvGrade;
        this.scrollView = scrollView;
        this.tvSelectGrade = tvSelectGrade;
    }
    /**
     * Abstract, so storing the handler and refreshing bound expressions happen in the subclass;
     * the annotation allows null.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.SelectGradeHandler Handler);
    @Nullable
    public com.application.freadom.dialog.SelectGradeHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, a non-null root
        // only supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGradeSelectBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_grade_select, root, attachToRoot, component);
    }
    @NonNull
    public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, so the returned root
        // view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGradeSelectBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_grade_select, null, false, component);
    }
    @NonNull
    public static DialogGradeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGradeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here is this class's own layout, so the
        // view must come from dialog_grade_select.
        return (DialogGradeSelectBinding)bind(component, view, com.application.freadom.R.layout.dialog_grade_select);
    }
}
