/*
 * Declares the view fields and bindable state for the fluency test report layout, along with the
 * static entry points that create its binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_cm_fluency_test_report. The overloads without a parent inflate detached, with
 * a null parent and attachToRoot false, while bind wraps a view of that layout that is already
 * inflated. The setters are abstract and left to the subclass; the getters read the protected
 * fields directly.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.CmFluencyTestHandler;

public abstract class FragmentCmFluencyTestReportBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBackToFeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTestReports;

  @NonNull
  public final CustomTextView tvLiveTrialTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * False until setIsFromTestCompletion is called; getIsFromTestCompletion reads it back.
   */
  @Bindable
  protected boolean mIsFromTestCompletion;

  @Bindable
  protected CmFluencyTestHandler mHandler;

  /**
   * Stores the view arguments as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentCmFluencyTestReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnBackToFeed, ImageView ivBack,
      RecyclerView rvTestReports, CustomTextView tvLiveTrialTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToFeed = btnBackToFeed;
    this.ivBack = ivBack;
    this.rvTestReports = rvTestReports;
    this.tvLiveTrialTitle = tvLiveTrialTitle;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setIsFromTestCompletion(boolean isFromTestCompletion);

  public boolean getIsFromTestCompletion() {
    return mIsFromTestCompletion;
  }

  public abstract void setHandler(CmFluencyTestHandler handler);

  public CmFluencyTestHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCmFluencyTestReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyTestReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCmFluencyTestReportBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_test_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmFluencyTestReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyTestReportBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCmFluencyTestReportBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_test_report, null, false, component);
  }

  public static FragmentCmFluencyTestReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmFluencyTestReportBinding bind(View view, Object component) {
    return (FragmentCmFluencyTestReportBinding)bind(component, view, R.layout.fragment_cm_fluency_test_report);
  }
}
