/*
 * Holds the three views of the adapter_school_section layout, a LinearLayout and two
 * CustomTextViews, as public final fields so a caller reaches them without findViewById. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * adapter_school_section layout id, and substitutes DataBindingUtil's default component when the
 * caller gives none. The fields are filled only through the protected constructor, which
 * AdapterSchoolSectionBindingImpl calls with views it has already found.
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
 * Base binding for adapter_school_section: its views as final fields.
 */
public abstract class AdapterSchoolSectionBinding extends ViewDataBinding {
    /**
     * Non-null and fixed for the life of the binding; cvSecton keeps the spelling of the layout id
     * R.id.cvSecton.
     */
    @NonNull
    public final android.widget.LinearLayout cvSecton;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGradeAge;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvSectionName;

    /**
     * Expects the views in the order cvSecton, tvGradeAge, tvSectionName; _localFieldCount is how
     * many observable fields the binding watches, and the subclass passes 0.
     */
    protected AdapterSchoolSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cvSecton
        , com.application.freadom.customviews.CustomTextView tvGradeAge
        , com.application.freadom.customviews.CustomTextView tvSectionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSecton = cvSecton;
        this.tvGradeAge = tvGradeAge;
        this.tvSectionName = tvSectionName;
    }

    /**
     * Same as the four-argument overload with the default component, so any custom component set
     * on DataBindingUtil applies.
     */
    @NonNull
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSchoolSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_school_section, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attach, so layout_ attributes on the layout's root
     * element get no parent to apply to.
     */
    @NonNull
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterSchoolSectionBinding>inflateInternal(inflater, com.application.freadom.R.layout.adapter_school_section, null, false, component);
    }
    /**
     * The view must be the root of an inflated adapter_school_section layout, because the overload
     * below binds against that layout id.
     */
    @NonNull
    public static AdapterSchoolSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSchoolSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSchoolSectionBinding)bind(component, view, com.application.freadom.R.layout.adapter_school_section);
    }
}
