/*
 * Binds fragment_school_class_list, exposing a continue button, a selected-grade container, a
 * section RecyclerView and four text views as public final fields. Its two bindable properties are
 * a SectionHandler and a GradeDetail entity that the layout can read. All instances come from the
 * static inflate and bind methods, which resolve the layout by id through ViewDataBinding. The
 * setters are abstract for a concrete subclass, and the getters return the protected fields that
 * subclass fills in.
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
 * Base binding for fragment_school_class_list: its views as final fields and its bindable variables.
 */
public abstract class FragmentSchoolClassListBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final android.widget.LinearLayout llSelectedGrade;
    /**
     * No adapter or layout manager is assigned here; the caller must attach them before sections
     * appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSectionList;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGrade;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGradeAge;
    /**
     * tvHeading and tvHeading1 are two distinct views; the digit is part of the name and only the
     * constructor order keeps them apart.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading1;
    /**
     * Null by default, so getHandler returns null until setHandler stores one.
     */
    @Bindable
    protected com.application.freadom.fragments.school.SectionHandler mHandler;
    /**
     * The selected grade as a database entity; it is null until setGradeDetail is called, so any
     * reader of getGradeDetail must handle null.
     */
    @Bindable
    protected com.application.freadom.controller.database.entity.home.GradeDetail mGradeDetail;

    /**
     * Four CustomTextViews come last in a row (tvGrade, tvGradeAge, tvHeading, tvHeading1), so
     * swapping two at a call site compiles but binds the wrong text.
     */
    protected FragmentSchoolClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , android.widget.LinearLayout llSelectedGrade
        , androidx.recyclerview.widget.RecyclerView rvSectionList
        , com.application.freadom.customviews.CustomTextView tvGrade
        , com.application.freadom.customviews.CustomTextView tvGradeAge
        , com.application.freadom.customviews.CustomTextView tvHeading
        , com.application.freadom.customviews.CustomTextView tvHeading1
    ) {
        // The component, root and field count are forwarded to ViewDataBinding before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.llSelectedGrade = llSelectedGrade;
        this.rvSectionList = rvSectionList;
        this.tvGrade = tvGrade;
        this.tvGradeAge = tvGradeAge;
        this.tvHeading = tvHeading;
        this.tvHeading1 = tvHeading1;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.school.SectionHandler Handler);
    @Nullable
    public com.application.freadom.fragments.school.SectionHandler getHandler() {
        return mHandler;
    }
    /**
     * Null is accepted; the subclass decides how the new grade reaches the views.
     */
    public abstract void setGradeDetail(@Nullable com.application.freadom.controller.database.entity.home.GradeDetail GradeDetail);
    @Nullable
    public com.application.freadom.controller.database.entity.home.GradeDetail getGradeDetail() {
        return mGradeDetail;
    }

    /**
     * Supplies the default component, null unless one was registered; root gives layout params and
     * attachToRoot controls whether the view is added to it.
     */
    @NonNull
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding registered for its id.
        return ViewDataBinding.<FragmentSchoolClassListBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_school_class_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the caller to place the view.
     */
    @NonNull
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSchoolClassListBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_school_class_list, null, false, component);
    }
    /**
     * For a root view that was already inflated from fragment_school_class_list.
     */
    @NonNull
    public static FragmentSchoolClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is this binding's own.
        return (FragmentSchoolClassListBinding)bind(component, view, com.application.freadom.R.layout.fragment_school_class_list);
    }
}
