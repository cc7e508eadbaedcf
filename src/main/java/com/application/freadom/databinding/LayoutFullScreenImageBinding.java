/*
 * Declares the two views of the full-screen image layout, a close image and an image named
 * flImage, plus one bindable FullScreenImageHandler. The handler sits in a protected field that
 * the subclass setter fills and getHandler returns. The static inflate and bind methods create the
 * binding for layout_full_screen_image, with the short forms passing DataBindingUtil's default
 * component.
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
 * Base binding for layout_full_screen_image: its views as final fields and its bindable variables.
 */
public abstract class LayoutFullScreenImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Declared as an ImageView; the name is used as it stands.
     */
    @NonNull
    public final android.widget.ImageView flImage;
    /**
     * Null until setHandler runs.
     */
    @Bindable
    protected com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler mHandler;

    /**
     * Both views are ImageView, so swapping the two arguments still compiles but binds the close
     * image and the main image the wrong way round.
     */
    protected LayoutFullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ImageView flImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.flImage = flImage;
    }
    /**
     * Abstract so the concrete binding can store the handler and request a rebind.
     */
    public abstract void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler Handler);
    @Nullable
    public com.application.freadom.fragments.individualactivitiesandthemes.FullScreenImageHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutFullScreenImageBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_full_screen_image, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFullScreenImageBinding>inflateInternal(inflater, com.application.freadom.R.layout.layout_full_screen_image, null, false, component);
    }
    @NonNull
    public static LayoutFullScreenImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and casts it to this type.
        return (LayoutFullScreenImageBinding)bind(component, view, com.application.freadom.R.layout.layout_full_screen_image);
    }
}
