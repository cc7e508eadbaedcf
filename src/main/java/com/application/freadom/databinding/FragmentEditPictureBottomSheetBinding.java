/*
 * Holds the views of the edit-picture bottom sheet as public final fields. It also keeps two
 * bindable values, a handler and a flag for the remove-picture option. Callers get an instance
 * from one of the static inflate or bind methods, which all resolve to the
 * fragment_edit_picture_bottom_sheet layout, and then set the variables. The setters are abstract,
 * so a concrete subclass decides how a stored value reaches the views. The getters only read back
 * what was last stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_edit_picture_bottom_sheet: its views as final fields and its bindable variables.
 */
public abstract class FragmentEditPictureBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llEditPicOption;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvCamera;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvGallery;
    @NonNull
    public final com.application.freadom.customviews.CustomTextView tvRemovePic;
    @Bindable
    protected com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler mHandler;
    /**
     * A boxed Boolean, so it has three states: null before setShowRemovePic is called, then true
     * or false.
     */
    @Bindable
    protected java.lang.Boolean mShowRemovePic;

    /**
     * Receives the root view, the count of observed local fields and every view already looked up
     * from the layout. The views must arrive in the same order as the fields, and the superclass
     * call has to run before any field is assigned.
     */
    protected FragmentEditPictureBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.LinearLayout llEditPicOption
        , android.widget.LinearLayout llRoot
        , com.application.freadom.customviews.CustomTextView tvCamera
        , com.application.freadom.customviews.CustomTextView tvGallery
        , com.application.freadom.customviews.CustomTextView tvRemovePic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llEditPicOption = llEditPicOption;
        this.llRoot = llRoot;
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
        this.tvRemovePic = tvRemovePic;
    }
    /**
     * Abstract: the subclass must both store the handler and arrange for the views to pick it up,
     * while getHandler only returns the stored reference.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler Handler);
    @Nullable
    public com.application.freadom.fragments.childprofile.EditPictureBottomSheetHandler getHandler() {
        return mHandler;
    }
    /**
     * Abstract like setHandler; passing null is allowed and is a distinct value from false.
     */
    public abstract void setShowRemovePic(@Nullable java.lang.Boolean ShowRemovePic);
    @Nullable
    public java.lang.Boolean getShowRemovePic() {
        return mShowRemovePic;
    }

    /**
     * Inflates with the default component. If attachToRoot is true the new view is added to root;
     * if false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component explicitly instead of using DataBindingUtil's
     * default.
     */
    @NonNull
    @Deprecated
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditPictureBottomSheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_edit_picture_bottom_sheet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root view has no layout
     * parameters from a container.
     */
    @NonNull
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditPictureBottomSheetBinding>inflateInternal(inflater, com.application.freadom.R.layout.fragment_edit_picture_bottom_sheet, null, false, component);
    }
    /**
     * For a view that was already inflated from fragment_edit_picture_bottom_sheet; the layout id
     * passed below tells the library which binding to create.
     */
    @NonNull
    public static FragmentEditPictureBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPictureBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditPictureBottomSheetBinding)bind(component, view, com.application.freadom.R.layout.fragment_edit_picture_bottom_sheet);
    }
}
