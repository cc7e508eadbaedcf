/*
 * Declares the views of the fragment_child_info layout that code can reach directly, the bindable
 * handler, and the static entry points that inflate that layout or bind an existing view. The
 * non-deprecated inflate and bind forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which take a component explicitly. Those overloads call inflateInternal or
 * bind with R.layout.fragment_child_info and return the result typed as this class.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.ChildInfoHandler;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: setHandler is left to a subclass, and this class holds only the view references, the
 * handler field and its getter.
 */
public abstract class FragmentChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAddSchoolCode;

  @NonNull
  public final CircleImageView ivChildProfilePhoto;

  @NonNull
  public final LinearLayout llProfilePicHeader;

  @NonNull
  public final RelativeLayout rlAddSchoolCode;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final CustomTextView tvChildAge;

  @NonNull
  public final CustomTextView tvChildGrade;

  @NonNull
  public final CustomTextView tvChildName;

  @NonNull
  public final CustomTextView tvEdit;

  @NonNull
  public final CustomTextView tvLabelAge;

  @NonNull
  public final CustomTextView tvLabelGrade;

  @NonNull
  public final CustomTextView tvLabelName;

  @NonNull
  public final CustomTextView tvLabelSchoolCode;

  @NonNull
  public final CustomTextView tvSchoolCode;

  /**
   * Protected, so a subclass implementing setHandler can store the handler; getHandler returns it,
   * which is null until set.
   */
  @Bindable
  protected ChildInfoHandler mHandler;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; each view argument is stored as
   * passed in its final field.
   */
  protected FragmentChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAddSchoolCode, CircleImageView ivChildProfilePhoto,
      LinearLayout llProfilePicHeader, RelativeLayout rlAddSchoolCode, RelativeLayout rlGrade,
      CustomTextView tvChildAge, CustomTextView tvChildGrade, CustomTextView tvChildName,
      CustomTextView tvEdit, CustomTextView tvLabelAge, CustomTextView tvLabelGrade,
      CustomTextView tvLabelName, CustomTextView tvLabelSchoolCode, CustomTextView tvSchoolCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSchoolCode = btnAddSchoolCode;
    this.ivChildProfilePhoto = ivChildProfilePhoto;
    this.llProfilePicHeader = llProfilePicHeader;
    this.rlAddSchoolCode = rlAddSchoolCode;
    this.rlGrade = rlGrade;
    this.tvChildAge = tvChildAge;
    this.tvChildGrade = tvChildGrade;
    this.tvChildName = tvChildName;
    this.tvEdit = tvEdit;
    this.tvLabelAge = tvLabelAge;
    this.tvLabelGrade = tvLabelGrade;
    this.tvLabelName = tvLabelName;
    this.tvLabelSchoolCode = tvLabelSchoolCode;
    this.tvSchoolCode = tvSchoolCode;
  }

  public abstract void setHandler(@Nullable ChildInfoHandler Handler);

  @Nullable
  public ChildInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, null, false, component);
  }

  public static FragmentChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_child_info.
    return (FragmentChildInfoBinding)bind(component, view, R.layout.fragment_child_info);
  }
}
