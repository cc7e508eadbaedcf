/*
 * Exposes typed references to the views of the fragment_new_activity_or_theme_detail layout, plus
 * four bindable values that decide which parts of that layout are shown and who receives its
 * clicks. Callers get an instance from the static inflate or bind factories, which resolve the
 * layout through ViewDataBinding and hand back the concrete subclass. That subclass's constructor
 * fills every final view field. It also supplies the abstract setters, so a value set here changes
 * the screen only after the next binding pass. The getters only read the protected fields that
 * those setters write.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler;

/**
 * Each view field is final and marked non-null, so it is fixed for the life of the binding and
 * refers to the same view object that the inflated layout holds.
 */
public abstract class FragmentNewActivityOrThemeDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnActivityDone;

  @NonNull
  public final CustomButton btnActivityReview;

  @NonNull
  public final ConstraintLayout clReadingChallenge;

  @NonNull
  public final ConstraintLayout clRewardBanner;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReadingChallenge;

  @NonNull
  public final FrameLayout flActivityImgHeader;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  /**
   * This field holds a nested binding, not a view; the included tag layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutActivityFreadosTagBinding incActivityFreadosPoints;

  /**
   * Typed as a plain View, so only generic View calls such as visibility changes apply to it
   * without a cast.
   */
  @NonNull
  public final View incTagLayout;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreadomChallenge;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivReadingChallengeImage;

  @NonNull
  public final LinearLayout llActivityDetailContent;

  @NonNull
  public final LinearLayout llDoneBtnContainer;

  @NonNull
  public final LinearLayout llUnlockPack;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final RecyclerView rvCompletedActivityPack;

  @NonNull
  public final RecyclerView rvSectionsContainer;

  @NonNull
  public final CustomTextView tvActivityCount;

  @NonNull
  public final CustomTextView tvActivityDescription;

  @NonNull
  public final CustomTextView tvActivityTitle;

  @NonNull
  public final CustomTextView tvFreadomChallenge;

  @NonNull
  public final CustomTextView tvReadingChallengeMessage;

  @NonNull
  public final CustomTextView tvReadingChallengeName;

  @NonNull
  public final CustomTextView tvReportProfile;

  @NonNull
  public final CustomTextView tvReward;

  @NonNull
  public final CustomTextView tvUnlockPack;

  @NonNull
  public final CustomTextView tvUnlockPoints;

  /**
   * This is a boxed Boolean and stays null until its setter runs; the binding pass unboxes null as
   * false, so an unset flag hides whatever it gates.
   */
  @Bindable
  protected Boolean mIsActivity;

  @Bindable
  protected Boolean mIsReadingChallenge;

  @Bindable
  protected Boolean mIsLikeVisible;

  /**
   * May be null; clicks arriving while it is null are dropped rather than failing.
   */
  @Bindable
  protected NewActivityOrThemeDetailHandler mHandler;

  /**
   * The argument order must match the subclass's super call exactly, because each view is passed
   * by position. _localFieldCount sizes the table of observed fields that ViewDataBinding keeps.
   */
  protected FragmentNewActivityOrThemeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnActivityDone, CustomButton btnActivityReview,
      ConstraintLayout clReadingChallenge, ConstraintLayout clRewardBanner, CardView cvReading,
      CardView cvReadingChallenge, FrameLayout flActivityImgHeader, FrameLayout flLike,
      FrameLayout flShare, LayoutActivityFreadosTagBinding incActivityFreadosPoints, View incTagLayout,
      ImageView ivActivity, ImageView ivBack, ImageView ivFreadomChallenge,
      ImageView ivLikeHeartState, ImageView ivReadingChallengeImage, LinearLayout llActivityDetailContent,
      LinearLayout llDoneBtnContainer, LinearLayout llUnlockPack,
      LottieAnimationView lottieHeartState, RecyclerView rvCompletedActivityPack,
      RecyclerView rvSectionsContainer, CustomTextView tvActivityCount,
      CustomTextView tvActivityDescription, CustomTextView tvActivityTitle,
      CustomTextView tvFreadomChallenge, CustomTextView tvReadingChallengeMessage,
      CustomTextView tvReadingChallengeName, CustomTextView tvReportProfile,
      CustomTextView tvReward, CustomTextView tvUnlockPack, CustomTextView tvUnlockPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityDone = btnActivityDone;
    this.btnActivityReview = btnActivityReview;
    this.clReadingChallenge = clReadingChallenge;
    this.clRewardBanner = clRewardBanner;
    this.cvReading = cvReading;
    this.cvReadingChallenge = cvReadingChallenge;
    this.flActivityImgHeader = flActivityImgHeader;
    this.flLike = flLike;
    this.flShare = flShare;
    this.incActivityFreadosPoints = incActivityFreadosPoints;
    this.incTagLayout = incTagLayout;
    this.ivActivity = ivActivity;
    this.ivBack = ivBack;
    this.ivFreadomChallenge = ivFreadomChallenge;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivReadingChallengeImage = ivReadingChallengeImage;
    this.llActivityDetailContent = llActivityDetailContent;
    this.llDoneBtnContainer = llDoneBtnContainer;
    this.llUnlockPack = llUnlockPack;
    this.lottieHeartState = lottieHeartState;
    this.rvCompletedActivityPack = rvCompletedActivityPack;
    this.rvSectionsContainer = rvSectionsContainer;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityTitle = tvActivityTitle;
    this.tvFreadomChallenge = tvFreadomChallenge;
    this.tvReadingChallengeMessage = tvReadingChallengeMessage;
    this.tvReadingChallengeName = tvReadingChallengeName;
    this.tvReportProfile = tvReportProfile;
    this.tvReward = tvReward;
    this.tvUnlockPack = tvUnlockPack;
    this.tvUnlockPoints = tvUnlockPoints;
  }

  /**
   * The implementing setter stores the value, marks it dirty, notifies observers and requests a
   * rebind, so the views reflect it on the next binding pass, not at once.
   */
  public abstract void setIsActivity(@Nullable Boolean isActivity);

  @Nullable
  public Boolean getIsActivity() {
    // Returns the last value passed to the setter, or null if none was set.
    return mIsActivity;
  }

  public abstract void setIsReadingChallenge(@Nullable Boolean isReadingChallenge);

  @Nullable
  public Boolean getIsReadingChallenge() {
    return mIsReadingChallenge;
  }

  public abstract void setIsLikeVisible(@Nullable Boolean isLikeVisible);

  @Nullable
  public Boolean getIsLikeVisible() {
    return mIsLikeVisible;
  }

  public abstract void setHandler(@Nullable NewActivityOrThemeDetailHandler handler);

  @Nullable
  public NewActivityOrThemeDetailHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the binding component registered with DataBindingUtil
    // as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns its binding. With attachToRoot false,
    // root only provides layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentNewActivityOrThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_activity_or_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view is inflated without parent layout
    // parameters and stays detached.
    return ViewDataBinding.<FragmentNewActivityOrThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_activity_or_theme_detail, null, false, component);
  }

  public static FragmentNewActivityOrThemeDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view must be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type, which holds when the view was
    // inflated from this layout.
    return (FragmentNewActivityOrThemeDetailBinding) bind(component, view, R.layout.fragment_new_activity_or_theme_detail);
  }
}
