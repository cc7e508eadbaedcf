/*
 * Gives typed access to the views of layout_quiz_image_options and to its handler variable, while
 * a subclass supplies setHandler and does the binding work. A caller gets an instance in one of
 * two ways: it inflates the layout through an inflate overload, or it binds an already inflated
 * view with bind. The overloads without a component take one from
 * DataBindingUtil.getDefaultComponent and pass it on to the deprecated overloads. The constructor
 * hands in the views once and they never change, so the fields can be read any time after
 * creation.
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
 * Base binding for layout_quiz_image_options: its views as final fields and its bindable variables.
 */
public abstract class LayoutQuizImageOptionsBinding extends ViewDataBinding {
    /**
     * First of four option image views. Each is assigned once by the constructor and is never null
     * afterwards.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOption1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOption2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOption3;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOption4;
    /**
     * A second set of four image views, numbered 1 to 4 like the option views. This class only
     * holds them and sets nothing on them.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong2;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong3;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong4;
    /**
     * Container view, fixed at construction like the image views.
     */
    @NonNull
    public final android.widget.LinearLayout llImageOptions;
    /**
     * Handler last passed to setHandler, or null before any call; getHandler returns it as is.
     */
    @Bindable
    protected com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler mHandler;

    /**
     * Hands the binding component, the root and the count of observed local fields to
     * ViewDataBinding, then stores each view. The order of the view parameters must match the
     * order the subclass passes them in.
     */
    protected LayoutQuizImageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivImageOption1
        , com.makeramen.roundedimageview.RoundedImageView ivImageOption2
        , com.makeramen.roundedimageview.RoundedImageView ivImageOption3
        , com.makeramen.roundedimageview.RoundedImageView ivImageOption4
        , com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong1
        , com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong2
        , com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong3
        , com.makeramen.roundedimageview.RoundedImageView ivImageOptionCorrectWrong4
        , android.widget.LinearLayout llImageOptions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageOption1 = ivImageOption1;
        this.ivImageOption2 = ivImageOption2;
        this.ivImageOption3 = ivImageOption3;
        this.ivImageOption4 = ivImageOption4;
        this.ivImageOptionCorrectWrong1 = ivImageOptionCorrectWrong1;
        this.ivImageOptionCorrectWrong2 = ivImageOptionCorrectWrong2;
        this.ivImageOptionCorrectWrong3 = ivImageOptionCorrectWrong3;
        this.ivImageOptionCorrectWrong4 = ivImageOptionCorrectWrong4;
        this.llImageOptions = llImageOptions;
    }
    /**
     * Left to the subclass. Because getHandler reads mHandler, an implementation has to store the
     * value there for it to be seen.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler);
    @Nullable
    public com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates layout_quiz_image_options with the default component. Following LayoutInflater,
     * when attachToRoot is false a non-null root only supplies layout parameters.
     */
    @NonNull
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizImageOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_image_options, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is unattached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuizImageOptionsBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_quiz_image_options, null, false, component);
    }
    /**
     * Binds a view that was already inflated from layout_quiz_image_options instead of inflating a
     * new one.
     */
    @NonNull
    public static LayoutQuizImageOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for the layout layout_quiz_image_options to this
     * type.
     */
    @NonNull
    @Deprecated
    public static LayoutQuizImageOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutQuizImageOptionsBinding)bind(component, view, com.application.freadom.R.layout.layout_quiz_image_options);
    }
}
