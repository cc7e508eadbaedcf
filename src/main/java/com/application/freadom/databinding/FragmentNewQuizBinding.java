/*
 * Gives typed access to the two views of fragment_new_quiz, a progress bar and a ViewPager, and to
 * one bindable quiz handler. setHandler is abstract. FragmentNewQuizBindingImpl implements it by
 * storing the handler in mHandler and requesting a rebind, and getHandler reads it back. The
 * inflate and bind factories route to the library with the fragment_new_quiz layout id.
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
 * Base binding for fragment_new_quiz: its views as final fields and its bindable variables.
 */
public abstract class FragmentNewQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbQuiz;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpQuestions;
    /**
     * Null until a handler is supplied, and that null is what getHandler returns before then.
     */
    @Bindable
    protected com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler mHandler;

    /**
     * FragmentNewQuizBindingImpl calls this with _localFieldCount 0 and the views found at mapping
     * slots 1 and 2.
     */
    protected FragmentNewQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbQuiz
        , androidx.viewpager.widget.ViewPager vpQuestions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbQuiz = pbQuiz;
        this.vpQuestions = vpQuestions;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler Handler);
    @Nullable
    public com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any app-wide DataBindingComponent applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned root view has no parent and must be added by the
        // caller.
        return ViewDataBinding.<FragmentNewQuizBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_new_quiz, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewQuizBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_new_quiz, null, false, component);
    }
    @NonNull
    public static FragmentNewQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_new_quiz so the result can be cast to this type.
        return (FragmentNewQuizBinding)bind(component, view, com.application.freadom.R.layout.fragment_new_quiz);
    }
}
