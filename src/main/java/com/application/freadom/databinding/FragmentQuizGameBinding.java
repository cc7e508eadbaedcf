/*
 * Declares the view references and three bindable variables for the fragment_quiz_game layout,
 * plus static factories that inflate or bind that layout. The factories go through
 * ViewDataBinding, which builds the concrete binding for that layout id and returns it cast to
 * this type. The constructor receives each view already located and stores it in a public final
 * field, so callers reach views directly without findViewById. Handler, speech word and progress
 * visibility are written only through the abstract setters, while the getters here just return the
 * stored value.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameHandler;

/**
 * Abstract because the setters and the binding logic come from a concrete subclass, while callers
 * hold this type.
 */
public abstract class FragmentQuizGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButtom;

  @NonNull
  public final ConstraintLayout clFirstBucket;

  @NonNull
  public final ConstraintLayout clSecondBucket;

  @NonNull
  public final FrameLayout flBottomButton;

  /**
   * flCount1 and flCount2 are typed ConstraintLayout despite the fl prefix, so callers must treat
   * them as ConstraintLayout, not FrameLayout.
   */
  @NonNull
  public final ConstraintLayout flCount1;

  @NonNull
  public final ConstraintLayout flCount2;

  /**
   * Six stone slots, named by ordinal from first to sixth, each have a container here, an empty
   * and a filled ImageView below, and a word text view further down. Fields are declared
   * alphabetically, so the ordinals appear out of order.
   */
  @NonNull
  public final ConstraintLayout flStoneFifth;

  @NonNull
  public final ConstraintLayout flStoneFirst;

  @NonNull
  public final ConstraintLayout flStoneFourth;

  @NonNull
  public final ConstraintLayout flStoneSecond;

  @NonNull
  public final ConstraintLayout flStoneSixth;

  @NonNull
  public final ConstraintLayout flStoneThird;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivBottomButton;

  @NonNull
  public final ImageView ivCross;

  /**
   * Empty and filled stone images pair up by ordinal, and nothing in this class toggles which one
   * is visible.
   */
  @NonNull
  public final ImageView ivEmptyStoneFifth;

  @NonNull
  public final ImageView ivEmptyStoneFirst;

  @NonNull
  public final ImageView ivEmptyStoneFourth;

  @NonNull
  public final ImageView ivEmptyStoneSecond;

  @NonNull
  public final ImageView ivEmptyStoneSixth;

  @NonNull
  public final ImageView ivEmptyStoneThird;

  @NonNull
  public final ImageView ivFillStoneFifth;

  @NonNull
  public final ImageView ivFillStoneFirst;

  @NonNull
  public final ImageView ivFillStoneFourth;

  @NonNull
  public final ImageView ivFillStoneSecond;

  @NonNull
  public final ImageView ivFillStoneSixth;

  @NonNull
  public final ImageView ivFillStoneThird;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * rrBottomBtn is a separate ConstraintLayout, distinct from both flBottomButton, a FrameLayout,
   * and clBottomButtom.
   */
  @NonNull
  public final ConstraintLayout rrBottomBtn;

  /**
   * No binding here sets this seek bar's progress, so calling code must update it directly.
   */
  @NonNull
  public final AppCompatSeekBar sbAccuracyBar;

  /**
   * Every text view in this class is a CustomTextView, so whatever that class adds applies to all
   * of them.
   */
  @NonNull
  public final CustomTextView tvFifthWord;

  @NonNull
  public final CustomTextView tvFirstCount;

  @NonNull
  public final CustomTextView tvFirstWord;

  @NonNull
  public final CustomTextView tvFourthWord;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvQuestionText;

  @NonNull
  public final CustomTextView tvSecondCount;

  @NonNull
  public final CustomTextView tvSecondWord;

  @NonNull
  public final CustomTextView tvSixthWord;

  @NonNull
  public final CustomTextView tvThirdWord;

  @NonNull
  public final CustomTextView txtFirstBucket;

  @NonNull
  public final CustomTextView txtSecondBucket;

  /**
   * These three fields are protected so the concrete subclass's binding code can read them. They
   * stay null for the handler and speech word, and false for the progress flag, until a setter
   * runs.
   */
  @Bindable
  protected QuizGameHandler mHandler;

  @Bindable
  protected String mSpeechWord;

  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Parameters follow the alphabetical field order. Since many share a type, a caller that swaps
   * two of them would still compile but wire the wrong views.
   */
  protected FragmentQuizGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout clBottomButtom, ConstraintLayout clFirstBucket,
                                    ConstraintLayout clSecondBucket, FrameLayout flBottomButton,
                                    ConstraintLayout flCount1, ConstraintLayout flCount2,
                                    ConstraintLayout flStoneFifth, ConstraintLayout flStoneFirst,
                                    ConstraintLayout flStoneFourth, ConstraintLayout flStoneSecond,
                                    ConstraintLayout flStoneSixth, ConstraintLayout flStoneThird,
                                    Guideline guidelineHorizontal, Guideline guidelineVertical,
                                    ImageView ivBottomButton, ImageView ivCross,
                                    ImageView ivEmptyStoneFifth, ImageView ivEmptyStoneFirst,
                                    ImageView ivEmptyStoneFourth, ImageView ivEmptyStoneSecond,
                                    ImageView ivEmptyStoneSixth, ImageView ivEmptyStoneThird,
                                    ImageView ivFillStoneFifth, ImageView ivFillStoneFirst,
                                    ImageView ivFillStoneFourth, ImageView ivFillStoneSecond,
                                    ImageView ivFillStoneSixth, ImageView ivFillStoneThird,
                                    ImageView ivHint, ImageView ivNext, ImageView ivPrevious,
                                    ConstraintLayout rrBottomBtn, AppCompatSeekBar sbAccuracyBar,
                                    CustomTextView tvFifthWord, CustomTextView tvFirstCount,
                                    CustomTextView tvFirstWord, CustomTextView tvFourthWord,
                                    CustomTextView tvProgress, CustomTextView tvQuestionText,
                                    CustomTextView tvSecondCount, CustomTextView tvSecondWord,
                                    CustomTextView tvSixthWord, CustomTextView tvThirdWord,
                                    CustomTextView txtFirstBucket, CustomTextView txtSecondBucket) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButtom = clBottomButtom;
    this.clFirstBucket = clFirstBucket;
    this.clSecondBucket = clSecondBucket;
    this.flBottomButton = flBottomButton;
    this.flCount1 = flCount1;
    this.flCount2 = flCount2;
    this.flStoneFifth = flStoneFifth;
    this.flStoneFirst = flStoneFirst;
    this.flStoneFourth = flStoneFourth;
    this.flStoneSecond = flStoneSecond;
    this.flStoneSixth = flStoneSixth;
    this.flStoneThird = flStoneThird;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivBottomButton = ivBottomButton;
    this.ivCross = ivCross;
    this.ivEmptyStoneFifth = ivEmptyStoneFifth;
    this.ivEmptyStoneFirst = ivEmptyStoneFirst;
    this.ivEmptyStoneFourth = ivEmptyStoneFourth;
    this.ivEmptyStoneSecond = ivEmptyStoneSecond;
    this.ivEmptyStoneSixth = ivEmptyStoneSixth;
    this.ivEmptyStoneThird = ivEmptyStoneThird;
    this.ivFillStoneFifth = ivFillStoneFifth;
    this.ivFillStoneFirst = ivFillStoneFirst;
    this.ivFillStoneFourth = ivFillStoneFourth;
    this.ivFillStoneSecond = ivFillStoneSecond;
    this.ivFillStoneSixth = ivFillStoneSixth;
    this.ivFillStoneThird = ivFillStoneThird;
    this.ivHint = ivHint;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rrBottomBtn = rrBottomBtn;
    this.sbAccuracyBar = sbAccuracyBar;
    this.tvFifthWord = tvFifthWord;
    this.tvFirstCount = tvFirstCount;
    this.tvFirstWord = tvFirstWord;
    this.tvFourthWord = tvFourthWord;
    this.tvProgress = tvProgress;
    this.tvQuestionText = tvQuestionText;
    this.tvSecondCount = tvSecondCount;
    this.tvSecondWord = tvSecondWord;
    this.tvSixthWord = tvSixthWord;
    this.tvThirdWord = tvThirdWord;
    this.txtFirstBucket = txtFirstBucket;
    this.txtSecondBucket = txtSecondBucket;
  }

  /**
   * Goes through the subclass so the change can be flagged for a rebind, whereas assigning
   * mHandler directly would store the value without requesting one.
   */
  public abstract void setHandler(@Nullable QuizGameHandler handler);

  @Nullable
  public QuizGameHandler getHandler() {
    return mHandler;
  }

  public abstract void setSpeechWord(@Nullable String speechWord);

  @Nullable
  public String getSpeechWord() {
    return mSpeechWord;
  }

  /**
   * A primitive boolean, so the flag can never be null and reads false before any set.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless the app installed
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentQuizGameBinding>inflateInternal(inflater, R.layout.fragment_quiz_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters until it is added to
    // a container.
    return ViewDataBinding.<FragmentQuizGameBinding>inflateInternal(inflater, R.layout.fragment_quiz_game, null, false, component);
  }

  /**
   * Binds by the fragment_quiz_game layout id, so the view must be the root of that inflated
   * layout.
   */
  public static FragmentQuizGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizGameBinding)bind(component, view, R.layout.fragment_quiz_game);
  }
}
