/*
 * Exposes every view of the fragment_cm_fluency_upload_test layout as a final non-null field, plus
 * a bindable CmFluencyUploadTestHandler. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource, so callers
 * get a concrete subclass instance whose constructor has already filled every view field. The
 * handler is supplied through the abstract setHandler, which the subclass implements by storing
 * it, marking it dirty and requesting a rebind. getHandler returns whatever was last stored. The
 * view references are assigned once in the constructor and cannot change afterwards.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler;

public abstract class FragmentCmFluencyUploadTestBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBackToFeed;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomButton btnViewReport;

  @NonNull
  public final ConstraintLayout clCreatingReport;

  @NonNull
  public final ConstraintLayout clFluencyTest;

  @NonNull
  public final ConstraintLayout clReportGenerated;

  @NonNull
  public final ConstraintLayout clSubRoot;

  @NonNull
  public final CustomEditText etEmailId;

  @NonNull
  public final CustomEditText etGrade;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieMetricCompleteLoader;

  @NonNull
  public final LottieAnimationView lottieMetricLoader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAllDone;

  @NonNull
  public final CustomTextView tvCheckReport;

  @NonNull
  public final CustomTextView tvCmFluencyTitle;

  @NonNull
  public final CustomTextView tvEmailId;

  @NonNull
  public final CustomTextView tvGeneratingReport;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvInformation;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPhoneNumber;

  @NonNull
  public final CustomTextView tvUploadTest;

  @NonNull
  public final CustomTextView tvWaitMessage;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected CmFluencyUploadTestHandler mHandler;

  /**
   * The view parameters arrive in a fixed order that the subclass matches when it casts entries of
   * its bindings array by position. Reordering this list means changing every caller in the same
   * way.
   */
  protected FragmentCmFluencyUploadTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnBackToFeed, CustomButton btnSubmit,
      CustomButton btnViewReport, ConstraintLayout clCreatingReport, ConstraintLayout clFluencyTest,
      ConstraintLayout clReportGenerated, ConstraintLayout clSubRoot, CustomEditText etEmailId,
      CustomEditText etGrade, CustomEditText etName, CustomEditText etPhoneNumber, ImageView ivBack,
      LottieAnimationView lottieMetricCompleteLoader, LottieAnimationView lottieMetricLoader,
      NestedScrollView scrollView, CustomTextView tvAllDone, CustomTextView tvCheckReport,
      CustomTextView tvCmFluencyTitle, CustomTextView tvEmailId, CustomTextView tvGeneratingReport,
      CustomTextView tvGrade, CustomTextView tvInformation, CustomTextView tvName,
      CustomTextView tvPhoneNumber, CustomTextView tvUploadTest, CustomTextView tvWaitMessage,
      View viewSeparator) {
    // Java requires the super call to come first. It stores the binding component, the root view
    // and the count of observable local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToFeed = btnBackToFeed;
    this.btnSubmit = btnSubmit;
    this.btnViewReport = btnViewReport;
    this.clCreatingReport = clCreatingReport;
    this.clFluencyTest = clFluencyTest;
    this.clReportGenerated = clReportGenerated;
    this.clSubRoot = clSubRoot;
    this.etEmailId = etEmailId;
    this.etGrade = etGrade;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.lottieMetricCompleteLoader = lottieMetricCompleteLoader;
    this.lottieMetricLoader = lottieMetricLoader;
    this.scrollView = scrollView;
    this.tvAllDone = tvAllDone;
    this.tvCheckReport = tvCheckReport;
    this.tvCmFluencyTitle = tvCmFluencyTitle;
    this.tvEmailId = tvEmailId;
    this.tvGeneratingReport = tvGeneratingReport;
    this.tvGrade = tvGrade;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUploadTest = tvUploadTest;
    this.tvWaitMessage = tvWaitMessage;
    this.viewSeparator = viewSeparator;
  }

  /**
   * An implementation must store the value in mHandler so that getHandler and the click dispatch
   * see it.
   */
  public abstract void setHandler(@Nullable CmFluencyUploadTestHandler Handler);

  @Nullable
  public CmFluencyUploadTestHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as they do for
   * LayoutInflater.inflate: root may be null, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @NonNull
  @Deprecated
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding. The explicit type argument gives
    // the result the concrete binding type, so callers need no cast.
    return ViewDataBinding.<FragmentCmFluencyUploadTestBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_upload_test, root, attachToRoot, component);
  }

  /**
   * With no parent, inflation runs with a null root and attachToRoot false. The layout's root
   * element therefore gets no parent-derived layout params until the caller attaches it.
   */
  @NonNull
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @NonNull
  @Deprecated
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmFluencyUploadTestBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_upload_test, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentCmFluencyUploadTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static FragmentCmFluencyUploadTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for this view. The cast assumes the
    // view was inflated from this same layout.
    return (FragmentCmFluencyUploadTestBinding)bind(component, view, R.layout.fragment_cm_fluency_upload_test);
  }
}
