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
 * Base binding for quiz_answer_sheet_dialog: its views as final fields and its bindable variables.
 */
public abstract class QuizAnswerSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGuess;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord;
    @Bindable
    protected com.application.freadom.dialog.QuizAnswerSheetDialogHandler mHandler;

    protected QuizAnswerSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGuess
        , com.application.freadom.customviews.CustomTextView tvAns
        , com.application.freadom.customviews.CustomTextView tvWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuess = ivGuess;
        this.tvAns = tvAns;
        this.tvWord = tvWord;
    }
    public abstract void setHandler(@Nullable com.application.freadom.dialog.QuizAnswerSheetDialogHandler Handler);
    @Nullable
    public com.application.freadom.dialog.QuizAnswerSheetDialogHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuizAnswerSheetDialogBinding>inflateInternal(inflater, com.application.freadom.R.layout.quiz_answer_sheet_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuizAnswerSheetDialogBinding>inflateInternal(inflater, com.application.freadom.R.layout.quiz_answer_sheet_dialog, null, false, component);
    }
    @NonNull
    public static QuizAnswerSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuizAnswerSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuizAnswerSheetDialogBinding)bind(component, view, com.application.freadom.R.layout.quiz_answer_sheet_dialog);
    }
}
