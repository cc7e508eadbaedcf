/*
 * Maps fragment_report_problem onto public final fields: a submit button, a ChipGroup of tags,
 * three cards, an issue text field and several containers. Two bindable properties reach the
 * layout: a ReportProblemHandler and a nullable Boolean that switches the detail page. The static
 * inflate and bind methods are the only ways to obtain an instance, and each funnels into
 * ViewDataBinding with this layout's id. Setters are abstract for a concrete subclass to
 * implement, and getters read back the protected fields.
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

import android.util.SparseIntArray;
import com.application.freadom.generated.callback.OnClickListener;

/**
 * Base binding for fragment_report_problem: its views as final fields and its bindable variables.
 */
public abstract class FragmentReportProblemBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnSubmit;
    /**
     * Tag selection lives inside the ChipGroup itself; this class keeps no copy of which chips are
     * checked.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroupTag;
    @NonNull
    public final androidx.cardview.widget.CardView cvMcq;
    @NonNull
    public final androidx.cardview.widget.CardView cvReadingExperience;
    @NonNull
    public final androidx.cardview.widget.CardView cvTextInstructions;
    /**
     * The typed issue text is held only by this view; no bindable property mirrors it, so read it
     * from the field.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etIssueDetail;
    @NonNull
    public final android.widget.ImageView ivReportProblem;
    @NonNull
    public final android.widget.LinearLayout llReportProblem;
    @NonNull
    public final android.widget.LinearLayout llReportProblemDetail;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * Declared as an ImageView despite its prefix, so only ImageView methods are available on it.
     */
    @NonNull
    public final android.widget.ImageView tvBack;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSubheadReportProblem;
    /**
     * Null until set, so getHandler returns null before the first setHandler call.
     */
    @Bindable
    protected com.application.freadom.fragments.report.ReportProblemHandler mHandler;
    /**
     * A boxed Boolean, so besides true and false it can be null, its default; unboxing a null from
     * getIsDetailPageVisible into a primitive boolean throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsDetailPageVisible;

    /**
     * Twelve positional views, including three CardViews and three LinearLayouts in a row, so
     * same-typed neighbours can be swapped without a compile error.
     */
    protected FragmentReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnSubmit
        , com.google.android.material.chip.ChipGroup chipGroupTag
        , androidx.cardview.widget.CardView cvMcq
        , androidx.cardview.widget.CardView cvReadingExperience
        , androidx.cardview.widget.CardView cvTextInstructions
        , com.application.freadom.customviews.CustomEditText etIssueDetail
        , android.widget.ImageView ivReportProblem
        , android.widget.LinearLayout llReportProblem
        , android.widget.LinearLayout llReportProblemDetail
        , android.widget.LinearLayout llRoot
        , android.widget.ImageView tvBack
        , com.application.freadom.customviews.CustomTextView tvSubheadReportProblem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.chipGroupTag = chipGroupTag;
        this.cvMcq = cvMcq;
        this.cvReadingExperience = cvReadingExperience;
        this.cvTextInstructions = cvTextInstructions;
        this.etIssueDetail = etIssueDetail;
        this.ivReportProblem = ivReportProblem;
        this.llReportProblem = llReportProblem;
        this.llReportProblemDetail = llReportProblemDetail;
        this.llRoot = llRoot;
        this.tvBack = tvBack;
        this.tvSubheadReportProblem = tvSubheadReportProblem;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.report.ReportProblemHandler Handler);
    @Nullable
    public com.application.freadom.fragments.report.ReportProblemHandler getHandler() {
        return mHandler;
    }
    /**
     * Null is accepted and is distinct from false for any caller of getIsDetailPageVisible.
     */
    public abstract void setIsDetailPageVisible(@Nullable Boolean IsDetailPageVisible);
    @Nullable
    public Boolean getIsDetailPageVisible() {
        return mIsDetailPageVisible;
    }

    /**
     * Passes the default component from DataBindingUtil, null unless one was registered; pass
     * attachToRoot false when the caller adds the view itself.
     */
    @NonNull
    public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding registered for its id, typed through the
        // explicit type argument.
        return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_report_problem, root, attachToRoot, component);
    }
    /**
     * No parent and no attachment, so root layout params are not resolved against a container.
     */
    @NonNull
    public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_report_problem, null, false, component);
    }
    /**
     * Wraps an existing root view of fragment_report_problem instead of inflating a new one.
     */
    @NonNull
    public static FragmentReportProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound only because the layout id is this class's own.
        return (FragmentReportProblemBinding)bind(component, view, com.application.freadom.R.layout.fragment_report_problem);
    }
}
