/*
 * Declares typed view fields and two bindable variables for the fragment_new_to_do_activity
 * layout, plus static factories that inflate or bind that layout. The protected constructor
 * receives every view already looked up and stores it in a public final field, so callers reach
 * views directly. The handler and the activity data list live in protected @Bindable fields. Their
 * setters are abstract and left to a subclass, while the getters return the stored value. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.fragment_new_to_do_activity.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.mainhomeflow.TodoActivityListeners;
import com.application.freadom.modals.ActivityDataList;

/**
 * Abstract: callers obtain instances only through inflate or bind, which return the concrete
 * subclass that data binding maps to this layout.
 */
public abstract class FragmentNewToDoActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnReadingChallenge;

  @NonNull
  public final ConstraintLayout clReadingChallenge;

  @NonNull
  public final CardView cvReadingChallenge;

  /**
   * A nested binding for an included layout, not a View; that layout's views and variables are
   * reached through it.
   */
  @NonNull
  public final HomeFeedIndividualActivitiesLayoutBinding incIndividualActivities;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreadomChallenge;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llActivitiesPacks;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llCompletedActivities;

  @NonNull
  public final LinearLayout llLiked;

  @NonNull
  public final LinearLayout llLikedActivities;

  @NonNull
  public final LinearLayout llOngoingActivities;

  @NonNull
  public final LinearLayout llOngoingActivitiesPack;

  @NonNull
  public final LinearLayout llPacks;

  @NonNull
  public final LinearLayout llReadingChallenge;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llVideoAsk;

  @NonNull
  public final LinearLayout llVideoAskTitle;

  @NonNull
  public final RecyclerView rvCompletedActivities;

  @NonNull
  public final RecyclerView rvLikedActivities;

  @NonNull
  public final RecyclerView rvOngoingPacks;

  @NonNull
  public final RecyclerView rvPacksActivities;

  @NonNull
  public final RecyclerView rvVideoAsk;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvActivitiesPacksSeeAll;

  @NonNull
  public final TextView tvCompletedActivitiesSeeAll;

  @NonNull
  public final CustomTextView tvFreadomChallenge;

  @NonNull
  public final TextView tvLikedActivitiesSeeAll;

  @NonNull
  public final TextView tvOngoingActivitiesSeeAll;

  @NonNull
  public final CustomTextView tvReadingChallengeName;

  @NonNull
  public final TextView videoAskSeeAll;

  @NonNull
  public final CustomTextView videoAskTitle;

  /**
   * Null until setHandler stores a value; getHandler returns whatever was last stored.
   */
  @Bindable
  protected TodoActivityListeners mHandler;

  /**
   * Null until setActivityDataList stores a value; getActivityDataList returns the last one
   * stored.
   */
  @Bindable
  protected ActivityDataList mActivityDataList;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   * Subclasses pass the views by position, so this parameter order must match theirs.
   */
  protected FragmentNewToDoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnReadingChallenge, ConstraintLayout clReadingChallenge, CardView cvReadingChallenge,
      HomeFeedIndividualActivitiesLayoutBinding incIndividualActivities, ImageView ivBack,
      ImageView ivFreadomChallenge, ImageView ivHomeLogo, LinearLayout llActivitiesPacks, LinearLayout llCompleted,
      LinearLayout llCompletedActivities, LinearLayout llLiked, LinearLayout llLikedActivities,
      LinearLayout llOngoingActivities, LinearLayout llOngoingActivitiesPack, LinearLayout llPacks,
      LinearLayout llReadingChallenge, LinearLayout llToolbar, LinearLayout llVideoAsk, LinearLayout llVideoAskTitle,
      RecyclerView rvCompletedActivities, RecyclerView rvLikedActivities, RecyclerView rvOngoingPacks,
      RecyclerView rvPacksActivities, RecyclerView rvVideoAsk, ScrollView scrollView,
      TextView tvActivitiesPacksSeeAll, TextView tvCompletedActivitiesSeeAll, CustomTextView tvFreadomChallenge,
      TextView tvLikedActivitiesSeeAll, TextView tvOngoingActivitiesSeeAll, CustomTextView tvReadingChallengeName,
      TextView videoAskSeeAll, CustomTextView videoAskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadingChallenge = btnReadingChallenge;
    this.clReadingChallenge = clReadingChallenge;
    this.cvReadingChallenge = cvReadingChallenge;
    this.incIndividualActivities = incIndividualActivities;
    this.ivBack = ivBack;
    this.ivFreadomChallenge = ivFreadomChallenge;
    this.ivHomeLogo = ivHomeLogo;
    this.llActivitiesPacks = llActivitiesPacks;
    this.llCompleted = llCompleted;
    this.llCompletedActivities = llCompletedActivities;
    this.llLiked = llLiked;
    this.llLikedActivities = llLikedActivities;
    this.llOngoingActivities = llOngoingActivities;
    this.llOngoingActivitiesPack = llOngoingActivitiesPack;
    this.llPacks = llPacks;
    this.llReadingChallenge = llReadingChallenge;
    this.llToolbar = llToolbar;
    this.llVideoAsk = llVideoAsk;
    this.llVideoAskTitle = llVideoAskTitle;
    this.rvCompletedActivities = rvCompletedActivities;
    this.rvLikedActivities = rvLikedActivities;
    this.rvOngoingPacks = rvOngoingPacks;
    this.rvPacksActivities = rvPacksActivities;
    this.rvVideoAsk = rvVideoAsk;
    this.scrollView = scrollView;
    this.tvActivitiesPacksSeeAll = tvActivitiesPacksSeeAll;
    this.tvCompletedActivitiesSeeAll = tvCompletedActivitiesSeeAll;
    this.tvFreadomChallenge = tvFreadomChallenge;
    this.tvLikedActivitiesSeeAll = tvLikedActivitiesSeeAll;
    this.tvOngoingActivitiesSeeAll = tvOngoingActivitiesSeeAll;
    this.tvReadingChallengeName = tvReadingChallengeName;
    this.videoAskSeeAll = videoAskSeeAll;
    this.videoAskTitle = videoAskTitle;
  }

  /**
   * Abstract, so the subclass decides how a new handler reaches the views.
   */
  public abstract void setHandler(@Nullable TodoActivityListeners Handler);

  @Nullable
  public TodoActivityListeners getHandler() {
    return mHandler;
  }

  /**
   * Abstract for the same reason as setHandler; the stored value is read back through
   * getActivityDataList.
   */
  public abstract void setActivityDataList(@Nullable ActivityDataList ActivityDataList);

  @Nullable
  public ActivityDataList getActivityDataList() {
    return mActivityDataList;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the view
   * is returned unattached and root only supplies layout params.
   */
  @NonNull
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads accept a component of any type; the non-deprecated ones always pass the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewToDoActivityBinding>inflateInternal(inflater, R.layout.fragment_new_to_do_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewToDoActivityBinding>inflateInternal(inflater, R.layout.fragment_new_to_do_activity, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static FragmentNewToDoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewToDoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_new_to_do_activity, the layout id
    // passed here.
    return (FragmentNewToDoActivityBinding)bind(component, view, R.layout.fragment_new_to_do_activity);
  }
}
