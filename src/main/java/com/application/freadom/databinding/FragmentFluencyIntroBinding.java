/*
 * Binds the fragment_fluency_intro layout to code. It keeps a final reference to each view in that
 * layout, plus four bindable variables: a FluencyIntroHandler and three boolean flags. The static
 * inflate and bind factories pass the layout resource id to ViewDataBinding, which builds the
 * concrete binding object and returns it as this abstract type. Values are written only through
 * the abstract setters, which the concrete binding implements, and the getters here read back the
 * protected fields those setters store.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.FluencyIntroHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Silences deprecation warnings because the non-deprecated inflate and bind overloads delegate to
 * the deprecated overloads that take a component argument.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentFluencyIntroBinding extends ViewDataBinding {
  /**
   * Bindable handler for the layout. It stays null until setHandler stores one, and getHandler
   * returns whatever was last stored.
   */
  @Bindable
  protected FluencyIntroHandler mHandler;

  /**
   * Bindable flag that defaults to false, as a Java boolean field does, until
   * setIsInstructionVisible is called.
   */
  @Bindable
  protected boolean mIsInstructionVisible;

  /**
   * Bindable flag that stays false until setIsLiveClassAvailable is called, so a fresh binding
   * reports no live class.
   */
  @Bindable
  protected boolean mIsLiveClassAvailable;

  /**
   * Bindable flag that stays false until setIsTestReport is called.
   */
  @Bindable
  protected boolean mIsTestReport;

  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference read
   * from this binding never changes for its lifetime.
   */
  public final AppBarLayout appBarLayout;

  public final CustomButton btnBookTrialClass;

  public final CustomButton btnTakeTest;

  public final ConstraintLayout clFluency;

  public final ConstraintLayout clFluencyInstructions;

  public final ConstraintLayout clFluencyReport;

  public final ConstraintLayout clFluencyScore;

  public final ConstraintLayout clTakeTest;

  public final ConstraintLayout clTrialClassBanner;

  public final CollapsingToolbarLayout collapsing;

  public final FrameLayout flLike;

  public final FrameLayout flShare;

  /**
   * Typed as a plain View, unlike its neighbours, so callers that need a specific subtype must
   * cast it themselves.
   */
  public final View incTagLayout;

  public final ImageView ivBack;

  public final ImageView ivFluency;

  public final ImageView ivFreadomFluencyReport;

  public final ImageView ivLikeHeartState;

  public final ImageView ivReadingFluencyReport;

  public final ImageView ivSwitchArrow;

  public final ImageView ivToolBarBack;

  public final ImageView ivTrialShow;

  public final LinearLayout llFluencyDesc;

  public final LottieAnimationView lottieHeartState;

  public final Toolbar myToolBar;

  public final NestedScrollView nsvFluencyScroll;

  public final ProgressBar pgProgress;

  public final RecyclerView rvFluencyPoints;

  public final RecyclerView rvFluencyTestInstructions;

  public final RecyclerView rvReports;

  public final CustomTextView tvCheckFluencyScore;

  public final CustomTextView tvCheckFluencyScoreDesc;

  public final CustomTextView tvFluencyChecker;

  public final CustomTextView tvFluencyDescription;

  public final CustomTextView tvFluencyTestSteps;

  public final CustomTextView tvInstructions;

  public final CustomTextView tvRewardForFluency;

  public final CustomTextView tvSeeAll;

  public final CustomTextView tvTakeTheTest;

  public final CustomTextView tvToolBarTitle;

  public final CustomTextView tvYourReports;

  public final CustomTextView tvYourReportsForTakeTest;

  public final View viewSeparator;

  public final View viewSeparatorFluencyInst;

  public final View viewSeparatorInstruction;

  public final View viewSeparatorTakeTest;

  /**
   * Protected, so it is reached only from a subclass, which supplies every view already looked up
   * from the inflated hierarchy. The three leading arguments go straight to ViewDataBinding, and
   * the remaining arguments map one-to-one onto the public fields in the same order.
   */
  protected FragmentFluencyIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomButton btnBookTrialClass, CustomButton btnTakeTest,
      ConstraintLayout clFluency, ConstraintLayout clFluencyInstructions,
      ConstraintLayout clFluencyReport, ConstraintLayout clFluencyScore, ConstraintLayout clTakeTest,
      ConstraintLayout clTrialClassBanner, CollapsingToolbarLayout collapsing, FrameLayout flLike,
      FrameLayout flShare, View incTagLayout, ImageView ivBack, ImageView ivFluency,
      ImageView ivFreadomFluencyReport, ImageView ivLikeHeartState, ImageView ivReadingFluencyReport,
      ImageView ivSwitchArrow, ImageView ivToolBarBack, ImageView ivTrialShow,
      LinearLayout llFluencyDesc, LottieAnimationView lottieHeartState, Toolbar myToolBar,
      NestedScrollView nsvFluencyScroll, ProgressBar pgProgress, RecyclerView rvFluencyPoints,
      RecyclerView rvFluencyTestInstructions, RecyclerView rvReports,
      CustomTextView tvCheckFluencyScore, CustomTextView tvCheckFluencyScoreDesc,
      CustomTextView tvFluencyChecker, CustomTextView tvFluencyDescription,
      CustomTextView tvFluencyTestSteps, CustomTextView tvInstructions,
      CustomTextView tvRewardForFluency, CustomTextView tvSeeAll, CustomTextView tvTakeTheTest,
      CustomTextView tvToolBarTitle, CustomTextView tvYourReports,
      CustomTextView tvYourReportsForTakeTest, View viewSeparator, View viewSeparatorFluencyInst,
      View viewSeparatorInstruction, View viewSeparatorTakeTest) {
    // Java requires the superclass constructor to run first, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBookTrialClass = btnBookTrialClass;
    this.btnTakeTest = btnTakeTest;
    this.clFluency = clFluency;
    this.clFluencyInstructions = clFluencyInstructions;
    this.clFluencyReport = clFluencyReport;
    this.clFluencyScore = clFluencyScore;
    this.clTakeTest = clTakeTest;
    this.clTrialClassBanner = clTrialClassBanner;
    this.collapsing = collapsing;
    this.flLike = flLike;
    this.flShare = flShare;
    this.incTagLayout = incTagLayout;
    this.ivBack = ivBack;
    this.ivFluency = ivFluency;
    this.ivFreadomFluencyReport = ivFreadomFluencyReport;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivReadingFluencyReport = ivReadingFluencyReport;
    this.ivSwitchArrow = ivSwitchArrow;
    this.ivToolBarBack = ivToolBarBack;
    this.ivTrialShow = ivTrialShow;
    this.llFluencyDesc = llFluencyDesc;
    this.lottieHeartState = lottieHeartState;
    this.myToolBar = myToolBar;
    this.nsvFluencyScroll = nsvFluencyScroll;
    this.pgProgress = pgProgress;
    this.rvFluencyPoints = rvFluencyPoints;
    this.rvFluencyTestInstructions = rvFluencyTestInstructions;
    this.rvReports = rvReports;
    this.tvCheckFluencyScore = tvCheckFluencyScore;
    this.tvCheckFluencyScoreDesc = tvCheckFluencyScoreDesc;
    this.tvFluencyChecker = tvFluencyChecker;
    this.tvFluencyDescription = tvFluencyDescription;
    this.tvFluencyTestSteps = tvFluencyTestSteps;
    this.tvInstructions = tvInstructions;
    this.tvRewardForFluency = tvRewardForFluency;
    this.tvSeeAll = tvSeeAll;
    this.tvTakeTheTest = tvTakeTheTest;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvYourReports = tvYourReports;
    this.tvYourReportsForTakeTest = tvYourReportsForTakeTest;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorFluencyInst = viewSeparatorFluencyInst;
    this.viewSeparatorInstruction = viewSeparatorInstruction;
    this.viewSeparatorTakeTest = viewSeparatorTakeTest;
  }

  /**
   * Abstract, so storing the handler and refreshing the views is left to the concrete binding.
   */
  public abstract void setHandler(FluencyIntroHandler handler);

  /**
   * Returns the stored field only; it does not query any view, so it reflects the last setter
   * call.
   */
  public FluencyIntroHandler getHandler() {
    return mHandler;
  }

  /**
   * Like the other setters, its body lives in the concrete binding, which must also write
   * mIsLiveClassAvailable for the getter below to see the value.
   */
  public abstract void setIsLiveClassAvailable(boolean isLiveClassAvailable);

  public boolean getIsLiveClassAvailable() {
    return mIsLiveClassAvailable;
  }

  public abstract void setIsTestReport(boolean isTestReport);

  public boolean getIsTestReport() {
    return mIsTestReport;
  }

  public abstract void setIsInstructionVisible(boolean isInstructionVisible);

  public boolean getIsInstructionVisible() {
    return mIsInstructionVisible;
  }

  /**
   * Convenience overload that fills in the default binding component and forwards to the
   * four-argument version.
   */
  @NonNull
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_fluency_intro. When attachToRoot is true the new hierarchy is
    // added to root, following the usual LayoutInflater meaning of that flag.
    return ViewDataBinding.<FragmentFluencyIntroBinding>inflateInternal(inflater, R.layout.fragment_fluency_intro, root, attachToRoot, component);
  }

  /**
   * Overload for when no parent is known; it delegates with the default component.
   */
  @NonNull
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is neither added to a
    // container nor given layout params generated from one.
    return ViewDataBinding.<FragmentFluencyIntroBinding>inflateInternal(inflater, R.layout.fragment_fluency_intro, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, again using the
   * default component.
   */
  public static FragmentFluencyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFluencyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind call is keyed by the same layout id and returns a general
    // ViewDataBinding, so the result is cast down to this class.
    return (FragmentFluencyIntroBinding)bind(component, view, R.layout.fragment_fluency_intro);
  }
}
