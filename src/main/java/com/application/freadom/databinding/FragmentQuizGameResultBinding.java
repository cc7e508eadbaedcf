/*
 * Declares the views of the quiz result screen and two bindable variables, a progress flag and a
 * click handler, and leaves their setters to a subclass. Subclass constructors pass every view in,
 * and each is stored once in a final field. The static inflate and bind helpers all work on the
 * fragment_quiz_game_result layout. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual inflating or binding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameResultHandler;

public abstract class FragmentQuizGameResultBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned only in the constructor, from views the subclass
     * has already cast out of its bindings array.
     */
    @NonNull
    public final CustomButton btnPlayGame;
    @NonNull
    public final ConstraintLayout clUhOH;
    @NonNull
    public final ImageView ivAllDone;
    @NonNull
    public final ProgressBar pbProgressBar;
    @NonNull
    public final CustomTextView tvAllDone;
    @NonNull
    public final CustomTextView tvCorrectAns;
    @NonNull
    public final CustomTextView tvCorrectAnsVal;
    @NonNull
    public final CustomTextView tvError;
    @NonNull
    public final CustomTextView tvLeftProgress;
    @NonNull
    public final CustomTextView tvMessage;
    @NonNull
    public final CustomTextView tvPerformance;
    @NonNull
    public final CustomTextView tvRewards;
    @NonNull
    public final CustomTextView tvRightProgress;
    @NonNull
    public final CustomTextView tvTimeBonus;
    @NonNull
    public final CustomTextView tvTimeBonusVal;
    @NonNull
    public final CustomTextView tvTotal;
    @NonNull
    public final CustomTextView tvTotalVal;
    @NonNull
    public final View viewPerformance;
    @NonNull
    public final View viewReward;
    /**
     * Protected, so a subclass setter can write the field directly; getIsProgressVisible only
     * reads it back.
     */
    @Bindable
    protected boolean mIsProgressVisible;
    /**
     * May be null: the subclass's click path checks for null before calling it.
     */
    @Bindable
    protected QuizGameResultHandler mHandler;
    /**
     * The parameter order must match the casts in the subclass. Two views of the same type passed
     * in swapped order would be stored silently in the wrong fields.
     */
    protected FragmentQuizGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnPlayGame, ConstraintLayout clUhOH, ImageView ivAllDone,
        ProgressBar pbProgressBar, CustomTextView tvAllDone, CustomTextView tvCorrectAns,
        CustomTextView tvCorrectAnsVal, CustomTextView tvError, CustomTextView tvLeftProgress,
        CustomTextView tvMessage, CustomTextView tvPerformance, CustomTextView tvRewards,
        CustomTextView tvRightProgress, CustomTextView tvTimeBonus, CustomTextView tvTimeBonusVal,
        CustomTextView tvTotal, CustomTextView tvTotalVal, View viewPerformance, View viewReward) {
            // Passes the local field count through to ViewDataBinding unchanged.
            super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayGame = btnPlayGame;
        this.clUhOH = clUhOH;
        this.ivAllDone = ivAllDone;
        this.pbProgressBar = pbProgressBar;
        this.tvAllDone = tvAllDone;
        this.tvCorrectAns = tvCorrectAns;
        this.tvCorrectAnsVal = tvCorrectAnsVal;
        this.tvError = tvError;
        this.tvLeftProgress = tvLeftProgress;
        this.tvMessage = tvMessage;
        this.tvPerformance = tvPerformance;
        this.tvRewards = tvRewards;
        this.tvRightProgress = tvRightProgress;
        this.tvTimeBonus = tvTimeBonus;
        this.tvTimeBonusVal = tvTimeBonusVal;
        this.tvTotal = tvTotal;
        this.tvTotalVal = tvTotalVal;
        this.viewPerformance = viewPerformance;
        this.viewReward = viewReward;
    }
    /**
     * Whether this setter also updates any view is up to the subclass.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);
    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    /**
     * Null is accepted, and clicks then do nothing in the subclass shown.
     */
    public abstract void setHandler(@Nullable QuizGameResultHandler Handler);
    @Nullable
    public QuizGameResultHandler getHandler() {
        return mHandler;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and is passed through unchecked to inflateInternal.
        return ViewDataBinding.<FragmentQuizGameResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_result, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the result is never attached to anything.
     */
    @NonNull
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuizGameResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_result, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout and has no binding yet.
     */
    public static FragmentQuizGameResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizGameResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from fragment_quiz_game_result, since the layout id is
        // passed along with it.
        return (FragmentQuizGameResultBinding)bind(component, view, R.layout.fragment_quiz_game_result);
    }
}
