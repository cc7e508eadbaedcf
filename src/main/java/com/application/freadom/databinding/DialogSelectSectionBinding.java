/*
 * Holds typed references to the views of the dialog_select_section layout and its bindable
 * SelectSectionHandler. Instances are built by inflating that layout or by binding a view already
 * inflated from it. Every path reaches ViewDataBinding with R.layout.dialog_select_section, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The handler is set
 * after construction through the abstract setter.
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
 * Base binding for dialog_select_section: its views as final fields and its bindable variables.
 */
public abstract class DialogSelectSectionBinding extends ViewDataBinding {
    /**
     * Final view references, each assigned once in the constructor and never replaced afterwards.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnDone;
    @NonNull
    public final androidx.cardview.widget.CardView cvSelectSection;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSection;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSelectSection;
    @Bindable
    protected com.application.freadom.dialog.SelectSectionHandler mHandler;

    protected DialogSelectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnDone
        , androidx.cardview.widget.CardView cvSelectSection
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvSection
        , android.widget.ScrollView scrollView
        , com.application.freadom.customviews.CustomTextView tvSelectSection
    ) {
        // Has to precede the field writes; every view parameter here has a distinct type, so a
        // misordered argument would fail to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cvSelectSection = cvSelectSection;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.rvSection = rvSection;
        this.scrollView = scrollView;
        this.tvSelectSection = tvSelectSection;
    }
    /**
     * Abstract; the stored value and any refresh of bindings come from the implementing subclass.
     * Null is accepted per the annotation.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.SelectSectionHandler Handler);
    @Nullable
    public com.application.freadom.dialog.SelectSectionHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which can be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_select_section; if attachToRoot is true the new view is added to root,
        // otherwise root only provides layout parameters.
        return ViewDataBinding.<DialogSelectSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_select_section, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: forwards with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.dialog_select_section, null, false, component);
    }
    @NonNull
    public static DialogSelectSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id matching this class, so the view passed in must come
        // from dialog_select_section.
        return (DialogSelectSectionBinding)bind(component, view, com.application.freadom.R.layout.dialog_select_section);
    }
}
