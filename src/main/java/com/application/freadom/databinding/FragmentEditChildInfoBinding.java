/*
 * Declares the typed binding for the edit-child-info layout: final references to its eleven views,
 * the bindable handler and user values, and static factories that inflate or bind the layout and
 * return this type. A subclass supplies setHandler and setUser and does the actual view updates.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.EditChildInfoHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEditChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomEditText etChildAge;

  @NonNull
  public final CustomEditText etChildName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayout llProfilePic;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvEditInfo;

  @NonNull
  public final CustomTextView tvEditProfilePic;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvProfilePhoto;

  /**
   * Read through getHandler; only the subclass setters write it, and they also schedule a rebind.
   */
  @Bindable
  protected EditChildInfoHandler mHandler;

  /**
   * Read through getUser; the subclass fills the name and age fields from it when it rebinds.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Each view arrives already
   * located and is assigned once here.
   */
  protected FragmentEditChildInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSave, CustomEditText etChildAge,
      CustomEditText etChildName, ImageView ivClose, CircleImageView ivProfilePic,
      LinearLayout llProfilePic, CustomTextView tvAge, CustomTextView tvEditInfo,
      CustomTextView tvEditProfilePic, CustomTextView tvName, CustomTextView tvProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etChildAge = etChildAge;
    this.etChildName = etChildName;
    this.ivClose = ivClose;
    this.ivProfilePic = ivProfilePic;
    this.llProfilePic = llProfilePic;
    this.tvAge = tvAge;
    this.tvEditInfo = tvEditInfo;
    this.tvEditProfilePic = tvEditProfilePic;
    this.tvName = tvName;
    this.tvProfilePhoto = tvProfilePhoto;
  }

  public abstract void setHandler(@Nullable EditChildInfoHandler handler);

  @Nullable
  public EditChildInfoHandler getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as they do for
   * LayoutInflater.
   */
  @NonNull
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_child_info and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<FragmentEditChildInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_child_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditChildInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_child_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static FragmentEditChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChildInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against this layout id and casts it to this type.
    return (FragmentEditChildInfoBinding)bind(component, view, R.layout.fragment_edit_child_info);
  }
}
