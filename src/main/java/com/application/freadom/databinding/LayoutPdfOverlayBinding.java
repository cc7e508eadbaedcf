/*
 * Declares the typed binding for the PDF overlay layout: six final view references, two bindable
 * variables and static factories. The inflate overloads inflate R.layout.layout_pdf_overlay
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the Object-typed
 * variants. The getters return the protected fields mHandler and mDataList, which are left for
 * subclasses to assign through their setHandler and setDataList.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryEventHandler;
import com.application.freadom.modals.StoryDataList;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class LayoutPdfOverlayBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final CircleImageView ivClosePdf;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final RelativeLayout llBottomActionPdf;

  @NonNull
  public final CustomTextView tvPageCount;

  @Bindable
  protected StoryEventHandler mHandler;

  @Bindable
  protected StoryDataList mDataList;

  /**
   * Only stores the view references; _localFieldCount is passed to ViewDataBinding as the number
   * of observed fields.
   */
  protected LayoutPdfOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnFinish, CircleImageView ivClosePdf,
      ImageView ivNextPage, ImageView ivPreviousPage, RelativeLayout llBottomActionPdf,
      CustomTextView tvPageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.ivClosePdf = ivClosePdf;
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.llBottomActionPdf = llBottomActionPdf;
    this.tvPageCount = tvPageCount;
  }

  public abstract void setHandler(@Nullable StoryEventHandler Handler);

  @Nullable
  public StoryEventHandler getHandler() {
    return mHandler;
  }

  public abstract void setDataList(@Nullable StoryDataList DataList);

  @Nullable
  public StoryDataList getDataList() {
    return mDataList;
  }

  @NonNull
  public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the Object-typed overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutPdfOverlayBinding>inflateInternal(inflater, R.layout.layout_pdf_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static LayoutPdfOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutPdfOverlayBinding>inflateInternal(inflater, R.layout.layout_pdf_overlay, null, false, component);
  }

  @NonNull
  public static LayoutPdfOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static LayoutPdfOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view; the result is cast to this
    // type.
    return (LayoutPdfOverlayBinding)bind(component, view, R.layout.layout_pdf_overlay);
  }
}
