/*
 * Gives typed access to the four option buttons of layout_quiz_text_options and to its handler
 * variable. An instance comes from an inflate overload or from bind. The subclass implements
 * setHandler and wires the buttons' clicks to the handler.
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
 * Base binding for layout_quiz_text_options: its views as final fields and its bindable variables.
 */
public abstract class LayoutQuizTextOptionsBinding extends ViewDataBinding {
    /**
     * First of the four option buttons. Each is assigned once in the constructor and is never null
     * afterwards.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnOption1;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnOption2;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnOption3;
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnOption4;
    /**
     * Handler last passed to setHandler; null until then, and while it is null the subclass
     * ignores button clicks.
     */
    @Bindable
    protected com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler mHandler;

    /**
     * Hands the component, the root and the observed field count to ViewDataBinding, then stores
     * the buttons in order. Swapping the arguments would swap which button reports which option.
     */
    protected LayoutQuizTextOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnOption1
        , com.application.freadom.customviews.CustomButton btnOption2
        , com.application.freadom.customviews.CustomButton btnOption3
        , com.application.freadom.customviews.CustomButton btnOption4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOption4 = btnOption4;
    }
    /**
     * The subclass stores the handler in mHandler, which is the field getHandler reads.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler);
    @Nullable
    public com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates layout_quiz_text_options using the default component.
     */
    @NonNull
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_text_options, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, using the given component.
     */
    @NonNull
    @Deprecated
    public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_text_options, null, false, component);
    }
    /**
     * Binds an existing view inflated from layout_quiz_text_options.
     */
    @NonNull
    public static LayoutQuizTextOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizTextOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutQuizTextOptionsBinding)bind(component, view, com.application.freadom.R.layout.layout_quiz_text_options);
    }
}
