/*
 * Binds fragment_select_grade, exposing a continue button, a parent ConstraintLayout, a slider
 * image, a grade RecyclerView and three text views as public final fields. Two bindable properties
 * feed the layout: a BaseButtonHandler and an error string. Instances are obtained only through
 * the static inflate and bind methods, which pass this layout's id to ViewDataBinding. Setters are
 * abstract for a concrete subclass, and getters return the protected fields.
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
 * Base binding for fragment_select_grade: its views as final fields and its bindable variables.
 */
public abstract class FragmentSelectGradeBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnContinue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.ImageView ivSlider;
    /**
     * No adapter or layout manager is set here; the caller attaches them before grades are shown.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGrade;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvHeading1;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSubHeading;
    /**
     * Typed as the general BaseButtonHandler, so any implementation of that type can be passed,
     * not one tied to this screen; it is null until set.
     */
    @Bindable
    protected com.application.freadom.listeners.BaseButtonHandler mHandler;
    /**
     * Null until set, and the setter accepts null.
     */
    @Bindable
    protected java.lang.String mWowCodeErrorText;

    /**
     * Three CustomTextViews end the argument list (tvHeading, tvHeading1, tvSubHeading), so a
     * positional swap among them compiles without complaint.
     */
    protected FragmentSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnContinue
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.ImageView ivSlider
        , androidx.recyclerview.widget.RecyclerView rvGrade
        , com.application.freadom.customviews.CustomTextView tvHeading
        , com.application.freadom.customviews.CustomTextView tvHeading1
        , com.application.freadom.customviews.CustomTextView tvSubHeading
    ) {
        // Forwards component, root and field count to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clParent = clParent;
        this.ivSlider = ivSlider;
        this.rvGrade = rvGrade;
        this.tvHeading = tvHeading;
        this.tvHeading1 = tvHeading1;
        this.tvSubHeading = tvSubHeading;
    }
    public abstract void setHandler(@Nullable com.application.freadom.listeners.BaseButtonHandler Handler);
    @Nullable
    public com.application.freadom.listeners.BaseButtonHandler getHandler() {
        return mHandler;
    }
    /**
     * Abstract: how the error text reaches the views is left to the subclass.
     */
    public abstract void setWowCodeErrorText(@Nullable java.lang.String WowCodeErrorText);
    @Nullable
    public java.lang.String getWowCodeErrorText() {
        return mWowCodeErrorText;
    }

    /**
     * Passes the default component, null unless one was registered; root supplies layout params
     * and attachToRoot decides attachment.
     */
    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding registered for its id.
        return ViewDataBinding.<FragmentSelectGradeBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_select_grade, root, attachToRoot, component);
    }
    /**
     * No parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectGradeBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_select_grade, null, false, component);
    }
    /**
     * For a root view already inflated from fragment_select_grade.
     */
    @NonNull
    public static FragmentSelectGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id being this binding's own.
        return (FragmentSelectGradeBinding)bind(component, view, com.application.freadom.R.layout.fragment_select_grade);
    }
}
