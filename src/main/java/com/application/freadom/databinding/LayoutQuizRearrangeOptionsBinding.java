/*
 * Gives typed access to the views of layout_quiz_rearrange_options, a button and a text view, and
 * to its option variable, which getOption reads back. An instance comes from an inflate overload,
 * or from bind on an already inflated view. The subclass implements setOption and writes the
 * option's values into the views.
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
 * Base binding for layout_quiz_rearrange_options: its views as final fields and its bindable variables.
 */
public abstract class LayoutQuizRearrangeOptionsBinding extends ViewDataBinding {
    /**
     * Button assigned once in the constructor and never null afterwards.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnOption1;
    /**
     * Text view, fixed at construction like the button.
     */
    @NonNull
    public final android.widget.TextView idholder;
    /**
     * Option last passed to setOption; null until then.
     */
    @Bindable
    protected com.application.freadom.controller.database.entity.home.OptionDetail mOption;

    /**
     * Passes the component, the root and the observed field count to ViewDataBinding, then keeps
     * the two views in the order given.
     */
    protected LayoutQuizRearrangeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnOption1
        , android.widget.TextView idholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption1 = btnOption1;
        this.idholder = idholder;
    }
    /**
     * Implemented by the subclass, which stores the option in mOption and schedules a rebind.
     */
    public abstract void setOption(@Nullable com.application.freadom.controller.database.entity.home.OptionDetail Option);
    @Nullable
    public com.application.freadom.controller.database.entity.home.OptionDetail getOption() {
        return mOption;
    }

    /**
     * Inflates layout_quiz_rearrange_options with the default component; root and attachToRoot
     * behave as in LayoutInflater.
     */
    @NonNull
    public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizRearrangeOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_rearrange_options, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, using the given component.
     */
    @NonNull
    @Deprecated
    public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizRearrangeOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_rearrange_options, null, false, component);
    }
    /**
     * Wraps an existing view inflated from layout_quiz_rearrange_options.
     */
    @NonNull
    public static LayoutQuizRearrangeOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizRearrangeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutQuizRearrangeOptionsBinding)bind(component, view, com.application.freadom.R.layout.layout_quiz_rearrange_options);
    }
}
