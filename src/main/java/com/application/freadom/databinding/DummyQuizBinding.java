/*
 * Declares the view references of the dummy_quiz layout, together with factory methods that
 * inflate or bind that layout. It holds 24 views in four groups of six. For each stone position
 * there is a frame container, an empty-stone image, a filled-stone image and a word text view. The
 * class is abstract: the concrete object returned by inflateInternal or bind fills these fields
 * through the protected constructor.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class DummyQuizBinding extends ViewDataBinding {

  /**
   * All fields are final and set once in the constructor, so a binding's view references never
   * change after it is created.
   */
  @NonNull
  public final FrameLayout flStoneFifth;

  @NonNull
  public final FrameLayout flStoneFirst;

  @NonNull
  public final FrameLayout flStoneFourth;

  @NonNull
  public final FrameLayout flStoneSecond;

  @NonNull
  public final FrameLayout flStoneSixth;

  @NonNull
  public final FrameLayout flStoneThird;

  /**
   * Each of the six positions has two images, an empty one and a filled one, next to its frame and
   * its word view.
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
  public final CustomTextView tvFifthWord;

  @NonNull
  public final CustomTextView tvFirstWord;

  @NonNull
  public final CustomTextView tvFourthWord;

  @NonNull
  public final CustomTextView tvSecondWord;

  @NonNull
  public final CustomTextView tvSixthWord;

  @NonNull
  public final CustomTextView tvThirdWord;

  /**
   * Parameters follow the alphabetical order of the field names (Fifth, First, Fourth, Second,
   * Sixth, Third), not position order. Arguments must therefore be matched by name, not by
   * position number.
   */
  protected DummyQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStoneFifth, FrameLayout flStoneFirst, FrameLayout flStoneFourth,
      FrameLayout flStoneSecond, FrameLayout flStoneSixth, FrameLayout flStoneThird,
      ImageView ivEmptyStoneFifth, ImageView ivEmptyStoneFirst, ImageView ivEmptyStoneFourth,
      ImageView ivEmptyStoneSecond, ImageView ivEmptyStoneSixth, ImageView ivEmptyStoneThird,
      ImageView ivFillStoneFifth, ImageView ivFillStoneFirst, ImageView ivFillStoneFourth,
      ImageView ivFillStoneSecond, ImageView ivFillStoneSixth, ImageView ivFillStoneThird,
      CustomTextView tvFifthWord, CustomTextView tvFirstWord, CustomTextView tvFourthWord,
      CustomTextView tvSecondWord, CustomTextView tvSixthWord, CustomTextView tvThirdWord) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStoneFifth = flStoneFifth;
    this.flStoneFirst = flStoneFirst;
    this.flStoneFourth = flStoneFourth;
    this.flStoneSecond = flStoneSecond;
    this.flStoneSixth = flStoneSixth;
    this.flStoneThird = flStoneThird;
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
    this.tvFifthWord = tvFifthWord;
    this.tvFirstWord = tvFirstWord;
    this.tvFourthWord = tvFourthWord;
    this.tvSecondWord = tvSecondWord;
    this.tvSixthWord = tvSixthWord;
    this.tvThirdWord = tvThirdWord;
  }

  @NonNull
  public static DummyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component on to the deprecated overload, so callers need no
    // component of their own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.dummy_quiz through ViewDataBinding, which creates the concrete binding for
    // that layout. attachToParent decides whether the new root is added to parent.
    return ViewDataBinding.<DummyQuizBinding>inflateInternal(inflater, R.layout.dummy_quiz, parent, attachToParent, component);
  }

  @NonNull
  public static DummyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DummyQuizBinding>inflateInternal(inflater, R.layout.dummy_quiz, null, false, component);
  }

  public static DummyQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding for dummy_quiz; view is expected
    // to be the root of that layout, and the result is cast to this abstract type.
    return (DummyQuizBinding)bind(component, view, R.layout.dummy_quiz);
  }
}
