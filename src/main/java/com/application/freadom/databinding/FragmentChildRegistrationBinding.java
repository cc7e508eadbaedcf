/*
 * Declares the binding type for the fragment_child_registration layout: final references to its
 * views plus six bindable variables, covering a handler, two visibility-related flags and three
 * error strings. Subclasses supply the setters. Each getter here returns the protected field that
 * the setter writes. The static inflate and bind methods build or attach an instance through
 * ViewDataBinding using R.layout.fragment_child_registration, falling back to the default
 * component when none is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler;

public abstract class FragmentChildRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnStartLearning;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIndiaEmblem;

  @NonNull
  public final ImageView ivOfferBanner;

  @NonNull
  public final ImageView ivPadheBharat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvGradeError;

  @NonNull
  public final CustomTextView tvGradeSelect;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNameError;

  @NonNull
  public final CustomTextView tvPickSection;

  @NonNull
  public final CustomTextView tvSection;

  @NonNull
  public final CustomTextView tvSectionError;

  @NonNull
  public final CustomTextView tvWelcome;

  @Bindable
  protected ChildRegistrationHandler mHandler;

  /**
   * Primitive booleans default to false until set, unlike the nullable String errors, which
   * default to null.
   */
  @Bindable
  protected boolean mIsSchoolCodeFlow;

  @Bindable
  protected boolean mIsSectionVisible;

  @Bindable
  protected String mNameError;

  @Bindable
  protected String mGradeError;

  @Bindable
  protected String mSectionError;

  /**
   * Each view argument is assigned once to a final field, so a subclass must pass views in exactly
   * this order.
   */
  protected FragmentChildRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnStartLearning, CustomEditText etName, Guideline guideLine, ImageView ivBack,
      ImageView ivIndiaEmblem, ImageView ivOfferBanner, ImageView ivPadheBharat, ScrollView scrollView,
      CustomTextView tvGrade, CustomTextView tvGradeError, CustomTextView tvGradeSelect, CustomTextView tvName,
      CustomTextView tvNameError, CustomTextView tvPickSection, CustomTextView tvSection,
      CustomTextView tvSectionError, CustomTextView tvWelcome) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartLearning = btnStartLearning;
    this.etName = etName;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivIndiaEmblem = ivIndiaEmblem;
    this.ivOfferBanner = ivOfferBanner;
    this.ivPadheBharat = ivPadheBharat;
    this.scrollView = scrollView;
    this.tvGrade = tvGrade;
    this.tvGradeError = tvGradeError;
    this.tvGradeSelect = tvGradeSelect;
    this.tvName = tvName;
    this.tvNameError = tvNameError;
    this.tvPickSection = tvPickSection;
    this.tvSection = tvSection;
    this.tvSectionError = tvSectionError;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setHandler(@Nullable ChildRegistrationHandler Handler);

  @Nullable
  public ChildRegistrationHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsSchoolCodeFlow(boolean IsSchoolCodeFlow);

  public boolean getIsSchoolCodeFlow() {
    return mIsSchoolCodeFlow;
  }

  public abstract void setIsSectionVisible(boolean IsSectionVisible);

  public boolean getIsSectionVisible() {
    return mIsSectionVisible;
  }

  public abstract void setNameError(@Nullable String NameError);

  @Nullable
  public String getNameError() {
    return mNameError;
  }

  public abstract void setGradeError(@Nullable String GradeError);

  @Nullable
  public String getGradeError() {
    return mGradeError;
  }

  public abstract void setSectionError(@Nullable String SectionError);

  @Nullable
  public String getSectionError() {
    return mSectionError;
  }

  @NonNull
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application's default DataBindingComponent, which may be null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, then attaches it to root only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentChildRegistrationBinding>inflateInternal(inflater, R.layout.fragment_child_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentChildRegistrationBinding>inflateInternal(inflater, R.layout.fragment_child_registration, null, false, component);
  }

  public static FragmentChildRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_child_registration, and the cast assumes that
    // layout.
    return (FragmentChildRegistrationBinding)bind(component, view, R.layout.fragment_child_registration);
  }
}
