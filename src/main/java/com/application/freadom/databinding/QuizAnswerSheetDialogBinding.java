/*
 * Gives a quiz answer sheet dialog typed access to its views: two CustomButtons, a support
 * CardView, a close ImageView, six guess images, six answer texts and six word texts, plus a
 * bindable handler. The view fields are final and filled once by the constructor from views the
 * subclass has already found. The handler is the only mutable piece: setHandler is abstract so the
 * subclass can flag it dirty and notify observers, while getHandler just reads the stored field.
 * All factories reach ViewDataBinding, which inflates or maps quiz_answer_sheet_dialog and returns
 * the subclass.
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
 * Base binding for quiz_answer_sheet_dialog: its views as final fields and its bindable variables.
 */
public abstract class QuizAnswerSheetDialogBinding extends ViewDataBinding {
    /**
     * Once the first binding pass has run, clicks on this button reach the handler's
     * onNextBookTrialButtonCallBack.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnBookTrial;
    /**
     * Once bindings have run, clicks go to the handler's onNextCloseButtonCallBack.
     */
    @NonNull
    public final com.application.freadom.customviews.CustomButton btnNext;
    @NonNull
    public final androidx.cardview.widget.CardView cvSupport;
    /**
     * Once bindings have run, clicks go to the handler's onNextDismissButtonCallBack.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivGuess1;
    /**
     * The guess images, answer texts and word texts form parallel sets numbered 1 to 6; nothing in
     * this binding writes to any of them.
     */
    @NonNull
    public final android.widget.ImageView ivGuess2;
    @NonNull
    public final android.widget.ImageView ivGuess3;
    @NonNull
    public final android.widget.ImageView ivGuess4;
    @NonNull
    public final android.widget.ImageView ivGuess5;
    @NonNull
    public final android.widget.ImageView ivGuess6;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns1;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns2;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns3;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns4;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns5;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvAns6;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord1;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord2;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord3;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord4;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord5;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvWord6;
    /**
     * Stored by the subclass's setHandler and read at click time; it may be null, in which case
     * clicks do nothing.
     */
    @Bindable
    protected com.application.freadom.dialog.QuizAnswerSheetDialogHandler mHandler;

    /**
     * Parameters arrive in field order, which differs from the slot order of the mapped array; the
     * subclass does the reordering when it calls this.
     */
    protected QuizAnswerSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.application.freadom.customviews.CustomButton btnBookTrial
        , com.application.freadom.customviews.CustomButton btnNext
        , androidx.cardview.widget.CardView cvSupport
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivGuess1
        , android.widget.ImageView ivGuess2
        , android.widget.ImageView ivGuess3
        , android.widget.ImageView ivGuess4
        , android.widget.ImageView ivGuess5
        , android.widget.ImageView ivGuess6
        , com.application.freadom.customviews.CustomTextView tvAns1
        , com.application.freadom.customviews.CustomTextView tvAns2
        , com.application.freadom.customviews.CustomTextView tvAns3
        , com.application.freadom.customviews.CustomTextView tvAns4
        , com.application.freadom.customviews.CustomTextView tvAns5
        , com.application.freadom.customviews.CustomTextView tvAns6
        , com.application.freadom.customviews.CustomTextView tvWord1
        , com.application.freadom.customviews.CustomTextView tvWord2
        , com.application.freadom.customviews.CustomTextView tvWord3
        , com.application.freadom.customviews.CustomTextView tvWord4
        , com.application.freadom.customviews.CustomTextView tvWord5
        , com.application.freadom.customviews.CustomTextView tvWord6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookTrial = btnBookTrial;
        this.btnNext = btnNext;
        this.cvSupport = cvSupport;
        this.ivClose = ivClose;
        this.ivGuess1 = ivGuess1;
        this.ivGuess2 = ivGuess2;
        this.ivGuess3 = ivGuess3;
        this.ivGuess4 = ivGuess4;
        this.ivGuess5 = ivGuess5;
        this.ivGuess6 = ivGuess6;
        this.tvAns1 = tvAns1;
        this.tvAns2 = tvAns2;
        this.tvAns3 = tvAns3;
        this.tvAns4 = tvAns4;
        this.tvAns5 = tvAns5;
        this.tvAns6 = tvAns6;
        this.tvWord1 = tvWord1;
        this.tvWord2 = tvWord2;
        this.tvWord3 = tvWord3;
        this.tvWord4 = tvWord4;
        this.tvWord5 = tvWord5;
        this.tvWord6 = tvWord6;
    }
    /**
     * Implementations must store the handler in mHandler, because getHandler and the click path
     * both read that field.
     */
    public abstract void setHandler(@Nullable com.application.freadom.dialog.QuizAnswerSheetDialogHandler Handler);
    @Nullable
    public com.application.freadom.dialog.QuizAnswerSheetDialogHandler getHandler() {
        // Returns whatever was last set, or null before the first setHandler.
        return mHandler;
    }

    @NonNull
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates quiz_answer_sheet_dialog into root when attachToRoot is true; otherwise root
        // only shapes the layout parameters.
        return ViewDataBinding.<QuizAnswerSheetDialogBinding>inflateInternal(inflater, com.application.freadom.R.layout.quiz_answer_sheet_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuizAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflate; the caller must place the returned root view itself.
        return ViewDataBinding.<QuizAnswerSheetDialogBinding>inflateInternal(inflater, com.application.freadom.R.layout.quiz_answer_sheet_dialog, null, false, component);
    }
    @NonNull
    public static QuizAnswerSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuizAnswerSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of quiz_answer_sheet_dialog, or the cast fails.
        return (QuizAnswerSheetDialogBinding)bind(component, view, com.application.freadom.R.layout.quiz_answer_sheet_dialog);
    }
}
